/*
 * Backs a list view with topics, keeping the full list and a filtered copy that rows, counts and
 * items are read from. A tapped row starts the topic page activity, passing that topic's url.
 */
package evvevan.Net.Tutorial.data;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

import evvevan.Net.Tutorial.TopicActivity;

/**
 * Lists topics by title, filters them by title and opens a tapped topic's page.
 */
public class ItemListAdapter extends BaseAdapter {

    Context context;
    ArrayList<Topic> topics;
    /**
     * The filtered subset of topics; it starts as a copy, so every topic shows before any filter
     * runs.
     */
    ArrayList<Topic> shown;

    public ItemListAdapter(Context context, ArrayList<Topic> topics) {
        this.context = context;
        this.topics = topics;
        this.shown = new ArrayList<Topic>(topics);
    }

    @Override
    public int getCount() {
        return shown.size();
    }

    @Override
    public Object getItem(int position) {
        return shown.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        // The click listener is set again on every bind, since a recycled row would otherwise open
        // the topic it showed before.
        final Topic topic = shown.get(position);
        ((TextView) convertView).setText(topic.title);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, TopicActivity.class).putExtra("url", topic.url));
            }
        });
        return convertView;
    }

    public void filter(String text) {
        text = text.toLowerCase(Locale.getDefault());
        // Case is folded in the default locale on both sides, so "CACH" matches "14.Caching";
        // empty text matches every title and keeps all topics.
        shown.clear();
        for (Topic topic : topics) {
            if (topic.title.toLowerCase(Locale.getDefault()).contains(text)) {
                shown.add(topic);
            }
        }
        notifyDataSetChanged();
    }
}
