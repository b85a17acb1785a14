/*
 * Tests the "mine" tab of MainActivity, reached by clicking rb_my after the shared
 * OneMainFragmentTest.main setup. One case writes a cache file, confirms the clear-cache dialog,
 * and expects the file gone and the size label at 0KB. It then flips the st_gxh switch and checks
 * that both the stored personal setting and a fresh activity follow it. The other case clicks each
 * row and compares the started class and its type extra.
 */
package com.video.etit2.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.video.etit2.R;
import com.video.etit2.common.App;
import com.video.etit2.ui.mime.main.MainActivity;
import com.viterbi.basecore.VTBEventMgr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MyMainFragmentTest {

    private static MainActivity mine() {
        MainActivity m = OneMainFragmentTest.main();
        m.findViewById(R.id.rb_my).performClick();
        return m;
    }

    @Test
    public void cacheClearedAfterConfirmAndPersonalSwitchStored() throws Exception {
        File junk = new File(App.getInstance().getCacheDir(), "junk.bin");
        // 4096 bytes make the cache size label non-zero before the clear.
        Files.write(junk.toPath(), new byte[4096]);
        MainActivity m = mine();
        TextView cache = m.findViewById(R.id.tv_cache);
        assertNotEquals("0B", cache.getText().toString());
        m.findViewById(R.id.ll_mine_clear).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.viterbi_confirm).performClick();
        assertFalse(junk.exists());
        assertEquals("0KB", cache.getText().toString());
        CompoundButton sw = m.findViewById(R.id.st_gxh);
        sw.performClick();
        assertEquals(sw.isChecked(), VTBEventMgr.getInstance().statEventPersonalType(m));
        // A fresh MainActivity reads the switch state back, so the choice must persist beyond this
        // screen.
        assertEquals(sw.isChecked(), mine().<CompoundButton>findViewById(R.id.st_gxh).isChecked());
    }

    @Test
    public void rowsOpenTheirPages() {
        MainActivity m = mine();
        int[] rows = {R.id.ll_mine_message, R.id.ll_mine_about_us, R.id.ll_mine_yinsi, R.id.ll_mine_tiaokuan, R.id.wdzp, R.id.spcl};
        String[] pages = {"com.viterbi.common.baseUi.FeedbackActivity", "com.viterbi.common.baseUi.AboutActivity",
                "com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity privacy", "com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity agreement",
                "com.video.etit2.ui.mime.detail.DetailActivity 0", "com.video.etit2.ui.mime.detail.DetailActivity 1"};
        for (int i = 0; i < rows.length; i++) {
            m.findViewById(rows[i]).performClick();
            Intent next = shadowOf(m).getNextStartedActivity();
            // The first four rows carry a String type extra and the two detail rows an int one, so
            // the index picks the getter; a row without the extra adds nothing.
            String extra = next.hasExtra("type") ? " " + (i < 4 ? next.getStringExtra("type") : next.getIntExtra("type", -1)) : "";
            assertEquals(pages[i], next.getComponent().getClassName() + extra);
        }
    }
}
