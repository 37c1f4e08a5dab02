/*
 * Keeps user settings and progress in one private SharedPreferences file named "pref", reached
 * through a single shared instance. Each save opens an editor, writes one key and commits it, and
 * each read supplies a default for a key that was never written.
 */
package com.brilarix.codesense.Objects;

import android.content.Context;
import android.content.SharedPreferences;

public class Data {

    private static final String MY_PREFS_NAME = "pref";
    private static Data data;
    private final Context context;

    private Data(Context context) {
        this.context = context;
    }

    /**
     * The context from the first call is kept for the life of the instance, and contexts passed to
     * later calls are ignored.
     */
    public static Data getInstance(Context context) {
        if (data == null) {
            data = new Data(context);
        }

        return data;
    }

    public void saveSpeakSettings(boolean shouldSpeak) {
        SharedPreferences.Editor editor = getEditor();
        editor.putBoolean("speak", shouldSpeak);
        // commit writes synchronously, so the value is on disk when this method returns.
        editor.commit();
    }

    private SharedPreferences.Editor getEditor() {
        return getSharedPreferences().edit();
    }

    public void savePoints(int points) {
        SharedPreferences.Editor editor = getEditor();
        editor.putInt("points", points);
        editor.commit();
    }

    /**
     * Stores the enum constant's name under a single "badges" key, so each call replaces the badge
     * saved before it.
     */
    public void saveBadges(Badges b) {
        SharedPreferences.Editor editor = getEditor();
        editor.putString("badges", b.toString());
        editor.commit();
    }

    public int getPoints() {
        final SharedPreferences prefs = getSharedPreferences();
        // Returns 0 until savePoints has been called.
        return prefs.getInt("points", 0);
    }

    private SharedPreferences getSharedPreferences() {
        return context.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean getSpeakSettings() {
        final SharedPreferences prefs = getSharedPreferences();
        // Speaking defaults to on when no setting has been saved.
        return prefs.getBoolean("speak", true);
    }

    public enum Badges {
        FIRST_FIVE_CARDS,
        FIRST_LESSON_COMPLETE,
        STARTED_LEARNING_HTML
    }
}
