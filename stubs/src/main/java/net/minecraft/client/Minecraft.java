// Stand-in for the game client, started with its integrated server: one client player in one
// client level, the open screen in a 427x240 window, and the screen drawn on request.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.fml.ModLoader;

public class Minecraft {
	private static Minecraft instance;
	public final Font font = new Font();
	private final MinecraftServer server;
	public final ClientLevel level = new ClientLevel();
	public final LocalPlayer player = new LocalPlayer(this, level);
	public Screen screen;

	private Minecraft() {
		instance = this;
		this.server = new MinecraftServer();
	}

	/** Loads the mods once, then starts a new world with the player in the overworld. */
	public static Minecraft start() {
		ModLoader.load();
		return new Minecraft();
	}

	public static Minecraft getInstance() {
		return instance;
	}

	public MinecraftServer getSingleplayerServer() {
		return server;
	}

	public void setScreen(Screen screen) {
		this.screen = screen;
		if (screen != null)
			screen.init(this, 427, 240);
	}

	/** What the client does when the server opens a menu: build its menu and screen. */
	public <T extends AbstractContainerMenu> void openMenuScreen(MenuType<T> type, int containerId, Component title, RegistryFriendlyByteBuf extraData) {
		T menu = type.create(containerId, player.getInventory(), extraData);
		AbstractContainerScreen<T> created = MenuScreens.create(type, menu, player.getInventory(), title);
		player.containerMenu = menu;
		setScreen(created);
	}

	public GuiGraphicsExtractor render(int mouseX, int mouseY) {
		GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
		if (screen != null)
			screen.extractRenderState(graphics, mouseX, mouseY, 0);
		return graphics;
	}
}
