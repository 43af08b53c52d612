// Stand-in for the game's launcher: loads the mod, makes a world with one player at the world spawn and
// The Hare beside them, and plays the player's actions read from standard input, one a line, each
// followed by 40 server ticks. What the mod says or does is printed as it happens.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModLoader;

public class Main {
	public final MinecraftServer server;
	public final ServerLevel level;
	public final ServerPlayer player;
	public final Mob hare;

	public Main() throws Exception {
		ModLoader.load();
		server = new MinecraftServer();
		level = server.overworld();
		BlockPos spawn = level.getLevelData().getRespawnData().pos();
		player = new ServerPlayer(level, "Dev");
		player.setPos(spawn.getX() + 0.5, spawn.getY(), spawn.getZ() + 0.5);
		level.addFreshEntity(player);
		hare = (Mob) BuiltInRegistries.ENTITY_TYPE.getValue(Identifier.parse("bunbun:the_hare")).create(level);
		hare.setPos(spawn.getX() + 1.5, spawn.getY(), spawn.getZ() + 0.5);
		level.addFreshEntity(hare);
	}

	/**
	 * Unlike the game's client entry point, which parses launch options and opens the game window,
	 * this ignores its arguments and plays a headless server-side script from standard input.
	 */
	public static void main(String[] args) throws Exception {
		Main game = new Main();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			System.out.println("> " + line);
			game.run(line);
		}
	}

	// One line of input: the player's action, then 40 server ticks.
	public void run(String line) {
		int ticks = 40;
		try {
			ticks += act(line.trim());
		} catch (BadLine e) {
			System.out.println(e.getMessage());
		}
		tick(ticks);
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.tickServer();
	}

	// Does the action and gives the number of extra ticks it asks for.
	private int act(String line) {
		if (!line.startsWith("/")) {
			player.chat(line);
			return 0;
		}
		String[] args = line.split("\\s+");
		switch (args[0]) {
			case "/wait" -> {
				return number(args, 1);
			}
			case "/advancement" -> {
				if (!arg(args, 1).equals("grant"))
					throw new BadLine("Bad argument: " + line);
				AdvancementHolder advancement = server.getAdvancements().get(Identifier.parse(arg(args, 2)));
				if (advancement == null)
					throw new BadLine("Unknown advancement: " + args[2]);
				advancement.criteria().forEach(criterion -> player.getAdvancements().award(advancement, criterion));
				System.out.println("[advancement] " + player + " has made the advancement " + advancement.id());
			}
			// The game's /give names a target player first and makes the count optional; here
			// args[1] is the item and the count is required.
			case "/give" -> player.getInventory().placeItemBackInInventory(new ItemStack(item(args), number(args, 2)));
			case "/status" -> status();
			// Only whole, absolute coordinates are taken here, whereas the game's /tp also accepts
			// decimals and ~ relative ones.
			case "/tp" -> player.teleportTo(number(args, 1), number(args, 2), number(args, 3));
			case "/weather" -> {
				if (!List.of("rain", "clear").contains(arg(args, 1)))
					throw new BadLine("Bad argument: " + line);
				level.setWeatherParameters(0, 6000, args[1].equals("rain"), false);
			}
			case "/sleep" -> player.startSleepInBed(BlockPos.containing(player.getX(), player.getY(), player.getZ()));
			case "/wake" -> player.stopSleepInBed(false, true);
			case "/eat" -> inHand(item(args), stack -> stack.getItem().finishUsingItem(stack, level, player));
			case "/feed" -> inHand(item(args), stack -> liveHare().interact(player, InteractionHand.MAIN_HAND));
			case "/attackedby" -> {
				EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.getValue(Identifier.parse(arg(args, 1)));
				if (type == null || !(type.create(level) instanceof Mob mob))
					throw new BadLine("Unknown mob: " + args[1]);
				float damage = (float) number(args, 2);
				mob.setPos(player.getX() + 1, player.getY(), player.getZ() - 1);
				level.addFreshEntity(mob);
				player.hurtServer(level, new DamageSource(DamageTypes.MOB_ATTACK, mob), damage);
			}
			case "/hit" -> player.attack(liveHare());
			default -> throw new BadLine("Unknown action: " + args[0]);
		}
		return 0;
	}

	private void status() {
		System.out.printf("[status] %s at %.1f %.1f %.1f, health %.1f, effects %s%n", player, player.getX(), player.getY(), player.getZ(), player.getHealth(), player.getActiveEffects());
		List<String> slots = new ArrayList<>();
		for (int i = 0; i < player.getInventory().getContainerSize(); i++)
			if (!player.getInventory().getItem(i).isEmpty())
				slots.add(i + ": " + player.getInventory().getItem(i));
		System.out.println("[status] inventory " + slots);
	}

	// Puts one of the item in the player's hand for the action, then gives back what was held and what is left.
	private void inHand(Item item, Consumer<ItemStack> action) {
		ItemStack held = player.getMainHandItem();
		ItemStack stack = new ItemStack(item);
		player.setItemInHand(InteractionHand.MAIN_HAND, stack);
		try {
			action.accept(stack);
		} finally {
			player.setItemInHand(InteractionHand.MAIN_HAND, held);
			player.getInventory().placeItemBackInInventory(stack);
		}
	}

	private Mob liveHare() {
		if (!hare.isAlive())
			throw new BadLine("The Hare is gone");
		return hare;
	}

	private static Item item(String[] args) {
		Item item = BuiltInRegistries.ITEM.getValue(Identifier.parse(arg(args, 1)));
		if (item == null)
			throw new BadLine("Unknown item: " + args[1]);
		return item;
	}

	private static String arg(String[] args, int index) {
		if (index >= args.length)
			throw new BadLine("Missing argument: " + String.join(" ", args));
		return args[index];
	}

	private static int number(String[] args, int index) {
		try {
			return Integer.parseInt(arg(args, index));
		} catch (NumberFormatException e) {
			throw new BadLine("Bad number: " + args[index]);
		}
	}

	private static class BadLine extends RuntimeException {
		BadLine(String message) {
			super(message);
		}
	}
}
