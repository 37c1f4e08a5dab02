/*
 * Robolectric tests for the main screen: its toolbar title, the eight navigation drawer entries
 * and their icons, the drawer header, and what each entry does when tapped. Drawer taps go through
 * Flow.tapDrawer, which builds the entry from the adapter and idles the looper so that fragment
 * transactions commit before Flow.shown reads the content frame. Entries 0 and 1 swap the
 * fragment, while the later entries are checked by the intent, dialog or finish they cause. One
 * test recreates the activity to check that restoring it leaves only one course list fragment.
 */
package com.brilarix.codesense;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The app's web store page, expected both as the fallback target for rating and as the shared
     * text.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.brilarix.codesense";

    @Test
    public void mainScreenShowsToolbarDrawerHeaderAndCourses() {
        MainActivity activity = Flow.main();
        assertEquals("CodeSense", activity.getSupportActionBar().getTitle());

        String[] labels = {"ALL COURSES", "MY BADGES", "EXERCISES", "CODE CREATOR", "RATE APP", "SHARE APP", "ABOUT", "LOGOUT"};
        int[] icons = {R.drawable.courses, R.drawable.badge, R.drawable.exercise, R.drawable.tags_html,
                R.drawable.rate, R.drawable.share, R.drawable.about, R.drawable.logout};
        // The drawer must hold exactly eight entries, one for each label below.
        assertEquals(8, ((ListView) activity.findViewById(R.id.left_drawer)).getAdapter().getCount());
        for (int i = 0; i < labels.length; i++) {
            View entry = Flow.drawerEntry(activity, i);
            assertEquals(labels[i], Flow.text(entry, R.id.tv));
            assertEquals(icons[i], Flow.image(entry, R.id.icon));
        }

        View screen = activity.getWindow().getDecorView();
        assertEquals("Hello, Learner", Flow.text(screen, R.id.username));
        assertEquals("Your Learning Score: 00", Flow.text(screen, R.id.location));
        // Tapping the header is expected to give a plain toast.
        activity.findViewById(R.id.header).performClick();
        assertEquals("Clicked", ShadowToast.getTextOfLatestToast());

        assertTrue(Flow.shown(activity) instanceof FragmentAllCourses);
        assertEquals(7, ((RecyclerView) activity.findViewById(R.id.recycleView)).getAdapter().getItemCount());
    }

    @Test
    public void coursesAndBadgesEntriesSwapTheFragment() {
        MainActivity activity = Flow.main();
        Flow.tapDrawer(activity, 1);
        assertTrue(Flow.shown(activity) instanceof FragmentBadges);
        Flow.tapDrawer(activity, 0);
        assertTrue(Flow.shown(activity) instanceof FragmentAllCourses);
        ((DrawerListAdapter) ((ListView) activity.findViewById(R.id.left_drawer)).getAdapter()).open(1);
        Flow.idle();
        assertTrue(Flow.shown(activity) instanceof FragmentBadges);
    }

    @Test
    public void recreatedMainScreenKeepsOneCourseList() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // recreate saves the state, destroys the activity and builds it again, and the fragment
        // manager restores the fragments that had been attached.
        controller.recreate();
        Flow.idle();
        int courseLists = 0;
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            // Counts every attached FragmentAllCourses, not just the one in the content frame, so
            // a hidden duplicate also makes the count wrong.
            courseLists += fragment instanceof FragmentAllCourses ? 1 : 0;
        }
        assertEquals(1, courseLists);
    }

    @Test
    public void badgesShowEmptyStateWhoseButtonBringsBackCourses() {
        MainActivity activity = Flow.main();
        Flow.tapDrawer(activity, 1);
        View badges = Flow.shown(activity).getView();
        // With no badges earned, the empty-state view is shown and the list is hidden.
        assertEquals(View.VISIBLE, badges.findViewById(R.id.no_achievements).getVisibility());
        assertEquals(View.GONE, badges.findViewById(R.id.achievements).getVisibility());
        badges.findViewById(R.id.takeLessons).performClick();
        Flow.idle();
        assertTrue(Flow.shown(activity) instanceof FragmentAllCourses);
    }

    @Test
    public void rateAppOpensTheStoreAppOrElseTheWebPage() {
        MainActivity activity = Flow.main();
        // Activity checking is off by default, so any started intent is recorded and the first tap
        // is expected to launch the store-app URI.
        Flow.tapDrawer(activity, 4);
        assertEquals(Uri.parse("market://details?id=com.brilarix.codesense"),
                shadowOf(activity).getNextStartedActivity().getData());

        // No store app: only the web page can be opened.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With activity checking on, starting an intent that nothing resolves throws
        // ActivityNotFoundException. Registering a resolver only for the web intent leaves the
        // store-app URI unresolved, so the app must fall back to the web page.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE));
        // A minimal ResolveInfo naming the package browser is enough for the package manager to
        // treat the web intent as resolvable.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);
        Flow.tapDrawer(activity, 4);
        assertEquals(Uri.parse(STORE_PAGE), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void shareAppOffersTheStoreLinkInAChooser() {
        MainActivity activity = Flow.main();
        Flow.tapDrawer(activity, 5);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual share intent in its EXTRA_INTENT extra.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(STORE_PAGE, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aboutShowsTheDialogThatOkCloses() {
        MainActivity activity = Flow.main();
        Flow.tapDrawer(activity, 6);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's OK button must dismiss it.
        dialog.findViewById(R.id.ok).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void logoutOpensOnboardingAndFinishes() {
        MainActivity activity = Flow.main();
        Flow.tapDrawer(activity, 7);
        Flow.next(activity, OnBoardingActivity.class);
        // Logging out must also finish the main screen, not only start onboarding on top of it.
        assertTrue(activity.isFinishing());
    }
}
