package evvevan.Net.Tutorial;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows one topic's page, whose url comes in the Intent extra "url".
 */
public class TopicActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
