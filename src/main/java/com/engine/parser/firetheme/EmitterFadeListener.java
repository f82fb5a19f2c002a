/*
 * Raises the lava scene's flame emitter to a faster, denser output when the visibility event
 * reports the view shown, and lowers it when hidden.
 */
package com.engine.parser.firetheme;

import com.engine.parser.core.VisibilityListener;

class EmitterFadeListener extends VisibilityListener {
    final FireLavaScene scene;

    EmitterFadeListener(FireLavaScene sc) {
        scene = sc;
    }

    @Override
    public void onShow() {
        // Show values are 100, 20 and 7; onHide restores 20, 7 and 5, the same values
        // FireLavaScene.buildScene starts with.
        scene.flameEmitter.setEmissionRate(100);
        scene.flameEmitter.setSpeed(20.0f);
        scene.flameEmitter.setSpeedVariance(7.0f);
    }

    @Override
    public void onHide() {
        scene.flameEmitter.setEmissionRate(20);
        scene.flameEmitter.setSpeed(7.0f);
        scene.flameEmitter.setSpeedVariance(5.0f);
    }
}
