/*
 * Checks that three cards on the main screen's second tab, each found by its title text in the
 * pager, lead through picking a clip to the matching tool screen, with the picked clip's path as
 * "videoPath". OneMainFragmentTest's helpers make the clip, launch the main screen and do the
 * pick.
 */
package com.video.etit2.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.video.etit2.R;
import com.video.etit2.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThreeMainFragmentTest {

    @Test
    public void cardButtonsPickThenOpenFilterSpeedAndTrim() throws Exception {
        String clip = OneMainFragmentTest.movie("card.mp4");
        OneMainFragmentTest.grant();
        MainActivity m = OneMainFragmentTest.main();
        // The pager is looked up only after rb_two is clicked.
        m.findViewById(R.id.rb_two).performClick();
        ViewGroup pager = m.findViewById(R.id.viewPager);
        // Each row pairs a card title with the short class name of the tool it must open; the
        // leading dot is how getShortClassName writes a class inside the app's package.
        String[][] cards = {{"使用最多", ".ui.mime.filter.FilterActivity"}, {"热度最高", ".ui.mime.speed.SpeedActivity"},
                {"使用频率", ".ui.mime.crop.CropDurationActivity"}};
        for (String[] card : cards) {
            // Every page is scanned, so the order of cards in the pager does not matter.
            for (int c = 0; c < pager.getChildCount(); c++) {
                if (card[0].contentEquals(((TextView) pager.getChildAt(c).findViewById(R.id.tv_title)).getText())) {
                    pager.getChildAt(c).findViewById(R.id.btn).performClick();
                }
            }
            Intent tool = OneMainFragmentTest.pick(m, "card.mp4");
            assertEquals(card[1], tool.getComponent().getShortClassName());
            assertEquals(clip, tool.getStringExtra("videoPath"));
        }
    }
}
