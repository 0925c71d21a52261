/*
 * Draws a round badge for a short label. The private constructor copies the builder's width,
 * height and border, and sets up three anti-aliased paints from one colour: the fill, a stroked
 * ring and centred bold white text. draw paints the oval of the current bounds, then the ring when
 * border is above zero, then the text sized from those bounds, so one instance scales to whatever
 * bounds it gets. Instances come only from Builder.buildRound, since the constructor is private.
 */
package com.st.frpnew.custom;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A filled circle with a short text in its middle, e.g. a count on a map marker:
 * TextDrawable.builder().beginConfig().width(w).height(h).withBorder(5).endConfig()
 * .buildRound("12", Color.RED). The border is a darker ring of the fill colour.
 */
public class TextDrawable extends Drawable {

    private final String text;
    private final int width;
    private final int height;
    private final int border;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private TextDrawable(Builder builder, String text, int color) {
        // Null text becomes empty, so draw never passes null to drawText.
        this.text = text == null ? "" : text;
        this.width = builder.width;
        this.height = builder.height;
        this.border = builder.border;
        fillPaint.setColor(color);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(border);
        // Each channel is scaled by 0.75 and truncated, so a red of 255 gives 191. Color.rgb makes
        // the ring opaque whatever alpha the fill colour had.
        borderPaint.setColor(Color.rgb((int) (Color.red(color) * 0.75f),
                (int) (Color.green(color) * 0.75f), (int) (Color.blue(color) * 0.75f)));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        RectF oval = new RectF(bounds);
        canvas.drawOval(oval, fillPaint);
        if (border > 0) {
            // A stroke straddles the oval's edge, so insetting by half its width keeps the whole
            // ring inside the bounds; a border of 5 insets 2.5 px on each side.
            oval.inset(border / 2f, border / 2f);
            canvas.drawOval(oval, borderPaint);
        }
        // Text height follows the shorter side: bounds of 100 by 60 give a size of 24 px.
        textPaint.setTextSize(Math.min(bounds.width(), bounds.height()) / 2.5f);
        // ascent is negative and descent positive, so this puts the glyphs' middle on the centre;
        // with ascent -20 and descent 5 the baseline sits 7.5 px below it.
        float baseline = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, bounds.exactCenterX(), baseline, textPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void setAlpha(int alpha) {
        fillPaint.setAlpha(alpha);
        borderPaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // Only the fill takes the filter; the ring and the text keep their colours.
        fillPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent because the corners outside the oval stay undrawn.
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * Sizes are in pixels; -1 (the default) leaves the size to the bounds it is drawn in.
     */
    public static class Builder {

        private int width = -1;
        private int height = -1;
        private int border;

        public Builder beginConfig() {
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        /**
         * Zero, the default, draws no ring.
         */
        public Builder withBorder(int thickness) {
            this.border = thickness;
            return this;
        }

        public Builder endConfig() {
            return this;
        }

        /**
         * The values are copied into the drawable's final fields, so later changes to the builder
         * do not touch drawables already built.
         */
        public TextDrawable buildRound(String text, int color) {
            return new TextDrawable(this, text, color);
        }
    }
}
