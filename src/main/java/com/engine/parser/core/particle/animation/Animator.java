package com.engine.parser.core.particle.animation;

import com.engine.parser.particle.SceneObject;

/**
 * Changes a scene object over frames. The object updates it once on each frame it draws while it
 * is attached.
 */
public abstract class Animator {
    protected SceneObject target;

    public void attach(SceneObject target) {
        this.target = target;
    }

    public void detach() {
        target = null;
    }

    public abstract void update();
}
