package com.engine.parser.core;

/**
 * Receives the launcher's drag events. onShow and onHide are the drag layer shown and hidden, not
 * the scene's visibility, which VisibilityListener reports.
 */
public abstract class DragListener {
    public void onShow() {
    }

    public void onHide() {
    }

    public void onIconStartDrag() {
    }

    public void onIconEndDrag() {
    }

    public void onDesktopEffectStart() {
    }
}
