package com.video.etit2.ui.adapter;

import android.content.Context;

import com.video.etit2.R;
import com.video.etit2.entitys.AppProductInfo;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

/**
 * Shows each product's fields as plain text, one row per product.
 */
public class VipInfoAdapter extends BaseRecylerAdapter<AppProductInfo> {

    private Context context;
    public VipInfoAdapter(Context context, List<AppProductInfo> list, int layoutResId) {
        super(context, list, layoutResId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        AppProductInfo ai = mDatas.get(position);
        // Appending "" turns each value into a String, so a null field shows as the text "null".
        holder.setText(R.id.tvIdValue, ai.getId()+"");
        holder.setText(R.id.TvNameValue, ai.getProduct_name()+"");
        holder.setText(R.id.TvVipTypeValue, ai.getVip_type()+"");
        holder.setText(R.id.TvOriginalPriceeValue, ai.getOriginal_price()+"");
        holder.setText(R.id.TvPriceeValue, ai.getPrice()+"");
    }
}
