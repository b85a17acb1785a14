// Stand-in for the maker's base library (com.viterbi.common, not to be fetched): even spacing (in dp) around list items.
package com.viterbi.common.widget.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ItemDecorationPading extends RecyclerView.ItemDecoration {
    private final int paddingDp;

    public ItemDecorationPading(int paddingDp) {
        this.paddingDp = paddingDp;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int p = Math.round(paddingDp * view.getResources().getDisplayMetrics().density);
        outRect.set(p, parent.getChildAdapterPosition(view) == 0 ? p : 0, p, p);
    }
}
