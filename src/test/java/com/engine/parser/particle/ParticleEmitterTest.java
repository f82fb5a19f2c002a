/*
 * Drives ParticleEmitter through its attribute map, runCommand, invoke, commit and dispatchDraw,
 * and reads the node's sprite count, positions and colours after each frame. Each test builds the
 * emitter from string attributes. Most command-driven changes are expected to stay pending until
 * commit, so the tests call commit between a command and the frames that should see it. The frame
 * helper stands in for the scene's per-frame draw, so every frame count in the assertions is one
 * call to it.
 */
package com.engine.parser.particle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.engine.parser.core.EngineContext;

import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import theme_engine.script.CommandParser.ScriptValue;
import theme_engine.script.CommandParser.Value;

public class ParticleEmitterTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void emitterFromMapFillsToMaxAndParticlesLeaveAfterTheirLife() {
		// generatorInterval 0 lets every frame generate, emitterCount 4 adds four sprites per
		// generation, and particlesMax 20 caps the total.
		ParticleEmitter emitter = ParticleEmitter.applyMap(map("particlesMax", "20", "generatorInterval", "0",
				"particleLifespan", "1000", "particleStartPositionXMin", "-5", "particleStartPositionXMax", "5",
				"particleStartColor", "#ff0000", "emitterCount", "4"), emitter());
		// Frames 1 to 5 give 4, 8, 12, 16 and 20 sprites; frame 6 stays at 20 because the cap is
		// reached.
		for (int frame = 1; frame <= 6; frame++) {
			assertEquals(Math.min(4 * frame, 20), frame(emitter));
		}
		// Each sprite takes eight floats in the sprite data, with x at offset 0, so the start
		// range of -5 to 5 shows there; the colour #ff0000 is expected back as the opaque ARGB
		// value 0xffff0000.
		float[] sprites = emitter.getNode().getSpriteData();
		for (int i = 0; i < 20; i++) {
			assertTrue(Math.abs(sprites[i * 8]) <= 5);
			assertEquals(0xffff0000, emitter.getNode().getSpriteColors()[i]);
		}
		// Generation stops; 1000 ms is 60 frames, so the first four leave on frame 61.
		emitter.runCommand("setGeneratorPercentagePerFrame", new Value("0"));
		// Until this commit, the generation rate set just above is not expected to take effect.
		emitter.commit();
		for (int frame = 7; frame <= 60; frame++) {
			assertEquals(20, frame(emitter));
		}
		// Four particles expire on each frame from 61 on, giving 16, 12, 8, 4 and 0 sprites.
		for (int frame = 61; frame <= 65; frame++) {
			assertEquals(20 - 4 * (frame - 60), frame(emitter));
		}
	}

	@Test
	public void runCommandChangesTakeEffectOnCommit() {
		ParticleEmitter emitter = ParticleEmitter.applyMap(map("particlesMax", "20", "emitterCount", "4",
				"particleStartPositionXMin", "-5", "particleStartPositionXMax", "5"), emitter());
		// The setter returns null, and the new limit of 50 stays pending, so six frames still stop
		// at the old cap of 20.
		assertNull(emitter.runCommand("setMaxParticles", new Value("50")));
		for (int frame = 1; frame <= 6; frame++) {
			frame(emitter);
		}
		assertEquals(20, emitter.getNode().getSpriteCount());
		emitter.commit();
		// After the commit the cap is 50, so generation resumes at four per frame: 20 becomes 24.
		assertEquals(24, frame(emitter));

		assertNull(emitter.runCommand("noSuchCommand", new Value("1")));
		// A known command without its argument throws rather than returning null.
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> emitter.runCommand("setMaxParticles"));
		// Neither the unknown command nor the failed call disturbs generation, so the count goes
		// from 24 to 28.
		assertEquals(28, frame(emitter));

		// A script line reaches runCommand through invoke, both the emitter's commands and the node's.
		emitter.invoke("setMaxParticles", new ScriptValue(2f));
		emitter.invoke("setX", new ScriptValue(10f));
		assertEquals(10f, emitter.getPosition().x, 0f);
		// With a new cap of 2 committed, the next frame emits only 2 sprites, although
		// emitterCount is 4.
		emitter.killAllParticleItems(true);
		emitter.commit();
		assertEquals(2, frame(emitter));

		// startEmitter emits at the point without a commit; frames still use the committed range.
		ParticleEmitter started = ParticleEmitter.applyMap(map("emitterCount", "4",
				"particleStartPositionXMin", "-5", "particleStartPositionXMax", "5"), emitter());
		// startEmitter emits one generation of four sprites at once, all at x 10 and y 20.
		started.runCommand("startEmitter", new Value("10"), new Value("20"));
		float[] sprites = started.getNode().getSpriteData();
		assertEquals(4, started.getNode().getSpriteCount());
		for (int i = 0; i < 4; i++) {
			assertEquals(10f, sprites[i * 8], 0f);
			assertEquals(20f, sprites[i * 8 + 1], 0f);
		}
		// The next frame adds four more from the committed range of -5 to 5, not at the started
		// point.
		assertEquals(8, frame(started));
		sprites = started.getNode().getSpriteData();
		for (int i = 4; i < 8; i++) {
			assertTrue(Math.abs(sprites[i * 8]) <= 5);
		}
	}

	@Test
	public void generatorIntervalSpacesGenerations() {
		// 50 ms is three frames: generations on frames 1, 4 and 7.
		ParticleEmitter emitter = ParticleEmitter.applyMap(map("generatorInterval", "50",
				"particleLifespan", "10000"), emitter());
		// Each generation adds one sprite, and the long lifespan keeps every sprite alive, so the
		// count only grows.
		int[] expected = {1, 1, 1, 2, 2, 2, 3};
		for (int count : expected) {
			assertEquals(count, frame(emitter));
		}
	}

	@Test
	public void particlesLeaveTheScreenOnlyWhenFlagged() {
		// 6000 units/s is 100 units a frame: x passes the half width 540 on the seventh frame.
		Map<String, String> fast = map("particleStartSpeedXMin", "6000", "particleStartSpeedXMax", "6000",
				"particleLifespan", "10000", "generatorInterval", "100000");
		ParticleEmitter flagged = ParticleEmitter.applyMap(fast, emitter());
		flagged.runCommand("setIsParticleDisappearedIfOutofScreen", new Value("true"));
		flagged.commit();
		// This emitter never receives the flag, so its particle stays counted after leaving the
		// screen.
		ParticleEmitter unflagged = ParticleEmitter.applyMap(fast, emitter());
		for (int frame = 1; frame <= 6; frame++) {
			assertEquals(1, frame(flagged));
			assertEquals(1, frame(unflagged));
		}
		// On the seventh frame only the flagged emitter drops its particle.
		assertEquals(0, frame(flagged));
		assertEquals(1, frame(unflagged));
	}

	@Test
	public void killEmptiesAndBoostFillsTheEmitter() {
		ParticleEmitter emitter = ParticleEmitter.applyMap(map("particlesMax", "10", "emitterCount", "2",
				"generatorInterval", "1000", "particleLifespan", "10000"), emitter());
		// The 1000 ms interval means only the first generation of 2 falls inside this test.
		assertEquals(2, frame(emitter));
		emitter.runCommand("startBoosting");
		// Boosting fills the emitter to particlesMax in a single frame.
		assertEquals(10, frame(emitter));
		// false keeps the generator timing: the next generation is not due yet.
		emitter.runCommand("killAllParticleItems", new Value("false"));
		assertEquals(0, frame(emitter));
		// true restarts it: a generation comes at once.
		emitter.runCommand("killAllParticleItems", new Value("true"));
		assertEquals(2, frame(emitter));
	}

	@Test
	public void parseErrorsThrowAndLeaveEarlierSettersUncommitted() {
		ParticleEmitter red = ParticleEmitter.applyMap(map("particleStartColor", "red"), emitter());
		frame(red);
		// The colour name red gives the same value as #ff0000.
		assertEquals(0xffff0000, red.getNode().getSpriteColors()[0]);

		ParticleEmitter emitter = emitter();
		assertThrows(IllegalArgumentException.class,
				() -> ParticleEmitter.applyMap(map("particlesMax", "2", "particleStartColor", "reddish"), emitter));
		frame(emitter);
		frame(emitter);
		// Three frames give three sprites, above the map's particlesMax of 2, so no setter from
		// the failed map was committed.
		assertEquals(3, frame(emitter));

		// particlesMax is read as a whole number, so 1.5 fails to parse.
		assertThrows(NumberFormatException.class,
				() -> ParticleEmitter.applyMap(map("particlesMax", "1.5"), emitter()));
	}

	private ParticleEmitter emitter() {
		// The context is a 1080 x 1920 screen with density 1 over the temporary folder.
		return new ParticleEmitter(new EngineContext(folder.getRoot(), 1080, 1920, 1f), "fire", 0);
	}

	private static Map<String, String> map(String... keyValues) {
		Map<String, String> map = new HashMap<>();
		// The arguments are taken as key, value pairs, so an odd count throws when the last value
		// is read.
		for (int i = 0; i < keyValues.length; i += 2) {
			map.put(keyValues[i], keyValues[i + 1]);
		}
		return map;
	}

	/** Draws one frame as the scene does and returns how many sprites were drawn. */
	private static int frame(ParticleEmitter emitter) {
		// dispatchDraw is the per-frame step that advances the emitter and fills the node's sprite
		// data.
		emitter.dispatchDraw();
		return emitter.getNode().getSpriteCount();
	}
}
