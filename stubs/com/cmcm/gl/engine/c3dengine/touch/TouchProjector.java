// Stand-in for the GL renderer's touch projection: screen pixels to world units, origin at the
// screen centre and y up (the camera looks straight at the z = 0 plane at one unit per pixel).
package com.cmcm.gl.engine.c3dengine.touch;

import com.cmcm.gl.engine.c3dengine.config.ScreenMetrics;

public final class TouchProjector {
    private TouchProjector() {
    }

    public static float[] screenToWorld(float x, float y) {
        return new float[]{x - ScreenMetrics.halfWidth, ScreenMetrics.halfHeight - y, 0.0f};
    }
}
