// Stand-in for MPAndroidChart 3.0.x (not on Maven Central), written for this app: one point of a data set.
package com.github.mikephil.charting.data;

public class Entry {
    private float x;
    private final float y;
    private Object data;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** data: anything the caller keeps with the point. */
    public Entry(float x, float y, Object data) {
        this(x, y);
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }
}
