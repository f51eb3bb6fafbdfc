/*
 * Draws a fixed guide page in a container screen: a page background, an arrow, a right-click
 * marker and three 16x16 icons (head model, drowned head, copper) at offsets from the panel
 * corner, two translated labels, and hover tooltips over four of those pictures. Block coordinates
 * and player are copied from the menu, and the single button built in init sends them with id 0 to
 * the server as a DrownedHeadPageButtonMessage, then runs that message's handleButtonAction
 * locally. Escape closes the container itself.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.DrownedHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.DrownedHeadPageMenu;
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

public class DrownedHeadPageScreen extends AbstractContainerScreen<DrownedHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Copied from the menu once; the button callback passes them unchanged, so the packet and the
	 * local handler both act on the position the menu was opened with.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_buttonmedium;
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/headmodel.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier DROWNED_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/drownedhead.png");
	private static final Identifier COPPER_TEXTURE = Identifier.parse("mobs_heads:textures/screens/copper.png");

	public DrownedHeadPageScreen(DrownedHeadPageMenu container, Inventory inventory, Component text) {
		// 149x194 is the panel size the container screen centres with, e.g. a 320-wide window
		// gives leftPos (320-149)/2 = 85 after integer division; every blit and tooltip offset
		// below is added to leftPos or topPos.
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
		// Strict comparisons drop the edges, so this box is x 71..76, y 56..73 past the corner,
		// inside the 7x19 right-click marker drawn at 70,55.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, (Component.translatable("gui.mobs_heads.drowned_head_page.tooltip_right_click_with")), mouseX, mouseY);
		// x 33..43, y 63..74, within the head model icon drawn over 30..45, 60..75.
		if (mouseX > leftPos + 32 && mouseX < leftPos + 44 && mouseY > topPos + 62 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(this.font, (Component.translatable("gui.mobs_heads.drowned_head_page.tooltip_head_model")), mouseX, mouseY);
		// x 107..117, y 63..74, inside the drowned head icon drawn over 104..119, 60..75.
		if (mouseX > leftPos + 106 && mouseX < leftPos + 118 && mouseY > topPos + 62 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(this.font, (Component.translatable("gui.mobs_heads.drowned_head_page.tooltip_drowned_head")), mouseX, mouseY);
		// x 67..81, y 79..89, the middle and lower part of the copper icon drawn over 66..81,
		// 76..91; no two of the four boxes overlap.
		if (mouseX > leftPos + 66 && mouseX < leftPos + 82 && mouseY > topPos + 78 && mouseY < topPos + 90)
			guiGraphics.setTooltipForNextFrame(this.font, (Component.translatable("gui.mobs_heads.drowned_head_page.tooltip_copper_ingot")), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// super runs first so the page and icons land on top of the default background rather than
		// under it.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Region size and texture size match in every blit here, so each texture is drawn whole at
		// 1:1; this page covers x 1..146 of the 149-wide panel.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HEAD_MODEL_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		// Drawn after the arrow and head model, so the marker sits on top where it meets the arrow
		// at x 70..76, y 65..71.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, DROWNED_HEAD_TEXTURE, this.leftPos + 104, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, COPPER_TEXTURE, this.leftPos + 66, this.topPos + 76, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// The screen closes the container itself and consumes the key.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to the panel corner, unlike the blits that add leftPos and
		// topPos themselves; false turns off the shadow and the packed colour int is used as is.
		guiGraphics.text(this.font, (Component.translatable("gui.mobs_heads.drowned_head_page.label_summary")), 96, 16, -12829636, false);
		guiGraphics.text(this.font, (Component.translatable("gui.mobs_heads.drowned_head_page.label_drowned_head")), 17, 16, -12084359, false);
	}

	@Override
	public void init() {
		super.init();
		this.imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7, new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
			int buttonID = 0;

			// The packet goes out first, then the same action runs on the client, so both sides
			// handle id 0 with the stored coordinates.
			ClientPacketDistributor.sendToServer(new DrownedHeadPageButtonMessage(buttonID, x, y, z));
			DrownedHeadPageButtonMessage.handleButtonAction(entity, buttonID, x, y, z);
		}) {
			// sprites.get picks a sprite by active and hovered-or-focused state, but both slots
			// hold buttonmedium.png; passing width and height as the texture size stretches the
			// whole image to 35x7.
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		// Without this registration the button would be neither drawn nor clickable.
		this.addRenderableWidget(imagebutton_buttonmedium);
	}
}
