package com.video.etit2.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.video.etit2.R;
import com.video.etit2.common.App;
import com.video.etit2.ui.mime.crop.CropDurationActivity;
import com.video.etit2.ui.mime.filter.FilterActivity;
import com.video.etit2.ui.mime.main.MainActivity;
import com.video.etit2.ui.mime.speed.SpeedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ThreeMainFragmentTest {

    @Test
    public void cardButtonsPickThenOpenFilterSpeedAndTrim() throws Exception {
        File clip = OneMainFragmentTest.movie("card.mp4");
        OneMainFragmentTest.grantAll();
        App.getInstance().initThirdSdk();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        a.findViewById(R.id.rb_two).performClick();
        ViewGroup pager = a.findViewById(R.id.viewPager);
        String[] titles = {"使用最多", "热度最高", "使用频率"};
        Class<?>[] tools = {FilterActivity.class, SpeedActivity.class, CropDurationActivity.class};
        for (int i = 0; i < titles.length; i++) {
            View card = null;
            for (int c = 0; c < pager.getChildCount(); c++) {
                TextView title = pager.getChildAt(c).findViewById(R.id.tv_title);
                if (title != null && titles[i].contentEquals(title.getText())) card = pager.getChildAt(c);
            }
            card.findViewById(R.id.btn).performClick();
            OneMainFragmentTest.pick(a, "card.mp4");
            Intent tool = shadowOf(a).getNextStartedActivity();
            assertEquals(tools[i].getName(), tool.getComponent().getClassName());
            assertEquals(clip.getAbsolutePath(), tool.getStringExtra("videoPath"));
        }
    }
}
