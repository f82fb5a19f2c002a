package com.engine.parser.core.anim;

/**
 * Angle helpers, in degrees.
 */
public final class AngleUtils {
    private AngleUtils() {
    }

    /** The target moved by whole turns to lie nearest the current angle. */
    public static float closestAngle(float current, float target) {
        return target + 360.0f * Math.round((current - target) / 360.0f);
    }
}
