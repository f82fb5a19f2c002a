package com.engine.parser.core.particle;

import com.cmcm.gl.engine.c3dengine.objects.Object3D;

/**
 * The live particles of one owner, in its node's units: position, velocity (units per frame), age
 * in frames and ARGB colour. A particle is drawn on each frame of its life and then removed.
 */
final class ParticlePool {
    private final int lifeFrames;
    /** x, y, z, vx, vy, vz of each particle. */
    private final float[] motion;
    private final int[] ages;
    private final int[] colors;
    /** Eight floats a sprite; the three rotations stay 0. */
    private final float[] sprites;
    private final int[] argb;
    private int count;

    ParticlePool(int maxParticles, int lifeFrames) {
        this.lifeFrames = lifeFrames;
        motion = new float[maxParticles * 6];
        ages = new int[maxParticles];
        colors = new int[maxParticles];
        sprites = new float[maxParticles * 8];
        argb = new int[maxParticles];
    }

    boolean isFull() {
        return count == ages.length;
    }

    /** Adds a particle of age 0; the caller checks isFull first. */
    void add(float x, float y, float z, float vx, float vy, float vz, int color) {
        int m = count * 6;
        motion[m] = x;
        motion[m + 1] = y;
        motion[m + 2] = z;
        motion[m + 3] = vx;
        motion[m + 4] = vy;
        motion[m + 5] = vz;
        ages[count] = 0;
        colors[count] = color;
        count++;
    }

    /**
     * Ages every particle by one frame and removes those whose life is over (the last particle
     * takes the freed place); the rest lose fall from their y velocity and then move by it.
     */
    void advance(float fall) {
        int i = 0;
        while (i < count) {
            if (++ages[i] >= lifeFrames) {
                count--;
                System.arraycopy(motion, count * 6, motion, i * 6, 6);
                ages[i] = ages[count];
                colors[i] = colors[count];
            } else {
                int m = i * 6;
                motion[m + 4] -= fall;
                motion[m] += motion[m + 3];
                motion[m + 1] += motion[m + 4];
                motion[m + 2] += motion[m + 5];
                i++;
            }
        }
    }

    /**
     * Draws the particles as untextured size-by-size sprites on the node. With fade, a particle's
     * alpha falls in step with its age, from its colour's alpha toward 0 at the end of life.
     */
    void draw(Object3D node, float size, boolean fade) {
        for (int i = 0; i < count; i++) {
            System.arraycopy(motion, i * 6, sprites, i * 8, 3);
            sprites[i * 8 + 3] = size;
            sprites[i * 8 + 4] = size;
            int color = colors[i];
            if (fade) {
                int alpha = (color >>> 24) * (lifeFrames - ages[i]) / lifeFrames;
                color = alpha << 24 | color & 0xFFFFFF;
            }
            argb[i] = color;
        }
        node.drawSprites(null, false, false, sprites, argb, count);
    }
}
