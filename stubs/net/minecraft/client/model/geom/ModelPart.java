package net.minecraft.client.model.geom;

// Stand-in for Minecraft's ModelPart: a baked part; the stand-in draws nothing, so it holds no cubes.
public class ModelPart {
}
