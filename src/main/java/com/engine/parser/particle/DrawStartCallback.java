/*
 * Runs the owner script's onDrawStart function each time the frame callback fires.
 */
package com.engine.parser.particle;

class DrawStartCallback extends FrameCallback {
	final SceneObject owner;

	DrawStartCallback(SceneObject owner) {
		this.owner = owner;
	}

	@Override
	public void onFrame() {
		owner.scriptEngine.callFunction(owner.scriptId, owner.scriptName, "onDrawStart");
	}
}
