/*
 * Two int constants, 17498112 and 17498113, each equal to its name's digits.
 */
package com.cmcm.gl.resources;

/**
 * Resource id constants.
 */
public final class ResourceIdsTwo {
    public static final int resId17498113 = 17498113;
    public static final int resId17498112 = 17498112;
}
