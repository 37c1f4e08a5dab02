/*
 * Runs a single Robolectric test from a plain main method and prints the view tree of the launcher
 * screen to standard output. main hands the nested Screen class to JUnitCore, prints the trace of
 * each failure, and exits with 0 or 1 depending on the result. print walks the tree depth first
 * and writes one line per view with its class, resource entry name, text and image resource,
 * indenting two spaces for each level.
 */
package com.brilarix.codesense;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app's launcher, StartScreen, under Robolectric and prints what its screen shows.
 */
public class Start {

    public static void main(String[] args) {
        // Screen needs the Robolectric runner, which its own annotation supplies when JUnitCore
        // runs it.
        Result result = JUnitCore.runClasses(Screen.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        // StartScreen's logo timer thread would keep the JVM alive.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Screen {
        @Test
        public void printScreen() {
            StartScreen activity = Robolectric.buildActivity(StartScreen.class).setup().get();
            System.out.println("StartScreen:");
            // Starts from android.R.id.content, so only the layout the activity set is printed and
            // the window decor is left out.
            print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
        }

        private static void print(View view, String indent) {
            StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
            // getResourceEntryName throws for View.NO_ID, so the name is looked up only for views
            // that have a real id.
            if (view.getId() != View.NO_ID) {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            }
            // A Button or EditText is also a TextView, so its label is printed as well.
            if (view instanceof TextView) {
                line.append(" \"").append(((TextView) view).getText()).append('"');
            }
            if (view instanceof ImageView) {
                int res = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
                line.append(" image=").append(res == Resources.ID_NULL ? "none" : view.getResources().getResourceEntryName(res));
            }
            System.out.println(line);
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    print(group.getChildAt(i), indent + "  ");
                }
            }
        }
    }
}
