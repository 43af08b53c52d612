// Stand-in for Minecraft's EntityRenderer: the stand-in draws nothing; a renderer is built and asked for its state and texture.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity, S> {
	public abstract S createRenderState();

	/**
	 * Does nothing, unlike Minecraft's, which fills in position and other fields.
	 */
	public void extractRenderState(T entity, S state, float partialTick) {
	}
}
