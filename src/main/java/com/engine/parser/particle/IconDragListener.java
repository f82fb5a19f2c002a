/*
 * Forwards icon drag start and end events to the owner's script, calling its onIconStartDrag or
 * onIconEndDrag function with the owner's script id and name.
 */
package com.engine.parser.particle;

import com.engine.parser.core.DragListener;

  class IconDragListener extends DragListener {
	final SceneObject owner;
	IconDragListener(SceneObject sceneObject) {
		this.owner = sceneObject;
	}

	@Override
	public void onIconEndDrag() {
		owner.scriptEngine.callFunction(owner.scriptId, owner.scriptName, "onIconEndDrag");
	}

	@Override
	public void onIconStartDrag() {
		owner.scriptEngine.callFunction(owner.scriptId, owner.scriptName, "onIconStartDrag");	}
}
