/*
 * Holds one drawer row: its label, and an int id that DrawerListAdapter uses as both icon resource
 * and action key. It also has a selected flag, a count, a fragment slot and a click listener.
 * Items start unselected, and DrawerListAdapter moves the selection between them.
 */
package com.brilarix.codesense;

import android.support.v4.app.Fragment;

public class DrawerListItem {
    private String label;
    private int id;
    private boolean isSelected;
    private int count;
    private Fragment fragment;
    /**
     * Stored from the constructor and returned by getListener.
     */
    private OnClickListener listener;

    public DrawerListItem(String label, int id, OnClickListener listener) {
        this.id = id;
        this.label = label;
        this.isSelected = false;
        this.listener = listener;
    }

    public String getLabel() {
        return label;
    }

    public int getId() {
        return id;
    }

    public void setSelected() {
        this.isSelected = true;
    }

    public void setUnselected() {
        this.isSelected = false;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public OnClickListener getListener() {
        return listener;
    }

    /**
     * Callback shape that receives the tapped row's position.
     */
    public interface OnClickListener {
        void onClick(int position);
    }

}
