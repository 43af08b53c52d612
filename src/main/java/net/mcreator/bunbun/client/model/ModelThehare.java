/*
 * Supplies the hare's entity model and the layer it is built from. LAYER_LOCATION is the key under
 * which createBodyLayer's definition is registered. A renderer bakes that definition through the
 * key into the root part the constructor receives.
 */
package net.mcreator.bunbun.client.model;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

// Placeholder model: the exported geometry is not part of the sources, so the mesh is empty.
public class ModelThehare extends EntityModel<LivingEntityRenderState> {
	/**
	 * The key reads "bunbun:model_thehare#main". The renderer must bake with this same key, or no
	 * layer is found for it.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(Identifier.fromNamespaceAndPath("bunbun", "model_thehare"), "main");

	public ModelThehare(ModelPart root) {
		super(root);
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		// The 64 by 64 here is the texture size the layer's UVs are measured against, not a size
		// for the model itself.
		return LayerDefinition.create(meshdefinition, 64, 64);
	}
}
