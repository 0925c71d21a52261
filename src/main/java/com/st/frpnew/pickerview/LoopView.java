/*
 * A custom View that keeps a copied list of strings, the selected index and a pixel offset under
 * one row, and draws nine rows around the middle from those three values. Touch goes through a
 * GestureDetector. Drags call moveBy directly, while flings, taps and releases go to
 * smoothScrollBy, which feeds moveBy small steps until it lands on a whole row and then reports.
 * While the wheel moves, only moveBy changes the index. setDataList and setInitPosition first stop
 * any animation, then reset the index and offset.
 */
package com.st.frpnew.pickerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * A picker wheel: the items run in a loop, the middle row between the two lines is the selection.
 * Dragging or flinging turns the wheel, a tap on a row turns it to that row. Once the wheel comes to
 * rest the listener gets the index of the selected item.
 */
public class LoopView extends View {

    /**
     * Rows shown at once; odd, so one row sits in the middle.
     */
    private static final int VISIBLE_ROWS = 7;

    private List<String> items = new ArrayList<>();
    /**
     * Index into items of the middle row; kept within 0 to size - 1, and 0 when the list is empty.
     */
    private int selectedIndex;

    /**
     * How far the wheel has turned past the selected row, in pixels, at most half a row either way.
     * Positive moves the rows up, towards the following items.
     */
    private float offset;
    private float rowHeight;

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final GestureDetector gestureDetector;
    private ValueAnimator scrollAnimator;
    private LoopScrollListener loopListener;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        centerPaint.setColor(Color.WHITE);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setColor(Color.parseColor("#9E9E9E"));
        outerPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#5C6B7A"));
        setTextSize(16);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                stopScrolling();
                // Keeps a scrolling parent from taking over the vertical drag.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is the previous y minus the current one, so dragging up gives a
                // positive distance and moves the rows up, matching the sign of offset.
                moveBy(distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A downward fling has positive velocity, so negating it turns towards earlier
                // items: 2000 px/s gives -400 px, four rows at 100 px each.
                smoothScrollBy(-velocityY * 0.2f);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Distance from the centre to the tap: a tap two rows below the centre brings that
                // row to the middle.
                smoothScrollBy(e.getY() - getHeight() / 2f);
                performClick();
                return true;
            }
        });
    }

    public void setDataList(List<String> list) {
        stopScrolling();
        // Copied, so later changes to the caller's list do not reach the wheel. A shorter list
        // pulls the selection back to its last item, so index 30 with 29 items becomes 28.
        items = new ArrayList<>(list);
        if (selectedIndex >= items.size()) {
            selectedIndex = Math.max(0, items.size() - 1);
        }
        offset = 0;
        requestLayout();
        invalidate();
    }

    /**
     * Shows the item at this index as the selection, without calling the listener.
     */
    public void setInitPosition(int position) {
        stopScrolling();
        selectedIndex = items.isEmpty() ? 0 : Math.max(0, Math.min(position, items.size() - 1));
        offset = 0;
        invalidate();
    }

    public int getSelectedItem() {
        return selectedIndex;
    }

    /**
     * The text size in sp; a row is twice as high.
     */
    public void setTextSize(float size) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        centerPaint.setTextSize(px);
        outerPaint.setTextSize(px);
        rowHeight = px * 2f;
        requestLayout();
        invalidate();
    }

    public void setLoopListener(LoopScrollListener listener) {
        this.loopListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (String item : items) {
            widest = Math.max(widest, centerPaint.measureText(item));
        }
        // The widest text plus one row height as side margin, and exactly seven rows high;
        // resolveSize lets the parent's exact or at-most size override either.
        int width = (int) (widest + rowHeight) + getPaddingLeft() + getPaddingRight();
        int height = (int) (rowHeight * VISIBLE_ROWS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - rowHeight / 2, getWidth(), centerY - rowHeight / 2, linePaint);
        canvas.drawLine(0, centerY + rowHeight / 2, getWidth(), centerY + rowHeight / 2, linePaint);
        if (items.isEmpty()) {
            return;
        }
        // Four rows each side, one more than the three visible, so a row sliding in while offset
        // is not 0 is already drawn.
        int half = VISIBLE_ROWS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            float y = centerY + i * rowHeight - offset;
            float distance = Math.abs(y - centerY);
            // Only the row within half a row of the centre, the one between the lines, gets the
            // white paint.
            Paint paint = distance < rowHeight / 2 ? centerPaint : outerPaint;
            // Rows fade out towards the edges.
            paint.setAlpha((int) (255 * Math.max(0f, 1f - distance / (centerY + rowHeight))));
            // With rowHeight 100 and height 700, a row 300 px off centre gets alpha 255 × (1 −
            // 300/450) = 85. The baseline moves by half of descent + ascent, where ascent is
            // negative, so the glyphs are centred on y.
            float baseline = y - (paint.descent() + paint.ascent()) / 2;
            // Indices past either end loop round, so with fewer than nine items the same item
            // shows more than once.
            canvas.drawText(items.get(wrap(selectedIndex + i)), getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            // With no items the view takes no touch, so moveBy and wrap, which divide by the size,
            // are never reached from touch.
            return false;
        }
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // A tap or fling makes the detector return true here, and that has already started a snap.
        // smoothScrollBy(0) rounds in place: offset 30 of 100 gives round(0.3) × 100 − 30 = −30,
        // back onto the selected row.
        if (!handled && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            // Released without a fling: turn to the nearest row.
            smoothScrollBy(0);
        }
        return true;
    }

    /**
     * A positive modulo, so with 12 items, -1 gives ((-1 % 12) + 12) % 12 = 11. The list must not
     * be empty.
     */
    private int wrap(int index) {
        int size = items.size();
        return ((index % size) + size) % size;
    }

    /**
     * Keeps offset within half a row either way. With rowHeight 100, offset 40 moved by 130 gives
     * 170, which takes two steps to following items and leaves −30.
     */
    private void moveBy(float distance) {
        offset += distance;
        while (offset > rowHeight / 2) {
            selectedIndex = wrap(selectedIndex + 1);
            offset -= rowHeight;
        }
        while (offset < -rowHeight / 2) {
            selectedIndex = wrap(selectedIndex - 1);
            offset += rowHeight;
        }
        invalidate();
    }

    /**
     * Turns the wheel by about this distance, stopping exactly on a row, then reports the
     * selection.
     */
    private void smoothScrollBy(float distance) {
        stopScrolling();
        // Rounds the end point to a whole row: offset 20 and distance −400 with rowHeight 100 give
        // round(−3.8) = −4, so target is −400 − 20 = −420.
        float target = Math.round((offset + distance) / rowHeight) * rowHeight - offset;
        scrollAnimator = ValueAnimator.ofFloat(0f, target);
        // 200 ms plus 40 ms per row, so −420 takes 368 ms, capped at 800 ms from 15 rows on.
        scrollAnimator.setDuration((long) Math.min(800, 200 + Math.abs(target) / rowHeight * 40));
        scrollAnimator.setInterpolator(new DecelerateInterpolator());
        // The animator gives running totals, but moveBy takes steps, so the last total is kept. It
        // sits in an array because the lambda can only capture an effectively final variable.
        float[] moved = {0f};
        scrollAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            moveBy(value - moved[0]);
            moved[0] = value;
        });
        scrollAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                // cancel() is followed by onAnimationEnd, so this flag keeps a cancelled turn from
                // resetting offset or reporting.
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) return;
                // Clears the float drift left by the summed steps.
                offset = 0;
                invalidate();
                if (loopListener != null) {
                    loopListener.onItemSelect(selectedIndex);
                }
            }
        });
        scrollAnimator.start();
    }

    private void stopScrolling() {
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
            scrollAnimator = null;
        }
    }
}
