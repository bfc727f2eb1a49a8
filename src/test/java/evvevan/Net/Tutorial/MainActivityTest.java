/*
 * Robolectric tests that start the launcher activity and drive its list through the search view in
 * the options menu, reading titles from the adapter's rows. They check the order of 27 topics and
 * case-insensitive filtering. They also check that a tap starts the topic page activity, which
 * loads the matching bundled asset.
 */
package evvevan.Net.Tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit builds a fresh instance for each test method, so these fields are set up anew and
     * every test starts with an unfiltered list.
     */
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    ListView listView = activity.findViewById(R.id.lvVideo);
    SearchView searchView = (SearchView) shadowOf(activity).getOptionsMenu().findItem(R.id.search_view).getActionView();

    String titles() {
        String titles = "";
        // Each row's text is followed by a comma, so two matches read as
        // "14.Caching,18.Cascades,".
        for (int i = 0; i < listView.getAdapter().getCount(); i++) {
            titles += ((TextView) listView.getAdapter().getView(i, null, listView)).getText() + ",";
        }
        return titles;
    }

    @Test
    public void listsTheTopicsInOrder() {
        Fragment tab = activity.getSupportFragmentManager().getFragments().get(0);
        // Detaching and reattaching rebuilds the fragment's views, so the list is looked up again
        // on the next line.
        tab.getFragmentManager().beginTransaction().detach(tab).attach(tab).commitNow();
        listView = activity.findViewById(R.id.lvVideo);
        assertEquals(27, listView.getAdapter().getCount());
        assertTrue(titles().startsWith("1.Overview,2.Architecture,") && titles().endsWith(",27.Fluent Hibernate,"));
    }

    @Test
    public void searchFiltersByTitleIgnoringCase() {
        searchView.setQuery("CACH", false);
        assertEquals("14.Caching,", titles());
        searchView.setQuery("ca", false);
        assertEquals("14.Caching,18.Cascades,", titles());
        searchView.setQuery("", false);
        assertEquals(27, listView.getAdapter().getCount());
    }

    @Test
    public void tapOpensTheTopicsPage() throws Exception {
        // Narrows the list to the single caching topic, so row 0 is that topic.
        searchView.setQuery("cach", false);
        listView.getAdapter().getView(0, null, listView).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(TopicActivity.class.getName(), intent.getComponent().getClassName());
        TopicActivity page = Robolectric.buildActivity(TopicActivity.class, intent).setup().get();
        WebView webView = (WebView) shadowOf(page).getContentView();
        assertEquals("file:///android_asset/4/14.htm", shadowOf(webView).getLastLoadedUrl());
        assertEquals("14.Caching", new Scanner(page.getAssets().open("4/14.htm")).nextLine());
    }
}
