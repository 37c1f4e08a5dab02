/*
 * Loads the static code string directly into a WebView as its page content. The field must be set
 * before the activity starts and is read once, in onCreate.
 */
package com.brilarix.codesense;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

/**
 * Renders the static code, which the caller sets before starting it.
 */
public class RunCodeActivity extends AppCompatActivity {
    public static String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_run_code);
        WebView webView = (WebView) findViewById(R.id.output_web);
        webView.loadData(code, "", "");
    }
}
