package com.engine.parser.core.anim;

/**
 * Moves toward its target by a share of the distance, each step at least the minimum step, and
 * stops on the target.
 */
public class FadeValue {
    private float value;
    private float target;
    private float factor = 1.0f;
    private float minStep;

    public void setFactor(float factor) {
        this.factor = factor;
    }

    public void setMinStep(float minStep) {
        this.minStep = minStep;
    }

    public void setTarget(float target) {
        this.target = target;
    }

    public float getValue() {
        return value;
    }

    public void update() {
        float distance = target - value;
        float step = Math.max(Math.abs(distance * factor), minStep);
        value = step >= Math.abs(distance) ? target : value + Math.signum(distance) * step;
    }
}
