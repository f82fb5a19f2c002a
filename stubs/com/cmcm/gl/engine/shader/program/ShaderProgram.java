// Stand-in for the GL renderer's shader program: keeps the two sources, compiles nothing.
package com.cmcm.gl.engine.shader.program;

public class ShaderProgram {
    public final String vertexSource;
    public final String fragmentSource;

    public ShaderProgram(String vertexSource, String fragmentSource) {
        this.vertexSource = vertexSource;
        this.fragmentSource = fragmentSource;
    }
}
