package com.engine.parser.core;

/**
 * Told when the launcher shows and hides the theme's scene.
 */
public abstract class VisibilityListener {
    public void onShow() {
    }

    public void onHide() {
    }
}
