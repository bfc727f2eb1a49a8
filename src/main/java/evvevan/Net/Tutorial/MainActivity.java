/*
 * Shows a topics fragment filling the activity's content view.
 */
package evvevan.Net.Tutorial;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import evvevan.Net.Tutorial.fragments.TopicsFragment;

/**
 * Launcher activity: hosts the topics tab.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped on recreation, when the fragment manager restores the fragment it held; adding
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new TopicsFragment())
                    .commit();
        }
    }
}
