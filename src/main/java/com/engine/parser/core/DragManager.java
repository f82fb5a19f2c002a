package com.engine.parser.core;

import java.util.ArrayList;

/**
 * Holds every drag listener of a theme and passes the launcher's drag events to them in the order
 * they were added.
 */
public class DragManager {
    private final ArrayList<DragListener> listeners = new ArrayList<>();

    public void addDragListener(DragListener listener) {
        listeners.add(listener);
    }

    public void removeDragListener(DragListener listener) {
        listeners.remove(listener);
    }

    public void show() {
        for (DragListener l : listeners) {
            l.onShow();
        }
    }

    public void hide() {
        for (DragListener l : listeners) {
            l.onHide();
        }
    }

    public void iconStartDrag() {
        for (DragListener l : listeners) {
            l.onIconStartDrag();
        }
    }

    public void iconEndDrag() {
        for (DragListener l : listeners) {
            l.onIconEndDrag();
        }
    }

    public void desktopEffectStart() {
        for (DragListener l : listeners) {
            l.onDesktopEffectStart();
        }
    }
}
