/*
 * Binds each history entry to a list row. The row shows a fixed music icon for names ending in
 * .wav and otherwise an image loaded from the entry's path, plus its name, time, size and duration
 * text. Only the name view gets a click listener, and a tap on it hands that entry to the
 * reNameCilck callback.
 */
package com.video.etit2.ui.adapter;

import android.content.Context;
import android.view.View;

import com.video.etit2.R;
import com.video.etit2.entitys.VideoHistoryEntity;
import com.video.etit2.utils.VTBStringUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class HistoryAdapter extends BaseRecylerAdapter<VideoHistoryEntity> {

    private Context context;
    private reNameCilck reNameCilck;

    public HistoryAdapter(Context context, List<VideoHistoryEntity> list, int layoutResId, reNameCilck reNameCilck) {
        super(context, list, layoutResId);
        this.context = context;
        this.reNameCilck = reNameCilck;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        if(mDatas.get(position)!=null){
            // The equals check is case-sensitive, so a name ending in ".WAV" falls through to
            // loading an image from its path.
            if (VTBStringUtils.lastName(mDatas.get(position).getVideo_name()).equals(".wav")){
                holder.setImageResource(R.id.item_iv,R.mipmap.icon_music);
            }else
                holder.setImageByUrl(context,R.id.item_iv,  mDatas.get(position).getPath());

            holder.setText(R.id.item_name,mDatas.get(position).getVideo_name());
            holder.setText(R.id.item_time,mDatas.get(position).getTime());
            holder.setText(R.id.item_size,mDatas.get(position).getSize());
            holder.setText(R.id.item_duration,mDatas.get(position).getDuration());
            // Only the name text is clickable here; taps elsewhere on the row reach no listener
            // set by this adapter.
            holder.getView(R.id.item_name).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The entry is read from mDatas when the tap happens, using the position
                    // captured at bind time.
                    reNameCilck.setName(mDatas.get(position));
                }
            });
        }
    }
    public interface reNameCilck{
        void setName(VideoHistoryEntity entity);
    }
}
