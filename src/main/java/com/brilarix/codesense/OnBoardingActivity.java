/*
 * Hosts a ViewPager of four fragments: three FragmentOnBoard pages, each told which slide to show
 * by a "pos" argument, followed by FragmentStartScreen. FragmentStatePagerAdapter creates each
 * fragment on demand through getItem and may destroy and recreate it as the user swipes, so each
 * fragment must rebuild itself from its arguments alone.
 */
package com.brilarix.codesense;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

/**
 * Pages through the onboarding pages and then the start page.
 */
public class OnBoardingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_boarding);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
    }

    /**
     * Four pages: onboarding pages with pos 0, 1 and 2, then the start screen. Any other position
     * falls back to an onboarding page with pos 0.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int pos) {
            // An onboarding fragment is built first and is replaced only in case 3, where the
            // unused bundle is simply dropped.
            Fragment frag = new FragmentOnBoard();
            Bundle b = new Bundle();
            switch (pos) {
                case 0:
                    b.putInt("pos", 0);
                    frag.setArguments(b);
                    break;
                case 1:
                    b.putInt("pos", 1);
                    frag.setArguments(b);
                    break;
                case 2:
                    b.putInt("pos", 2);
                    frag.setArguments(b);
                    break;
                case 3:
                    frag = new FragmentStartScreen();
                    break;

                default:
                    b.putInt("pos", 0);
                    frag.setArguments(b);
                    break;
            }
            return frag;
        }

        @Override

        public int getCount() {
            // Must match the cases above: raising the count without adding a case would show the
            // pos 0 page again through default.
            return 4;
        }
    }
}
