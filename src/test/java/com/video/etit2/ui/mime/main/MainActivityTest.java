/*
 * Checks MainActivity's tab wiring in both directions, from radio button to ViewPager2 page and
 * from page to radio button. It also checks the double-back exit, where a second back press within
 * two seconds ends the app.
 */
package com.video.etit2.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import androidx.viewpager2.widget.ViewPager2;

import com.video.etit2.R;
import com.video.etit2.common.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void tabsFollowRadioButtonsBothWays() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.main_page);
        RadioButton one = activity.findViewById(R.id.rb_one), two = activity.findViewById(R.id.rb_two), my = activity.findViewById(R.id.rb_my);
        two.performClick();
        assertEquals(1, pager.getCurrentItem());
        my.performClick();
        assertEquals(2, pager.getCurrentItem());
        one.performClick();
        assertEquals(0, pager.getCurrentItem());
        // Passing false skips the scroll animation, so the page changes at once and the radio
        // buttons can be checked straight away.
        pager.setCurrentItem(2, false);
        assertTrue(my.isChecked());
        assertFalse(one.isChecked());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        App.getInstance().initThirdSdk();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first press only arms the exit, so the activity must still be running.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        SecurityManager old = System.getSecurityManager();
        // Swaps in a security manager for the second press so that the exit call throws instead of
        // stopping the test JVM. checkPermission is left empty so every other check passes,
        // including restoring the old manager.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            activity.onBackPressed();
        } catch (SecurityException expected) {
            // AppUtils.exitApp finishes every activity, then ends the process.
        } finally {
            System.setSecurityManager(old);
        }
        assertTrue(activity.isFinishing());
    }
}
