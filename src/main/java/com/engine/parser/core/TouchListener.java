package com.engine.parser.core;

/**
 * Receives the launcher's touch events in screen pixels. Every callback does nothing unless
 * overridden.
 */
public abstract class TouchListener {
    public void onTouchDown(float x, float y) {
    }

    public void onTouchMove(float x, float y) {
    }

    public void onTouchUp(float x, float y) {
    }
}
