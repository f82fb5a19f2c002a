/*
 * Frame callback with an empty update, used by the skull group so that its motion comes only from
 * FireSkullScene.draw.
 */
package com.engine.parser.firetheme;

import com.engine.parser.particle.FrameCallback;

class NoOpTask extends FrameCallback {
    final FireSkullScene scene;

    NoOpTask(FireSkullScene sc) {
        scene = sc;
    }


    @Override
    public void onUpdate() {
    }

}
