package net.minecraft.world.level.block.state;

// Stand-in for Minecraft's BlockBehaviour.
public abstract class BlockBehaviour {
	public static class Properties {
		public static Properties of() {
			return new Properties();
		}
	}
}
