/*
 * Shows a tag's attributes as rows in an adapter view. Count, items and ids are read from
 * tag.getAttributes() on every call rather than copied, so the rows follow that list once the
 * adapter is notified. A select attribute gets a row with its name and a spinner of its values;
 * any other attribute gets the same layout left unfilled.
 */
package com.brilarix.codesense;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.brilarix.codesense.tags.Attribute;
import com.brilarix.codesense.tags.AttributesSelect;
import com.brilarix.codesense.tags.Tag;

import java.util.List;

public class AttributeAdapter extends BaseAdapter{
    private Context context;
    private Tag tag;

    public AttributeAdapter(Tag tag, Context context){
        this.tag = tag;
        this.context = context;
    }

    @Override
    public int getCount() {
        return tag.getAttributes().size();
    }

    @Override
    public Object getItem(int i) {
        return tag.getAttributes().get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as the id, so ids are stable only while the attribute list
        // keeps its order.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call; the recycled view passed in is not reused.
        LayoutInflater mInflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Attribute attribute = tag.getAttributes().get(i);
        LinearLayout attributeCard;
        if (attribute instanceof AttributesSelect) {
            attributeCard = (LinearLayout) mInflater.inflate(R.layout.seleect_attribute, viewGroup, false);
            TextView name = attributeCard.findViewById(R.id.text);
            Spinner spinner = attributeCard.findViewById(R.id.spinner);
            name.setText(attribute.getName());
            List<String> arraySpinner = ((AttributesSelect) attribute).getValues();
            // The spinner lists the attribute's values in their list order, using the platform's
            // dropdown row layout.
            ArrayAdapter<String> adapter=new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, arraySpinner);
            spinner.setAdapter(adapter);
        } else {
            // Non-select attributes use the same select layout, with its text and spinner left as
            // inflated.
            attributeCard = (LinearLayout)
                    mInflater.inflate(R.layout.seleect_attribute, viewGroup, false);
        }
        return attributeCard;
    }
}
