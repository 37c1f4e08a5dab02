/*
 * Builds and shows a dialog that lists a tag's attributes through an AttributeAdapter, and the
 * dialog appears as soon as the constructor runs. The done button only dismisses it. The delete
 * button dismisses it, removes the given pair from the ItemAdapter's list and tells that adapter
 * to redraw.
 */
package com.brilarix.codesense;

import android.support.v4.util.Pair;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;

import com.brilarix.codesense.tags.Tag;

@SuppressWarnings("ALL")
public class TagEditDialog {
    private final Tag tag;
    private final AppCompatActivity activity;
    private final AlertDialog.Builder builder;
    private final ItemAdapter itemAdapter;
    private AttributeAdapter adapter;

    public TagEditDialog(final Pair<Long, Tag> pair, AppCompatActivity activity, final ItemAdapter
            itemAdapter) {
        this.tag = pair.second;
        this.activity = activity;
        builder = new AlertDialog.Builder(activity);
        builder.setView(R.layout.tagedit);
        final AlertDialog dialog = builder.create();
        // An AlertDialog inflates a layout given to setView during show, so the views below can
        // only be found after this call.
        dialog.show();
        View view = dialog.getWindow().getDecorView();
        ListView listView = (ListView) view.findViewById(R.id.listView);
        // The adapter reads the tag taken from pair.second.
        adapter = new AttributeAdapter(tag, activity);
        listView.setAdapter(adapter);
        this.itemAdapter = itemAdapter;
        view.findViewById(R.id.done_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });
        view.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The support Pair compares its first and second values with equals, so the first
                // entry equal to this pair is removed.
                itemAdapter.getItemList().remove(pair);
                // Without this notification the list would keep showing the deleted item.
                itemAdapter.notifyDataSetChanged();

            }
        });
    }

    public void show() {

    }
}
