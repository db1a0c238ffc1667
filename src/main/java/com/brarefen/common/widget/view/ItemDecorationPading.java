/*
 * Adds the same gap below every RecyclerView item, given in dp and converted to pixels with the
 * screen density.
 */
package com.brarefen.common.widget.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 描述: 列表项之间的间距（dp）
 */
public class ItemDecorationPading extends RecyclerView.ItemDecoration {
    private final int padding;

    public ItemDecorationPading(int padding) {
        this.padding = padding;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        // Only the bottom is set, so the last item gets the gap too; 10 dp at density 2.75 gives
        // 27.5, cut to 27 px by the cast, not rounded.
        outRect.bottom = (int) (padding * view.getResources().getDisplayMetrics().density);
    }
}
