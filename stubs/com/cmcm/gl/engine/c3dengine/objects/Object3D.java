// Stand-in for the GL renderer's scene node (the renderer is not part of this project). It keeps
// what it is given (transforms, alpha, children, flags, shader, box) and draws nothing: a draw
// request is only counted and logged, and a sprite batch only kept. Its box and hit test are computed for
// real from the node's position, scale and the size it was given.
package com.cmcm.gl.engine.c3dengine.objects;

import com.cmcm.gl.engine.c3dengine.touch.TouchProjector;
import com.cmcm.gl.engine.math.Vector3;
import com.cmcm.gl.engine.shader.program.ShaderProgram;
import com.cmcm.gl.graphics.GLCanvas;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Object3D {
    private static final ArrayList<Object3D> drawLog = new ArrayList<>();
    private final Vector3 position = new Vector3();
    private final Vector3 rotation = new Vector3();
    private final Vector3 scale = new Vector3(1.0f, 1.0f, 1.0f);
    private final Vector3 lightPosition = new Vector3();
    private final ArrayList<Object3D> children = new ArrayList<>();
    private final float width;
    private final float height;
    private float alpha = 255.0f;
    private float scaleUnit = 1.0f;
    private boolean depthTest;
    private int renderFaceType;
    private ShaderProgram customShader;
    private GLCanvas canvas;
    private float[] box;
    private int drawCount;
    private int spriteCount;
    private float[] spriteData = new float[0];
    private int[] spriteColors = new int[0];
    private String spriteTexture;

    public Object3D() {
        this(0.0f, 0.0f);
    }

    /** A node whose model measures width by height units before scaling. */
    public Object3D(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public Vector3 position() {
        return position;
    }

    public Vector3 rotation() {
        return rotation;
    }

    public Vector3 scale() {
        return scale;
    }

    public float alpha() {
        return alpha;
    }

    public void alpha(float alpha) {
        this.alpha = alpha;
    }

    public void setCustomShader(ShaderProgram program) {
        customShader = program;
    }

    public void prepare(GLCanvas canvas) {
        this.canvas = canvas;
    }

    /** Computes the box (minX, minY, maxX, maxY) in world units from position, scale and size. */
    public void calAABB() {
        float halfW = width * scale.x * scaleUnit / 2.0f;
        float halfH = height * scale.y * scaleUnit / 2.0f;
        box = new float[]{position.x - halfW, position.y - halfH, position.x + halfW, position.y + halfH};
    }

    /** This node when the screen point falls inside the box of the last calAABB, else null. */
    public Object3D getHittingObjectTarget(float x, float y, boolean includeChildren) {
        if (box == null) {
            return null;
        }
        float[] world = TouchProjector.screenToWorld(x, y);
        boolean inside = world[0] >= box[0] && world[0] <= box[2] && world[1] >= box[1] && world[1] <= box[3];
        return inside ? this : null;
    }

    /** The stand-in draws nothing; it counts and logs the request. */
    public void dispatchDraw() {
        drawCount++;
        drawLog.add(this);
    }

    /** The nodes asked to draw since the last call, in order; the log starts again empty. */
    public static List<Object3D> takeDrawLog() {
        List<Object3D> drawn = new ArrayList<>(drawLog);
        drawLog.clear();
        return drawn;
    }

    public int getDrawCount() {
        return drawCount;
    }

    /**
     * Asks the renderer to draw count sprites with the texture: eight floats each in data (x, y, z,
     * width, height, rotation x, y, z) and one ARGB colour each in colors. The stand-in keeps a
     * copy of the last batch.
     */
    public void drawSprites(String texture, boolean crossFlip, boolean doubleSided, float[] data, int[] colors, int count) {
        drawCount++;
        drawLog.add(this);
        spriteTexture = texture;
        spriteCount = count;
        spriteData = Arrays.copyOf(data, count * 8);
        spriteColors = Arrays.copyOf(colors, count);
    }

    public int getSpriteCount() {
        return spriteCount;
    }

    public float[] getSpriteData() {
        return spriteData;
    }

    public int[] getSpriteColors() {
        return spriteColors;
    }

    public void destroy() {
        children.clear();
        customShader = null;
        box = null;
    }

    public void setRenderFaceType(int type) {
        renderFaceType = type;
    }

    public void setScaleUnit(float unit) {
        scaleUnit = unit;
    }

    public float getScaleUnit() {
        return scaleUnit;
    }

    public boolean depthTestEnabled() {
        return depthTest;
    }

    public void depthTestEnabled(boolean enabled) {
        depthTest = enabled;
    }

    public void addChild(Object3D child) {
        children.add(child);
    }

    public int numChildren() {
        return children.size();
    }

    public Object3D getChildAt(int index) {
        return children.get(index);
    }

    public void setLightPosition(float x, float y, float z) {
        lightPosition.set(x, y, z);
    }
}
