/*
 * Draws the hare entity with ModelThehare and one fixed texture. The renderer bakes the model from
 * its registered layer and uses the plain living-entity render state. Extraction adds nothing
 * beyond the parent class, so the model sees only the standard living-entity fields.
 */
package net.mcreator.bunbun.client.renderer;

import net.mcreator.bunbun.client.model.ModelThehare;
import net.mcreator.bunbun.entity.TheHareEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

public class TheHareRenderer extends MobRenderer<TheHareEntity, net.minecraft.client.renderer.entity.state.LivingEntityRenderState, ModelThehare> {
	private final Identifier entityTexture;

	public TheHareRenderer(EntityRendererProvider.Context context) {
		// 0.5F is the shadow radius. The bake needs ModelThehare.LAYER_LOCATION to have a
		// registered layer definition, which BunbunModModels supplies.
		super(context, new ModelThehare(context.bakeLayer(ModelThehare.LAYER_LOCATION)), 0.5F);
		// The texture is parsed once per renderer and returned for every render state, so all
		// hares look the same.
		this.entityTexture = Identifier.parse("bunbun:textures/entities/theharefinaltexture.png");
	}

	@Override
	public net.minecraft.client.renderer.entity.state.LivingEntityRenderState createRenderState() {
		return new net.minecraft.client.renderer.entity.state.LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(TheHareEntity entity, net.minecraft.client.renderer.entity.state.LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
	}

	@Override
	public Identifier getTextureLocation(net.minecraft.client.renderer.entity.state.LivingEntityRenderState state) {
		return entityTexture;
	}
}
