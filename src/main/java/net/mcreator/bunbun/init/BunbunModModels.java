/*
 * On the client only, binds ModelThehare.LAYER_LOCATION to createBodyLayer. This lets the
 * bakeLayer call in TheHareRenderer find a layer definition for the hare model.
 */
package net.mcreator.bunbun.init;

import net.mcreator.bunbun.client.model.ModelThehare;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class BunbunModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(ModelThehare.LAYER_LOCATION, ModelThehare::createBodyLayer);
	}
}
