package com.video.etit2.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;
import android.widget.TextView;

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
    public void clickMovesTheCheckAndTheBorderAndReportsTheFilter() {
        MagicFilterType[] types = MagicFilterType.values();
        List<FilterModel> list = new ArrayList<>();
        for (MagicFilterType t : types) list.add(new FilterModel(t.title, list.isEmpty()));
        int[] picked = {-1};
        FilterAdapter adapter = new FilterAdapter(RuntimeEnvironment.getApplication(), list, types, R.layout.item_filter,
                (model, text, position) -> picked[0] = position);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        MyRecylerViewHolder first = adapter.onCreateViewHolder(parent, 0), second = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(first, 0);
        adapter.onBindViewHolder(second, 1);
        assertEquals(types[1].title, ((TextView) second.itemView.findViewById(R.id.tv)).getText().toString());
        assertEquals(0, ((RoundedImageView) second.itemView.findViewById(R.id.iv)).getBorderColor());
        second.itemView.performClick();
        assertEquals(1, picked[0]);
        assertTrue(list.get(1).isChecked());
        assertFalse(list.get(0).isChecked());
        adapter.onBindViewHolder(first, 0);
        adapter.onBindViewHolder(second, 1);
        assertEquals(0, ((RoundedImageView) first.itemView.findViewById(R.id.iv)).getBorderColor());
        assertEquals(0xFFFB7C56, ((RoundedImageView) second.itemView.findViewById(R.id.iv)).getBorderColor());
    }
}
