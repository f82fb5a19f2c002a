package com.engine.parser.core.particle.animation;

import com.engine.parser.core.EngineContext;

import theme_engine.script.CommandParser.ScriptValue;

/**
 * Moves one of its target's script functions (setX, setAlpha, setRotationY...) from a start to
 * an end value over a cycle, one frame per update, repeats the cycle the repeat count's times and
 * then marks itself for removal. Any event sent to it starts it again from its first cycle.
 */
public class RepeatAnimator extends Animator implements AnimatorEvent {
    private final String function;
    private final float from;
    private final float to;
    private final float cycleMs;
    private int repeatCount = 1;
    private int cycles;
    private float time;

    public RepeatAnimator(String function, float from, float to, float cycleMs) {
        this.function = function;
        this.from = from;
        this.to = to;
        this.cycleMs = cycleMs;
    }

    public void setRepeatCount(int count) {
        repeatCount = count;
    }

    /** A detached animator waits for its removal and changes nothing. */
    @Override
    public void update() {
        if (target == null) {
            return;
        }
        time = Math.min(time + EngineContext.FRAME_MS, cycleMs);
        target.invoke(function, new ScriptValue(from + (to - from) * time / cycleMs));
        if (time >= cycleMs) {
            time = 0.0f;
            if (++cycles >= repeatCount) {
                target.markForRemoval(this);
            }
        }
    }

    @Override
    public void onEvent(int event) {
        cycles = 0;
        time = 0.0f;
    }
}
