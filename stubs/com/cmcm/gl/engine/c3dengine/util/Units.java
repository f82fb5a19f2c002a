// Stand-in for the GL renderer's unit helper: scales a length by the screen density.
package com.cmcm.gl.engine.c3dengine.util;

import com.cmcm.gl.engine.c3dengine.config.ScreenMetrics;

public final class Units {
    private Units() {
    }

    public static float scaled(float value) {
        return value * ScreenMetrics.density;
    }
}
