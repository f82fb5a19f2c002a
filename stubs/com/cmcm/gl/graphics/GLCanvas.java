// Stand-in for the GL renderer's canvas; the stand-in renderer draws nothing on it.
package com.cmcm.gl.graphics;

public class GLCanvas {
}
