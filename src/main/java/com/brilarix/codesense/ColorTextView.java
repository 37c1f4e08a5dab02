/*
 * Colours every angle-bracket tag in a block of code. It scans the code with a regular expression
 * and attaches one foreground span per match before setting the text.
 */
package com.brilarix.codesense;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows code with its markup tags, such as "<html>" or "</p>", in colour.
 */
public class ColorTextView extends TextView {

    /**
     * Matches from a '<' to the next '>' with no other bracket between them, so "<<p>" colours
     * only "<p>". An unclosed '<' gets no colour.
     */
    private static final Pattern TAG = Pattern.compile("<[^<>]*>");
    private static final int TAG_COLOR = Color.parseColor("#1565C0");

    public ColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCode(String code) {
        SpannableString spannable = new SpannableString(code);
        Matcher matcher = TAG.matcher(code);
        while (matcher.find()) {
            spannable.setSpan(new ForegroundColorSpan(TAG_COLOR), matcher.start(), matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(spannable);
    }
}
