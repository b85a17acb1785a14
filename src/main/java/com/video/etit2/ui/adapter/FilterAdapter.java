/*
 * Binds each filter model to a grid row that shows a thumbnail and the model's name, and keeps
 * track of one selected row. A tap marks the tapped model checked and unchecks the one selected
 * before it. It then records the new index, redraws all rows and passes the model, its name view
 * and its position to the FilterCilck callback. The thumbnail comes from mMagicFilterTypes at the
 * same position, so that array must be at least as long as the list.
 */
package com.video.etit2.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.example.videoedit.model.FilterModel;
import com.example.videoedit.videoeffect.helper.MagicFilterFactory;
import com.example.videoedit.videoeffect.helper.MagicFilterType;
import com.makeramen.roundedimageview.RoundedImageView;
import com.video.etit2.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class FilterAdapter extends BaseRecylerAdapter<FilterModel> {

    private Context context;
    /**
     * Starts at 0, so the first row has the border before any tap. The -1 check in the click
     * handler only matters if a caller sets -1 to mean "no selection".
     */
    public int selectedIndex=0; //默认选中第一个
    private FilterCilck filterCilck;
    MagicFilterType[] mMagicFilterTypes;

    public FilterAdapter(Context context, List<FilterModel> list, MagicFilterType[] mMagicFilterTypes, int layoutResId, FilterCilck filterCilck) {
        super(context, list, layoutResId);
        this.context = context;
        this.mMagicFilterTypes=mMagicFilterTypes;
        this.filterCilck = filterCilck;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        if(mDatas.get(position)!=null){
            FilterModel model = mDatas.get(position);
            // The thumbnail is looked up by row position in the types array, not taken from the
            // model, so the two lists must stay in the same order.
            holder.setImageResource(R.id.iv,MagicFilterFactory.filterType2Thumb(mMagicFilterTypes[position]));

            holder.setText(R.id.tv,model.getName());
            RoundedImageView imageView = (RoundedImageView) holder.getView(R.id.iv);
            // Only the row at selectedIndex shows a visible border.
            imageView.setBorderColor(selectedIndex==position? Color.parseColor("#FB7C56"):Color.TRANSPARENT);
            //选中状态发生改变

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mDatas.get(position).setChecked(true);
                    // Tapping the row that is already selected leaves it checked, because the old
                    // index equals the new one and nothing is unchecked.
                    if (selectedIndex != -1 && selectedIndex != position) {
                        mDatas.get(selectedIndex).setChecked(false);
                    }

                    selectedIndex=position;
                    // A full refresh is needed so the previously selected row is rebound and loses
                    // its border, not just the tapped one.
                    notifyDataSetChanged();
                    filterCilck.setFilter(mDatas.get(position),holder.getTextView(R.id.tv),position);

                }
            });


        }
    }
    public interface FilterCilck{
        void setFilter(FilterModel model, TextView textView, int position);
    }
}
