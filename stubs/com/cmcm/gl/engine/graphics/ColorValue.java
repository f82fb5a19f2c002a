// Stand-in for the GL renderer's colour value: one ARGB colour.
package com.cmcm.gl.engine.graphics;

public class ColorValue {
    public final int argb;

    public ColorValue(int argb) {
        this.argb = argb;
    }
}
