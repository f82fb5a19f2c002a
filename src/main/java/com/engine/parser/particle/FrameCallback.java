package com.engine.parser.particle;

/**
 * Runs once on each frame that its owner draws. onFrame runs onUpdate unless overridden.
 */
public abstract class FrameCallback {
    public void onFrame() {
        onUpdate();
    }

    public void onUpdate() {
    }
}
