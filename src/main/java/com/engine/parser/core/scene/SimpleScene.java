package com.engine.parser.core.scene;

import com.engine.parser.core.EngineContext;
import com.engine.parser.particle.SceneObject;

/**
 * A scene that the launcher draws with the wallpaper's horizontal offset.
 */
public abstract class SimpleScene {
    protected final EngineContext context;

    protected SimpleScene(EngineContext context) {
        this.context = context;
    }

    /** Makes the object reachable by touch. */
    public void addObject(SceneObject object) {
        context.getEventHub().addObject(object);
    }

    public abstract void draw(int widthPixels, int heightPixels, float xOffset);
}
