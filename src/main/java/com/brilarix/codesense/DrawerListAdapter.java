/*
 * Fills the navigation drawer with one row per DrawerListItem and turns a tap into the matching
 * action. The action is chosen by the item's id, which is also its icon's drawable resource. Three
 * items swap a fragment into content_frame and become the selected item, tracked in
 * selectedDrawerListItem. The others start the code creator, open the store page, show a share
 * chooser or an about dialog, or sign out. open triggers the same action from code by building a
 * detached row and clicking it.
 */
package com.brilarix.codesense;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;

public class DrawerListAdapter extends BaseAdapter {
    private ArrayList<DrawerListItem> list;
    private AppCompatActivity activity;
    /**
     * The item whose fragment is on screen; it loses its selected mark when another fragment is
     * opened.
     */
    private DrawerListItem selectedDrawerListItem;
    private DrawerLayout drawerLayout;

    public DrawerListAdapter(ArrayList<DrawerListItem> list, AppCompatActivity activity, DrawerLayout drawerLayout) {
        this.list = list;
        this.activity = activity;
        this.drawerLayout = drawerLayout;
    }

    /**
     * Opens the item as a tap on its row does. pos must be a valid index into the list.
     */
    public void open(int pos) {
        getView(pos, null, null).performClick();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new row on each call and does not reuse convertView; parent is null when the
        // call comes from open.
        RelativeLayout layout = (RelativeLayout) ((LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.drawer_list_item, parent, false);
        TextView tv = (TextView) layout.findViewById(R.id.tv);
        ImageView icon = (ImageView) layout.findViewById(R.id.icon);
        DrawerListItem drawerListItem = list.get(position);
        tv.setText(drawerListItem.getLabel());
        // The id is set as the icon drawable, and the same value picks the branch in the click
        // switch.
        icon.setImageResource(drawerListItem.getId());
        Font.applyFont(tv, activity.getApplicationContext());
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String appPackageName = activity.getPackageName();
                // The drawer is closed before any action, and an id that matches no case does
                // nothing more than that.
                drawerLayout.closeDrawers();
                switch (drawerListItem.getId()) {
                    case R.drawable.courses:
                        openFragment(new FragmentAllCourses(), drawerListItem);
                        break;

                    case R.drawable.badge:
                        openFragment(new FragmentBadges(), drawerListItem);
                        break;

                    case R.drawable.exercise:
                        openFragment(new FragmentExercises(), drawerListItem);
                        break;

                    case R.drawable.tags_html:
                        activity.startActivity(new Intent(activity, CodeCreatorActivity.class));
                        break;

                    case R.drawable.rate:
                        try {
                            // Tries the store app's market scheme first; if no app can handle it,
                            // the web address for the same package is opened instead.
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                        } catch (ActivityNotFoundException anfe) {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        }
                        break;

                    case R.drawable.share:
                        // Sends a plain-text share containing the store link for this package,
                        // through a chooser, so the user picks the target app.
                        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                        sharingIntent.setType("text/plain");
                        String shareBody = "https://play.google.com/store/apps/details?id=" + appPackageName;
                        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Download CODESENSE:");
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                        activity.startActivity(Intent.createChooser(sharingIntent, "Share via"));
                        break;


                    case R.drawable.about:
                        showAboutDialog();
                        break;

                    case R.drawable.logout:
                        logout();
                        break;

                }
            }
        });
        return layout;
    }

    /**
     * Signs out of Firebase Auth, then starts onboarding and finishes the hosting activity, so the
     * signed-in screen is not left behind on the back stack.
     */
    private void logout() {
        FirebaseAuth.getInstance().signOut();
        Intent intent = new Intent(activity, OnBoardingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * The OK button exists only after show() has installed the dialog's layout, so its listener is
     * attached after show.
     */
    private void showAboutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        this.drawerLayout.closeDrawers();
        builder.setView(R.layout.about);
        final AlertDialog dialog = builder.create();
        dialog.show();
        View view = dialog.getWindow().getDecorView();
        view.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Takes the fragment from the item itself and, unlike the other overload, also closes the
     * drawer.
     */
    private void openFragment(DrawerListItem drawerListItem) {
        Fragment fragment = drawerListItem.getFragment();
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
        if (this.selectedDrawerListItem != null) {
            this.selectedDrawerListItem.setUnselected();
        }
        drawerListItem.setSelected();
        this.selectedDrawerListItem = drawerListItem;
        this.drawerLayout.closeDrawers();
        notifyDataSetChanged();
    }

    /**
     * Replaces content_frame with frag, moves the selected mark from the previous item to this
     * one, and calls notifyDataSetChanged so the rows redraw. commit only schedules the
     * transaction, which runs later on the main thread.
     */
    private void openFragment(Fragment frag, DrawerListItem drawerListItem) {
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, frag).commit();
        if (this.selectedDrawerListItem != null) {
            this.selectedDrawerListItem.setUnselected();
        }
        drawerListItem.setSelected();
        this.selectedDrawerListItem = drawerListItem;
        notifyDataSetChanged();
    }
}
