/*
 * Retunes the lava scene's flame emitter from drag events, with the opposite mapping to
 * EmitterFadeListener.
 */
package com.engine.parser.firetheme;

import com.engine.parser.core.DragListener;

class EmitterStateListener extends DragListener {
    final FireLavaScene scene;

    EmitterStateListener(FireLavaScene sc) {
        scene = sc;
    }

    @Override
    public void onShow() {
        // Show gives the low setting (20, 7, 5, matching buildScene's start), and hide gives the
        // high one (100, 20, 7).
        scene.flameEmitter.setEmissionRate(20);
        scene.flameEmitter.setSpeed(7.0f);
        scene.flameEmitter.setSpeedVariance(5.0f);
    }

    @Override
    public void onHide() {
        scene.flameEmitter.setEmissionRate(100);
        scene.flameEmitter.setSpeed(20.0f);
        scene.flameEmitter.setSpeedVariance(7.0f);
    }
}
