// Stand-in for Minecraft's Level: its entities, game time, weather and spawn; sounds are printed.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace("overworld"));
	protected final List<Entity> entities = new ArrayList<>();
	protected long gameTime;
	protected boolean raining;
	protected boolean thundering;
	private final ResourceKey<Level> dimension;
	private final LevelData levelData;

	protected Level(ResourceKey<Level> dimension, LevelData levelData) {
		this.dimension = dimension;
		this.levelData = levelData;
	}

	// The stand-in only runs the server side.
	public boolean isClientSide() {
		return false;
	}

	public ResourceKey<Level> dimension() {
		return dimension;
	}

	public LevelData getLevelData() {
		return levelData;
	}

	public long getGameTime() {
		return gameTime;
	}

	public boolean isRaining() {
		return raining;
	}

	public boolean isThundering() {
		return thundering;
	}

	/**
	 * This adds even an entity already present, which Minecraft rejects.
	 */
	public boolean addFreshEntity(Entity entity) {
		return entities.add(entity);
	}

	@Override
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area, Predicate<? super T> filter) {
		// This checks the entity's position rather than Minecraft's bounding-box overlap, so an
		// entity straddling the edge is left out.
		return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> e.isAlive() && area.contains(e.getX(), e.getY(), e.getZ()) && filter.test(e)).toList();
	}

	public abstract List<? extends Player> players();

	@Nullable
	public Player getNearestPlayer(Entity entity, double distance) {
		// A negative distance is squared, so -5 acts as 5; in Minecraft a negative distance means
		// no limit.
		return players().stream().filter(player -> player.isAlive() && player.distanceToSqr(entity.getX(), entity.getY(), entity.getZ()) < distance * distance)
				.min(Comparator.comparingDouble(player -> player.distanceToSqr(entity.getX(), entity.getY(), entity.getZ()))).orElse(null);
	}

	public void playSound(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		System.out.println("[sound] " + (sound == null ? null : sound.location()) + " at " + pos.getX() + " " + pos.getY() + " " + pos.getZ());
	}

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		playSound(null, BlockPos.containing(x, y, z), sound, source, volume, pitch);
	}
}
