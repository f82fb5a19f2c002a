package com.engine.parser.core.particle;

import com.cmcm.gl.engine.c3dengine.objects.Object3D;
import com.engine.parser.core.EngineContext;
import com.engine.parser.particle.SceneObject;

import java.util.Random;

/**
 * Particles left where touches land, in world units (the node stays at the origin). emitAt adds
 * one particle at the point, with a random colour of the array and a random velocity on each
 * axis; while maxParticles are alive it adds nothing. Each frame of render draws the particles as
 * sprites and then moves them by their velocities; a particle lives LIFE_FRAMES frames.
 */
public class TouchParticles extends SceneObject {
    /** Frames a particle lives: half a second. */
    private static final int LIFE_FRAMES = 30;
    private final Random random = new Random();
    private final ParticlePool pool;
    private final float size;
    private int[] colors = {0xFFFFFFFF};
    private final float[] minVelocity = new float[3];
    private final float[] maxVelocity = new float[3];
    private final boolean[] randomSign = new boolean[3];

    public TouchParticles(EngineContext engineContext, int maxParticles, float size) {
        super(engineContext, new Object3D());
        this.size = size;
        pool = new ParticlePool(maxParticles, LIFE_FRAMES);
        setDrawDelegate(this::runFrame);
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    /**
     * Each particle's x speed, in units per frame, is drawn evenly between min and max, and with a
     * random sign its direction is then flipped half the time.
     */
    public void setVelocityX(float min, float max, boolean randomSign) {
        setVelocity(0, min, max, randomSign);
    }

    /** As setVelocityX, for y. */
    public void setVelocityY(float min, float max, boolean randomSign) {
        setVelocity(1, min, max, randomSign);
    }

    /** As setVelocityX, for z. */
    public void setVelocityZ(float min, float max, boolean randomSign) {
        setVelocity(2, min, max, randomSign);
    }

    public void emitAt(float x, float y) {
        if (!pool.isFull()) {
            pool.add(x, y, 0.0f, velocity(0), velocity(1), velocity(2), colors[random.nextInt(colors.length)]);
        }
    }

    /** Draws the particles where they are and advances them one frame; nothing while hidden. */
    public void render() {
        dispatchDraw();
    }

    private void runFrame() {
        pool.draw(node, size, false);
        pool.advance(0.0f);
    }

    private void setVelocity(int axis, float min, float max, boolean sign) {
        minVelocity[axis] = min;
        maxVelocity[axis] = max;
        randomSign[axis] = sign;
    }

    private float velocity(int axis) {
        float v = minVelocity[axis] + (maxVelocity[axis] - minVelocity[axis]) * random.nextFloat();
        return randomSign[axis] && random.nextBoolean() ? -v : v;
    }
}
