package com.engine.parser.core.particle;

import com.cmcm.gl.engine.c3dengine.objects.Object3D;
import com.engine.parser.core.EngineContext;
import com.engine.parser.particle.SceneObject;

import java.util.Random;

/**
 * Emits particles from its node's origin. On each frame it draws (SceneObject.dispatchDraw, only
 * while visible) it draws its particles as sprites on its node, then ages and moves them, then
 * emits emissionRate particles a second, counted frame by frame. A particle leaves at angle
 * degrees from straight up in the XY plane, then turned by spread degrees around the Y axis, at
 * speed units per frame; each of the three is drawn evenly within plus or minus its variance.
 * A particle takes a random colour of the array, fades to transparent over its life when fade-out
 * is on, and gains GRAVITY downward speed a frame when gravity is on. At most maxParticles are
 * alive; the rest of a frame's emission is dropped. Not continuous, it stops once it has emitted
 * maxParticles in all.
 */
public class ParticleEmitter extends SceneObject {
    /** Downward speed gained each frame with gravity on, in units per frame. */
    private static final float GRAVITY = 0.5f;
    private static final int FRAMES_PER_SECOND = Math.round(1000.0f / EngineContext.FRAME_MS);
    private final Random random = new Random();
    private final ParticlePool pool;
    private final int maxParticles;
    final float size;
    boolean blending;
    private float angle;
    private float angleVariance;
    private float spread;
    private float spreadVariance;
    private float speed;
    private float speedVariance;
    private boolean continuous;
    private boolean fadeOut;
    private boolean gravity;
    private int[] colors = {0xFFFFFFFF};
    private int emissionRate;
    /** Rate added each frame; every FRAMES_PER_SECOND of it is one particle due. */
    private int due;
    private int emitted;

    public ParticleEmitter(EngineContext engineContext, int maxParticles, int lifespanMs, float size) {
        super(engineContext, new Object3D());
        this.maxParticles = maxParticles;
        this.size = size;
        pool = new ParticlePool(maxParticles, Math.round(lifespanMs / EngineContext.FRAME_MS));
        setDrawDelegate(this::runFrame);
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public void setAngleVariance(float angleVariance) {
        this.angleVariance = angleVariance;
    }

    public void setSpread(float spread) {
        this.spread = spread;
    }

    public void setSpreadVariance(float spreadVariance) {
        this.spreadVariance = spreadVariance;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setSpeedVariance(float speedVariance) {
        this.speedVariance = speedVariance;
    }

    public void setContinuous(boolean continuous) {
        this.continuous = continuous;
    }

    public void setFadeOut(boolean fadeOut) {
        this.fadeOut = fadeOut;
    }

    public void setGravity(boolean gravity) {
        this.gravity = gravity;
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    public void setBlending(boolean blending) {
        this.blending = blending;
    }

    /** Particles per second. */
    public void setEmissionRate(int emissionRate) {
        this.emissionRate = emissionRate;
    }

    private void runFrame() {
        pool.draw(node, size, fadeOut);
        pool.advance(gravity ? GRAVITY : 0.0f);
        due += emissionRate;
        for (; due >= FRAMES_PER_SECOND; due -= FRAMES_PER_SECOND) {
            if (!pool.isFull() && (continuous || emitted < maxParticles)) {
                emit();
            }
        }
    }

    private void emit() {
        double tilt = Math.toRadians(vary(angle, angleVariance));
        double turn = Math.toRadians(vary(spread, spreadVariance));
        float v = vary(speed, speedVariance);
        float across = v * (float) Math.sin(tilt);
        pool.add(0.0f, 0.0f, 0.0f, across * (float) Math.cos(turn), v * (float) Math.cos(tilt),
                -across * (float) Math.sin(turn), colors[random.nextInt(colors.length)]);
        emitted++;
    }

    private float vary(float value, float variance) {
        return value + variance * (2.0f * random.nextFloat() - 1.0f);
    }
}
