/*
 * Wraps a 3D node as a scriptable scene object: it forwards transform, alpha, shader and depth
 * settings to the node and exposes them to scripts by function name through invoke. loadScript
 * binds a script, runs its init, and registers a frame callback, drag listeners and a touch
 * listener according to which script functions exist. While visible, each dispatchDraw runs the
 * attached animators, or the frame callback when there are none, draws the node or a draw
 * delegate, then removes animators marked for removal. A node must be set, by constructor or
 * setNode, before any node-backed method is used, and destroy releases it.
 */
package com.engine.parser.particle;

import com.cmcm.gl.engine.GLEngine;
import com.cmcm.gl.engine.c3dengine.objects.Object3D;
import com.cmcm.gl.engine.math.Vector3;
import com.cmcm.gl.engine.shader.program.ShaderProgram;
import com.cmcm.gl.engine.shader.util.ShaderLoader;
import com.cmcm.gl.graphics.GLCanvas;
import com.engine.parser.core.DragListener;
import com.engine.parser.core.EngineContext;
import com.engine.parser.core.TouchListener;
import com.engine.parser.core.util.DensityUtils;
import com.engine.parser.core.particle.animation.Animator;
import com.engine.parser.core.particle.animation.AnimatorEvent;
import com.engine.parser.core.particle.animation.RepeatAnimator;
import com.engine.parser.theme.TouchFlags;

import java.util.ArrayList;
import java.util.Map;

import theme_engine.script.CommandParser.ScriptValue;
import theme_engine.script.ScriptEngine;
import theme_engine.script.ScriptObject;

public class SceneObject implements ScriptObject {
	public static final String SET_VISIBLE = "setVisible";
	public static final String SET_SCALE_UNIT = "setScaleUnit";
	public static final String SET_SCALE_ALL = "setScaleAll";
	public static final String GET_Y = "getY";
	public static final String GET_X = "getX";
	public static final String SET_Z = "setZ";
	public static final String SET_Y = "setY";
	public static final String SET_X = "setX";
	public static final String SET_RENDER_FACE_TYPE = "setRenderFaceType";
	public static final String REMOVE_ANIMATOR = "removeAnimator";
	public static final String REMOVE_ALL_ANIMATORS = "removeAllAnimators";
	public static final String GET_VISIBLE = "getVisible";
	public static final String GET_SCALE_Z = "getScaleZ";
	public static final String GET_SCALE_Y = "getScaleY";
	public static final String GET_SCALE_X = "getScaleX";
	public static final String GET_Z = "getZ";
	public static final String GET_ROTATION_Z = "getRotationZ";
	public static final String GET_ROTATION_Y = "getRotationY";
	public static final String GET_ROTATION_X = "getRotationX";
	public static final String GET_ANIMATOR_NUM = "getAnimatorNum";
	public static final String GET_ALPHA = "getAlpha";
	public static final String FACE_TYPE = "facetype";
	public static final String ALPHA = "alpha";
	public static final String SET_ALPHA = "setAlpha";
	public static final String SET_DEPTH_TEST_ENABLED = "setDepthTestEnabled";
	public static final String SET_TOUCH_LISTENER = "setTouchListener";
	public static final String SET_LIGHT_POSITION = "setLightPosition";
	public static final String SET_SCALE_Z = "setScaleZ";
	public static final String SET_SCALE_Y = "setScaleY";
	public static final String SET_SCALE_X = "setScaleX";
	public static final String DEPTH_TEST_ENABLED = "depthTestEnabled";
	public static final String SCALE = "scale";
	public static final String SET_SCALE = "setScale";
	public static final String SET_Z_DP = "setZdp";
	public static final String SET_Y_DP = "setYdp";
	public static final String SET_X_DP = "setXdp";
	public static final String DISPATCH_DRAW = "dispatchDraw";
	public static final String DRAW = "draw";
	public static final String SET_ROTATION_Z = "setRotationZ";
	public static final String SET_ROTATION_Y = "setRotationY";
	public static final String SET_ROTATION_X = "setRotationX";
	public static final String ADD_ANIMATOR = "addAnimator";
	public static final String ADD_REPEAT_ANIMATOR = "addRepeatAnimator";
	public static final String HAS_ANIMATOR = "hasAnimator";
	public static final String NAME = "name";
	public static final String X = "x";
	public static final String Y = "y";
	public static final String Z = "z";
	public static final String ROTATION_Y = "rotationy";
	public static final String ROTATION_X = "rotationx";
	public static final String SHADER_V = "shader_v";
	public static final String SHADER_F = "shader_f";
	/**
	 * The wrapped node; most getters and setters delegate to it and throw NullPointerException
	 * while it is null, before setNode or after destroy.
	 */
	protected Object3D node;
	/**
	 * Checked only by dispatchDraw; a hidden object skips animators, script callbacks and drawing
	 * altogether.
	 */
	protected boolean visible = true;
	protected String scriptName;
	protected ScriptEngine scriptEngine;
	/**
	 * At most one is kept; loadScript picks it, and updateAnimators runs it only on frames with no
	 * animators.
	 */
	protected FrameCallback frameCallback;
	protected SceneParent parent;
	/**
	 * Product of baseScale and the last unit passed to setScaleUnit, as handed to the node.
	 */
	protected float scaleUnit = 1.0f;
	protected TouchListener touchListener;
	protected DrawDelegate drawDelegate;
	public EngineContext engine;
	/**
	 * Handler names from the script's setTouchListener call; they are kept here and also handed to
	 * the ScriptTouchListener it builds.
	 */
	private String upTouchScript;
	private String downTouchScript;
	private String moveTouchScript;
	/**
	 * Scale set by setScale or setScaleAndUnit; setScaleUnit multiplies it by the unit.
	 */
	private float baseScale = 1.0f;
	/**
	 * animation related
 	 */
	private ArrayList animators = new ArrayList();
	/**
	 * Animators marked for removal stay in animators until flushRemovals, so a removal during an
	 * update loop does not shift the list being walked.
	 */
	private ArrayList pendingRemovals = new ArrayList();
	/**
	 * Drag listeners this object registered with the drag manager, kept so they can be
	 * unregistered on reload or destroy.
	 */
	private ArrayList dragListeners = new ArrayList();
	/**
	 * Id returned by createScript in loadScript; 0 until a script is loaded.
	 */
	protected int scriptId = 0;
	private static final String SCENE_OBJECT_NAME = "SceneObject";

	/**
	 * Leaves node null; call setNode before any node-backed method.
	 */
	public SceneObject(EngineContext engineContext) {
		engine = engineContext;
	}

	public SceneObject(EngineContext engineContext, Object3D node) {
		this.engine = engineContext;
		setNode(node);
	}

	public void setNode(Object3D newNode) {
		this.node = newNode;

	}

	/**
	 * Applies string-valued properties from a parsed description, each key only if present, and
	 * returns the same object. Every value must be a String, or the cast throws
	 * ClassCastException, and an unparsable number throws NumberFormatException. Nothing happens
	 * when obj or properties is null. Example: {scale: "2", x: "10"} sets baseScale to 2,
	 * scaleUnit to 2, and position x to 10.
	 */
	public static SceneObject applyProperties(Map properties, SceneObject obj) {

		if (obj != null && properties != null) {
			if (properties.containsKey(SCALE)) {
				obj.setScale(Float.parseFloat((String) properties.get(SCALE)));
			}

			if (properties.containsKey(ALPHA)) {
				obj.setAlpha(Float.parseFloat((String) properties.get(ALPHA)));
			}

			if (properties.containsKey(ROTATION_X)) {
				obj.getRotation().x = Float.parseFloat((String) properties.get(ROTATION_X));
			}

			if (properties.containsKey(ROTATION_Y)) {
				obj.getRotation().y = Float.parseFloat((String) properties.get(ROTATION_Y));
			}

			if (properties.containsKey(DEPTH_TEST_ENABLED)) {
				// Boolean.parseBoolean never throws; any value other than "true" in any letter
				// case gives false.
				obj.setDepthTestEnabled(Boolean.parseBoolean((String) properties.get(DEPTH_TEST_ENABLED)));
			}
			if (properties.containsKey(X)) {
				obj.getPosition().x = Float.parseFloat((String) properties.get(X));
			}
			if (properties.containsKey(Y)) {
				obj.getPosition().y = Float.parseFloat((String) properties.get(Y));

			}
			if (properties.containsKey(Z)) {
				obj.getPosition().z = Float.parseFloat((String) properties.get(Z));
			}

			if (properties.containsKey(FACE_TYPE)) {
				obj.setRenderFaceType(Integer.parseInt((String) properties.get(FACE_TYPE)));
			}
			// The shader is loaded only when both the vertex and fragment paths are given.
			if (properties.containsKey(SHADER_V) && properties.containsKey(SHADER_F)) {
				obj.loadShader((String) properties.get(SHADER_V), (String) properties.get(SHADER_F));
			}
		}
		return obj;
	}

	public Vector3 getPosition() {
		return node.position();

	}

	public Vector3 getRotation() {
		return node.rotation();
	}

	/**
	 * A null argument throws NullPointerException when it is unboxed for the comparison.
	 */
	public void setVisible(Boolean visible) {
		if (visible != this.visible) {
			this.visible = visible;
		}
	}

	public boolean isVisible() {
		return visible;
	}

	/**
	 * The script must be loaded before createScript and the init call, which runs once here. Only
	 * one frame callback is kept, and the drag listeners of an earlier script are removed. onDraw is
	 * checked last, so it replaces an onDrawStart or onUpdate callback.
	 */
	public void loadScript(String scriptName) {
		// The name is stored first because the callbacks created below read scriptName and
		// scriptId from this object.
		scriptEngine = engine.getScriptEngine();
		this.scriptName = scriptName;
		// Listeners from a previous script are unregistered first, so reloading does not leave
		// stale handlers with the drag manager.
		removeDragListeners();

		scriptEngine.getLoader().load(scriptName, this);
		scriptId = scriptEngine.createScript();
		scriptEngine.callFunction(scriptId, scriptName, "init");
		if (scriptEngine.hasFunction(scriptName, "onDrawStart")) {
			setFrameCallback(new DrawStartCallback(this));
		} else if (scriptEngine.hasFunction(scriptName, "onUpdate")) {
			setFrameCallback(new UpdateCallback(this));
		}
		if (scriptEngine.hasFunction(scriptName, "onIconStartDrag")) {

			addDragListener(new IconDragListener(this));

		}
		if (scriptEngine.hasFunction(scriptName, "onDesktopEffectStart")) {
			addDragListener(new DesktopEffectStartListener(this));

		}
		if (scriptEngine.hasFunction(scriptName, "onDraw")) {
			setFrameCallback(new DrawCallback(this));
		}

		// Any one of the three touch handlers installs a DefaultScriptTouchListener, then
		// updateBounds recalculates the node's bounds, as addTouchListener also does.
		if (scriptEngine.hasFunction(scriptName, "onTouchMove") || scriptEngine.hasFunction(scriptName, "onTouchDown")
				|| scriptEngine.hasFunction(scriptName, "onTouchUp")) {

			if (scriptEngine.hasFunction(scriptName, "onTouchMove")) {
				// The flag is static, so it is shared by all objects; nothing here sets it back to
				// false.
				TouchFlags.touchMoveEnabled = true;
			}
			setTouchListener(new DefaultScriptTouchListener(this));
			updateBounds();
		}
	}

	/**
	 * Keeps a local record alongside the drag manager so removeDragListeners can undo exactly
	 * these registrations.
	 */
	private void addDragListener(DragListener listener) {
		dragListeners.add(listener);
		engine.getDragManager().addDragListener(listener);
	}

	private void removeDragListeners() {
		for (int i = 0; i < dragListeners.size(); i++) {
			engine.getDragManager().removeDragListener((DragListener) dragListeners.get(i));
		}
		dragListeners.clear();
	}

	/**
	 * Reads both sources through the engine context and builds a ShaderProgram from them for the
	 * node.
	 */
	public void loadShader(String vertexPath, String fragmentPath) {
		String vs = engine.readShaderSource(vertexPath), fs = engine.readShaderSource(fragmentPath);
		setShaderSource(vs, fs);
	}

	public void setShaderSource(String vs, String fs) {
		node.setCustomShader(new ShaderProgram(vs, fs));
	}

	/**
	 * Builds the custom shader from two shader resource ids.
	 */
	public void setShaderResources(int vertexResId, int fragmentResId) {
		node.setCustomShader(new ShaderProgram(ShaderLoader.loadFromResource(GLEngine.getInstance().getContext(), vertexResId),
				ShaderLoader.loadFromResource(GLEngine.getInstance().getContext(), fragmentResId)));
	}

	public void setFrameCallback(FrameCallback callback) {
		this.frameCallback = callback;
	}

	public void prepareRender(GLCanvas graphics) {
		node.prepare(graphics);
	}

	/**
	 * Used by the script's setTouchListener call; replaces any existing touch listener.
	 */
	private void addTouchListener(String onStart, String move, String onEnd) {
		setTouchListener(new ScriptTouchListener(this, onStart, move, onEnd));
		updateBounds();
	}

	public void updateBounds() {
		node.calAABB();
	}

	public void setTouchListener(TouchListener listener) {
		this.touchListener = listener;
	}

	/**
	 * Order per frame: beforeDraw, animator updates or the frame callback, the draw itself, the
	 * flush of pending removals, then afterDraw. Nothing runs while visible is false, so hidden
	 * objects also pause their animators and script callbacks.
	 */
	public void dispatchDraw() {
		if (visible) {
			beforeDraw();
			updateAnimators();
			if (drawDelegate != null) {
				drawDelegate.draw();
			} else {
				drawIfVisible();
			}
			flushRemovals();
			afterDraw();
		}

	}

	/**
	 * Empty hooks for subclasses, called around each visible frame.
	 */
	public void beforeDraw() {

	}

	public void afterDraw() {

	}

	/**
	 * Animators and the frame callback are exclusive per frame: the script's onDraw, onDrawStart
	 * or onUpdate runs only while the animator list is empty.
	 */
	public void updateAnimators() {
		if (!animators.isEmpty()) {
			// Walks by index; an animator removed through markForRemoval during its update only
			// lands in pendingRemovals, so the list keeps its size until flushRemovals.
			for (int i = 0; i < animators.size(); ++i) {
				((Animator) animators.get(i)).update();
			}
		} else if (frameCallback != null) {

			frameCallback.onFrame();

		}
	}

	public void setAlpha(float alpha) {
		node.alpha(alpha);
	}

	public float getAlpha() {
		return node.alpha();
	}

	public int getAnimatorCount() {
		return animators.size();
	}

	/**
	 * Ignores an animator already in the list (by equals); a new one is attached to this object
	 * before it is added.
	 */
	public void addAnimator(Animator a) {
		if (!animators.contains(a)) {
			a.attach(this);
			animators.add(a);
		}
	}

	public ArrayList getAnimators() {
		return animators;
	}

	/**
	 * Unlike removeAnimator from a script, this removes everything at once instead of waiting for
	 * the end of the frame.
	 */
	public void removeAllAnimators() {
		markAllForRemoval();
	}

	/**
	 * Detaches at once but leaves the animator in the list until flushRemovals runs; marking the
	 * same one twice queues it twice, and the second remove finds nothing.
	 */
	public void markForRemoval(Animator a) {
		a.detach();
		pendingRemovals.add(a);
	}

	/**
	 * Passes the event code to every animator in list order; each must implement AnimatorEvent or
	 * the cast throws ClassCastException.
	 */
	public void notifyAnimators(int event) {
		for (int i = 0; i < animators.size(); i++) {
			((AnimatorEvent) animators.get(i)).onEvent(event);
		}
	}

	/**
	 * Marks every animator, then flushes at once, so the list is empty when this returns.
	 */
	public void markAllForRemoval() {
		if (!animators.isEmpty()) {
			for (int i = 0; i < animators.size(); ++i) {
				markForRemoval((Animator) animators.get(i));
			}
		}
		flushRemovals();
	}

	public void flushRemovals() {
		if (!pendingRemovals.isEmpty()) {
			for (int i = 0; i < pendingRemovals.size(); ++i) {
				animators.remove(pendingRemovals.get(i));
			}
			pendingRemovals.clear();
		}
	}

	/**
	 * Skips the draw only when alpha is exactly 0. It does not read the visible flag, and the
	 * script's draw call reaches it directly.
	 */
	public void drawIfVisible() {
		if (node.alpha() != 0) {
			node.dispatchDraw();
		}
	}

	/**
	 * Calling this twice is harmless. Afterwards node is null, and any method that uses it throws
	 * NullPointerException; the drag listeners are removed, so drag events no longer reach it.
	 */
	public void destroy() {
		removeDragListeners();
		if (node != null) {
			node.destroy();
			node = null;
		}
		frameCallback = null;
	}

	/**
	 * Stores the base scale and applies it through setScaleUnit. Example: scale 2 with unit 0.5
	 * gives scaleUnit 1.
	 */
	public void setScaleAndUnit(float scale, float scaleUnit) {
		this.baseScale = scale;
		setScaleUnit(scaleUnit);
	}

	/**
	 * The return type compiles only because SceneParent is a SceneObject type; null until
	 * setParent.
	 */
	public SceneObject getParent() {
		return parent;
	}

	public void setParent(SceneParent parent) {
		this.parent = parent;
	}

	public void setRenderFaceType(int face) {
		node.setRenderFaceType(face);
	}

	public String getScriptName() {
		return scriptName;
	}

	public Vector3 getScale() {
		return node.scale();
	}

	/**
	 * Multiplies by baseScale, so the unit is relative: with baseScale 3, a unit of 2 sends 6 to
	 * the node and stores 6 in scaleUnit.
	 */
	public void setScaleUnit(float unit) {
		scaleUnit = baseScale * unit;
		node.setScaleUnit(scaleUnit);
	}

	/**
	 * Resets the unit to 1, so scaleUnit becomes the given scale, e.g. setScale(1.5) gives 1.5.
	 */
	public void setScale(float scale) {
		setScaleAndUnit(scale, 1.0f);
	}

	public void setDepthTestEnabled(boolean enable) {
		node.depthTestEnabled(enable);
	}

	/**
	 * Returns true if the node or any direct child has depth testing on; deeper descendants are
	 * not checked.
	 */
	public boolean hasDepthTest() {
		if (node.depthTestEnabled()) {
			return true;
		} else if (node.numChildren() > 0) {
			for (int i = 0; i < node.numChildren(); i++) {
				if (node.getChildAt(i).depthTestEnabled()) {
					return true;
				}
			}
		}
		return false;

	}

	public TouchListener getTouchListener() {
		return touchListener;
	}

	public Object3D getNode() {
		return node;
	}

	/**
	 * Returns this only when a touch listener is set and the node reports a hit at (x, y); the
	 * visible flag is not consulted.
	 */
	public SceneObject hitTest(float x, float y) {

		if (getTouchListener() == null || node.getHittingObjectTarget(x, y, false) == null) {
			return null;
		}
		return this;
	}

	public void setLightPosition(float x, float y, float z) {
		node.setLightPosition(x, y, z);
	}

	public void setDrawDelegate(DrawDelegate drawDelegate) {
		this.drawDelegate = drawDelegate;
	}

	/**
	 * Dispatches a script call by function name. Setters and actions return null, getters wrap
	 * their value in a ScriptValue, and an unknown name does nothing and also returns null.
	 * Arguments are read by index without a length check, so too few throw
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override
	public ScriptValue invoke(String function, ScriptValue... args) {

		if (SET_X.equals(function)) {
			getPosition().x = args[0].floatValue;
		} else if (SET_Y.equals(function)) {
			getPosition().y = args[0].floatValue;
		} else if (SET_Z.equals(function)) {
			getPosition().z = args[0].floatValue;
		} else if (SET_X_DP.equals(function)) {
			getPosition().x = DensityUtils.dpToPx(args[0].floatValue);
		} else if (SET_Y_DP.equals(function)) {
			getPosition().y = DensityUtils.dpToPx(args[0].floatValue);
		} else if (SET_Z_DP.equals(function)) {
			getPosition().z = DensityUtils.dpToPx(args[0].floatValue);
		} else if (SET_ROTATION_X.equals(function)) {
			getRotation().x = args[0].floatValue;
		} else if (SET_ROTATION_Y.equals(function)) {
			getRotation().y = args[0].floatValue;
		} else if (SET_ROTATION_Z.equals(function)) {
			getRotation().z = args[0].floatValue;
		} else if (SET_SCALE.equals(function)) {
			setScale(args[0].floatValue);
		} else if (SET_SCALE_X.equals(function)) {
			getScale().x = args[0].floatValue;
		} else if (SET_SCALE_Y.equals(function)) {
			getScale().y = args[0].floatValue;
		} else if (SET_SCALE_Z.equals(function)) {
			getScale().z = args[0].floatValue;
		} else if (SET_SCALE_ALL.equals(function)) {
			getScale().set(args[0].floatValue, args[1].floatValue, args[2].floatValue);
		} else if (SET_ALPHA.equals(function)) {
			setAlpha(args[0].floatValue);
		} else if (SET_VISIBLE.equals(function)) {
			setVisible(args[0].boolValue);
		} else if (SET_SCALE_UNIT.equals(function)) {
			setScaleUnit(args[0].floatValue);
		} else if (SET_DEPTH_TEST_ENABLED.equals(function)) {
			setDepthTestEnabled(args[0].boolValue);
		} else if (SET_RENDER_FACE_TYPE.equals(function)) {
			setRenderFaceType((int) args[0].floatValue);
		} else if (SET_LIGHT_POSITION.equals(function)) {
			setLightPosition(args[0].floatValue, args[1].floatValue, args[2].floatValue);
		}

		else if (GET_X.equals(function)) {
			return new ScriptValue(getPosition().x);
		} else if (GET_Y.equals(function)) {
			return new ScriptValue(getPosition().y);
		} else if (GET_Z.equals(function)) {
			return new ScriptValue(getPosition().z);
		} else if (GET_ROTATION_X.equals(function)) {
			return new ScriptValue(getRotation().x);
		} else if (GET_ROTATION_Y.equals(function)) {
			return new ScriptValue(getRotation().y);
		} else if (GET_ROTATION_Z.equals(function)) {
			return new ScriptValue(getRotation().z);
		} else if (GET_SCALE_X.equals(function)) {
			return new ScriptValue(getScale().x);
		} else if (GET_SCALE_Y.equals(function)) {
			return new ScriptValue(getScale().y);
		} else if (GET_SCALE_Z.equals(function)) {
			return new ScriptValue(getScale().z);
		} else if (GET_ALPHA.equals(function)) {
			return new ScriptValue(getAlpha());
		} else if (GET_VISIBLE.equals(function)) {
			return new ScriptValue(isVisible());
		} else if (DISPATCH_DRAW.equals(function)) {
			dispatchDraw();
		} else if (DRAW.equals(function)) {
			this.drawIfVisible();
		} else if (ADD_ANIMATOR.equals(function)) {
			addAnimator((Animator) args[0].objectValue);
		} else if (REMOVE_ANIMATOR.equals(function)) {
			markForRemoval((Animator) args[0].objectValue);
		} else if (REMOVE_ALL_ANIMATORS.equals(function)) {
			removeAllAnimators();
		} else if (ADD_REPEAT_ANIMATOR.equals(function)) {
			if (args[0].objectValue instanceof RepeatAnimator) {
				RepeatAnimator repeatAnimator = (RepeatAnimator) args[0].objectValue;
				repeatAnimator.setRepeatCount((int) args[1].floatValue);
				addAnimator(repeatAnimator);
			}
		} else if (HAS_ANIMATOR.equals(function)) {
			return animators.isEmpty() ? new ScriptValue(false) : new ScriptValue(true);
		} else if (GET_ANIMATOR_NUM.equals(function)) {
			return new ScriptValue(getAnimatorCount());
		} else if (SET_TOUCH_LISTENER.equals(function)) {
			downTouchScript = args[0].stringValue;
			moveTouchScript = args[1].stringValue;
			upTouchScript = args[2].stringValue;
			addTouchListener(downTouchScript, moveTouchScript, upTouchScript);
		}
		return null;
	}
}
