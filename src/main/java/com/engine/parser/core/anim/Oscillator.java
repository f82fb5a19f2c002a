package com.engine.parser.core.anim;

import com.engine.parser.core.EngineContext;

/**
 * A sine swing of the given amplitude and period, advanced one frame per update. Without looping
 * it swings once and rests at 0.
 */
public class Oscillator {
    private float period = 1000.0f;
    private float amplitude;
    private boolean looping = true;
    private float time;

    public void setPeriod(float periodMs) {
        period = periodMs;
    }

    public void setAmplitude(float amplitude) {
        this.amplitude = amplitude;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public float getValue() {
        return amplitude * (float) Math.sin(2.0 * Math.PI * time / period);
    }

    public void update() {
        time += EngineContext.FRAME_MS;
        if (time >= period) {
            time = looping ? time % period : period;
        }
    }
}
