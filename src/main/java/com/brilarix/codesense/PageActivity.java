/*
 * Displays one lesson page passed in through the static page field, which must be set before the
 * activity starts. The page's text and code are both parsed as HTML into their text views.
 */
package com.brilarix.codesense;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilarix.codesense.Objects.Page;

public class PageActivity extends AppCompatActivity {

    public static Page page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page);
        TextView textView = findViewById(R.id.textview);
        TextView code = findViewById(R.id.code);
        ImageView imageView = findViewById(R.id.image);

        textView.setText(Html.fromHtml(page.getText()));
        code.setText(Html.fromHtml(page.getCode()));
    }
}
