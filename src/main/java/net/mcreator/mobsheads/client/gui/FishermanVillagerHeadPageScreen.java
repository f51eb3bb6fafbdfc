/*
 * Draws a fixed, read-only guide page for the fisherman villager head, opened on top of a
 * FishermanVillagerHeadPageMenu. The constructor copies the menu's block coordinates and player.
 * extractBackground lays out six icon textures over a page image, extractRenderState queues a
 * hover tooltip for each icon, and extractLabels draws the translated text. init adds one image
 * button whose click sends a FishermanVillagerHeadPageButtonMessage to the server and also runs
 * the same handler on the client. Pressing Escape closes the container through the player.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.FishermanVillagerHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.FishermanVillagerHeadPageMenu;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

import org.lwjgl.glfw.GLFW;

public class FishermanVillagerHeadPageScreen extends AbstractContainerScreen<FishermanVillagerHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Copied from the menu; they are used only to tag the button message and the local handler
	 * call with the menu's block position.
	 */
	private final int x, y, z;
	/**
	 * The player handed to the client-side button handler in init.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_buttonmedium;
	/**
	 * Each texture is drawn once per frame in extractBackground, at its full native size.
	 */
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier PLAIN_VILLAGER_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/plainvillagerhead.png");
	private static final Identifier PLAIN_FISHERMAN_VILLAGER_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/plainfishermanvillagerhead.png");
	private static final Identifier BARREL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/barrel.png");

	public FishermanVillagerHeadPageScreen(FishermanVillagerHeadPageMenu container, Inventory inventory, Component text) {
		// 149 and 194 are the panel's width and height; the base class centers the panel with them
		// to get leftPos and topPos, for example (427 - 149) / 2 = 139 on a screen 427 wide.
		super(container, inventory, text, 149, 194);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Each hit box uses strict comparisons, so the right-click icon drawn at x 70..76 reacts
		// only for mouseX from leftPos+71 to leftPos+76 and mouseY from topPos+56 to topPos+73.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font,
					Component.translatable("gui.mobs_heads.fisherman_villager_head_page.tooltip_right_click_with"), mouseX, mouseY);
		if (mouseX > leftPos + 32 && mouseX < leftPos + 44 && mouseY > topPos + 60 && mouseY < topPos + 76)
			guiGraphics.setTooltipForNextFrame(font,
					Component.translatable("gui.mobs_heads.fisherman_villager_head_page.tooltip_plain_villager_head"), mouseX, mouseY);
		// The fisherman head icon is 17 pixels wide (x 103..119), but the box covers only x
		// 104..119.
		if (mouseX > leftPos + 103 && mouseX < leftPos + 120 && mouseY > topPos + 60 && mouseY < topPos + 76)
			guiGraphics.setTooltipForNextFrame(font,
					Component.translatable("gui.mobs_heads.fisherman_villager_head_page.tooltip_plain_fisherman_villager_head"), mouseX, mouseY);
		// The barrel box, x 68..80 and y 79..93, does not overlap the right-click box, so at most
		// one of these two tooltips applies.
		if (mouseX > leftPos + 67 && mouseX < leftPos + 81 && mouseY > topPos + 78 && mouseY < topPos + 94)
			guiGraphics.setTooltipForNextFrame(font,
					Component.translatable("gui.mobs_heads.fisherman_villager_head_page.tooltip_barrel"), mouseX, mouseY);
		// The tooltips are queued before the base class draws the panel, slots and widgets for
		// this frame.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The base background is drawn first, so every blit below lands on top of it.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// The page starts one pixel inside the panel; at 146 x 180 it ends at 147, 181, leaving
		// the lower part of the 194-high panel uncovered.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PLAIN_VILLAGER_HEAD_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PLAIN_FISHERMAN_VILLAGER_HEAD_TEXTURE, this.leftPos + 103, this.topPos + 60, 0, 0, 17, 16, 17, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BARREL_TEXTURE, this.leftPos + 66, this.topPos + 78, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Returning true keeps the base handler from also acting on it.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to the panel's top-left corner, not to the screen. The two
		// title labels share one color value and the body lines share another.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.fisherman_villager_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.fisherman_villager_head_page.label_villager_head"), 16, 28, -3896005, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.fisherman_villager_head_page.label_this_craft_give_you"), 16, 113, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.fisherman_villager_head_page.label_the_head_of_the"), 16, 125, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.fisherman_villager_head_page.label_corresponding_biome"), 16, 137, -12829636, false);
		// Drawn at x 16 on row 16, with the villager head label one 12-pixel row below it at 28
		// and the body text continuing at 113, 125 and 137.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.fisherman_villager_head_page.label_fisherman"), 16, 16, -3896005, false);
	}

	@Override
	public void init() {
		// super.init must run first because it computes leftPos and topPos, which the button
		// position below is based on.
		super.init();
		// The 35 x 7 button sits at panel offset 97, 17, next to the summary label drawn at 96,
		// 16. init runs again on every resize, so the button is rebuilt at the new position.
		this.imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"),
						Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")),
				e -> {
					// Button id 0 and the menu's coordinates go to the server.
					ClientPacketDistributor.sendToServer(
							new FishermanVillagerHeadPageButtonMessage(0, x, y, z));
					// The same action also runs at once on the client with the local player, so
					// both sides run the handler for one click.
					FishermanVillagerHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			// The whole sprite is drawn scaled to the button's 35 x 7 bounds. Both sprite slots
			// hold the same texture, so the button looks the same whether it is active, hovered or
			// focused.
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		// Registering the widget is what lets it draw and receive clicks.
		addRenderableWidget(this.imagebutton_buttonmedium);
	}
}
