// Stand-in for the game's start: loads the mod, puts the player in a new overworld and reads one
// command a line from standard input, printing what happened. See the README for the commands.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.saveddata.SavedData;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class Main {
	/**
	 * Unlike the game's entry point, which parses launch options and runs the game loop, this
	 * ignores args and runs one command per line from standard input until input ends or a line
	 * reads quit.
	 */
	public static void main(String[] args) throws IOException {
		Minecraft minecraft = Minecraft.start();
		System.out.println("Loaded " + String.join(", ", ModLoader.getModIds()) + "; the player is in the overworld. Type a command, or quit.");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("quit");)
			execute(minecraft, line, System.out);
	}

	/** Runs one command line; whatever fails prints an error line and the game goes on. */
	public static void execute(Minecraft minecraft, String line, PrintStream out) {
		String[] words = line.trim().split("\\s+");
		try {
			run(minecraft, words, out);
		} catch (RuntimeException e) {
			out.println("error: " + e);
		}
	}

	private static void run(Minecraft minecraft, String[] words, PrintStream out) {
		MinecraftServer server = minecraft.getSingleplayerServer();
		Player[] players = { minecraft.player, server.player };
		switch (words[0]) {
			case "" -> {
			}
			case "tab" -> {
				for (Identifier id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
					if (!ModLoader.getModIds().contains(id.getNamespace()))
						continue;
					CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(id);
					List<ItemStack> contents = tab.buildContents(new CreativeModeTab.ItemDisplayParameters());
					out.println("tab " + id + ": " + tab.getDisplayName().getString());
					out.println("icon " + BuiltInRegistries.ITEM.getKey(tab.getIconItem().getItem()));
					out.println("entries " + contents.size());
					for (ItemStack stack : contents)
						out.println(BuiltInRegistries.ITEM.getKey(stack.getItem()));
				}
			}
			case "hold" -> {
				Item item = BuiltInRegistries.ITEM.getValue(Identifier.parse(argument(words, 1)));
				if (item == null)
					throw new IllegalArgumentException("Unknown item: " + words[1]);
				for (Player player : players)
					player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item));
				out.println("holding " + words[1]);
			}
			case "use" -> {
				// Only the NeoForge event is posted, once per player; in the game the held item's
				// use method also runs unless the event is cancelled.
				for (Player player : players)
					NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, InteractionHand.MAIN_HAND));
				out.println(minecraft.screen == null ? "no screen open" : "open: " + minecraft.screen.getClass().getSimpleName());
			}
			case "screen" -> {
				AbstractContainerScreen<?> screen = screen(minecraft);
				int left = screen.leftPos(), top = screen.topPos();
				GuiGraphicsExtractor graphics = minecraft.render(-1, -1);
				out.println("screen " + screen.getClass().getSimpleName());
				for (GuiGraphicsExtractor.Text text : graphics.texts)
					out.println("label \"" + text.text() + "\" " + (text.x() - left) + " " + (text.y() - top));
				for (GuiGraphicsExtractor.Blit blit : graphics.blits) {
					boolean found = ResourceManager.exists("assets/" + blit.texture().getNamespace() + "/" + blit.texture().getPath());
					out.println("image " + blit.texture() + " " + (blit.x() - left) + " " + (blit.y() - top) + (found ? "" : " MISSING"));
				}
				List<Button> buttons = screen.buttons();
				for (int i = 0; i < buttons.size(); i++)
					if (buttons.get(i).visible)
						out.println("button " + i + " " + (buttons.get(i).getX() - left) + " " + (buttons.get(i).getY() - top) + " " + buttons.get(i).width + " " + buttons.get(i).height);
			}
			case "hover" -> {
				AbstractContainerScreen<?> screen = screen(minecraft);
				String tooltip = minecraft.render(screen.leftPos() + Integer.parseInt(argument(words, 1)), screen.topPos() + Integer.parseInt(argument(words, 2))).tooltip;
				out.println(tooltip == null ? "no tooltip" : "tooltip \"" + tooltip + "\"");
			}
			case "click" -> {
				List<Button> buttons = screen(minecraft).buttons();
				int index = Integer.parseInt(argument(words, 1));
				if (index < 0 || index >= buttons.size() || !buttons.get(index).visible)
					throw new IllegalArgumentException("No button " + index);
				buttons.get(index).onPress();
				out.println(minecraft.screen == null ? "no screen open" : "open: " + minecraft.screen.getClass().getSimpleName());
			}
			case "key" -> {
				screen(minecraft).keyPressed(new KeyEvent(Integer.parseInt(argument(words, 1)), 0, 0));
				out.println(minecraft.screen == null ? "no screen open" : "open: " + minecraft.screen.getClass().getSimpleName());
			}
			case "tick" -> {
				int ticks = words.length > 1 ? Integer.parseInt(words[1]) : 1;
				// Only the Post event is posted, server player first; the game also posts
				// PlayerTickEvent.Pre each tick and runs the rest of the world tick.
				for (int i = 0; i < ticks; i++)
					for (int side = players.length - 1; side >= 0; side--)
						NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(players[side]));
				out.println("ticked " + ticks);
			}
			case "grant" -> {
				AdvancementHolder advancement = server.getAdvancements().get(Identifier.parse(argument(words, 1)));
				if (advancement == null)
					throw new IllegalArgumentException("Unknown advancement: " + words[1]);
				for (String criterion : server.player.getAdvancements().getOrStartProgress(advancement).getRemainingCriteria())
					server.player.getAdvancements().award(advancement, criterion);
				out.println("granted " + advancement.id());
			}
			case "advancements" -> {
				for (AdvancementHolder advancement : server.getAdvancements().getAllAdvancements())
					if (server.player.getAdvancements().getOrStartProgress(advancement).isDone())
						out.println(advancement.id());
			}
			case "vars" -> {
				for (SavedData data : server.overworld().getDataStorage().values())
					for (Field field : data.getClass().getFields())
						if (!Modifier.isStatic(field.getModifiers()))
							out.println(field.getName() + " " + get(field, data));
			}
			default -> throw new IllegalArgumentException("Unknown command: " + words[0]);
		}
	}

	private static String argument(String[] words, int index) {
		if (words.length <= index)
			throw new IllegalArgumentException(words[0] + " needs " + index + " argument(s)");
		return words[index];
	}

	private static AbstractContainerScreen<?> screen(Minecraft minecraft) {
		if (minecraft.screen instanceof AbstractContainerScreen<?> screen)
			return screen;
		throw new IllegalStateException("No screen open");
	}

	private static Object get(Field field, Object owner) {
		try {
			return field.get(owner);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
