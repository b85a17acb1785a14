/*
 * Covers LauncherActivity's privacy gate. On a first start it shows a dialog: the privacy link
 * opens UserPrivacyOrAgreementActivity, and agreeing stores the flag, opens MainActivity and
 * finishes. Once the flag is stored, no dialog appears and MainActivity starts directly.
 * Disagreeing finishes the activity, kills the process and leaves the flag unset.
 */
package com.video.etit2.ui.mime.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.video.etit2.R;
import com.video.etit2.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Test
    public void firstStartAgreeStoresFlagAndOpensMain() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.findViewById(R.id.viterbi_privacy).performClick();
        // The privacy link must start the policy page while the dialog stays usable, because agree
        // is clicked next on the same dialog.
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        dialog.findViewById(R.id.viterbi_agree).performClick();
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(activity));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterStartSkipsDialog() {
        // This activity is built but never created; it only serves as a Context for writing the
        // stored flag before the real launch.
        LauncherActivity first = Robolectric.buildActivity(LauncherActivity.class).get();
        SharedPreferencesUtil.setArgeePrivacy(first, true);
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Null because no dialog was shown in this test.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disagreeExits() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.viterbi_disagree).performClick();
        assertTrue(activity.isFinishing());
        // ShadowProcess records the kill instead of ending the test JVM.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(activity));
    }
}
