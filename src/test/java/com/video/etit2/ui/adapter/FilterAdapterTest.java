/*
 * Checks that FilterAdapter moves its single checked mark to a tapped row, reports that row's
 * position through the click callback, and, after a rebind, puts the highlight border on the
 * checked row's image only. The list holds a model for every MagicFilterType, and only the first
 * starts checked. Two holders are created and bound by hand at positions 0 and 1, because no
 * RecyclerView lays them out.
 */
package com.video.etit2.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import com.example.videoedit.model.FilterModel;
import com.example.videoedit.videoeffect.helper.MagicFilterType;
import com.makeramen.roundedimageview.RoundedImageView;
import com.video.etit2.R;
import com.viterbi.common.base.MyRecylerViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FilterAdapterTest {

    @Test
    public void clickMovesCheckAndBorderAndReportsFilter() {
        MagicFilterType[] types = MagicFilterType.values();
        List<FilterModel> list = new ArrayList<>();
        // list.isEmpty() is true only while the first type is added, so index 0 starts checked and
        // every later model unchecked.
        for (MagicFilterType t : types) list.add(new FilterModel(t.title, list.isEmpty()));
        // A one-element array lets the lambda store the reported position; -1 means no click was
        // reported.
        int[] picked = {-1};
        FilterAdapter adapter = new FilterAdapter(RuntimeEnvironment.getApplication(), list, types, R.layout.item_filter, (m, t, p) -> picked[0] = p);
        MyRecylerViewHolder[] rows = new MyRecylerViewHolder[2];
        for (int i = 0; i < 2; i++) {
            rows[i] = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
            adapter.onBindViewHolder(rows[i], i);
        }
        assertEquals(types[1].title, rows[1].getTextView(R.id.tv).getText().toString());
        rows[1].itemView.performClick();
        assertEquals(1, picked[0]);
        assertTrue(list.get(1).isChecked());
        assertFalse(list.get(0).isChecked());
        // Rebinding redraws both holders from the updated models, so the border reflects the moved
        // check.
        for (int i = 0; i < 2; i++) adapter.onBindViewHolder(rows[i], i);
        assertEquals(0, ((RoundedImageView) rows[0].getView(R.id.iv)).getBorderColor());
        assertEquals(0xFFFB7C56, ((RoundedImageView) rows[1].getView(R.id.iv)).getBorderColor());
    }
}
