/*
 * On the client only, binds TheHareRenderer to the THE_HARE entity type during renderer
 * registration. The constructor reference runs later, with a context that can bake the model
 * layer.
 */
package net.mcreator.bunbun.init;

import net.mcreator.bunbun.client.renderer.TheHareRenderer;
import net.minecraft.world.entity.EntityType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class BunbunModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(BunbunModEntities.THE_HARE.get(), TheHareRenderer::new);
	}
}
