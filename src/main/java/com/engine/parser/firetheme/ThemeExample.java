/*
 * Runs the fire theme outside the launcher and prints its results, in steps that share one
 * EngineContext, EventHub and DragManager: 60 lava frames, 60 skull frames, a scripted SceneObject
 * taken through touch, drag and a fade animator, a ParticleEmitter set up from a map and a
 * command, then a ClientConfig written with MessageNano and parsed back. Object3D.takeDrawLog is
 * read between steps to count or pick out drawn nodes.
 */
package com.engine.parser.firetheme;

import android.hardware.Sensor;

import com.cmcm.gl.engine.c3dengine.objects.Object3D;
import com.engine.parser.core.DragManager;
import com.engine.parser.core.EngineContext;
import com.engine.parser.core.EventHub;
import com.engine.parser.core.particle.animation.RepeatAnimator;
import com.engine.parser.particle.ParticleEmitter;
import com.engine.parser.particle.SceneObject;
import com.google.ads.cache.ClientConfig;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import theme_engine.script.CommandParser;
import theme_engine.script.CommandParser.ScriptValue;

/**
 * Plays the launcher's part for the fire theme: creates the EngineContext for a 1080x1920 screen
 * over a theme folder (the first argument, src/main/theme by default), reports the launcher's
 * events, draws frames and prints what the project computed.
 */
public class ThemeExample {
    private static final int WIDTH = 1080;
    private static final int HEIGHT = 1920;

    public static void main(String[] args) throws InvalidProtocolBufferNanoException {
        // The first argument, if any, names the theme folder to read.
        File folder = new File(args.length > 0 ? args[0] : "src/main/theme");
        EngineContext context = new EngineContext(folder, WIDTH, HEIGHT, 3.0f);
        EventHub hub = context.getEventHub();
        DragManager drag = context.getDragManager();

        FireLavaScene lava = new FireLavaScene(context);
        // A quarter turn of the home screen, which FireThemeTest expects to turn the root's y
        // rotation to 90 degrees.
        lava.setScrollProgress(0.25f);
        hub.sensorChanged(Sensor.TYPE_GRAVITY, new float[]{0.0f, 4.89f, 5.0f});
        hub.show();
        drag.hide();
        // Only the last 10 frames move the touch, x stepping by 20 from 500 at frame 50 to 680 at
        // frame 59, just before the counts print.
        for (int i = 0; i < 60; i++) {
            if (i >= 50) {
                hub.touchMove(500.0f + 20.0f * (i - 50), 800.0f);
            }
            lava.drawFrame(WIDTH, HEIGHT);
        }
        List<Object3D> drawn = Object3D.takeDrawLog();
        System.out.printf("lava: root rotation x=%.2f y=%.2f; %d node draws in 60 frames; "
                        + "flame emitter drew %d particles, touch trail %d%n",
                lava.rootGroup.getRotation().x, lava.rootGroup.getRotation().y, drawn.size(),
                lava.flameEmitter.getNode().getSpriteCount(), lava.particles.getNode().getSpriteCount());

        FireSkullScene skull = new FireSkullScene(context);
        hub.sensorChanged(Sensor.TYPE_GRAVITY, new float[]{0.0f, 4.89f, 5.0f});
        hub.show();
        for (int i = 0; i < 60; i++) {
            // Taking the log before each frame leaves only the final frame's draws for after the
            // loop.
            Object3D.takeDrawLog();
            skull.draw(WIDTH, HEIGHT, 0.5f);
        }
        drawn = Object3D.takeDrawLog();
        // A skull frame draws its group first and the flame last, so these reads pick both out.
        Object3D group = drawn.get(0);
        Object3D flame = drawn.get(drawn.size() - 1);
        System.out.printf("skull: group rotation x=%.2f y=%.2f alpha=%.1f; flame alpha=%.1f%n",
                group.rotation().x, group.rotation().y, group.alpha(), flame.alpha());

        SceneObject object = new SceneObject(context, new Object3D(200.0f, 200.0f));
        Map<String, String> attributes = new HashMap<>();
        attributes.put(SceneObject.SCALE, "1");
        attributes.put(SceneObject.Z, "10");
        SceneObject.applyProperties(attributes, object);
        object.loadScript("touch_object.script");
        // Registering with the hub lets the touches below reach the object.
        hub.addObject(object);
        print("object after init", object);
        hub.touchDown(440.0f, 910.0f);
        print("object after touch down", object);
        hub.touchMove(700.0f, 800.0f);
        print("object after touch move", object);
        hub.touchUp(700.0f, 800.0f);
        print("object after touch up", object);
        drag.iconStartDrag();
        print("object after icon drag", object);
        drag.iconEndDrag();
        // A repeat animator taking alpha from 0 to 255 over 500, passed to the script-facing
        // invoke wrapped as an object value.
        object.invoke(SceneObject.ADD_REPEAT_ANIMATOR,
                new ScriptValue(new RepeatAnimator(SceneObject.SET_ALPHA, 0.0f, 255.0f, 500.0f)), new ScriptValue(2.0f));
        // At the 60 frames a second FireThemeTest counts by, 15 frames are 250 ms, half the
        // animator's 500.
        for (int i = 0; i < 15; i++) {
            object.dispatchDraw();
        }
        print("object after 15 frames of a fade animator", object);

        ParticleEmitter sparks = new ParticleEmitter(context, "sparks", 0);
        Map<String, String> map = new HashMap<>();
        map.put(ParticleEmitter.PARTICLES_MAX, "20");
        map.put(ParticleEmitter.GENERATOR_INTERVAL, "0");
        map.put(ParticleEmitter.EMITTER_COUNT, "4");
        map.put(ParticleEmitter.PARTICLE_START_COLOR, "#ff8000");
        ParticleEmitter.applyMap(map, sparks);
        // The text 12 matches CommandParser's number pattern, so the command carries the number
        // 12, sent after the map's 20 and before commit.
        sparks.runCommand(ParticleEmitter.SET_MAX_PARTICLES, new CommandParser.Value("12"));
        sparks.commit();
        for (int i = 0; i < 10; i++) {
            sparks.dispatchDraw();
        }
        System.out.printf("sparks: %d particles drawn in the last frame%n", sparks.getNode().getSpriteCount());

        ClientConfig config = new ClientConfig();
        config.timestamp = 1700000000000L;
        config.type = 2;
        config.enabled = false;
        config.count = 31;
        byte[] bytes = MessageNano.toByteArray(config);
        ClientConfig parsed = ClientConfig.parseFrom(bytes);
        System.out.printf("client config written as %d bytes %s:%n%sparsed back:%n%s", bytes.length, toHex(bytes),
                config, parsed);
    }

    private static void print(String step, SceneObject object) {
        System.out.printf("%s: x=%.1f y=%.1f z=%.1f alpha=%.1f%n", step, object.getPosition().x,
                object.getPosition().y, object.getPosition().z, object.getAlpha());
    }

    /**
     * Each byte becomes two lowercase hex digits; a negative byte is formatted unsigned, so -1
     * gives ff and 10 gives 0a.
     */
    private static String toHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
