/*
 * Relays touch down, move and up events to script handlers named at construction. For each event
 * with a non-empty handler name, it passes the script the raw point and the point in centred GL
 * coordinates, then calls the handler; events whose handler name is null or empty are dropped.
 */
package com.engine.parser.particle;

import android.text.TextUtils;

import com.cmcm.gl.engine.c3dengine.config.ScreenMetrics;
import com.engine.parser.core.TouchListener;

import theme_engine.script.CommandParser.ScriptValue;

class ScriptTouchListener extends TouchListener {
	final SceneObject owner;
	final String downScript;
	final String moveScript;
	final String upScript;

	ScriptTouchListener(SceneObject owner, String downScript, String moveScript, String upScript) {
		this.owner = owner;
		this.downScript = downScript;
		this.moveScript = moveScript;
		this.upScript = upScript;
	}

	@Override
	public void onTouchMove(float x, float y) {
		if (!TextUtils.isEmpty(moveScript)) {
			owner.scriptEngine.callFunction(owner.scriptId, "onTouchMove_x", new ScriptValue(x));
			owner.scriptEngine.callFunction(owner.scriptId, "onTouchMove_y", new ScriptValue(y));

			// GL coordinates put the origin at screen centre with y pointing up: with halfWidth
			// 540 and halfHeight 960, a touch at (540, 0) becomes (0, 960).
			owner.scriptEngine.callFunction(owner.scriptId, "onTouchMove_x_GL", new ScriptValue(x - ScreenMetrics.halfWidth));
			owner.scriptEngine.callFunction(owner.scriptId, "onTouchMove_y_GL", new ScriptValue(ScreenMetrics.halfHeight - y));
			// The handler is called last, after the four coordinate calls for this event.
			owner.scriptEngine.callFunction(owner.scriptId, moveScript);
		}
	}

	@Override
	public void onTouchUp(float x, float y) {
		if (!TextUtils.isEmpty(upScript)) {
			owner.scriptEngine.callFunction(owner.scriptId, "onTouchUp_x", new ScriptValue(x));
			owner.scriptEngine.callFunction(owner.scriptId, "onTouchUp_y", new ScriptValue(y));

			owner.scriptEngine.callFunction(owner.scriptId, "onTouchUp_x_GL", new ScriptValue(x - ScreenMetrics.halfWidth));
			owner.scriptEngine.callFunction(owner.scriptId, "onTouchUp_y_GL", new ScriptValue(ScreenMetrics.halfHeight - y));
			owner.scriptEngine.callFunction(owner.scriptId, upScript);
		}
	}

	@Override
	public void onTouchDown(float x, float y) {
		if (!TextUtils.isEmpty(downScript)) {
			owner.scriptEngine.callFunction(owner.scriptId, "onTouchDown_x", new ScriptValue(x));
			owner.scriptEngine.callFunction(owner.scriptId, "onTouchDown_y", new ScriptValue(y));
			owner.scriptEngine.callFunction(owner.scriptId, "onTouchDown_x_GL", new ScriptValue(x - ScreenMetrics.halfWidth));
			owner.scriptEngine.callFunction(owner.scriptId, "onTouchDown_y_GL", new ScriptValue(ScreenMetrics.halfHeight - y));
			owner.scriptEngine.callFunction(owner.scriptId, downScript);
		}
	}
}
