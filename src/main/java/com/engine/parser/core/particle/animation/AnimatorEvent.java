package com.engine.parser.core.particle.animation;

/**
 * An animator that reacts to the events its object sends with notifyAnimators.
 */
public interface AnimatorEvent {
    void onEvent(int event);
}
