// Stand-in for Minecraft's LivingEntityRenderState: the stand-in draws nothing, so it holds nothing.
package net.minecraft.client.renderer.entity.state;

public class LivingEntityRenderState {
}
