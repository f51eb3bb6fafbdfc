/*
 * Draws a fixed 149x194 container screen for the camel head page. It shows a page background, five
 * icons, hover tooltips over four of them, two translated labels and one image button. The
 * constructor copies the block position and player from the CamelHeadPageMenu. When the button is
 * clicked, it sends those values to the server in a CamelHeadPageButtonMessage with id 0, and it
 * also passes them to CamelHeadPageButtonMessage.handleButtonAction on the client. Escape closes
 * the container here; every other key goes to the base screen.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.CamelHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.CamelHeadPageMenu;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

import org.lwjgl.glfw.GLFW;

public class CamelHeadPageScreen extends AbstractContainerScreen<CamelHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block coordinates copied from the menu; in this class they are only read by the button
	 * handler, which passes them on unchanged.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	/**
	 * Created in init, so a new button replaces this one each time init runs.
	 */
	private ImageButton buttonMedium;

	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/headmodel.png");
	private static final Identifier CAMEL_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/camelhead.png");
	private static final Identifier SAND_TEXTURE = Identifier.parse("mobs_heads:textures/screens/sand.png");

	public CamelHeadPageScreen(CamelHeadPageMenu container, Inventory inventory, Component text) {
		// 149 and 194 are the image width and height the base screen uses to place the panel; the
		// 146x180 page drawn at offset 1 fits inside them.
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
		// Hit tests use strict comparisons, so the edges are excluded. The right-click icon is
		// drawn over x 70..76 and y 55..73 relative to the panel, but its tooltip only shows for x
		// 71..76 and y 56..73. All tooltips are set before the base call builds the frame.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.camel_head_page.tooltip_right_click_with"), mouseX, mouseY);
		if (mouseX > leftPos + 32 && mouseX < leftPos + 44 && mouseY > topPos + 62 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.camel_head_page.tooltip_head_model"), mouseX, mouseY);
		if (mouseX > leftPos + 103 && mouseX < leftPos + 117 && mouseY > topPos + 48 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.camel_head_page.tooltip_camel_head"), mouseX, mouseY);
		if (mouseX > leftPos + 67 && mouseX < leftPos + 81 && mouseY > topPos + 78 && mouseY < topPos + 94)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.camel_head_page.tooltip_sand"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Each blit uses u,v 0 and a region equal to the texture size, so every image is drawn
		// whole at 1:1. The page is drawn after the base background so that it covers it.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HEAD_MODEL_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, CAMEL_HEAD_TEXTURE, this.leftPos + 101, this.topPos + 48, 0, 0, 16, 28, 16, 28);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, SAND_TEXTURE, this.leftPos + 66, this.topPos + 78, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(net.minecraft.client.input.KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Escape is consumed by returning true and closes the container through the player, so the
		// base screen never sees it.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	/**
	 * Label positions are given without leftPos/topPos, unlike the blits and tooltips; the final
	 * false turns off the text shadow.
	 */
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.camel_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.camel_head_page.label_camel_head"), 16, 16, -673187, false);
	}

	@Override
	public void init() {
		// super.init() must run first because it computes leftPos and topPos, which the button
		// position is built from.
		super.init();
		// Both sprite slots point to the same texture, so the 35x7 button looks the same whether
		// it is active or not.
		buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7, new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
			// The click goes to the server and is also handled locally with the client-side
			// player, so both sides run action 0 with the menu's coordinates.
			ClientPacketDistributor.sendToServer(new CamelHeadPageButtonMessage(0, x, y, z));
			CamelHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Draws the chosen sprite whole, scaled to the button's own width and height.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(buttonMedium);
	}
}
