package com.engine.parser.core.util;

import com.cmcm.gl.engine.c3dengine.config.ScreenMetrics;

/**
 * The dp-to-px rule, at the density the launcher reported to EngineContext.
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static float dpToPx(float dp) {
        return dp * ScreenMetrics.density;
    }
}
