package com.st.frpnew.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The "now playing" bars: a row of bars that rise and fall while music plays. resume() starts or
 * continues the motion, pause() freezes the bars where they are.
 */
public class Indicator extends View {

    private static final int BAR_COUNT = 4;

    /**
     * Each bar's phase offset, so the bars do not move together.
     */
    private static final float[] PHASES = {0f, 0.35f, 0.7f, 0.15f};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private float progress;

    public Indicator(Context context) {
        this(context, null);
    }

    public Indicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Indicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.WHITE);
        animator.setDuration(900);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
    }

    public void resume() {
        if (!animator.isStarted()) {
            animator.start();
        } else {
            animator.resume();
        }
    }

    public void pause() {
        animator.pause();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float slot = (float) getWidth() / BAR_COUNT;
        float gap = slot / 4;
        int height = getHeight();
        for (int i = 0; i < BAR_COUNT; i++) {
            // A triangle wave between a fifth of the height and the full height.
            float wave = Math.abs(((progress + PHASES[i]) % 1f) * 2f - 1f);
            float barHeight = height * (0.2f + 0.8f * wave);
            float left = i * slot + gap / 2;
            canvas.drawRect(left, height - barHeight, left + slot - gap, height, paint);
        }
    }
}
