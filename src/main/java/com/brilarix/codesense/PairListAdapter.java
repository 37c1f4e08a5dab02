/*
 * Runs a matching game over a list. Tapping two different rows selects them. If both items carry
 * the same id, the pair counts as matched: its id is recorded and the rows vanish. A wrong pair
 * clears both highlights. The selected positions and their views are shared between the row
 * listeners. Once the count of recorded ids reaches half the list length, the activity finishes
 * after a short delay.
 */
package com.brilarix.codesense;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brilarix.codesense.Objects.PairItem;

import java.util.ArrayList;

public class PairListAdapter extends BaseAdapter {

    AppCompatActivity activity;
    PairItem[] list;
    /**
     * Row positions of the first and second pick, where -1 means nothing is picked yet.
     */
    private int selectedfirst = -1, selectedsecond = -1;

    /**
     * Ids of matched pairs. getView checks this list, so matched rows stay invisible and get no
     * click listener when rows are rebuilt.
     */
    ArrayList<Integer> hide;
    private View selectedfirstV;
    private View selectedsecondV;


    public PairListAdapter(PairItem[] listOne, AppCompatActivity activity) {
        this.list = listOne;
        hide = new ArrayList<>();
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return list.length;
    }

    @Override
    public Object getItem(int i) {
        return list[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // A fresh row is inflated on every call rather than reusing the passed-in view, so each
        // row's state is rebuilt from hide every time.
        final LinearLayout layout = (LinearLayout)
                ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.pair_item, viewGroup, false);
        final TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(list[i].getText());

        if (hide.contains(list[i].getId())) {
            layout.setVisibility(View.INVISIBLE);
        } else

            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The first tap on any row picks it. A tap on a different row then picks the
                    // partner and checks the pair. A repeat tap on the first row, or any tap while
                    // two rows are held, is ignored.
                    if (selectedfirst < 0) {
                        setHighlighted(text);
                        selectedfirst = i;
                        selectedfirstV = text;

                    } else if (selectedfirst >= 0 && selectedsecond < 0 && selectedfirst != i) {
                        setHighlighted(text);
                        selectedsecond = i;
                        selectedsecondV = text;

                        match();
                    }
                }
            });
        return layout;
    }


    private void match() {
        int firstId = list[selectedfirst].getId();
        int secondId = list[selectedsecond].getId();
        if (firstId == secondId) {
            // Only one id is stored per matched pair, since both rows share it.
            hide.add(firstId);
            showCorrectMatch();
        } else
            showWrongMatch();
    }

    private void showWrongMatch() {
        Toast.makeText(activity, "false", Toast.LENGTH_SHORT).show();
        makeNormal(selectedsecondV);
        makeNormal(selectedfirstV);
        resetVar();
    }

    private void makeNormal(View v) {
        v.setBackgroundColor(Color.parseColor("#EEEEEE"));
        notifyDataSetChanged();
    }

    private void showCorrectMatch() {
        selectedfirstV.setVisibility(View.INVISIBLE);
        selectedsecondV.setVisibility(View.INVISIBLE);
        resetVar();

        // With 8 items, 4 stored ids end the game. Integer division means an odd count of 7 also
        // needs only 3.
        if (hide.size() >= list.length / 2) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    activity.finish();
                }
            }, 500);
        }
    }

    private void resetVar() {
        selectedsecond = -1;
        selectedfirst = -1;
        selectedsecondV = null;
        selectedfirstV = null;
    }

    private void setHighlighted(View layout) {
        layout.setBackgroundColor(Color.parseColor("#FFF176"));
        layout.setClickable(false);

    }


}
