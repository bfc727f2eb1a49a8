/*
 * Shows a fixed list of 27 tutorial topics and lets the action-bar search box narrow it. Each
 * topic pairs a title with a bundled HTML asset URL. onCreateView builds Topic objects from two
 * parallel arrays and hands them to an ItemListAdapter. onCreateOptionsMenu then routes search
 * text changes to that same adapter field, so the field is the state both methods share.
 */
package evvevan.Net.Tutorial.fragments;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SearchView;

import java.util.ArrayList;
import java.util.Locale;

import evvevan.Net.Tutorial.R;
import evvevan.Net.Tutorial.data.ItemListAdapter;
import evvevan.Net.Tutorial.data.Topic;

public class TopicsFragment extends Fragment {

    ListView listView;
    String[] titles;
    String[] urls;
    /**
     * Created once per fragment instance, so it outlives each view that onCreateView inflates.
     */
    ArrayList<Topic> topics = new ArrayList<Topic>();
    ItemListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching to the caller, while container still supplies the layout
        // parameters.
        View view = inflater.inflate(R.layout.tab_fragment4, container, false);
        // Without this call the fragment never receives onCreateOptionsMenu, so the search view
        // would not be set up.
        setHasOptionsMenu(true);

        this.titles = new String[]{
                "1.Overview",
                "2.Architecture",
                "3.Orm",
                "4.Environment Setup",
                "5.Getting Started",
                "6.Basic Orm",
                "7.Basic Crud Operations",
                "8.Profiler",
                "9.Add Intelliesnse To Mapping File",
                "10.Data Types Mapping",
                "11.Configuration",
                "12.Override Configuration",
                "13.Batch Size",
                "14.Caching",
                "15.Mapping Component",
                "16.Relationships",
                "17.Collection Mapping",
                "18.Cascades",
                "19.Lazy Loading",
                "20.Inverse Relationships",
                "21.Load/Get",
                "22.Linq",
                "23.Query Language",
                "24.Criteria Queries",
                "25.QueryOver Queries",
                "26.Native Sql",
                "27.Fluent Hibernate"
        };

        // Entry i here must belong to entry i of titles; for example, "3.Orm" pairs with 4/3.htm.
        this.urls = new String[]{
                "file:///android_asset/4/1.htm",
                "file:///android_asset/4/2.htm",
                "file:///android_asset/4/3.htm",
                "file:///android_asset/4/4.htm",
                "file:///android_asset/4/5.htm",
                "file:///android_asset/4/6.htm",
                "file:///android_asset/4/7.htm",
                "file:///android_asset/4/8.htm",
                "file:///android_asset/4/9.htm",
                "file:///android_asset/4/10.htm",
                "file:///android_asset/4/11.htm",
                "file:///android_asset/4/12.htm",
                "file:///android_asset/4/13.htm",
                "file:///android_asset/4/14.htm",
                "file:///android_asset/4/15.htm",
                "file:///android_asset/4/16.htm",
                "file:///android_asset/4/17.htm",
                "file:///android_asset/4/18.htm",
                "file:///android_asset/4/19.htm",
                "file:///android_asset/4/20.htm",
                "file:///android_asset/4/21.htm",
                "file:///android_asset/4/22.htm",
                "file:///android_asset/4/23.htm",
                "file:///android_asset/4/24.htm",
                "file:///android_asset/4/25.htm",
                "file:///android_asset/4/26.htm",
                "file:///android_asset/4/27.htm"
        };

        listView = view.findViewById(R.id.lvVideo);
        // When the view is recreated, the list still holds the previous Topics, and skipping this
        // would list every title twice.
        topics.clear();
        // Bounded by titles.length, so urls needs at least as many entries; a shorter urls array
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < titles.length; i++) {
            topics.add(new Topic(titles[i], urls[i]));
        }

        // The adapter keeps a reference to the topics list that the loop above filled, and the
        // search listener later filters through it.
        adapter = new ItemListAdapter(getActivity(), topics);
        listView.setAdapter(adapter);

        return view;
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.search_view, menu);

        // Get the SearchView and set the searchable configuration
        try {
            // Assumes current activity is the searchable activity
            SearchManager searchManager = (SearchManager)
                    getActivity().getSystemService(Context.SEARCH_SERVICE);
            SearchView searchView =
                    (SearchView) menu.findItem(R.id.search_view).getActionView();
            // Links the search widget to the host activity's searchable configuration, looked up
            // by that activity's component name.
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));

            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Returning false lets the SearchView carry out its default submit action
                    // instead of treating the submit as handled.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    newText.toLowerCase(Locale.getDefault());
                    // Each keystroke, including clearing the box to an empty string, passes the
                    // text straight to the adapter.
                    adapter.filter(newText);
                    // Returning true tells the SearchView that this listener handled the text
                    // change.
                    return true;
                }
            });


        } catch (Exception e) {
            // If any lookup or cast above throws, only the stack trace is printed; the menu stays
            // inflated, but typing will not filter the list.
            e.printStackTrace();
        }
    }


}
