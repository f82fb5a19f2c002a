/*
 * Writes small scripts into a temporary theme folder and checks how a SceneObject runs them. The
 * launcher's events reach the script through EventHub touches, the drag manager and dispatchDraw
 * frames; direct invoke calls with SceneObject's command constants are tested as well. The tests
 * also cover hit testing, animator bookkeeping and strict parsing of property maps. Every test
 * starts with load, which also sets the context field that later event calls use.
 */
package com.engine.parser.particle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.cmcm.gl.engine.c3dengine.objects.Object3D;
import com.engine.parser.core.EngineContext;
import com.engine.parser.core.EventHub;
import com.engine.parser.core.particle.animation.RepeatAnimator;
import com.engine.parser.theme.TouchFlags;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import theme_engine.script.CommandParser.ScriptValue;
import theme_engine.script.CommandParser.Value;

public class SceneObjectScriptTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private EngineContext context;

	/** A 200 x 200 object over a theme folder holding the script, on a 1080 x 1920 screen. */
	private SceneObject load(String script) throws IOException {
		File theme = folder.newFolder();
		Files.write(new File(theme, "object.script").toPath(), script.getBytes(StandardCharsets.UTF_8));
		// Density 2 is why setXDp 5 later gives x 10.
		context = new EngineContext(theme, 1080, 1920, 2.0f);
		SceneObject object = new SceneObject(context, new Object3D(200.0f, 200.0f));
		// The init function runs during loading: x 5 and alpha 128 are asserted before any event.
		object.loadScript("object.script");
		// Registering the object with the hub is what lets touches find it through hitTest.
		context.getEventHub().addObject(object);
		return object;
	}

	@Test
	public void scriptDrivesTheObjectThroughTheLaunchersEvents() throws IOException {
		SceneObject object = load("init:\n  setX 5\n  setAlpha 128\n"
				+ "onUpdate:\n  setRotationZ 7\n"
				+ "onTouchDown:\n  setY onTouchDown_y_GL\n"
				+ "onTouchMove:\n  setX onTouchMove_x_GL\n  setY onTouchMove_y_GL\n"
				+ "onTouchUp:\n  setZ onTouchUp_x\n"
				+ "onIconStartDrag:\n  setAlpha 10\n"
				+ "onIconEndDrag:\n  setAlpha 20\n"
				+ "onDesktopEffectStart:\n  setScaleX 3\n");
		assertEquals(5.0f, object.getPosition().x, 0.0f);
		assertEquals(128.0f, object.getAlpha(), 0.0f);

		EventHub hub = context.getEventHub();
		// The _GL values are centred and y-up: 960 - 940 gives y 20. For the move, 540 - 540 gives
		// x 0 and 960 - 0 gives y 960; the up handler reads raw x, so z is 33.
		hub.touchDown(545.0f, 940.0f);
		assertEquals(20.0f, object.getPosition().y, 0.0f);
		hub.touchMove(540.0f, 0.0f);
		assertEquals(0.0f, object.getPosition().x, 0.0f);
		assertEquals(960.0f, object.getPosition().y, 0.0f);
		hub.touchUp(33.0f, 0.0f);
		assertEquals(33.0f, object.getPosition().z, 0.0f);

		context.getDragManager().iconStartDrag();
		assertEquals(10.0f, object.getAlpha(), 0.0f);
		context.getDragManager().iconEndDrag();
		assertEquals(20.0f, object.getAlpha(), 0.0f);
		context.getDragManager().desktopEffectStart();
		assertEquals(3.0f, object.getScale().x, 0.0f);

		// onUpdate runs on the drawn frame, setting rotation z to 7, and the node counts one draw.
		object.dispatchDraw();
		assertEquals(7.0f, object.getRotation().z, 0.0f);
		assertEquals(1, object.getNode().getDrawCount());
	}

	@Test
	public void frameCallbackGivesWayToAnimatorsAndOnDrawAndStopsWhenInvisible() throws IOException {
		SceneObject object = load("onUpdate:\n  setX 1\nonDraw:\n  setY 2\n");
		// When the script defines onDraw, that runs on the frame instead of onUpdate, so x stays
		// 0.
		object.dispatchDraw();
		assertEquals("onDraw replaces onUpdate", 0.0f, object.getPosition().x, 0.0f);
		assertEquals(2.0f, object.getPosition().y, 0.0f);

		object.getPosition().y = 0.0f;
		// The animator takes z from 0 to 30 over 50 ms, which is three frames, so one frame moves
		// it to 10.
		object.invoke(SceneObject.ADD_REPEAT_ANIMATOR,
				new ScriptValue(new RepeatAnimator(SceneObject.SET_Z, 0.0f, 30.0f, 50.0f)), new ScriptValue(1.0f));
		object.dispatchDraw();
		assertEquals("no frame callback while an animator runs", 0.0f, object.getPosition().y, 0.0f);
		assertEquals(10.0f, object.getPosition().z, 0.01f);

		object.invoke(SceneObject.SET_VISIBLE, new ScriptValue(false));
		// A hidden object neither advances its animator nor draws, so z stays 10 and the draw
		// count stays at the two earlier frames.
		object.dispatchDraw();
		assertEquals(10.0f, object.getPosition().z, 0.01f);
		assertEquals(2, object.getNode().getDrawCount());
	}

	@Test
	public void animatorsLeaveTheListOnlyAfterTheFrame() throws IOException {
		SceneObject object = load("init:\n");
		RepeatAnimator repeat = new RepeatAnimator(SceneObject.SET_X, 0.0f, 30.0f, 40.0f);
		// Eight frames leave the animator listed with x at 25; the ninth ends it at the target 30.
		object.invoke(SceneObject.ADD_REPEAT_ANIMATOR, new ScriptValue(repeat), new ScriptValue(3.9f));
		for (int frame = 1; frame < 9; frame++) {
			object.dispatchDraw();
		}
		assertEquals(1.0f, object.invoke(SceneObject.GET_ANIMATOR_NUM).floatValue, 0.0f);
		assertEquals(25.0f, object.getPosition().x, 0.01f);
		object.dispatchDraw();
		assertEquals("three cycles, then it leaves at the end of that frame", 0.0f,
				object.invoke(SceneObject.GET_ANIMATOR_NUM).floatValue, 0.0f);
		assertEquals(30.0f, object.getPosition().x, 0.01f);

		RepeatAnimator other = new RepeatAnimator(SceneObject.SET_Y, 0.0f, 30.0f, 50.0f);
		object.invoke(SceneObject.ADD_ANIMATOR, new ScriptValue(other));
		// Removal is deferred: the count stays 1 until the next frame ends, and the animator never
		// applies y.
		object.invoke(SceneObject.REMOVE_ANIMATOR, new ScriptValue(other));
		assertEquals(1.0f, object.invoke(SceneObject.GET_ANIMATOR_NUM).floatValue, 0.0f);
		object.dispatchDraw();
		assertEquals(0.0f, object.invoke(SceneObject.GET_ANIMATOR_NUM).floatValue, 0.0f);
		assertEquals("a removed animator changes nothing", 0.0f, object.getPosition().y, 0.0f);
	}

	@Test
	public void touchHandlersNamedByTheScriptAndTheMoveSwitch() throws IOException {
		// The quoted empty third argument leaves the up event with no handler, so onTouchUp is not
		// reached.
		SceneObject object = load("listen:\n  setTouchListener a b \"\"\n"
				+ "a:\n  setX onTouchDown_x\nb:\n  setY onTouchMove_x\n"
				+ "onTouchUp:\n  setZ 9\n");
		// Running listen installs handlers a and b for down and move.
		context.getScriptEngine().callFunction(object.scriptId, "listen");
		EventHub hub = context.getEventHub();
		TouchFlags.touchMoveEnabled = false;
		// The down handler reads the raw x, 540.
		hub.touchDown(540.0f, 960.0f);
		assertEquals(540.0f, object.getPosition().x, 0.0f);
		hub.touchMove(300.0f, 960.0f);
		assertEquals("moves wait for the switch", 0.0f, object.getPosition().y, 0.0f);
		TouchFlags.touchMoveEnabled = true;
		hub.touchMove(300.0f, 960.0f);
		assertEquals(300.0f, object.getPosition().y, 0.0f);
		hub.touchUp(300.0f, 960.0f);
		assertEquals("the empty up handler ignores the up", 0.0f, object.getPosition().z, 0.0f);

		// A down at 10, 10 misses the object, so the following move reaches nothing.
		hub.touchDown(10.0f, 10.0f);
		hub.touchMove(700.0f, 960.0f);
		assertEquals("a down off the object captures nothing", 300.0f, object.getPosition().y, 0.0f);
	}

	@Test
	public void hitTestNeedsAListenerAndPropertiesParseStrictly() throws IOException {
		SceneObject object = load("init:\n");
		object.updateBounds();
		// Without a touch listener the object is not hit, even at the screen centre.
		assertNull(object.hitTest(540.0f, 960.0f));
		object.invoke(SceneObject.SET_TOUCH_LISTENER, new ScriptValue(new Value("x")), new ScriptValue(new Value("")),
				new ScriptValue(new Value("")));
		assertSame(object, object.hitTest(540.0f, 960.0f));

		object.invoke(SceneObject.SET_X_DP, new ScriptValue(5.0f));
		assertEquals(10.0f, object.getPosition().x, 0.0f);

		Map<String, String> properties = new HashMap<>();
		properties.put(SceneObject.SCALE, "2");
		properties.put(SceneObject.ALPHA, "128");
		properties.put(SceneObject.X, "10");
		properties.put(SceneObject.ROTATION_X, "45");
		SceneObject.applyProperties(properties, object);
		// The scale attribute sets the node's scale unit rather than a per-axis scale.
		assertEquals(2.0f, object.getNode().getScaleUnit(), 0.0f);
		assertEquals(128.0f, object.getAlpha(), 0.0f);
		assertEquals(10.0f, object.getPosition().x, 0.0f);
		assertEquals(45.0f, object.getRotation().x, 0.0f);
		properties.put(SceneObject.Y, "abc");
		assertThrows(NumberFormatException.class, () -> SceneObject.applyProperties(properties, object));
		// A command before any "name:" line makes CommandParser throw during loading.
		assertThrows(IllegalArgumentException.class, () -> load("setX 1\n"));
	}
}
