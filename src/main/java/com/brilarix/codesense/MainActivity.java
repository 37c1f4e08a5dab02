/*
 * Hosts the main screen: a toolbar wired to a navigation drawer, a content frame holding the
 * course list fragment, and a drawer list of eight fixed menu entries under a greeting header. The
 * views and the drawer are set up before the drawer items because the drawer adapter is handed
 * both the list view and drawerLayout.
 */
package com.brilarix.codesense;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    private ListView listView;
    private DrawerLayout drawerLayout;
    private TextView username;
    private TextView subtext;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Fills the fields that setupDrawerItems reads, so it has to run before that call.
        findViews();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("CodeSense");

        setupDrawer(toolbar);

        // A re-created screen gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            FragmentManager fm = getSupportFragmentManager();
            Fragment fragment = new FragmentAllCourses();
            FragmentTransaction ft = fm.beginTransaction();
            // The tag lets the fragment be found again by tag through the fragment manager.
            ft.add(R.id.content_frame, fragment, "myFragmentTag")
                .commit();
        }

        setupDrawerItems();

        View header = findViewById(R.id.header);
        header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(MainActivity.this, "Clicked", Toast.LENGTH_SHORT).show();
            }
        });

    }


    private void findViews() {
        listView = (ListView) findViewById(R.id.left_drawer);
        username = (TextView) findViewById(R.id.username);
        // The view with the location id holds the learning score text, as setupDrawerItems shows.
        subtext = (TextView) findViewById(R.id.location);
    }

    private void setupDrawerItems() {
        ArrayList<DrawerListItem> list = new ArrayList<>();
        // Entries appear in the drawer in this order, and each passes null as the third
        // constructor argument.
        list.add(new DrawerListItem("ALL COURSES", R.drawable.courses, null));
        list.add(new DrawerListItem("MY BADGES", R.drawable.badge, null));
        list.add(new DrawerListItem("EXERCISES", R.drawable.exercise, null));
        list.add(new DrawerListItem("CODE CREATOR", R.drawable.tags_html, null));
        list.add(new DrawerListItem("RATE APP", R.drawable.rate, null));
        list.add(new DrawerListItem("SHARE APP", R.drawable.share, null));
        list.add(new DrawerListItem("ABOUT", R.drawable.about, null));
        list.add(new DrawerListItem("LOGOUT", R.drawable.logout, null));
        DrawerListAdapter drawerListAdapter = new DrawerListAdapter(list, this, drawerLayout);
        listView.setAdapter(drawerListAdapter);

        username.setText("Hello" + ", Learner");
        subtext.setText("Your Learning Score: 00");

    }

    private void setupDrawer(Toolbar toolbar) {
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Passing the toolbar puts the drawer toggle icon on it. The two zeros are given where the
        // open and close description string resources go.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, 0, 0) {
            @Override
            public void onDrawerClosed(View v) {
                super.onDrawerClosed(v);
            }

            @Override
            public void onDrawerOpened(View v) {
                super.onDrawerOpened(v);
            }
        };
        drawerLayout.addDrawerListener(actionBarDrawerToggle);

        // syncState aligns the toggle icon with the drawer's current open or closed state, which
        // matters after the activity is re-created.
        actionBarDrawerToggle.syncState();
    }

}
