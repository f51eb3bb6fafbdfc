/*
 * Draws a read-only guide page for a container menu: a page backdrop, an arrow between a cow head
 * icon and a mooshroom head icon, a right-click icon, a brown mushroom icon, three text labels and
 * one small image button. The constructor copies the world, block position and player out of the
 * menu. Each frame, extractRenderState picks at most one hover tooltip, extractBackground paints
 * the textures and extractLabels paints the text. Pressing the button sends button id 0 with the
 * position to the server and runs the same handler locally, and Escape closes the menu.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.BrownMooshroomHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.BrownMooshroomHeadPageMenu;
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

public class BrownMooshroomHeadPageScreen extends AbstractContainerScreen<BrownMooshroomHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton mediumButton;

	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier MOOSHROOM_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/brownmooshroomhead.png");
	private static final Identifier BROWN_MUSHROOM_TEXTURE = Identifier.parse("mobs_heads:textures/screens/brownmushroom.png");
	private static final Identifier COW_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/temperatecowhead.png");

	public BrownMooshroomHeadPageScreen(BrownMooshroomHeadPageMenu container, Inventory inventory, Component text) {
		// 149 by 194 is the panel size; the base class centres the panel and sets leftPos and
		// topPos, and every offset below is added to them.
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
		// Hit boxes use strict comparisons, so edge pixels don't count: the right-click icon
		// covers offsets 70 to 76 by 55 to 73, but its box accepts only x 71 to 76 and y 56 to 73.
		// The four boxes are disjoint, so at most one tooltip is set per frame.
		if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.brown_mooshroom_head_page.tooltip_right_click_with"), mouseX, mouseY);
		// This box (x 34 to 42, y 63 to 74) is narrower than the 16 by 16 cow head drawn at 30,60,
		// so only the middle of the icon shows the tooltip.
		if (mouseX > this.leftPos + 33 && mouseX < this.leftPos + 43 && mouseY > this.topPos + 62 && mouseY < this.topPos + 75)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.brown_mooshroom_head_page.tooltip_cow_head"), mouseX, mouseY);
		if (mouseX > this.leftPos + 106 && mouseX < this.leftPos + 116 && mouseY > this.topPos + 62 && mouseY < this.topPos + 75)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.brown_mooshroom_head_page.tooltip_brown_mooshroom_head"), mouseX, mouseY);
		if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 78 && mouseY > this.topPos + 78 && mouseY < this.topPos + 86)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.brown_mooshroom_head_page.tooltip_brown_mushroom"), mouseX, mouseY);

		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Each blit paints over the earlier ones, so the page goes first as the backdrop; the
		// mushroom is drawn after the arrow and covers the arrow rows it shares (y offsets 70 and
		// 71).
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// After the position come source u,v 0,0, the region size and the full texture size;
		// because region and texture sizes match, each image is drawn whole at its native size.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, MOOSHROOM_HEAD_TEXTURE, this.leftPos + 103, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BROWN_MUSHROOM_TEXTURE, this.leftPos + 66, this.topPos + 70, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, COW_HEAD_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Escape closes the menu through the player and returns true, so the base class never sees
		// the key; every other key falls through to super.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to the panel corner, not the window. Colours are ARGB ints,
		// negative because the alpha byte is 0xFF: -12829636 is 0xFF3C3C3C. The final false turns
		// off the text shadow.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.brown_mooshroom_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.brown_mooshroom_head_page.label_brown"), 16, 16, -7641014, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.brown_mooshroom_head_page.label_mooshroom_head"), 16, 28, -7641014, false);
	}

	@Override
	public void init() {
		// super.init sets leftPos and topPos (a 427-wide window gives (427 - 149) / 2 = 139), so
		// the button must be built after it. init runs again on resize and replaces the button.
		super.init();
		// Both sprite slots name the same texture, so hovering or focusing the button doesn't
		// change how it looks.
		mediumButton = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(
						Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"),
						Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")
				), e -> {
			// The press goes to the server as button 0 with the block position, and then the same
			// action runs on the client with this screen's player.
			ClientPacketDistributor
					.sendToServer(new BrownMooshroomHeadPageButtonMessage(0, x, y, z));
			BrownMooshroomHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Passing the widget's own width and height as both region and texture size draws
				// the whole sprite into the 35 by 7 button.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(mediumButton);
	}
}
