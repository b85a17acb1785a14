/*
 * Shows one product per row as five text fields: id, name, VIP type, original price and price. No
 * click handling is set up, so the list is display-only.
 */
package com.video.etit2.ui.adapter;

import android.content.Context;

import com.video.etit2.R;
import com.video.etit2.entitys.AppProductInfo;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class VipInfoAdapter extends BaseRecylerAdapter<AppProductInfo> {

    private Context context;
    public VipInfoAdapter(Context context, List<AppProductInfo> list, int layoutResId) {
        super(context, list, layoutResId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        AppProductInfo productInfo = mDatas.get(position);
        // Concatenating with "" turns each value, numeric or not, into its string form; a null
        // field would show as the text "null".
        holder.setText(R.id.tvIdValue, productInfo.getId()+"");
        holder.setText(R.id.TvNameValue, productInfo.getProduct_name()+"");
        holder.setText(R.id.TvVipTypeValue, productInfo.getVip_type()+"");
        holder.setText(R.id.TvOriginalPriceeValue, productInfo.getOriginal_price()+"");
        holder.setText(R.id.TvPriceeValue, productInfo.getPrice()+"");
    }
}
