package com.st.frpnew.custom;

import android.content.Context;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Tells when a vertical list has been scrolled to its top or to its bottom. Subclasses override
 * onScrolledToTop and onScrolledToBottom.
 */
public class OnVerticalScrollWithPagingSlopListener extends RecyclerView.OnScrollListener {

    /**
     * A list must move further than this away from an end before reaching it again is reported.
     */
    private final int pagingTouchSlop;

    /**
     * Which end the list was last reported at, so each arrival is reported once: -1 top, 1 bottom.
     */
    private int reportedEnd;

    /**
     * Distance moved since the last report.
     */
    private int travelled;

    public OnVerticalScrollWithPagingSlopListener(Context context) {
        pagingTouchSlop = ViewConfiguration.get(context).getScaledPagingTouchSlop();
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (dy < 0 && !recyclerView.canScrollVertically(-1)) {
            if (reportedEnd != -1) {
                reportedEnd = -1;
                travelled = 0;
                onScrolledToTop();
            }
        } else if (dy > 0 && !recyclerView.canScrollVertically(1)) {
            if (reportedEnd != 1) {
                reportedEnd = 1;
                travelled = 0;
                onScrolledToBottom();
            }
        } else {
            travelled += Math.abs(dy);
            if (travelled > pagingTouchSlop) {
                reportedEnd = 0;
            }
        }
    }

    public void onScrolledToTop() {
    }

    public void onScrolledToBottom() {
    }
}
