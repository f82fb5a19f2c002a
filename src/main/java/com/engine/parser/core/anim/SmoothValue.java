package com.engine.parser.core.anim;

/**
 * A value that moves toward its target by a share of the distance on each update, kept within
 * the range once one is set.
 */
public class SmoothValue {
    private float value;
    private float target;
    private float factor = 1.0f;
    private boolean ranged;
    private float min;
    private float max;

    public void setFactor(float factor) {
        this.factor = factor;
    }

    public void setRange(float min, float max) {
        this.ranged = true;
        this.min = min;
        this.max = max;
    }

    public void setTarget(float target) {
        this.target = target;
    }

    public float getValue() {
        return value;
    }

    public void update() {
        value += (target - value) * factor;
        if (ranged) {
            value = Math.max(min, Math.min(max, value));
        }
    }
}
