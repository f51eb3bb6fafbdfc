/*
 * Draws a fixed guide page for a container menu. An arrow runs from a pale wolf head to a striped
 * wolf head, with a right-click marker and yellow dye between them, and a tooltip shows over each
 * of those four pictures. A two-line title plus a summary label are drawn as text. The screen
 * keeps the menu's block position and player. In init(), once the panel has been centered, one
 * image button is added that sends a StripedWolfHeadPageButtonMessage with id 0 and that position
 * to the server, then runs the message's handler locally. Escape closes the container directly.
 */
package net.mcreator.mobsheads.client.gui;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.StripedWolfHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.StripedWolfHeadPageMenu;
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

public class StripedWolfHeadPageScreen extends AbstractContainerScreen<StripedWolfHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position from the menu; it is read only when building the button message and calling
	 * its handler.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_buttonmedium;
	/**
	 * All images here are blitted with draw size equal to texture size, so each file appears whole
	 * at its native size.
	 */
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHTCLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier PALEWOLFHEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/palewolfhead.png");
	private static final Identifier STRIPEDWOLFHEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/stripedwolfhead.png");
	private static final Identifier YELLOWDYE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/yellowdye.png");

	public StripedWolfHeadPageScreen(StripedWolfHeadPageMenu container, Inventory inventory, Component text) {
		// Passes a 149 by 194 panel size; the superclass centers it, e.g. on a 427 by 240 screen
		// leftPos = 139 and topPos = (240 - 194) / 2 = 23.
		super(container, inventory, text, 149, 194);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		this.menuStateUpdateActive = true;

		this.menuStateUpdateActive = false;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.striped_wolf_head_page.tooltip_right_click_with"), mouseX, mouseY);
		// Both head hotspots are narrower than their 16-pixel icons: the pale wolf head is drawn
		// over x 30..45, y 60..75, but its tooltip fires only for x 36..42, y 64..73. None of the
		// four regions overlap, so at most one tooltip is set per frame.
		if (mouseX > leftPos + 35 && mouseX < leftPos + 43 && mouseY > topPos + 63 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.striped_wolf_head_page.tooltip_pale_wolf_head"), mouseX, mouseY);
		if (mouseX > leftPos + 105 && mouseX < leftPos + 113 && mouseY > topPos + 63 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.striped_wolf_head_page.tooltip_striped_wolf_head"), mouseX, mouseY);
		if (mouseX > leftPos + 65 && mouseX < leftPos + 81 && mouseY > topPos + 78 && mouseY < topPos + 93)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.striped_wolf_head_page.tooltip_yellow_dye"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTick);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Each blit paints over earlier ones, so both heads, drawn after the arrow (x 43..106),
		// hide part of it: the pale head (x 30..45) hides three columns and the striped head (x
		// 100..115) hides seven.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHTCLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PALEWOLFHEAD_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, STRIPEDWOLFHEAD_TEXTURE, this.leftPos + 100, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, YELLOWDYE_TEXTURE, this.leftPos + 65, this.topPos + 77, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = com.mojang.blaze3d.platform.InputConstants.getKey(event).getValue();
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Returning true consumes Escape before the superclass sees it; all other keys are
			// passed on.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to the panel corner; the summary sits on the button at
		// 97,17, and the title is split over two lines at y 16 and y 28.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.striped_wolf_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.striped_wolf_head_page.label_head"), 16, 28, -1388897, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.striped_wolf_head_page.label_striped_wolf"), 16, 16, -1388897, false);
	}

	@Override
	public void init() {
		// The button depends on leftPos and topPos, which super.init() sets, so it is created
		// afterwards; each init call builds a new one.
		super.init();
		imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7, new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {

			{
				// Id 0 and the stored position are sent to the server, and the static handler is
				// then invoked on the client with the local player and the same values.
				ClientPacketDistributor.sendToServer(new StripedWolfHeadPageButtonMessage(0, x, y, z));
				StripedWolfHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// With the texture size given as the widget size, the chosen sprite fills the 35
				// by 7 area whole. Both sprite slots point to one file, so hover and focus states
				// look the same.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY() + 0, 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(imagebutton_buttonmedium);
	}
}
