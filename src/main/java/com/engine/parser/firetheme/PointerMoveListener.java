/*
 * Spawns the lava scene's touch particles under the finger while it moves.
 */
package com.engine.parser.firetheme;

import com.cmcm.gl.engine.c3dengine.touch.TouchProjector;
import com.engine.parser.core.TouchListener;

class PointerMoveListener extends TouchListener {
    final FireLavaScene scene;

    PointerMoveListener(FireLavaScene sc) {
        scene = sc;
    }

    @Override
    public void onTouchMove(float x, float y) {
        // TouchProjector maps screen pixels into world coordinates, and only the first two
        // components are used, as x and y.
        float[] surfacePt = TouchProjector.screenToWorld(x, y);
        scene.particles.emitAt(surfacePt[0], surfacePt[1]);
    }
}
