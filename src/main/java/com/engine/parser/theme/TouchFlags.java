package com.engine.parser.theme;

/**
 * Touch switches shared by every theme object.
 */
public final class TouchFlags {
    /** Touch moves reach script objects only while this is set. */
    public static boolean touchMoveEnabled;

    private TouchFlags() {
    }
}
