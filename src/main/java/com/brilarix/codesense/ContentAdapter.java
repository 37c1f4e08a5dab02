/*
 * Binds a chapter's Content items to single-line rows built from the platform's simple_list_item_1
 * layout. Each bound row gets a click listener that acts only when the item is a Page: it stores
 * the page in PageActivity's static field and then starts PageActivity. Taps on any other kind of
 * content do nothing.
 */
package com.brilarix.codesense;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilarix.codesense.Objects.Content;
import com.brilarix.codesense.Objects.Page;

import java.util.ArrayList;

/**
 * Lists a chapter's contents by name. Tapping a page opens PageActivity for it.
 */
public class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.MyViewHolder> {

    private final ArrayList<Content> contents;
    private final Activity activity;

    /**
     * Stores the caller's list itself, not a copy, so getItemCount and binding always read its
     * current contents.
     */
    public ContentAdapter(ArrayList<Content> contents, Activity activity) {
        this.contents = contents;
        this.activity = activity;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name;

        MyViewHolder(View view) {
            super(view);
            // android.R.id.text1 is the single TextView in simple_list_item_1, the layout inflated
            // below.
            name = (TextView) view.findViewById(android.R.id.text1);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Final so that the anonymous click listener can capture the item bound at this position.
        final Content content = contents.get(position);
        holder.name.setText(content.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (content instanceof Page) {
                    // PageActivity reads its page from a static field, set before the start.
                    PageActivity.page = (Page) content;
                    activity.startActivity(new Intent(activity, PageActivity.class));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return contents.size();
    }
}
