package com.video.etit2.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.video.etit2.R;
import com.video.etit2.common.App;
import com.video.etit2.ui.mime.detail.DetailActivity;
import com.video.etit2.ui.mime.main.MainActivity;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MyMainFragmentTest {

    private MainActivity mine() {
        App.getInstance().initThirdSdk();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        a.findViewById(R.id.rb_my).performClick();
        return a;
    }

    private Intent next(MainActivity a, int id, Class<?> expected) {
        a.findViewById(id).performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void cacheSizeShownAndClearedAfterConfirm() throws Exception {
        File junk = new File(App.getInstance().getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[4096]);
        }
        MainActivity a = mine();
        TextView cache = a.findViewById(R.id.tv_cache);
        assertNotEquals("0B", cache.getText().toString());
        a.findViewById(R.id.ll_mine_clear).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.viterbi_confirm).performClick();
        assertFalse(junk.exists());
        assertEquals("0KB", cache.getText().toString());
    }

    @Test
    public void personalAdsSwitchIsStored() {
        MainActivity a = mine();
        CompoundButton sw = a.findViewById(R.id.st_gxh);
        assertEquals(VTBEventMgr.getInstance().statEventPersonalType(a), sw.isChecked());
        sw.performClick();
        assertEquals(sw.isChecked(), VTBEventMgr.getInstance().statEventPersonalType(a));
        assertEquals(sw.isChecked(), Robolectric.buildActivity(MainActivity.class).setup().get()
                .<CompoundButton>findViewById(R.id.st_gxh).isChecked());
    }

    @Test
    public void rowsOpenTheirPages() {
        MainActivity a = mine();
        next(a, R.id.ll_mine_message, FeedbackActivity.class);
        next(a, R.id.ll_mine_about_us, AboutActivity.class);
        assertEquals("privacy", next(a, R.id.ll_mine_yinsi, UserPrivacyOrAgreementActivity.class).getStringExtra("type"));
        assertEquals("agreement", next(a, R.id.ll_mine_tiaokuan, UserPrivacyOrAgreementActivity.class).getStringExtra("type"));
        assertEquals(0, next(a, R.id.wdzp, DetailActivity.class).getIntExtra("type", -1));
        assertEquals(1, next(a, R.id.spcl, DetailActivity.class).getIntExtra("type", -1));
    }
}
