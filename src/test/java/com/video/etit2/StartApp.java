/*
 * Drives a first app start under Robolectric and prints each screen's visible, non-empty texts.
 * After the privacy agreement, each RadioButton on the started screen is clicked in view-tree
 * order. The main looper is idled after each click so that posted work appears before printing.
 */
package com.video.etit2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.video.etit2.ui.mime.launcher.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The host's part of a start (README: mvn -q test -Dtest=StartApp): Robolectric starts
 * LauncherActivity as Android would, the first-start privacy dialog is answered with agree, and the
 * app is followed to MainActivity, printing what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws ClassNotFoundException {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        print("隐私对话框", dialog.getWindow().getDecorView());
        dialog.findViewById(R.id.viterbi_agree).performClick();
        // The agree click is expected to start the next activity. Robolectric records the intent
        // instead of launching it, so the test builds that activity itself from the same intent.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(mainClass(next), next).setup().get();
        View root = main.findViewById(android.R.id.content);
        for (RadioButton tab : find(root, RadioButton.class, new ArrayList<>())) {
            tab.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            print(main.getClass().getSimpleName() + " / " + tab.getText(), root);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> mainClass(Intent intent) throws ClassNotFoundException {
        // Loads the class that the intent names explicitly in its component.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    private static void print(String screen, View root) {
        StringBuilder out = new StringBuilder("== " + screen + "\n");
        for (TextView view : find(root, TextView.class, new ArrayList<>())) {
            // isShown also requires every ancestor to be visible, so the contents of hidden pages
            // are skipped. RadioButtons are TextViews, so their labels print too.
            if (view.isShown() && view.getText().length() > 0) {
                out.append("  ").append(view.getText()).append('\n');
            }
        }
        System.out.print(out);
    }

    private static <T extends View> List<T> find(View view, Class<T> type, List<T> found) {
        // Walks the tree depth-first in pre-order, including the root, so results follow layout
        // order.
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                find(group.getChildAt(i), type, found);
            }
        }
        return found;
    }
}
