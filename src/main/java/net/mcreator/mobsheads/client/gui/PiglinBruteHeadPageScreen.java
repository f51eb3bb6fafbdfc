/*
 * Draws a fixed guide page for the piglin brute head: a page background, an arrow, a right-click
 * marker, a head model, a golden axe and the piglin brute head icon at fixed offsets, with
 * translatable tooltips over four hover regions. The inherited container screen calls the extract
 * overrides to produce each frame. init adds one image button, and it relies on super.init having
 * set leftPos and topPos first. Clicking sends button id 0 and the menu's coordinates to the
 * server and calls the same handler locally. Escape closes the container.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.PiglinBruteHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.PiglinBruteHeadPageMenu;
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

public class PiglinBruteHeadPageScreen extends AbstractContainerScreen<PiglinBruteHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position copied from the menu and passed on unchanged with the button action.
	 */
	private final int x, y, z;
	/**
	 * Player from the menu, used for the local button handler call.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton buttonMedium;
	/**
	 * Each is a standalone image drawn whole in extractBackground.
	 */
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/headmodel.png");
	private static final Identifier PIGLIN_BRUTE_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/piglinbrutehead.png");
	private static final Identifier GOLDEN_AXE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/goldenaxe.png");

	public PiglinBruteHeadPageScreen(PiglinBruteHeadPageMenu container, Inventory inventory, Component text) {
		// The inherited screen centres this 149 by 194 area to set leftPos and topPos, and every
		// offset below builds on those values.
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
		// Because the bounds are strict, the region is x 71 to 76 and y 56 to 73, inside the 7×19
		// right-click icon at (70, 55).
		if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.piglin_brute_head_page.tooltip_right_click_with"), mouseX, mouseY);
		if (mouseX > this.leftPos + 32 && mouseX < this.leftPos + 44 && mouseY > this.topPos + 62 && mouseY < this.topPos + 75)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.piglin_brute_head_page.tooltip_head_model"), mouseX, mouseY);
		// Piglin brute head region: x 107 to 119 and y 63 to 74, against its icon drawn over x 105
		// to 120 and y 60 to 75.
		if (mouseX > this.leftPos + 106 && mouseX < this.leftPos + 120 && mouseY > this.topPos + 62 && mouseY < this.topPos + 75)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.piglin_brute_head_page.tooltip_piglin_brute_head"), mouseX, mouseY);
		// Golden axe region: x 69 to 79 and y 79 to 91, against the icon drawn over x 66 to 81 and
		// y 77 to 92.
		if (mouseX > this.leftPos + 68 && mouseX < this.leftPos + 80 && mouseY > this.topPos + 78 && mouseY < this.topPos + 92)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.piglin_brute_head_page.tooltip_golden_axe"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);

		// Destination size matches texture size in every call, so images are drawn at 1:1. The
		// 146×180 page at x 1 reaches x 147 of the 149-pixel width.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		// Drawn after the arrow, which covers x 43 to 106 and y 65 to 71, so the right-click
		// marker appears on top of it.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HEAD_MODEL_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PIGLIN_BRUTE_HEAD_TEXTURE, this.leftPos + 105, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, GOLDEN_AXE_TEXTURE, this.leftPos + 66, this.topPos + 77, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// The GLFW key code lets the check below compare against GLFW constants.
		int key = InputConstants.getKey(event).getValue();
		// Returning true stops the inherited handler from also acting on it.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Closing via the player shuts the menu together with this screen.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Text positions are relative to (leftPos, topPos). The negative colours are packed ARGB
		// ints with the alpha byte set, and false means no shadow.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.piglin_brute_head_page.label_summary"), 96, 16, -12829636, false);
		// At y 28 this sits one line under the label drawn at y 16, both in the same colour.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.piglin_brute_head_page.label_head"), 16, 28, -1527168, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.piglin_brute_head_page.label_piglin_brute"), 16, 16, -1527168, false);
	}

	@Override
	public void init() {
		super.init();
		// Created after super.init because leftPos and topPos are set there. The button is 35×7 at
		// (97, 17), beside the summary label at (96, 16).
		buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {

					// Sends button id 0 with the menu coordinates to the server, then invokes the
					// same handler locally with identical arguments.
					ClientPacketDistributor.sendToServer(new PiglinBruteHeadPageButtonMessage(0, x, y, z));
					PiglinBruteHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// One texture fills both sprite slots, so active, hovered and focused states all
				// look alike. The entire image is mapped onto the 35×7 button.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width,
						this.height);
			}
		};
		// Registering it as a renderable widget gets it drawn and lets it receive clicks.
		this.addRenderableWidget(this.buttonMedium);
	}
}
