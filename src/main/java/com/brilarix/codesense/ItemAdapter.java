/*
 * Adapts a list of (id, Tag) pairs to the draglistview library's draggable list. The Long in each
 * pair is the unique item id the library reads through getUniqueItemId, and the Tag supplies each
 * block's label and background colour. The caller chooses the layout, the grab handle and the
 * long-press behaviour. A tap on a block opens an editor dialog bound to that pair and to this
 * adapter.
 */
package com.brilarix.codesense;

import android.graphics.Color;
import android.support.v4.util.Pair;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilarix.codesense.tags.Tag;
import com.woxthebox.draglistview.DragItemAdapter;

import java.util.ArrayList;

/**
 * Draggable code blocks: each shows its tag's name on the tag's colour. Tapping a block opens
 * TagEditDialog for it.
 */
public class ItemAdapter extends DragItemAdapter<Pair<Long, Tag>, ItemAdapter.ViewHolder> {

    private final int layoutId;
    private final int grabHandleId;
    private final boolean dragOnLongPress;
    private final AppCompatActivity activity;

    /**
     * The list goes to the superclass through setItemList, and the methods below read it back as
     * mItemList.
     */
    public ItemAdapter(ArrayList<Pair<Long, Tag>> list, int layoutId, int grabHandleId, boolean dragOnLongPress, AppCompatActivity activity) {
        this.layoutId = layoutId;
        this.grabHandleId = grabHandleId;
        this.dragOnLongPress = dragOnLongPress;
        this.activity = activity;
        setItemList(list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Tag tag = mItemList.get(position).second;
        holder.text.setText(tag.getName());
        // Color.parseColor throws IllegalArgumentException if a tag's colour string is not a valid
        // colour.
        holder.itemView.setBackgroundColor(Color.parseColor(tag.getColor()));
    }

    @Override
    public long getUniqueItemId(int position) {
        return mItemList.get(position).first;
    }

    class ViewHolder extends DragItemAdapter.ViewHolder {
        TextView text;

        ViewHolder(View itemView) {
            super(itemView, grabHandleId, dragOnLongPress);
            text = (TextView) itemView.findViewById(R.id.text);
        }

        @Override
        public void onItemClicked(View view) {
            // getAdapterPosition picks the pair under the tapped holder at the moment of the tap,
            // so an edit always reaches the right block even after it has been dragged.
            new TagEditDialog(mItemList.get(getAdapterPosition()), activity, ItemAdapter.this);
        }
    }
}
