/*
 * Loads a bold typeface bundled in the app's assets and sets it on the given text view; a new
 * Typeface is created from the asset on every call.
 */
package com.brilarix.codesense;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

public class Font {
    public static void applyFont(TextView textView, Context context) {
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "proxima-nova-soft-bold.ttf");
        textView.setTypeface(tf);
    }
}
