package com.engine.parser.core.particle;

import com.cmcm.gl.engine.c3dengine.objects.Object3D;
import com.engine.parser.core.EngineContext;
import com.engine.parser.particle.SceneObject;

/**
 * A mesh of the theme, named by its model key, drawn with a texture key and optional blending and
 * shaders. The renderer resolves the keys.
 */
public class ModelObject extends SceneObject {
    final String model;
    String texture;
    boolean blending;

    public ModelObject(EngineContext engineContext, String model) {
        super(engineContext, new Object3D());
        this.model = model;
    }

    public void setTexture(String texture) {
        this.texture = texture;
    }

    public void setBlending(boolean blending) {
        this.blending = blending;
    }

    /** The two theme shader files, by name. */
    public void setShaders(String vertex, String fragment) {
        loadShader(vertex, fragment);
    }

    /** Scales the mesh by the screen's ratio to the theme's reference width. */
    public void setScreenRatio(float ratio) {
        setScaleUnit(ratio);
    }
}
