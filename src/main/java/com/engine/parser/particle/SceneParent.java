package com.engine.parser.particle;

import com.cmcm.gl.engine.c3dengine.objects.Object3D;
import com.engine.parser.core.EngineContext;

import java.util.ArrayList;

/**
 * A group node: its children's nodes hang under its node, and render draws the group's own frame
 * and then each child, nested groups included.
 */
public class SceneParent extends SceneObject {
	private final ArrayList<SceneObject> children = new ArrayList<>();

	public SceneParent(EngineContext engineContext) {
		super(engineContext, new Object3D());
	}

	public void addChild(SceneObject child) {
		child.setParent(this);
		node.addChild(child.getNode());
		children.add(child);
	}

	/** Scales the group by the screen's ratio to the theme's reference width. */
	public void setScreenRatio(float ratio) {
		setScaleUnit(ratio);
	}

	/** A hidden group draws neither itself nor its children. */
	public void render() {
		if (!visible) {
			return;
		}
		dispatchDraw();
		for (SceneObject child : children) {
			if (child instanceof SceneParent) {
				((SceneParent) child).render();
			} else {
				child.dispatchDraw();
			}
		}
	}
}
