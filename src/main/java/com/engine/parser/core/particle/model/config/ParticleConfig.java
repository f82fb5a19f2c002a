package com.engine.parser.core.particle.model.config;

import com.cmcm.gl.engine.c3dengine.config.ScreenMetrics;
import com.cmcm.gl.engine.c3dengine.objects.Object3D;
import com.cmcm.gl.engine.graphics.ColorValue;
import com.engine.parser.core.EngineContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

/**
 * A particle system node. Setters stage a value and commit makes the staged values take effect.
 * Each dispatchDraw is one frame: the live particles age by EngineContext.FRAME_MS and move, due
 * generations emit new ones, and all are handed to the renderer as sprites. Positions are in the
 * node's space; speeds are units per second, gravity units per second², angular speeds degrees
 * per second.
 */
public class ParticleConfig extends Object3D {
    /** frames * FRAME_MS falls a hair short of whole ms, so times this close count as reached. */
    private static final float SLACK_MS = 0.01f;
    private final Settings staged = new Settings();
    private Settings active = new Settings();
    private final ArrayList<Particle> live = new ArrayList<>();
    private final Random random = new Random();
    /** Frames since the last generation; -1 when the next generation comes at once. */
    private int framesSinceGeneration = -1;
    private float[] spriteData = new float[0];
    private int[] spriteColors = new int[0];

    /** The name and group id are the theme's labels for the node; nothing here reads them. */
    public ParticleConfig(String name, int groupId) {
    }

    public void commit() {
        active = staged.copy();
    }

    /** One frame: advance and drop the live particles, emit a due generation, draw. */
    @Override
    public void dispatchDraw() {
        advance();
        if (framesSinceGeneration >= 0) {
            framesSinceGeneration++;
        }
        boolean due = framesSinceGeneration < 0
                || framesSinceGeneration * EngineContext.FRAME_MS + SLACK_MS >= active.generatorInterval;
        // A due generation that misses its percent chance stays due for the next frame.
        if (due && random.nextFloat() * 100.0f < active.generatorPercentage) {
            emit(active.emitterCount, active);
            framesSinceGeneration = 0;
        }
        drawParticles();
    }

    /** Emits one generation at once from the staged start positions (all else active) and draws. */
    public void draw() {
        emit(active.emitterCount, staged);
        drawParticles();
    }

    /** Fills up to max particles at once; they are drawn on the next frame. */
    public void startBoosting() {
        emit(active.maxParticles, active);
    }

    /** Removes the live particles; true also restarts the generator so the next one comes at once. */
    public void killAllParticleItems(boolean resetGenerator) {
        live.clear();
        if (resetGenerator) {
            framesSinceGeneration = -1;
        }
    }

    public void reset() {
        killAllParticleItems(true);
    }

    private void emit(int count, Settings positions) {
        Settings s = active;
        count = Math.min(count, s.maxParticles - live.size());
        for (int i = 0; i < count; i++) {
            Particle p = new Particle();
            p.x = range(positions.positionXMin, positions.positionXMax);
            p.y = range(positions.positionYMin, positions.positionYMax);
            p.z = range(positions.positionZMin, positions.positionZMax);
            p.speedX = range(s.speedXMin, s.speedXMax);
            p.speedY = range(s.speedYMin, s.speedYMax);
            p.speedZ = range(s.speedZMin, s.speedZMax);
            p.floatX = vary(s.floatingSpeedX, s.floatingSpeedXVariance);
            p.floatY = vary(s.floatingSpeedY, s.floatingSpeedYVariance);
            p.rotationZ = range(s.rotationMin, s.rotationMax);
            p.spinX = spin(s.angularSpeedX, s.angularSpeedXVariance);
            p.spinY = spin(s.angularSpeedY, s.angularSpeedYVariance);
            p.spinZ = spin(s.angularSpeedZ, s.angularSpeedZVariance);
            p.width = vary(s.width, s.widthVariance);
            p.height = vary(s.height, s.heightVariance);
            p.startScale = vary(s.startSizeScale, s.startSizeScaleVariance);
            p.endScale = vary(s.endSizeScale, s.endSizeScaleVariance);
            p.life = vary(s.lifespan, s.lifeVariance);
            p.alpha = Math.round(range(s.alphaMin, s.alphaMax));
            p.startColor = s.startColor.argb;
            p.endColor = s.endColor;
            live.add(p);
        }
    }

    private void advance() {
        Settings s = active;
        float dt = EngineContext.FRAME_MS / 1000.0f;
        for (Iterator<Particle> it = live.iterator(); it.hasNext(); ) {
            Particle p = it.next();
            p.frames++;
            p.speedX += s.gravityX * dt;
            p.speedY += s.gravityY * dt;
            p.speedZ += s.gravityZ * dt;
            p.x += (p.speedX + p.floatX) * dt;
            p.y += (p.speedY + p.floatY) * dt;
            p.z += p.speedZ * dt;
            p.rotationX += p.spinX * dt;
            p.rotationY += p.spinY * dt;
            p.rotationZ += p.spinZ * dt;
            boolean ended = p.frames * EngineContext.FRAME_MS + SLACK_MS >= p.life;
            boolean off = s.disappearOutOfScreen && (Math.abs(position().x + p.x) > ScreenMetrics.halfWidth
                    || Math.abs(position().y + p.y) > ScreenMetrics.halfHeight);
            if (ended || off) {
                it.remove();
            }
        }
    }

    private void drawParticles() {
        int n = live.size();
        if (spriteColors.length < n) {
            spriteData = new float[n * 8];
            spriteColors = new int[n];
        }
        for (int i = 0; i < n; i++) {
            Particle p = live.get(i);
            float ms = p.frames * EngineContext.FRAME_MS;
            float t = p.life > 0 ? Math.min(1.0f, ms / p.life) : 1.0f;
            float scale = p.startScale + (p.endScale - p.startScale) * t;
            float width = p.width * scale;
            int k = i * 8;
            spriteData[k] = p.x;
            spriteData[k + 1] = p.y;
            spriteData[k + 2] = p.z;
            spriteData[k + 3] = width;
            spriteData[k + 4] = active.squareSize ? width : p.height * scale;
            spriteData[k + 5] = p.rotationX;
            spriteData[k + 6] = p.rotationY;
            spriteData[k + 7] = p.rotationZ;
            spriteColors[i] = color(p, ms, t);
        }
        drawSprites(active.type, active.crossFlip, active.doubleSided, spriteData, spriteColors, n);
    }

    /** The colour at t of life, its alpha scaled by the particle's alpha and the fades. */
    private int color(Particle p, float ms, float t) {
        int argb = p.startColor;
        if (p.endColor != null) {
            argb = 0;
            for (int shift = 0; shift < 32; shift += 8) {
                int from = p.startColor >>> shift & 0xff;
                int to = p.endColor.argb >>> shift & 0xff;
                argb |= Math.round(from + (to - from) * t) << shift;
            }
        }
        float fade = 1.0f;
        if (ms < active.fadeIn) {
            fade = ms / active.fadeIn;
        }
        float left = p.life - ms;
        if (left < active.fadeOut) {
            fade = Math.min(fade, Math.max(0.0f, left) / active.fadeOut);
        }
        int alpha = Math.round((argb >>> 24) * p.alpha / 255.0f * fade);
        return alpha << 24 | argb & 0xffffff;
    }

    private float range(float min, float max) {
        return min + random.nextFloat() * (max - min);
    }

    private float vary(float value, float variance) {
        return value + (random.nextFloat() * 2.0f - 1.0f) * variance;
    }

    private float spin(float abs, float variance) {
        return (random.nextBoolean() ? 1.0f : -1.0f) * vary(abs, variance);
    }

    public void setMaxParticles(int count) {
        staged.maxParticles = count;
    }

    public void setGeneratorInterval(int ms) {
        staged.generatorInterval = ms;
    }

    public void setGeneratorPercentagePerFrame(float percent) {
        staged.generatorPercentage = percent;
    }

    public void setEmitterParticleCount(int count) {
        staged.emitterCount = count;
    }

    public void setParticleLifespan(int ms) {
        staged.lifespan = ms;
    }

    public void setParticleLifeVariance(float ms) {
        staged.lifeVariance = ms;
    }

    public void setParticleStartPositionXMin(float value) {
        staged.positionXMin = value;
    }

    public void setParticleStartPositionXMax(float value) {
        staged.positionXMax = value;
    }

    public void setParticleStartPositionYMin(float value) {
        staged.positionYMin = value;
    }

    public void setParticleStartPositionYMax(float value) {
        staged.positionYMax = value;
    }

    public void setParticleStartPositionZMin(float value) {
        staged.positionZMin = value;
    }

    public void setParticleStartPositionZMax(float value) {
        staged.positionZMax = value;
    }

    public void setParticleStartSpeedXMin(float value) {
        staged.speedXMin = value;
    }

    public void setParticleStartSpeedXMax(float value) {
        staged.speedXMax = value;
    }

    public void setParticleStartSpeedYMin(float value) {
        staged.speedYMin = value;
    }

    public void setParticleStartSpeedYMax(float value) {
        staged.speedYMax = value;
    }

    public void setParticleStartSpeedZMin(float value) {
        staged.speedZMin = value;
    }

    public void setParticleStartSpeedZMax(float value) {
        staged.speedZMax = value;
    }

    public void setParticleStartRotationMin(float degrees) {
        staged.rotationMin = degrees;
    }

    public void setParticleStartRotationMax(float degrees) {
        staged.rotationMax = degrees;
    }

    public void setParticleAbsAngularSpeedX(float value) {
        staged.angularSpeedX = value;
    }

    public void setParticleAbsAngularSpeedY(float value) {
        staged.angularSpeedY = value;
    }

    public void setParticleAbsAngularSpeedZ(float value) {
        staged.angularSpeedZ = value;
    }

    public void setParticleAbsAngularSpeedXVariance(float value) {
        staged.angularSpeedXVariance = value;
    }

    public void setParticleAbsAngularSpeedYVariance(float value) {
        staged.angularSpeedYVariance = value;
    }

    public void setParticleAbsAngularSpeedZVariance(float value) {
        staged.angularSpeedZVariance = value;
    }

    public void setParticleFadingInAnimationTime(int ms) {
        staged.fadeIn = ms;
    }

    public void setParticleFadingOutAnimationTime(int ms) {
        staged.fadeOut = ms;
    }

    public void setParticleWidth(float value) {
        staged.width = value;
    }

    public void setParticleWidthVariance(float value) {
        staged.widthVariance = value;
    }

    public void setParticleHeight(float value) {
        staged.height = value;
    }

    public void setParticleHeightVariance(float value) {
        staged.heightVariance = value;
    }

    public void setIsParticleSquareSize(boolean flag) {
        staged.squareSize = flag;
    }

    public void setIsParticleCrossFlip(boolean flag) {
        staged.crossFlip = flag;
    }

    public void setIsTextureDoubleSide(boolean flag) {
        staged.doubleSided = flag;
    }

    public void setIsParticleDisappearedIfOutofScreen(boolean flag) {
        staged.disappearOutOfScreen = flag;
    }

    public void setParticleStartSizeScale(float value) {
        staged.startSizeScale = value;
    }

    public void setParticleStartSizeScaleVariance(float value) {
        staged.startSizeScaleVariance = value;
    }

    public void setParticleEndSizeScale(float value) {
        staged.endSizeScale = value;
    }

    public void setParticleEndSizeScaleVariance(float value) {
        staged.endSizeScaleVariance = value;
    }

    public void setParticleGravityX(float value) {
        staged.gravityX = value;
    }

    public void setParticleGravityY(float value) {
        staged.gravityY = value;
    }

    public void setParticleGravityZ(float value) {
        staged.gravityZ = value;
    }

    public void setParticleFloatingSpeedX(float value) {
        staged.floatingSpeedX = value;
    }

    public void setParticleFloatingSpeedXVariance(float value) {
        staged.floatingSpeedXVariance = value;
    }

    public void setParticleFloatingSpeedY(float value) {
        staged.floatingSpeedY = value;
    }

    public void setParticleFloatingSpeedYVariance(float value) {
        staged.floatingSpeedYVariance = value;
    }

    public void setParticleStartColor(ColorValue color) {
        staged.startColor = color;
    }

    public void setParticleEndColor(ColorValue color) {
        staged.endColor = color;
    }

    public void setParticleStartAlphaMin(int alpha) {
        staged.alphaMin = alpha;
    }

    public void setParticleStartAlphaMax(int alpha) {
        staged.alphaMax = alpha;
    }

    /** The texture key the renderer draws each sprite with. */
    public void setParticleType(String textureKey) {
        staged.type = textureKey;
    }

    /** Every setting; the staged copy is cloned into the active one on commit. */
    private static final class Settings implements Cloneable {
        int maxParticles = 100;
        int generatorInterval;
        float generatorPercentage = 100.0f;
        int emitterCount = 1;
        int lifespan = 1000;
        float lifeVariance;
        float positionXMin, positionXMax, positionYMin, positionYMax, positionZMin, positionZMax;
        float speedXMin, speedXMax, speedYMin, speedYMax, speedZMin, speedZMax;
        float rotationMin, rotationMax;
        float angularSpeedX, angularSpeedY, angularSpeedZ;
        float angularSpeedXVariance, angularSpeedYVariance, angularSpeedZVariance;
        int fadeIn, fadeOut;
        float width = 16.0f, widthVariance, height = 16.0f, heightVariance;
        boolean squareSize, crossFlip, doubleSided, disappearOutOfScreen;
        float startSizeScale = 1.0f, startSizeScaleVariance, endSizeScale = 1.0f, endSizeScaleVariance;
        float gravityX, gravityY, gravityZ;
        float floatingSpeedX, floatingSpeedXVariance, floatingSpeedY, floatingSpeedYVariance;
        ColorValue startColor = new ColorValue(0xffffffff);
        ColorValue endColor;
        int alphaMin = 255, alphaMax = 255;
        String type;

        Settings copy() {
            try {
                return (Settings) clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** One live particle, in the node's space. */
    private static final class Particle {
        float x, y, z, speedX, speedY, speedZ, floatX, floatY;
        float rotationX, rotationY, rotationZ, spinX, spinY, spinZ;
        float width, height, startScale, endScale, life;
        int frames, alpha, startColor;
        ColorValue endColor;
    }
}
