// Stand-in for MPAndroidChart 3.0.x (not on Maven Central), written for this app: how a chart's entry
// animation runs over time.
package com.github.mikephil.charting.animation;

public class Easing {
    public enum EasingOption {
        /** Runs a little past the end and comes back: 1 + c3 (t - 1)^3 + c1 (t - 1)^2. */
        EaseOutBack;

        public float getInterpolation(float input) {
            float c1 = 1.70158f;
            float c3 = c1 + 1f;
            float t = input - 1f;
            return 1f + c3 * t * t * t + c1 * t * t;
        }
    }
}
