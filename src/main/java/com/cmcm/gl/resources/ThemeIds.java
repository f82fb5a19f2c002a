/*
 * Holds integer constants for resource ids with type byte 0x0C. The base is 0x010C0000 = 16777216
 * + 12 × 65536 = 17563648, and each field adds an entry from 0x00 to 0x0F. The sixteen fields
 * cover each of those entries once, in no numeric order, up to 17563663. Like the other id tables,
 * they are compile-time constants that javac inlines into the classes that read them.
 */
package com.cmcm.gl.resources;

/**
 * Framework resource ids of type 0x0C, each named after its hexadecimal value.
 */
public final class ThemeIds {
    public static final int themeId010C0008 = 17563656;
    public static final int themeId010C0006 = 17563654;
    public static final int themeId010C0009 = 17563657;
    public static final int themeId010C0003 = 17563651;
    public static final int themeId010C000A = 17563658;
    public static final int themeId010C0001 = 17563649;
    public static final int themeId010C0007 = 17563655;
    public static final int themeId010C000B = 17563659;
    public static final int themeId010C000D = 17563661;
    public static final int themeId010C000F = 17563663;
    public static final int themeId010C000E = 17563662;
    public static final int themeId010C0004 = 17563652;
    public static final int themeId010C0005 = 17563653;
    public static final int themeId010C0000 = 17563648;
    public static final int themeId010C000C = 17563660;
    public static final int themeId010C0002 = 17563650;
}
