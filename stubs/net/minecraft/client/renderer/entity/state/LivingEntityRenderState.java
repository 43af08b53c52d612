package net.minecraft.client.renderer.entity.state;

// Stand-in for Minecraft's LivingEntityRenderState: the stand-in draws nothing, so it holds nothing.
public class LivingEntityRenderState {
}
