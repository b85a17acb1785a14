package com.video.etit2.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.video.etit2.R;
import com.video.etit2.entitys.VideoHistoryEntity;
import com.viterbi.common.base.MyRecylerViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class HistoryAdapterTest {

    @Test
    public void bindsRecordFieldsAndNameTapAsksRename() {
        VideoHistoryEntity e = new VideoHistoryEntity();
        e.video_name = "音频.wav";
        e.time = "2024-01-02 03:04";
        e.size = "1.50MB";
        e.duration = "00:07";
        VideoHistoryEntity[] asked = {null};
        HistoryAdapter adapter = new HistoryAdapter(RuntimeEnvironment.getApplication(),
                new ArrayList<>(Collections.singletonList(e)), R.layout.item_history, t -> asked[0] = t);
        MyRecylerViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, 0);
        int[] ids = {R.id.item_name, R.id.item_time, R.id.item_size, R.id.item_duration};
        String[] values = {e.video_name, e.time, e.size, e.duration};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(values[i], ((TextView) holder.itemView.findViewById(ids[i])).getText().toString());
        }
        ImageView icon = holder.itemView.findViewById(R.id.item_iv);
        assertEquals(R.mipmap.icon_music, shadowOf(icon.getDrawable()).getCreatedFromResId());
        holder.itemView.findViewById(R.id.item_name).performClick();
        assertSame(e, asked[0]);
    }
}
