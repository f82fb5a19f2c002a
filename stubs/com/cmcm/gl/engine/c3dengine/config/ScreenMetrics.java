// Stand-in for the GL renderer's screen configuration, set from what the launcher reports.
package com.cmcm.gl.engine.c3dengine.config;

public final class ScreenMetrics {
    public static float halfWidth;
    public static float halfHeight;
    /** Pixels per density-independent unit. */
    public static float density = 1.0f;

    private ScreenMetrics() {
    }
}
