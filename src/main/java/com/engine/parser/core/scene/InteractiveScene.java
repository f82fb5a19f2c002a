package com.engine.parser.core.scene;

import com.engine.parser.core.DragListener;
import com.engine.parser.core.EngineContext;
import com.engine.parser.core.SensorListener;
import com.engine.parser.core.TouchListener;
import com.engine.parser.core.VisibilityListener;
import com.engine.parser.particle.SceneObject;

/**
 * A scene that follows the launcher's home-screen scroll and keeps the listeners it registers.
 * The launcher draws it with drawFrame.
 */
public abstract class InteractiveScene {
    protected final EngineContext context;
    protected TouchListener touchListener;
    protected DragListener dragListener;
    protected SensorListener sensorListener;
    protected VisibilityListener visibilityListener;
    private float scrollProgress;

    protected InteractiveScene(EngineContext context) {
        this.context = context;
    }

    /** Makes the object reachable by touch. */
    public void addObject(SceneObject object) {
        context.getEventHub().addObject(object);
    }

    /** The home-screen scroll: 1 is one full turn. */
    public float getScrollProgress() {
        return scrollProgress;
    }

    public void setScrollProgress(float progress) {
        scrollProgress = progress;
    }

    public abstract void drawFrame(int widthPixels, int heightPixels);
}
