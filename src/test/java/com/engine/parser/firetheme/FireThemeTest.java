/*
 * Checks the fire theme scenes and the animation helpers they build on. Each scene test makes a
 * fresh EngineContext over a temporary folder of stub shader files, drives a scene frame by frame
 * through drawFrame or draw, feeds it gravity, show, hide, drag and touch events through EventHub
 * and DragManager, and reads back node rotation, alpha and sprite data. frames and births do the
 * stepping and emitter sampling; the last tests drive SmoothValue, FadeValue, Oscillator,
 * AngleUtils and ParticleEmitter with no scene.
 */
package com.engine.parser.firetheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.hardware.Sensor;

import com.cmcm.gl.engine.c3dengine.objects.Object3D;
import com.engine.parser.core.EngineContext;
import com.engine.parser.core.EventHub;
import com.engine.parser.core.anim.AngleUtils;
import com.engine.parser.core.anim.FadeValue;
import com.engine.parser.core.anim.Oscillator;
import com.engine.parser.core.anim.SmoothValue;
import com.engine.parser.core.particle.ParticleEmitter;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FireThemeTest {
    private static final int W = 1080;
    private static final int H = 1920;

    /**
     * A fresh folder per test, so shader files written by context never carry over between tests.
     */
    @Rule
    public TemporaryFolder theme = new TemporaryFolder();

    @Test
    public void lavaTurnsWithScrollTiltsWithGravityAndTrailsTouches() throws IOException {
        EngineContext ctx = context();
        EventHub hub = ctx.getEventHub();
        FireLavaScene scene = new FireLavaScene(ctx);
        scene.setScrollProgress(0.25f);
        frames(scene, 60);
        // Scroll 0.25 is a quarter of a full turn: 360 * 0.25 = 90 degrees of y rotation.
        assertEquals(90.0f, scene.rootGroup.getRotation().y, 0.01f);

        hub.sensorChanged(Sensor.TYPE_GRAVITY, new float[]{0.0f, 4.89f, 5.0f});
        frames(scene, 2);
        // First step toward the target 44.01, which the range then stops at 40.
        assertEquals(44.01f * 0.175f, scene.rootGroup.getRotation().x, 0.001f);
        frames(scene, 60);
        // Sixty more frames close on the target, and the range holds x at exactly 40.
        assertEquals(40.0f, scene.rootGroup.getRotation().x, 0.0f);
        // Type 1 is the accelerometer, not gravity, so this reading leaves the tilt at 40.
        hub.sensorChanged(1, new float[]{0.0f, -3.0f, -2.0f});
        frames(scene, 30);
        assertEquals(40.0f, scene.rootGroup.getRotation().x, 0.0f);
        hub.sensorChanged(Sensor.TYPE_GRAVITY, new float[]{0.0f, -3.0f, -2.0f});
        frames(scene, 60);
        // The negative reading's target lies below the range, so x settles at its floor of 0.
        assertEquals(0.0f, scene.rootGroup.getRotation().x, 0.0f);

        hub.touchMove(100.0f, 200.0f);
        frames(scene, 1);
        Object3D trail = scene.particles.getNode();
        assertEquals(1, trail.getSpriteCount());
        // Screen point (100, 200) lands at the center-based (-440, 760): 100 - 1080/2 = -440 and
        // 1920/2 - 200 = 760, with y pointing up.
        assertEquals(-440.0f, trail.getSpriteData()[0], 0.0f);
        assertEquals(760.0f, trail.getSpriteData()[1], 0.0f);
    }

    @Test
    public void lavaFlameBurstsWhenShownAndCalmsWhenDragShows() throws IOException {
        EngineContext ctx = context();
        FireLavaScene scene = new FireLavaScene(ctx);
        // Rate 100 gives 20 births in 12 frames, speed 20 +- 7 tilted up to 10 degrees gives y
        // speeds 12.8..27; rate 20 gives 4, speed 7 +- 5 gives 1.97..12.
        assertBirths(births(scene, ctx.getEventHub()::show), 20, 12.8f, 27.0f);
        assertBirths(births(scene, ctx.getEventHub()::hide), 4, 1.97f, 12.0f);
        // A shown drag calms the flame like a hidden screen, and a hidden drag bursts it like a
        // shown one.
        assertBirths(births(scene, ctx.getDragManager()::hide), 20, 12.8f, 27.0f);
        assertBirths(births(scene, ctx.getDragManager()::show), 4, 1.97f, 12.0f);
    }

    @Test
    public void skullTiltsSpinsSwingsTheJawOnceAndFadesTheFlame() throws IOException {
        EngineContext ctx = context();
        FireSkullScene scene = new FireSkullScene(ctx);
        // The group is the first node the frame draws; the skull, jaw and flame hang under it.
        Object3D.takeDrawLog();
        scene.draw(W, H, 0.5f);
        Object3D group = Object3D.takeDrawLog().get(0);
        Object3D jaw = group.getChildAt(1);
        Object3D flame = group.getChildAt(2);
        ctx.getEventHub().sensorChanged(Sensor.TYPE_GRAVITY, new float[]{0.0f, 4.89f, 5.0f});
        ctx.getEventHub().show();
        float lastAlpha = 0.0f;
        float jawMin = 0.0f;
        float jawMax = 0.0f;
        for (int frame = 0; frame < 400; frame++) {
            if (frame == 200) {
                assertEquals(255.0f, lastAlpha, 0.0f);
                ctx.getEventHub().hide();
            }
            scene.draw(W, H, 0.5f);
            float alpha = flame.alpha();
            // Alpha may only rise while shown and only fall after hide at frame 200.
            assertTrue(frame < 200 ? alpha >= lastAlpha : alpha <= lastAlpha);
            lastAlpha = alpha;
            assertTrue(group.rotation().x >= 0.0f && group.rotation().x <= 40.0f);
            assertTrue(Math.abs(group.rotation().y) <= 20.0f);
            float swing = jaw.rotation().x;
            jawMin = Math.min(jawMin, swing);
            jawMax = Math.max(jawMax, swing);
            // 3000 ms is 180 frames; after one swing the jaw rests.
            assertTrue(Math.abs(swing) <= (frame > 181 ? 0.01f : 30.0f));
        }
        assertEquals(0.0f, lastAlpha, 0.0f);
        assertEquals(40.0f, group.rotation().x, 0.0f);
        assertEquals(-30.0f, jawMin, 0.1f);
        assertEquals(30.0f, jawMax, 0.1f);
        // The group's alpha ends at 127.5, half of the flame's full 255.
        assertEquals(127.5f, group.alpha(), 0.0f);
    }

    @Test
    public void smoothValueKeepsItsRangeAndFadeValueStepsAtLeastTheMinimum() {
        SmoothValue smooth = new SmoothValue();
        smooth.setFactor(0.5f);
        smooth.setRange(0.0f, 40.0f);
        smooth.setTarget(30.0f);
        smooth.update();
        // 0 + (30 - 0) * 0.5 = 15.
        assertEquals(15.0f, smooth.getValue(), 0.0f);
        smooth.setTarget(100.0f);
        smooth.update();
        smooth.update();
        // The first step gives 15 + 85 * 0.5 = 57.5, cut to 40; the second gives 70, cut again.
        assertEquals(40.0f, smooth.getValue(), 0.0f);
        smooth.setTarget(-50.0f);
        smooth.update();
        // 40 + (-90) * 0.5 = -5, cut to the range's floor of 0.
        assertEquals(0.0f, smooth.getValue(), 0.0f);

        FadeValue fade = new FadeValue();
        fade.setFactor(0.175f);
        fade.setMinStep(0.5f);
        fade.setTarget(255.0f);
        fade.update();
        // 0 + 255 * 0.175 = 44.625.
        assertEquals(44.625f, fade.getValue(), 0.0001f);
        fade.setTarget(44.0f);
        fade.update();
        // The step (44 - 44.625) * 0.175 is about -0.11, smaller than the minimum, so the value
        // moves 0.5 instead.
        assertEquals(44.125f, fade.getValue(), 0.0001f);
        fade.update();
        // A further 0.5 would pass 44, so the value stops on the target.
        assertEquals(44.0f, fade.getValue(), 0.0f);
    }

    @Test
    public void oscillatorRestsAfterOneSwingAndAnglesCrossTheSeam() {
        Oscillator once = new Oscillator();
        Oscillator looping = new Oscillator();
        for (Oscillator o : new Oscillator[]{once, looping}) {
            o.setPeriod(600.0f);
            o.setAmplitude(10.0f);
        }
        once.setLooping(false);
        // 45 frames are 750 ms: a quarter into the second period.
        for (int frame = 0; frame < 45; frame++) {
            once.update();
            looping.update();
        }
        assertEquals(0.0f, once.getValue(), 0.01f);
        // 750 ms is 600 plus 150, a quarter period, where the looping swing peaks at its amplitude
        // 10 while the one-shot one is back at rest.
        assertEquals(10.0f, looping.getValue(), 0.01f);

        // The target moves by whole turns to the copy nearest the first angle: 10 + 360 = 370 is
        // 20 from 350, 350 - 360 = -10 is 20 from 10, and 90 + 720 = 810 is 85 from 725.
        assertEquals(370.0f, AngleUtils.closestAngle(350.0f, 10.0f), 0.0f);
        assertEquals(-10.0f, AngleUtils.closestAngle(10.0f, 350.0f), 0.0f);
        assertEquals(810.0f, AngleUtils.closestAngle(725.0f, 90.0f), 0.0f);
    }

    @Test
    public void emitterKeepsItsMaximumAndDropsParticlesAtTheEndOfLife() throws IOException {
        // 100 ms is 6 frames; 600 a second is 10 a frame, of which only 5 fit.
        ParticleEmitter emitter = new ParticleEmitter(context(), 5, 100, 8.0f);
        emitter.setEmissionRate(600);
        Object3D node = emitter.getNode();
        emitter.dispatchDraw();
        for (int frame = 0; frame < 6; frame++) {
            emitter.dispatchDraw();
            // Each of the six frames of the 100 ms life shows the capped 5.
            assertEquals(5, node.getSpriteCount());
        }
        // Not continuous: once 5 are emitted in all, none follow the dead ones.
        for (int frame = 0; frame < 10; frame++) {
            emitter.dispatchDraw();
            assertEquals(0, node.getSpriteCount());
        }
    }

    /** After the event, {births in 12 frames, least and greatest y speed among them}. */
    private static float[] births(FireLavaScene scene, Runnable event) {
        // Births are the sprites from the count after one settling frame up to the count 12 frames
        // later, read as those appended in between.
        Object3D node = scene.flameEmitter.getNode();
        event.run();
        frames(scene, 1);
        int before = node.getSpriteCount();
        frames(scene, 12);
        int count = node.getSpriteCount();
        float[] then = node.getSpriteData();
        frames(scene, 1);
        float[] now = node.getSpriteData();
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (int i = before; i < count; i++) {
            // Each sprite holds 8 floats with y at offset 1, so one frame's change in y is its
            // speed.
            min = Math.min(min, now[i * 8 + 1] - then[i * 8 + 1]);
            max = Math.max(max, now[i * 8 + 1] - then[i * 8 + 1]);
        }
        return new float[]{count - before, min, max};
    }

    private static void assertBirths(float[] births, int count, float minSpeed, float maxSpeed) {
        // Counts may be off by one birth; speeds get 0.01 of slack.
        assertEquals(count, births[0], 1.0f);
        assertTrue(births[1] >= minSpeed - 0.01f && births[2] <= maxSpeed + 0.01f);
    }

    private static void frames(FireLavaScene scene, int n) {
        for (int i = 0; i < n; i++) {
            scene.drawFrame(W, H);
        }
    }

    private EngineContext context() throws IOException {
        for (String part : new String[]{"skull", "lava", "flame"}) {
            for (String kind : new String[]{"vsh", "fsh"}) {
                // One stub per part and shader kind, such as fire_theme_lava_vsh, each an empty
                // main, so the scenes have a source for each.
                File file = new File(theme.getRoot(), "fire_theme_" + part + "_" + kind);
                Files.writeString(file.toPath(), "void main() {\n}\n");
            }
        }
        return new EngineContext(theme.getRoot(), W, H, 3.0f);
    }
}
