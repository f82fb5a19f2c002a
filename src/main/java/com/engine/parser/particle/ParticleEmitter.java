/*
 * Exposes a particle emitter to theme descriptions and script commands by forwarding every setting
 * to a ParticleConfig, which it creates in its constructor and hands to ParticleElement as the
 * element's data. Settings arrive by two paths. applyMap reads string attributes, converts each to
 * its number, boolean or color type, calls the matching setter and ends with commit. runCommand
 * matches a script command name and passes its already-typed parameters to the same setters. Each
 * setter writes only to the shared config, so both paths lead to one state, and draw and reset run
 * the parent's work before the config's.
 */
package com.engine.parser.particle;

import android.graphics.Color;

import com.cmcm.gl.engine.graphics.ColorValue;
import com.engine.parser.core.EngineContext;
import com.engine.parser.core.particle.model.config.ParticleConfig;

import java.util.Map;

import theme_engine.script.CommandParser;

/**
 * Extends ParticleElement so that the parent's static applyMap and its runCommand still run for
 * emitters. This class handles the emitter-specific keys and commands on top of them.
 */
public class ParticleEmitter extends ParticleElement {

  /**
   * Two families of names share this block. Lowercase keys such as particleWidth are attribute
   * names that applyMap reads from a map. Names starting with set, start or kill are command names
   * matched in runCommand. Callers must send the string values, not the constant names, and a
   * match needs exact, case-sensitive equality.
   */
  public static final String PARTICLE_HEIGHT_VARIANCE = "particleHeightVariance";
  public static final String PARTICLE_START_SPEED_Z_MAX = "particleStartSpeedZMax";
  public static final String SET_PARTICLE_FADING_IN_ANIMATION_TIME = "setParticleFadingInAnimationTime";
  public static final String SET_PARTICLE_START_SPEED_Y_MIN = "setParticleStartSpeedYMin";
  public static final String PARTICLE_START_POSITION_Z_MAX = "particleStartPositionZMax";
  public static final String SET_PARTICLE_GRAVITY_Y = "setParticleGravityY";
  public static final String IS_PARTICLE_CROSS_FLIP = "isParticleCrossFlip";
  public static final String SET_EMITTER_PARTICLE_COUNT = "setEmitterParticleCount";
  public static final String SET_PARTICLE_ABS_ANGULAR_SPEED_Z = "setParticleAbsAngularSpeedZ";
  public static final String SET_PARTICLE_HEIGHT_VARIANCE = "setParticleHeightVariance";
  public static final String START_EMITTER = "startEmitter";
  public static final String PARTICLE_START_ALPHA_MAX = "particleStartAlphaMax";
  public static final String PARTICLES_MAX = "particlesMax";
  public static final String PARTICLE_START_POSITION_Z_MIN = "particleStartPositionZMin";
  public static final String SET_PARTICLE_END_COLOR = "setParticleEndColor";
  public static final String PARTICLE_START_POSITION_Y_MIN = "particleStartPositionYMin";
  public static final String SET_PARTICLE_WIDTH = "setParticleWidth";
  public static final String PARTICLE_WIDTH_VARIANCE = "particleWidthVariance";
  public static final String SET_PARTICLE_START_ALPHA_MIN = "setParticleStartAlphaMin";
  public static final String SET_IS_TEXTURE_DOUBLE_SIDE = "setIsTextureDoubleSide";
  public static final String PARTICLE_FLOATING_SPEED_X = "particleFloatingSpeedX";
  public static final String SET_PARTICLE_LIFESPAN = "setParticleLifespan";
  public static final String PARTICLE_FADING_IN_ANIMATION_TIME = "particleFadingInAnimationTime";
  public static final String SET_PARTICLE_ABS_ANGULAR_SPEED_Y = "setParticleAbsAngularSpeedY";
  public static final String KILL_ALL_PARTICLE_ITEMS = "killAllParticleItems";
  public static final String SET_PARTICLE_END_SIZE_SCALE = "setParticleEndSizeScale";
  public static final String SET_PARTICLE_START_POSITION_X_MAX = "setParticleStartPositionXMax";
  public static final String SET_PARTICLE_WIDTH_VARIANCE = "setParticleWidthVariance";
  public static final String SET_PARTICLE_ABS_ANGULAR_SPEED_X_VARIANCE = "setParticleAbsAngularSpeedXVariance";
  public static final String PARTICLE_START_SPEED_Z_MIN = "particleStartSpeedZMin";
  public static final String SET_PARTICLE_LIFE_VARIANCE = "setParticleLifeVariance";
  public static final String SET_PARTICLE_FLOATING_SPEED_X_VARIANCE = "setParticleFloatingSpeedXVariance";
  public static final String SET_PARTICLE_START_ROTATION_MAX = "setParticleStartRotationMax";
  public static final String SET_PARTICLE_START_POSITION_Y_MIN = "setParticleStartPositionYMin";
  public static final String SET_PARTICLE_FLOATING_SPEED_Y_VARIANCE = "setParticleFloatingSpeedYVariance";
  public static final String PARTICLE_START_ROTATION_MAX = "particleStartRotationMax";
  public static final String SET_PARTICLE_FLOATING_SPEED_X = "setParticleFloatingSpeedX";
  public static final String SET_PARTICLE_START_ROTATION_MIN = "setParticleStartRotationMin";
  public static final String SET_PARTICLE_FLOATING_SPEED_Y = "setParticleFloatingSpeedY";
  public static final String SET_PARTICLE_ABS_ANGULAR_SPEED_Z_VARIANCE = "setParticleAbsAngularSpeedZVariance";
  public static final String SET_GENERATOR_PERCENTAGE_PER_FRAME = "setGeneratorPercentagePerFrame";
  public static final String SET_PARTICLE_HEIGHT = "setParticleHeight";
  public static final String PARTICLE_END_SIZE_SCALE = "particleEndSizeScale";
  public static final String PARTICLE_END_SIZE_SCALE_VARIANCE = "particleEndSizeScaleVariance";
  public static final String SET_PARTICLE_FLOATING_SPEED_X_VARIANCE_2 = "setParticleFloatingSpeedXVariance";
  public static final String SET_PARTICLE_TYPE = "setParticleType";
  public static final String SET_PARTICLE_START_SPEED_X_MIN = "setParticleStartSpeedXMin";
  public static final String GENERATOR_PERCENTAGE_PER_FRAME = "generatorPercentagePerFrame";
  public static final String SET_PARTICLE_START_POSITION_Z_MAX = "setParticleStartPositionZMax";
  public static final String PARTICLE_START_SIZE_SCALE = "particleStartSizeScale";
  public static final String SET_PARTICLE_GRAVITY_X = "setParticleGravityX";
  public static final String SET_IS_PARTICLE_CROSS_FLIP = "setIsParticleCrossFlip";
  public static final String PARTICLE_LIFESPAN = "particleLifespan";
  public static final String PARTICLE_GRAVITY_Z = "particleGravityZ";
  public static final String PARTICLE_FLOATING_SPEED_Y = "particleFloatingSpeedY";
  public static final String SET_PARTICLE_START_POSITION_Z_MIN = "setParticleStartPositionZMin";
  public static final String SET_PARTICLE_START_SIZE_SCALE = "setParticleStartSizeScale";
  public static final String PARTICLE_START_SPEED_X_MAX = "particleStartSpeedXMax";
  public static final String SET_PARTICLE_START_SPEED_X_MAX = "setParticleStartSpeedXMax";
  public static final String IS_PARTICLE_SQUARE_SIZE = "isParticleSquareSize";
  public static final String SET_PARTICLE_END_SIZE_SCALE_VARIANCE = "setParticleEndSizeScaleVariance";
  public static final String SET_PARTICLE_START_ALPHA_MAX = "setParticleStartAlphaMax";
  public static final String PARTICLE_END_COLOR = "particleEndColor";
  public static final String SET_PARTICLE_FADING_OUT_ANIMATION_TIME = "setParticleFadingOutAnimationTime";
  public static final String SET_PARTICLE_ABS_ANGULAR_SPEED_Y_VARIANCE = "setParticleAbsAngularSpeedYVariance";
  public static final String SET_GENERATOR_INTERVAL = "setGeneratorInterval";
  public static final String PARTICLE_START_POSITION_X_MIN = "particleStartPositionXMin";
  public static final String PARTICLE_START_POSITION_X_MAX = "particleStartPositionXMax";
  public static final String PARTICLE_START_COLOR = "particleStartColor";
  public static final String SET_PARTICLE_GRAVITY_Z = "setParticleGravityZ";
  public static final String SET_PARTICLE_START_POSITION_Y_MAX = "setParticleStartPositionYMax";
  public static final String START_BOOSTING = "startBoosting";
  public static final String SET_PARTICLE_START_SPEED_Z_MIN = "setParticleStartSpeedZMin";
  public static final String SET_PARTICLE_START_COLOR = "setParticleStartColor";
  public static final String GENERATOR_INTERVAL = "generatorInterval";
  public static final String PARTICLE_FLOATING_SPEED_Y_VARIANCE = "particleFloatingSpeedYVariance";
  public static final String PARTICLE_FLOATING_SPEED_X_VARIANCE = "particleFloatingSpeedXVariance";
  public static final String PARTICLE_START_SPEED_Y_MIN = "particleStartSpeedYMin";
  public static final String SET_MAX_PARTICLES = "setMaxParticles";
  public static final String SET_PARTICLE_START_SPEED_Z_MAX = "setParticleStartSpeedZMax";
  public static final String PARTICLE_FADING_OUT_ANIMATION_TIME = "particleFadingOutAnimationTime";
  public static final String SET_PARTICLE_START_SIZE_SCALE_VARIANCE = "setParticleStartSizeScaleVariance";
  public static final String PARTICLE_GRAVITY_X = "particleGravityX";
  public static final String PARTICLE_START_POSITION_Y_MAX = "particleStartPositionYMax";
  public static final String EMITTER_COUNT = "emitterCount";
  public static final String PARTICLE_START_SPEED_Y_MAX = "particleStartSpeedYMax";
  public static final String PARTICLE_HEIGHT = "particleHeight";
  public static final String PARTICLE_LIFE_VARIANCE = "particleLifeVariance";
  public static final String SET_PARTICLE_START_POSITION_X_MIN = "setParticleStartPositionXMin";
  public static final String PARTICLE_START_ROTATION_MIN = "particleStartRotationMin";
  public static final String PARTICLE_GRAVITY_Y = "particleGravityY";
  public static final String TYPE = "type";
  public static final String PARTICLE_WIDTH = "particleWidth";
  public static final String PARTICLE_TYPE = "particleType";
  public static final String PARTICLE_START_SPEED_X_MIN = "particleStartSpeedXMin";
  public static final String SET_PARTICLE_START_SPEED_Y_MAX = "setParticleStartSpeedYMax";
  public static final String PARTICLE_START_ALPHA_MIN = "particleStartAlphaMin";
  public static final String SET_IS_PARTICLE_SQUARE_SIZE = "setIsParticleSquareSize";
  public static final String PARTICLE_START_SIZE_SCALE_VARIANCE = "particleStartSizeScaleVariance";
  public static final String SET_IS_PARTICLE_DISAPPEARED_IF_OUTOFSCREEN = "setIsParticleDisappearedIfOutofScreen";
  public static final String SET_PARTICLE_ABS_ANGULAR_SPEED_X = "setParticleAbsAngularSpeedX";
  /**
   * Same object as the inherited data field, kept with its concrete type so the setters can reach
   * ParticleConfig methods without a cast each time. It is final and assigned once in the
   * constructor.
   */
  private final ParticleConfig config;

  /**
   * The name and group id go only into the new ParticleConfig; this class keeps no copy of them.
   */
  public ParticleEmitter(EngineContext engineContext, String name, int groupId) {
    super(engineContext, new ParticleConfig(name, groupId));
    // This cast expects data to hold the ParticleConfig passed to super above. draw calls data
    // while the setters call config, so both names must refer to one instance.
    config = (ParticleConfig) data;
  }

  /**
   * Applies the string attributes of the map to the emitter and commits them.
   */
  public static ParticleEmitter applyMap(Map map, ParticleEmitter particleEmitter) {
    // A null emitter or a null map returns the emitter argument unchanged, so a null emitter comes
    // back as null, and nothing is parsed or committed.
    if (particleEmitter == null || map == null) {
      return particleEmitter;
    }
    // The shared element attributes are applied first through the parent's static applyMap. Its
    // result is cast back to ParticleEmitter, so anything other than a ParticleEmitter there
    // throws ClassCastException.
    particleEmitter = (ParticleEmitter) ParticleElement.applyMap(map, particleEmitter);
    // Every map value is cast to String before parsing, so a non-String value throws
    // ClassCastException. A color must be in a form Color.parseColor accepts, such as #RRGGBB or
    // #AARRGGBB. Otherwise an IllegalArgumentException ends the method before commit is reached.
    if (map.containsKey(PARTICLE_END_COLOR)) {
      particleEmitter.setParticleEndColor(new ColorValue(
          Color.parseColor((String) map.get(PARTICLE_END_COLOR))));
    }
    // Integer fields go through Integer.parseInt, so a value such as "200.0" throws
    // NumberFormatException. Float fields use Float.parseFloat, which accepts "200", "2.5" and
    // exponent forms.
    if (map.containsKey(PARTICLES_MAX)) {
      particleEmitter.setMaxParticles(Integer.parseInt((String) map.get(PARTICLES_MAX)));
    }
    if (map.containsKey(GENERATOR_INTERVAL)) {
      particleEmitter.setGeneratorInterval(Integer.parseInt(
          (String) map.get(GENERATOR_INTERVAL)));
    }
    if (map.containsKey(GENERATOR_PERCENTAGE_PER_FRAME)) {
      particleEmitter.setGeneratorPercentagePerFrame(Float.parseFloat(
          (String) map.get(GENERATOR_PERCENTAGE_PER_FRAME)));
    }
    // Lifespan parses as an int while the life variance on the next key parses as a float, so
    // "1.5" is accepted for the variance but not for the lifespan.
    if (map.containsKey(PARTICLE_LIFESPAN)) {
      particleEmitter.setParticleLifespan(Integer.parseInt(
          (String) map.get(PARTICLE_LIFESPAN)));
    }
    if (map.containsKey(PARTICLE_LIFE_VARIANCE)) {
      particleEmitter.setParticleLifeVariance(Float.parseFloat(
          (String) map.get(PARTICLE_LIFE_VARIANCE)));
    }
    // Position, speed and rotation come in min and max pairs whose two sides are read and set
    // independently. A map that gives only one side leaves the other at whatever the config
    // already holds.
    if (map.containsKey(PARTICLE_START_POSITION_X_MIN)) {
      particleEmitter.setParticleStartPositionXMin(Float.parseFloat(
          (String) map.get(PARTICLE_START_POSITION_X_MIN)));
    }
    if (map.containsKey(PARTICLE_START_POSITION_X_MAX)) {
      particleEmitter.setParticleStartPositionXMax(Float.parseFloat(
          (String) map.get(PARTICLE_START_POSITION_X_MAX)));
    }
    if (map.containsKey(PARTICLE_START_POSITION_Y_MIN)) {
      particleEmitter.setParticleStartPositionYMin(Float.parseFloat(
          (String) map.get(PARTICLE_START_POSITION_Y_MIN)));
    }
    if (map.containsKey(PARTICLE_START_POSITION_Y_MAX)) {
      particleEmitter.setParticleStartPositionYMax(Float.parseFloat(
          (String) map.get(PARTICLE_START_POSITION_Y_MAX)));
    }
    if (map.containsKey(PARTICLE_START_POSITION_Z_MIN)) {
      particleEmitter.setParticleStartPositionZMin(Float.parseFloat(
          (String) map.get(PARTICLE_START_POSITION_Z_MIN)));
    }
    if (map.containsKey(PARTICLE_START_POSITION_Z_MAX)) {
      particleEmitter.setParticleStartPositionZMax(Float.parseFloat(
          (String) map.get(PARTICLE_START_POSITION_Z_MAX)));
    }
    if (map.containsKey(PARTICLE_START_SPEED_X_MIN)) {
      particleEmitter.setParticleStartSpeedXMin(Float.parseFloat(
          (String) map.get(PARTICLE_START_SPEED_X_MIN)));
    }
    if (map.containsKey(PARTICLE_START_SPEED_X_MAX)) {
      particleEmitter.setParticleStartSpeedXMax(Float.parseFloat(
          (String) map.get(PARTICLE_START_SPEED_X_MAX)));
    }
    if (map.containsKey(PARTICLE_START_SPEED_Y_MIN)) {
      particleEmitter.setParticleStartSpeedYMin(Float.parseFloat(
          (String) map.get(PARTICLE_START_SPEED_Y_MIN)));
    }
    if (map.containsKey(PARTICLE_START_SPEED_Y_MAX)) {
      particleEmitter.setParticleStartSpeedYMax(Float.parseFloat(
          (String) map.get(PARTICLE_START_SPEED_Y_MAX)));
    }
    if (map.containsKey(PARTICLE_START_SPEED_Z_MIN)) {
      particleEmitter.setParticleStartSpeedZMin(Float.parseFloat(
          (String) map.get(PARTICLE_START_SPEED_Z_MIN)));
    }
    if (map.containsKey(PARTICLE_START_SPEED_Z_MAX)) {
      particleEmitter.setParticleStartSpeedZMax(Float.parseFloat(
          (String) map.get(PARTICLE_START_SPEED_Z_MAX)));
    }
    if (map.containsKey(PARTICLE_START_ROTATION_MIN)) {
      particleEmitter.setParticleStartRotationMin(Float.parseFloat(
          (String) map.get(PARTICLE_START_ROTATION_MIN)));
    }
    if (map.containsKey(PARTICLE_START_ROTATION_MAX)) {
      particleEmitter.setParticleStartRotationMax(Float.parseFloat(
          (String) map.get(PARTICLE_START_ROTATION_MAX)));
    }
    if (map.containsKey(PARTICLE_FADING_IN_ANIMATION_TIME)) {
      particleEmitter.setParticleFadingInAnimationTime(Integer.parseInt(
          (String) map.get(PARTICLE_FADING_IN_ANIMATION_TIME)));
    }
    if (map.containsKey(PARTICLE_FADING_OUT_ANIMATION_TIME)) {
      particleEmitter.setParticleFadingOutAnimationTime(Integer.parseInt(
          (String) map.get(PARTICLE_FADING_OUT_ANIMATION_TIME)));
    }
    // Width, height and their variances are separate keys, each forwarded on its own; the
    // square-size flag below is a further independent attribute.
    if (map.containsKey(PARTICLE_WIDTH)) {
      particleEmitter.setParticleWidth(Float.parseFloat(
          (String) map.get(PARTICLE_WIDTH)));
    }
    if (map.containsKey(PARTICLE_WIDTH_VARIANCE)) {
      particleEmitter.setParticleWidthVariance(Float.parseFloat(
          (String) map.get(PARTICLE_WIDTH_VARIANCE)));
    }
    if (map.containsKey(PARTICLE_HEIGHT)) {
      particleEmitter.setParticleHeight(Float.parseFloat(
          (String) map.get(PARTICLE_HEIGHT)));
    }
    if (map.containsKey(PARTICLE_HEIGHT_VARIANCE)) {
      particleEmitter.setParticleHeightVariance(Float.parseFloat(
          (String) map.get(PARTICLE_HEIGHT_VARIANCE)));
    }
    // Boolean.parseBoolean yields true only for "true" in any letter case. "yes", "1" or an empty
    // string all give false rather than an error.
    if (map.containsKey(IS_PARTICLE_SQUARE_SIZE)) {
      particleEmitter.setIsParticleSquareSize(Boolean.parseBoolean(
          (String) map.get(IS_PARTICLE_SQUARE_SIZE)));
    }
    if (map.containsKey(IS_PARTICLE_CROSS_FLIP)) {
      particleEmitter.setIsParticleCrossFlip(Boolean.parseBoolean(
          (String) map.get(IS_PARTICLE_CROSS_FLIP)));
    }
    if (map.containsKey(PARTICLE_START_SIZE_SCALE)) {
      particleEmitter.setParticleStartSizeScale(Float.parseFloat(
          (String) map.get(PARTICLE_START_SIZE_SCALE)));
    }
    if (map.containsKey(PARTICLE_START_SIZE_SCALE_VARIANCE)) {
      particleEmitter.setParticleStartSizeScaleVariance(Float.parseFloat(
          (String) map.get(PARTICLE_START_SIZE_SCALE_VARIANCE)));
    }
    if (map.containsKey(PARTICLE_END_SIZE_SCALE)) {
      particleEmitter.setParticleEndSizeScale(Float.parseFloat(
          (String) map.get(PARTICLE_END_SIZE_SCALE)));
    }
    if (map.containsKey(PARTICLE_END_SIZE_SCALE_VARIANCE)) {
      particleEmitter.setParticleEndSizeScaleVariance(Float.parseFloat(
          (String) map.get(PARTICLE_END_SIZE_SCALE_VARIANCE)));
    }
    if (map.containsKey(PARTICLE_GRAVITY_X)) {
      particleEmitter.setParticleGravityX(Float.parseFloat(
          (String) map.get(PARTICLE_GRAVITY_X)));
    }
    if (map.containsKey(PARTICLE_GRAVITY_Y)) {
      particleEmitter.setParticleGravityY(Float.parseFloat(
          (String) map.get(PARTICLE_GRAVITY_Y)));
    }
    if (map.containsKey(PARTICLE_GRAVITY_Z)) {
      particleEmitter.setParticleGravityZ(Float.parseFloat(
          (String) map.get(PARTICLE_GRAVITY_Z)));
    }
    if (map.containsKey(PARTICLE_FLOATING_SPEED_X)) {
      particleEmitter.setParticleFloatingSpeedX(Float.parseFloat(
          (String) map.get(PARTICLE_FLOATING_SPEED_X)));
    }
    if (map.containsKey(PARTICLE_FLOATING_SPEED_X_VARIANCE)) {
      particleEmitter.setParticleFloatingSpeedXVariance(Float.parseFloat(
          (String) map.get(PARTICLE_FLOATING_SPEED_X_VARIANCE)));
    }
    if (map.containsKey(PARTICLE_FLOATING_SPEED_Y)) {
      particleEmitter.setParticleFloatingSpeedY(Float.parseFloat(
          (String) map.get(PARTICLE_FLOATING_SPEED_Y)));
    }
    if (map.containsKey(PARTICLE_FLOATING_SPEED_Y_VARIANCE)) {
      particleEmitter.setParticleFloatingSpeedYVariance(Float.parseFloat(
          (String) map.get(PARTICLE_FLOATING_SPEED_Y_VARIANCE)));
    }
    // The start color uses the same Color.parseColor conversion as the end color, so the same
    // accepted forms and the same exception apply.
    if (map.containsKey(PARTICLE_START_COLOR)) {
      particleEmitter.setParticleStartColor(new ColorValue(
          Color.parseColor((String) map.get(PARTICLE_START_COLOR))));
    }
    // Alpha bounds parse as integers, so a value like "127.5" throws NumberFormatException here.
    if (map.containsKey(PARTICLE_START_ALPHA_MIN)) {
      particleEmitter.setParticleStartAlphaMin(Integer.parseInt(
          (String) map.get(PARTICLE_START_ALPHA_MIN)));
    }
    if (map.containsKey(PARTICLE_START_ALPHA_MAX)) {
      particleEmitter.setParticleStartAlphaMax(Integer.parseInt(
          (String) map.get(PARTICLE_START_ALPHA_MAX)));
    }
    // The particle type string is passed through without any conversion.
    if (map.containsKey(PARTICLE_TYPE)) {
      particleEmitter.setParticleType((String) map.get(PARTICLE_TYPE));
    }
    // The attribute key is emitterCount, while the setter and the script command use
    // setEmitterParticleCount; a map must use the shorter key.
    if (map.containsKey(EMITTER_COUNT)) {
      particleEmitter.setEmitterParticleCount(Integer.parseInt((String) map.get(EMITTER_COUNT)));
    }
    // commit is reached only when every present key parsed without an exception. If a parse
    // throws, the setters already called have written to the config, but this commit does not run.
    particleEmitter.commit();
    return particleEmitter;
  }

  /**
   * Each of these setters forwards its argument unchanged to the ParticleConfig setter of the same
   * name. The emitter itself stores nothing, so any value must be read back from the config.
   */
  public void setParticleStartSizeScaleVariance(float value) {
    config.setParticleStartSizeScaleVariance(value);
  }

  public void setParticleStartRotationMax(float value) {
    config.setParticleStartRotationMax(value);
  }

  public void setParticleAbsAngularSpeedXVariance(float value) {
    config.setParticleAbsAngularSpeedXVariance(value);
  }

  public void setParticleGravityZ(float value) {
    config.setParticleGravityZ(value);
  }

  public void setParticleLifeVariance(float value) {
    config.setParticleLifeVariance(value);
  }

  /**
   * Collapses the start position range to a single point and draws.
   */
  public void startEmitter(float positionX, float positionY) {
    // Setting the min and max of X and Y to the same coordinates narrows the start-position range
    // to a single point. For example, startEmitter(120, 300) gives XMin = XMax = 120 and YMin =
    // YMax = 300. The Z range is left as it was, and the narrowed X and Y ranges stay in the
    // config after the call until they are set again.
    config.setParticleStartPositionXMin(positionX);
    config.setParticleStartPositionXMax(positionX);
    config.setParticleStartPositionYMin(positionY);
    config.setParticleStartPositionYMax(positionY);
    // Draws through the config directly rather than through this class's draw override, so
    // super.draw and dispatchDraw are not run on this path.
    config.draw();
  }

  public void setGeneratorInterval(int value) {
    config.setGeneratorInterval(value);
  }

  public void setParticleStartColor(ColorValue value) {
    config.setParticleStartColor(value);
  }

  public void setIsParticleCrossFlip(boolean b) {
    config.setIsParticleCrossFlip(b);
  }

  /**
   * The argument is named textureKey and goes to the config unchanged. applyMap and the
   * setParticleType command both supply it as a plain string.
   */
  public void setParticleType(String textureKey) {
    config.setParticleType(textureKey);
  }

  public void setParticleEndSizeScaleVariance(float value) {
    config.setParticleEndSizeScaleVariance(value);
  }

  /**
   * The parent's reset runs first, then the config's, so the element-level part is handled before
   * the particle settings.
   */
  @Override public void reset() {
    super.reset();
    config.reset();
  }

  public void setParticleStartPositionYMax(float value) {
    config.setParticleStartPositionYMax(value);
  }

  public void setParticleStartAlphaMin(int value) {
    config.setParticleStartAlphaMin(value);
  }

  /**
   * Angular speeds and their variances, the texture double-side flag and the out-of-screen flag
   * have no applyMap key. They can be set only through these setters or through runCommand.
   */
  public void setParticleAbsAngularSpeedX(float value) {
    config.setParticleAbsAngularSpeedX(value);
  }

  public void setParticleStartSpeedXMin(float value) {
    config.setParticleStartSpeedXMin(value);
  }

  public void setParticleGravityX(float value) {
    config.setParticleGravityX(value);
  }

  public void setParticleStartPositionZMin(float value) {
    config.setParticleStartPositionZMin(value);
  }

  public void setParticleStartAlphaMax(int value) {
    config.setParticleStartAlphaMax(value);
  }

  public void setParticleStartSizeScale(float value) {
    config.setParticleStartSizeScale(value);
  }

  public void setParticleStartSpeedXMax(float value) {
    config.setParticleStartSpeedXMax(value);
  }

  public void setParticleAbsAngularSpeedZVariance(float value) {
    config.setParticleAbsAngularSpeedZVariance(value);
  }

  public void setParticleHeightVariance(float value) {
    config.setParticleHeightVariance(value);
  }

  /**
   * Takes no arguments and forwards directly. The startBoosting script command reaches it and
   * reads no parameters.
   */
  public void startBoosting() {
    config.startBoosting();
  }

  public void setIsTextureDoubleSide(boolean flag) {
    config.setIsTextureDoubleSide(flag);
  }

  public void setParticleStartPositionYMin(float value) {
    config.setParticleStartPositionYMin(value);
  }

  public void setParticleFadingOutAnimationTime(int value) {
    config.setParticleFadingOutAnimationTime(value);
  }

  public void setParticleGravityY(float value) {
    config.setParticleGravityY(value);
  }

  public void setParticleStartSpeedZMax(float value) {
    config.setParticleStartSpeedZMax(value);
  }

  public void setParticleStartSpeedZMin(float value) {
    config.setParticleStartSpeedZMin(value);
  }

  public void setParticleAbsAngularSpeedZ(float value) {
    config.setParticleAbsAngularSpeedZ(value);
  }

  public void setParticleFloatingSpeedXVariance(float value) {
    config.setParticleFloatingSpeedXVariance(value);
  }

  public void setParticleStartSpeedYMax(float value) {
    config.setParticleStartSpeedYMax(value);
  }

  public void setParticleFloatingSpeedY(float value) {
    config.setParticleFloatingSpeedY(value);
  }

  public void setParticleStartRotationMin(float value) {
    config.setParticleStartRotationMin(value);
  }

  public void setParticleAbsAngularSpeedY(float value) {
    config.setParticleAbsAngularSpeedY(value);
  }

  public void setParticleEndSizeScale(float value) {
    config.setParticleEndSizeScale(value);
  }

  /**
   * Lets callers who use the individual setters push their changes to the config, as applyMap does
   * at its end; runCommand does not call it.
   */
  public void commit() {
    config.commit();
  }

  public void setIsParticleDisappearedIfOutofScreen(boolean flag) {
    config.setIsParticleDisappearedIfOutofScreen(flag);
  }

  public void setParticleStartPositionXMax(float value) {
    config.setParticleStartPositionXMax(value);
  }

  public void setParticleFadingInAnimationTime(int value) {
    config.setParticleFadingInAnimationTime(value);
  }

  public void setParticleAbsAngularSpeedYVariance(float value) {
    config.setParticleAbsAngularSpeedYVariance(value);
  }

  public void setParticleStartSpeedYMin(float value) {
    config.setParticleStartSpeedYMin(value);
  }

  public void setParticleWidthVariance(float value) {
    config.setParticleWidthVariance(value);
  }

  /**
   * The parent draws first, then the config dispatches its own drawing through data, which is the
   * same ParticleConfig as config.
   */
  @Override public void draw() {
    super.draw();
    data.dispatchDraw();
  }

  public void setParticleStartPositionXMin(float value) {
    config.setParticleStartPositionXMin(value);
  }

  public void setParticleLifespan(int value) {
    config.setParticleLifespan(value);
  }

  /**
   * The boolean is forwarded as is; the killAllParticleItems command reads it from the first
   * parameter's boolValue.
   */
  public void killAllParticleItems(boolean flag) {
    config.killAllParticleItems(flag);
  }

  public void setParticleHeight(float value) {
    config.setParticleHeight(value);
  }

  public void setParticleFloatingSpeedYVariance(float value) {
    config.setParticleFloatingSpeedYVariance(value);
  }

  public void setParticleStartPositionZMax(float value) {
    config.setParticleStartPositionZMax(value);
  }

  public void setEmitterParticleCount(int count) {
    config.setEmitterParticleCount(count);
  }

  /**
   * Compares the command name with the set, start and kill constants one at a time using equals,
   * so at most one branch runs. Parameters are read by index with no length check. A matched
   * command sent with too few values therefore throws ArrayIndexOutOfBoundsException, and
   * startEmitter needs two.
   */
  @Override public CommandParser.Value runCommand(String command, CommandParser.Value... params) {
    if (SET_PARTICLE_END_COLOR.equals(command)) {
      setParticleEndColor(new ColorValue(Color.parseColor(params[0].stringValue)));
    } else if (SET_MAX_PARTICLES.equals(command)) {
      // Integer settings truncate the script's number toward zero with an int cast, so 2.9 becomes
      // 2 and -1.5 becomes -1. Float settings take numberValue unchanged.
      setMaxParticles((int) params[0].numberValue);
    } else if (SET_GENERATOR_INTERVAL.equals(command)) {
      setGeneratorInterval((int) params[0].numberValue);
    } else if (SET_GENERATOR_PERCENTAGE_PER_FRAME.equals(command)) {
      setGeneratorPercentagePerFrame(params[0].numberValue);
    } else if (SET_PARTICLE_LIFESPAN.equals(command)) {
      setParticleLifespan((int) params[0].numberValue);
    } else if (SET_PARTICLE_LIFE_VARIANCE.equals(command)) {
      setParticleLifeVariance(params[0].numberValue);
    } else if (SET_PARTICLE_START_POSITION_X_MIN.equals(command)) {
      setParticleStartPositionXMin(params[0].numberValue);
    } else if (SET_PARTICLE_START_POSITION_X_MAX.equals(command)) {
      setParticleStartPositionXMax(params[0].numberValue);
    } else if (SET_PARTICLE_START_POSITION_Y_MIN.equals(command)) {
      setParticleStartPositionYMin(params[0].numberValue);
    } else if (SET_PARTICLE_START_POSITION_Y_MAX.equals(command)) {
      setParticleStartPositionYMax(params[0].numberValue);
    } else if (SET_PARTICLE_START_POSITION_Z_MIN.equals(command)) {
      setParticleStartPositionZMin(params[0].numberValue);
    } else if (SET_PARTICLE_START_POSITION_Z_MAX.equals(command)) {
      setParticleStartPositionZMax(params[0].numberValue);
    } else if (SET_PARTICLE_START_SPEED_X_MIN.equals(command)) {
      setParticleStartSpeedXMin(params[0].numberValue);
    } else if (SET_PARTICLE_START_SPEED_X_MAX.equals(command)) {
      setParticleStartSpeedXMax(params[0].numberValue);
    } else if (SET_PARTICLE_START_SPEED_Y_MIN.equals(command)) {
      setParticleStartSpeedYMin(params[0].numberValue);
    } else if (SET_PARTICLE_START_SPEED_Y_MAX.equals(command)) {
      setParticleStartSpeedYMax(params[0].numberValue);
    } else if (SET_PARTICLE_START_SPEED_Z_MIN.equals(command)) {
      setParticleStartSpeedZMin(params[0].numberValue);
    } else if (SET_PARTICLE_START_SPEED_Z_MAX.equals(command)) {
      setParticleStartSpeedZMax(params[0].numberValue);
    } else if (SET_PARTICLE_START_ROTATION_MIN.equals(command)) {
      setParticleStartRotationMin(params[0].numberValue);
    } else if (SET_PARTICLE_START_ROTATION_MAX.equals(command)) {
      setParticleStartRotationMax(params[0].numberValue);
    } else if (SET_PARTICLE_FADING_IN_ANIMATION_TIME.equals(command)) {
      setParticleFadingInAnimationTime((int) params[0].numberValue);
    } else if (SET_PARTICLE_FADING_OUT_ANIMATION_TIME.equals(command)) {
      setParticleFadingOutAnimationTime((int) params[0].numberValue);
    } else if (SET_PARTICLE_WIDTH.equals(command)) {
      setParticleWidth(params[0].numberValue);
    } else if (SET_PARTICLE_WIDTH_VARIANCE.equals(command)) {
      setParticleWidthVariance(params[0].numberValue);
    } else if (SET_PARTICLE_HEIGHT.equals(command)) {
      setParticleHeight(params[0].numberValue);
    } else if (SET_PARTICLE_HEIGHT_VARIANCE.equals(command)) {
      setParticleHeightVariance(params[0].numberValue);
    } else if (SET_IS_PARTICLE_SQUARE_SIZE.equals(command)) {
      // Flags come from boolValue, while colors and the particle type come from stringValue. Each
      // branch reads only the field that matches its setter's type.
      setIsParticleSquareSize(params[0].boolValue);
    } else if (SET_IS_PARTICLE_CROSS_FLIP.equals(command)) {
      setIsParticleCrossFlip(params[0].boolValue);
    } else if (SET_PARTICLE_START_SIZE_SCALE.equals(command)) {
      setParticleStartSizeScale(params[0].numberValue);
    } else if (SET_PARTICLE_START_SIZE_SCALE_VARIANCE.equals(command)) {
      setParticleStartSizeScaleVariance(params[0].numberValue);
    } else if (SET_PARTICLE_END_SIZE_SCALE.equals(command)) {
      setParticleEndSizeScale(params[0].numberValue);
    } else if (SET_PARTICLE_END_SIZE_SCALE_VARIANCE.equals(command)) {
      setParticleEndSizeScaleVariance(params[0].numberValue);
    } else if (SET_PARTICLE_GRAVITY_X.equals(command)) {
      setParticleGravityX(params[0].numberValue);
    } else if (SET_PARTICLE_GRAVITY_Y.equals(command)) {
      setParticleGravityY(params[0].numberValue);
    } else if (SET_PARTICLE_GRAVITY_Z.equals(command)) {
      setParticleGravityZ(params[0].numberValue);
    } else if (SET_PARTICLE_FLOATING_SPEED_X.equals(command)) {
      setParticleFloatingSpeedX(params[0].numberValue);
    } else if (SET_PARTICLE_FLOATING_SPEED_X_VARIANCE.equals(command)) {
      setParticleFloatingSpeedXVariance(params[0].numberValue);
    } else if (SET_PARTICLE_FLOATING_SPEED_Y.equals(command)) {
      setParticleFloatingSpeedY(params[0].numberValue);
    } else if (SET_PARTICLE_FLOATING_SPEED_Y_VARIANCE.equals(command)) {
      setParticleFloatingSpeedYVariance(params[0].numberValue);
    } else if (SET_PARTICLE_START_COLOR.equals(command)) {
      // Uses the same color conversion as applyMap, so an unrecognised color string throws
      // IllegalArgumentException before super.runCommand is reached.
      setParticleStartColor(new ColorValue(Color.parseColor(params[0].stringValue)));
    } else if (SET_PARTICLE_TYPE.equals(command)) {
      setParticleType(params[0].stringValue);
    } else if (START_EMITTER.equals(command)) {
      // Takes two parameters, X then Y. For example, startEmitter(50, 80) fixes the start point at
      // (50, 80) and draws at once.
      startEmitter(params[0].numberValue, params[1].numberValue);
    } else if (START_BOOSTING.equals(command)) {
      // The only branch that reads no parameter, so it works even when params is empty.
      startBoosting();
    } else if (SET_EMITTER_PARTICLE_COUNT.equals(command)) {
      setEmitterParticleCount((int) params[0].numberValue);
    } else if (KILL_ALL_PARTICLE_ITEMS.equals(command)) {
      killAllParticleItems(params[0].boolValue);
    } else if (SET_PARTICLE_ABS_ANGULAR_SPEED_X.equals(command)) {
      setParticleAbsAngularSpeedX(params[0].numberValue);
    } else if (SET_PARTICLE_ABS_ANGULAR_SPEED_Y.equals(command)) {
      setParticleAbsAngularSpeedY(params[0].numberValue);
    } else if (SET_PARTICLE_ABS_ANGULAR_SPEED_Z.equals(command)) {
      setParticleAbsAngularSpeedZ(params[0].numberValue);
    } else if (SET_PARTICLE_ABS_ANGULAR_SPEED_X_VARIANCE.equals(command)) {
      setParticleAbsAngularSpeedXVariance(params[0].numberValue);
    } else if (SET_PARTICLE_ABS_ANGULAR_SPEED_Y_VARIANCE.equals(command)) {
      setParticleAbsAngularSpeedYVariance(params[0].numberValue);
    } else if (SET_PARTICLE_ABS_ANGULAR_SPEED_Z_VARIANCE.equals(command)) {
      setParticleAbsAngularSpeedZVariance(params[0].numberValue);
    } else if (SET_IS_PARTICLE_DISAPPEARED_IF_OUTOFSCREEN.equals(command)) {
      setIsParticleDisappearedIfOutofScreen(params[0].boolValue);
    } else if (SET_IS_TEXTURE_DOUBLE_SIDE.equals(command)) {
      setIsTextureDoubleSide(params[0].boolValue);
    } else if (SET_PARTICLE_START_ALPHA_MIN.equals(command)) {
      setParticleStartAlphaMin((int) params[0].numberValue);
    } else if (SET_PARTICLE_START_ALPHA_MAX.equals(command)) {
      setParticleStartAlphaMax((int) params[0].numberValue);
    }

    // Runs for every command, matched above or not, so the parent can handle names of its own. Its
    // return value is the only result, since every branch above calls a void setter. No commit is
    // issued on this path.
    return super.runCommand(command, params);
  }

  /**
   * The script command setMaxParticles and the attribute key particlesMax both end here. The value
   * is an int, so a script number is truncated before it arrives.
   */
  public void setMaxParticles(int count) {
    config.setMaxParticles(count);
  }

  public void setParticleEndColor(ColorValue color) {
    config.setParticleEndColor(color);
  }

  public void setIsParticleSquareSize(boolean flag) {
    config.setIsParticleSquareSize(flag);
  }

  /**
   * Takes a float, fed by Float.parseFloat in applyMap and by the raw numberValue in runCommand.
   */
  public void setGeneratorPercentagePerFrame(float numberValue) {
    config.setGeneratorPercentagePerFrame(numberValue);
  }

  public void setParticleWidth(float numberValue) {
    config.setParticleWidth(numberValue);
  }

  public void setParticleFloatingSpeedX(float numberValue) {
    config.setParticleFloatingSpeedX(numberValue);
  }
}
