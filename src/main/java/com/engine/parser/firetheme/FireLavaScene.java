/*
 * Builds and draws a 3D lava landscape: a mountain, a floor, a lava surface and a continuous flame
 * emitter, plus touch-driven particles. Everything hangs off two groups. groundGroup is lowered
 * below the view and then nested under rootGroup, whose per-frame RotateTask turns it from scroll
 * progress and gravity tilt. Four listeners share this scene's package-private fields.
 * PointerMoveListener feeds touches into particles, EmitterStateListener and EmitterFadeListener
 * retune flameEmitter, and LavaTiltListener sets the yawDamper target that RotateTask reads.
 * drawFrame scales to the screen width and renders the root group and the particles separately.
 */
package com.engine.parser.firetheme;

import android.hardware.Sensor;

import com.cmcm.gl.engine.c3dengine.util.Units;
import com.engine.parser.core.EngineContext;
import com.engine.parser.core.anim.SmoothValue;
import com.engine.parser.core.particle.ModelObject;
import com.engine.parser.core.particle.ParticleEmitter;
import com.engine.parser.particle.SceneParent;
import com.engine.parser.core.particle.TouchParticles;
import com.engine.parser.core.scene.InteractiveScene;

public class FireLavaScene extends InteractiveScene {
    /**
     * Touch particles emitted where the pointer moves; they are not a child of any group, so
     * drawFrame renders them on their own.
     */
    TouchParticles particles;

    /**
     * Package-private so the drag and visibility listeners can change its rate and speed after
     * construction.
     */
    ParticleEmitter flameEmitter;
    /**
     * Damped horizontal rotation; RotateTask sets its target from scroll progress and applies it
     * to rootGroup's y rotation.
     */
    SmoothValue rotationDamper;
    /**
     * Damped tilt; LavaTiltListener sets its target and RotateTask applies it to rootGroup's x
     * rotation.
     */
    SmoothValue yawDamper;
    SceneParent rootGroup;
    private ModelObject mountainMesh;
    private SceneParent groundGroup;

    public FireLavaScene(EngineContext theme) {
        super(theme);
        buildScene();
    }

    private void buildScene() {
        rotationDamper = new SmoothValue();
        rotationDamper.setFactor(0.175f);
        yawDamper = new SmoothValue();
        yawDamper.setFactor(0.175f);
        // The 0 to 40 range is set only on the tilt damper, not on rotationDamper, which follows
        // full turns of scroll.
        yawDamper.setRange(0.0f, 40.0f);
        rootGroup = new SceneParent(this.context);
        // RotateTask runs as the root group's frame callback and updates both dampers there.
        rootGroup.setFrameCallback(new RotateTask(this));
        addObject(rootGroup);
        groundGroup = new SceneParent(this.context);
        // Ground content sits at a scaled 600 below the origin, so it stays in place relative to
        // the screen density.
        groundGroup.getPosition().y = -Units.scaled(600.0f);
        addObject(groundGroup);
        ModelObject mountain = new ModelObject(this.context, "fire_theme_bg");
        mountainMesh = mountain;
        mountain.setTexture("theme_fire_mountain");
        mountain.setScale(80.0f);
        mountain.getPosition().y = Units.scaled(-900.0f);
        mountain.setBlending(true);
        rootGroup.addChild(mountain);
        // Each mesh is both added to a group and registered with addObject; the same pattern
        // repeats for floor, lava and emitter.
        addObject(mountain);
        ModelObject floor = new ModelObject(this.context, "fire_theme_floor");
        floor.setTexture("floor_col_grad");
        floor.setShaders("fire_theme_skull_vsh", "fire_theme_skull_fsh");
        floor.setBlending(true);
        floor.setLightPosition(0.0f, 300.0f, 1000.0f);
        floor.setScale(60.0f);
        groundGroup.addChild(floor);
        addObject(floor);
        ModelObject lava = new ModelObject(this.context, "fire_theme_lava");
        lava.setScale(57.0f);
        lava.setTexture("skull_col_grad");
        lava.setShaders("fire_theme_lava_vsh", "fire_theme_lava_fsh");
        lava.setBlending(true);
        lava.setLightPosition(0.0f, 300.0f, 1000.0f);
        groundGroup.addChild(lava);
        addObject(lava);
        // The emitter's start values (rate 20, speed 7, variance 5, set below) are the low state
        // the listeners switch back to.
        flameEmitter = new ParticleEmitter(this.context, 100, 3000, 32.0f);
        flameEmitter.setAngle(0.0f);
        flameEmitter.setAngleVariance(10.0f);
        flameEmitter.setContinuous(true);
        flameEmitter.setSpread(0.0f);
        flameEmitter.setSpreadVariance(10.0f);
        flameEmitter.setFadeOut(true);
        flameEmitter.setSpeed(7.0f);
        flameEmitter.setSpeedVariance(5.0f);
        flameEmitter.setGravity(false);
        // The touch particles below use the same four-color array, so flames and touch sparks
        // share a palette.
        flameEmitter.setColors(new int[]{-5689331, -2406134, -1351670, -1073083});
        flameEmitter.setBlending(true);
        flameEmitter.setEmissionRate(20);
        // The emitter's height is a plain 200, unlike the Units.scaled offsets used for the ground
        // and mountain.
        flameEmitter.getPosition().y = 200.0f;
        groundGroup.addChild(flameEmitter);
        addObject(flameEmitter);
        // Size and velocity go through dpToPx, so touch particles keep the same physical size on
        // any screen density.
        float particleSize = context.getScreenMetrics().dpToPx(32.0f);
        float particleVelocity = context.getScreenMetrics().dpToPx(20.0f);
        particles = new TouchParticles(this.context, 50, particleSize);
        particles.setColors(new int[]{-5689331, -2406134, -1351670, -1073083});
        particles.setVelocityX(0.0f, particleVelocity, true);
        particles.setVelocityY(0.0f, particleVelocity, true);
        particles.setVelocityZ(0.0f, particleVelocity, true);
        addObject(particles);
        // The ground group is nested under rootGroup only after its children are added, so
        // RotateTask's rotation of rootGroup reaches the floor, lava and emitter too.
        rootGroup.addChild(groundGroup);
        registerListeners();
    }

    public void registerListeners() {
        // These four assignments go to fields inherited from InteractiveScene; only the gravity
        // listener is registered through addSensorListener.
        touchListener = new PointerMoveListener(this);
        context.getEventHub().addListener(touchListener);
        dragListener = new EmitterStateListener(this);
        context.getEventHub().addListener(dragListener);
        sensorListener = new LavaTiltListener(this);
        context.getEventHub().addSensorListener(sensorListener, Sensor.TYPE_GRAVITY);
        visibilityListener = new EmitterFadeListener(this);
        context.getEventHub().addListener(visibilityListener);
    }

    @Override
    public void drawFrame(int widthPixels, int heightPixels) {
        // The layout is tuned to a 1080-pixel width, so a 720-pixel-wide surface gives 720 / 1080
        // ≈ 0.667 and a 1440-pixel one gives ≈ 1.333.
        float scale = widthPixels / 1080.0f;
        mountainMesh.setScreenRatio(scale);
        groundGroup.setScreenRatio(scale);
        // Particles are drawn after the root group, on top of the landscape.
        rootGroup.render();
        particles.render();
    }
}
