package com.engine.parser.core;

import com.engine.parser.particle.SceneObject;
import com.engine.parser.theme.TouchFlags;

import java.util.ArrayList;

/**
 * Passes the launcher's touch, visibility and sensor events to the listeners registered for them.
 * Drag listeners go to the drag manager, which delivers every drag event. A touch down also goes
 * to the topmost scene object that it hits, and that object then gets the moves and the up.
 */
public class EventHub {
    private final DragManager dragManager;
    private final ArrayList<TouchListener> touchListeners = new ArrayList<>();
    private final ArrayList<VisibilityListener> visibilityListeners = new ArrayList<>();
    private final ArrayList<SensorListener> sensorListeners = new ArrayList<>();
    private final ArrayList<Integer> sensorTypes = new ArrayList<>();
    private final ArrayList<SceneObject> objects = new ArrayList<>();
    private SceneObject touched;

    EventHub(DragManager dragManager) {
        this.dragManager = dragManager;
    }

    public void addListener(TouchListener listener) {
        touchListeners.add(listener);
    }

    public void addListener(DragListener listener) {
        dragManager.addDragListener(listener);
    }

    public void addListener(VisibilityListener listener) {
        visibilityListeners.add(listener);
    }

    public void addSensorListener(SensorListener listener, int sensorType) {
        sensorListeners.add(listener);
        sensorTypes.add(sensorType);
    }

    /** An object added later lies above the earlier ones for touch. */
    public void addObject(SceneObject object) {
        objects.add(object);
    }

    public void touchDown(float x, float y) {
        for (TouchListener l : touchListeners) {
            l.onTouchDown(x, y);
        }
        touched = null;
        for (int i = objects.size() - 1; i >= 0 && touched == null; i--) {
            touched = objects.get(i).hitTest(x, y);
        }
        if (touched != null) {
            touched.getTouchListener().onTouchDown(x, y);
        }
    }

    public void touchMove(float x, float y) {
        for (TouchListener l : touchListeners) {
            l.onTouchMove(x, y);
        }
        if (touched != null && TouchFlags.touchMoveEnabled) {
            touched.getTouchListener().onTouchMove(x, y);
        }
    }

    public void touchUp(float x, float y) {
        for (TouchListener l : touchListeners) {
            l.onTouchUp(x, y);
        }
        if (touched != null) {
            touched.getTouchListener().onTouchUp(x, y);
            touched = null;
        }
    }

    public void show() {
        for (VisibilityListener l : visibilityListeners) {
            l.onShow();
        }
    }

    public void hide() {
        for (VisibilityListener l : visibilityListeners) {
            l.onHide();
        }
    }

    public void sensorChanged(int sensorType, float[] values) {
        for (int i = 0; i < sensorListeners.size(); i++) {
            if (sensorTypes.get(i) == sensorType) {
                sensorListeners.get(i).onSensorChanged(values);
            }
        }
    }
}
