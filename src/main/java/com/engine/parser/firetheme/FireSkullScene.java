/*
 * Draws a rotating 3D skull with a moving jaw and a flame that fades in and out. createSkull
 * builds a group of three meshes, and initScene sets up two oscillators, a tilt damper and a fade
 * value. It also registers SkullTiltListener and FadeListener, which write the damper and fade
 * targets. Each draw call copies the current values onto the meshes, then steps every animator
 * once, scales to the screen width and renders the group. Animation therefore advances once per
 * draw call, not by elapsed time.
 */
package com.engine.parser.firetheme;

import android.hardware.Sensor;

import com.engine.parser.core.EngineContext;
import com.engine.parser.core.anim.FadeValue;
import com.engine.parser.core.anim.Oscillator;
import com.engine.parser.core.anim.SmoothValue;
import com.engine.parser.core.particle.ModelObject;
import com.engine.parser.particle.SceneParent;
import com.engine.parser.core.scene.SimpleScene;

public class FireSkullScene extends SimpleScene {
    private ModelObject jawMesh;
    private Oscillator jawAnimation;
    /**
     * Package-private so FadeListener can set its target; its value becomes the flame mesh's
     * alpha.
     */
    FadeValue fadeAnimation;
    private Oscillator spinAnimation;
    private ModelObject skullMesh;
    private ModelObject flameMesh;
    private SceneParent skullGroup;

    /**
     * Package-private so SkullTiltListener can set its target; its value becomes the skull group's
     * x rotation.
     */
    SmoothValue tiltDamper;

    public FireSkullScene(EngineContext theme) {
        super(theme);
        initScene();
    }

    private void createSkull() {
        skullGroup = new SceneParent(this.context);
        skullGroup.setScale(70.0f);
        // The group's per-frame callback does nothing; all skull motion is applied in draw
        // instead.
        skullGroup.setFrameCallback(new NoOpTask(this));
        addObject(skullGroup);
        skullMesh = new ModelObject(this.context, "fire_theme_skull");
        skullMesh.setTexture("skull_col_grad");
        skullMesh.setBlending(true);
        skullMesh.setLightPosition(0.0f, 300.0f, 1000.0f);
        skullMesh.setShaders("fire_theme_skull_vsh", "fire_theme_skull_fsh");
        addObject(this.skullMesh);
        jawMesh = new ModelObject(this.context, "fire_theme_jaw");
        jawMesh.setTexture("skull_col_grad");
        jawMesh.setBlending(true);
        jawMesh.setLightPosition(0.0f, 300.0f, 1000.0f);
        jawMesh.setShaders("fire_theme_skull_vsh", "fire_theme_skull_fsh");
        addObject(this.jawMesh);
        flameMesh = new ModelObject(this.context, "fire_theme_flame");
        flameMesh.setTexture("flame_col_grad");
        flameMesh.setShaders("fire_theme_flame_vsh", "fire_theme_flame_fsh");
        flameMesh.setBlending(true);
        flameMesh.getPosition().y = -4.5f;
        flameMesh.setLightPosition(0.0f, 300.0f, 1000.0f);
        // The flame starts fully transparent and only appears once FadeListener raises the fade
        // target to 255.
        flameMesh.setAlpha(0.0f);
        addObject(this.flameMesh);
        skullGroup.addChild(skullMesh);
        skullGroup.addChild(jawMesh);
        // All three meshes are children of skullGroup, so its scale, rotation and alpha apply to
        // the whole skull.
        skullGroup.addChild(flameMesh);
    }

    public void initScene() {
        createSkull();
        jawAnimation = new Oscillator();
        jawAnimation.setPeriod(3000.0f);
        jawAnimation.setAmplitude(30.0f);
        // The jaw oscillator is set not to loop, while the spin oscillator keeps its default
        // looping setting.
        jawAnimation.setLooping(false);
        spinAnimation = new Oscillator();
        spinAnimation.setPeriod(5000.0f);
        spinAnimation.setAmplitude(20.0f);
        tiltDamper = new SmoothValue();
        tiltDamper.setFactor(0.175f);
        tiltDamper.setRange(0.0f, 40.0f);
        fadeAnimation = new FadeValue();
        fadeAnimation.setFactor(0.175f);
        fadeAnimation.setMinStep(0.5f);
        // The listeners are registered inline and not kept in fields.
        context.getEventHub().addSensorListener(new SkullTiltListener(this), Sensor.TYPE_GRAVITY);
        context.getEventHub().addListener(new FadeListener(this));
    }

    @Override
    public void draw(int widthPixels, int heightPixels, float xOffset) {
        // The values are read before update, so each frame shows the state from the previous step
        // and the first frame shows the starting values.
        flameMesh.setAlpha(fadeAnimation.getValue());
        skullGroup.getRotation().x = tiltDamper.getValue();
        skullGroup.getRotation().y = spinAnimation.getValue();
        // The jaw gets only an x rotation of its own, on top of the group's tilt and spin.
        jawMesh.getRotation().x = jawAnimation.getValue();
        tiltDamper.update();
        jawAnimation.update();
        spinAnimation.update();
        fadeAnimation.update();
        // The skull is tuned to a 1032-pixel width, for example 1080 / 1032 ≈ 1.047.
        skullGroup.setScreenRatio(widthPixels / 1032.0f);
        skullGroup.render();
        // Alpha is set after render, so the new value shows on the next frame; xOffset 1 gives 255
        // and 0.5 gives 127.5.
        skullGroup.setAlpha(255.0f * xOffset);
    }
}
