/*
 * Shows the start screen and, from creation until destruction, cycles the logo through four images
 * once a second on a background timer. A dialog builder offers a Play Store update and cannot be
 * dismissed by the user. enterOffline opens MainActivity. checkForUpdate has an empty body, so
 * starting the screen only begins the animation.
 */
package com.brilarix.codesense;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import java.util.Timer;
import java.util.TimerTask;

public class StartScreen extends AppCompatActivity {

    private static final double APP_VERSION_NO = 1.0;
    /**
     * Index of the next logo image, in the range 0 to 3. It is read and changed only inside the
     * Runnable posted to the UI thread.
     */
    private int count;
    /**
     * Held in a field so onDestroy can cancel the same timer that animateLogo started.
     */
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_screen);
        animateLogo();
        checkForUpdate();
    }

    private void checkForUpdate() {
    }

    private void showForceUpdateUI() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("An Updated version of this app is available on PlayStore, Please Update to the latest version. \n You will not be able use this app without updating to the latest version");
        builder.setTitle("Update Available");
        builder.setPositiveButton("Update", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                final String appPackageName = getPackageName(); // package name of the app
                try {
                    // Tries the market: scheme first. If no installed app handles it,
                    // ActivityNotFoundException is caught and the same package is opened through
                    // the https store page instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });
        // Back presses and taps outside the dialog do nothing, so the Update button is the only
        // way to close it.
        builder.setCancelable(false);
        builder.show();
    }

    private void animateLogo() {
        final ImageView logo = (ImageView) findViewById(R.id.logo);
        timer = new Timer();
        final TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's own thread, and Android views may only be changed
                // on the UI thread, so the image swap is posted there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // Each tick shows one image: green, orange, pink, then the default logo,
                        // where count returns to 0. A full cycle takes four ticks, which is 4
                        // seconds.
                        switch (count) {
                            case 0:
                                logo.setImageResource(R.drawable.codesense_logo_green);
                                count++;
                                break;
                            case 1:
                                logo.setImageResource(R.drawable.codesense_logo_orange);
                                count++;
                                break;
                            case 2:
                                logo.setImageResource(R.drawable.codesense_logo_pink);
                                count++;
                                break;
                            case 3:
                                logo.setImageResource(R.drawable.codesense_logo);
                                count = 0;
                                break;
                        }
                    }
                });
            }
        };

        // A zero delay shows the green logo at once, and each later image follows 1000 ms after
        // the one before.
        timer.schedule(task, 0, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the logo timer, which would otherwise keep posting to this screen.
        timer.cancel();
    }

    /**
     * Takes a View argument so it can serve as a click handler.
     */
    public void enterOffline(View view) {

        startActivity(new Intent(this, MainActivity.class));
    }

}
