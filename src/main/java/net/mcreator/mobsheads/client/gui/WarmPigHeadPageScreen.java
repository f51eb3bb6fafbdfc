/*
 * Draws a read-only recipe page for the warm pig head: a page background, an arrow from a pig head
 * to the warm pig head, a right-click marker and orange dye, each with a hover tooltip, plus two
 * labels and one small image button. The constructor copies the world, block position and player
 * from the menu. The base class centres leftPos and topPos from the 149 by 194 size, and every
 * drawn element, tooltip box and the button is placed relative to them. Pressing the button sends
 * button id 0 with the stored position to the server and also runs the same handler on the client
 * player. Escape closes the container.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.WarmPigHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.WarmPigHeadPageMenu;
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

public class WarmPigHeadPageScreen extends AbstractContainerScreen<WarmPigHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position copied from the menu; it is used only when a button press is sent or handled,
	 * never for drawing.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Raised and lowered inside updateMenuState, so it reads true only while that call is running.
	 */
	private boolean menuStateUpdateActive = false;
	private ImageButton buttonMedium;
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier PIG_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/pighead.png");
	private static final Identifier WARM_PIG_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/warmpighead.png");
	private static final Identifier ORANGE_DYE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/orangedye.png");

	public WarmPigHeadPageScreen(WarmPigHeadPageMenu container, Inventory inventory, Component text) {
		// 149 and 194 become the image width and height from which leftPos and topPos are centred;
		// the 146 by 180 page drawn at offset 1,1 fits inside that box.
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
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Hit boxes use strict comparisons, so this one covers x offsets 71 to 76 and y offsets 56
		// to 73, one pixel inside the 7 by 19 right-click icon drawn at 70,55.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.warm_pig_head_page.tooltip_right_click_with"), mouseX, mouseY);
		}
		if (mouseX > leftPos + 32 && mouseX < leftPos + 44 && mouseY > topPos + 62 && mouseY < topPos + 75) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.warm_pig_head_page.tooltip_temperate_pig_head"), mouseX, mouseY);
		}
		if (mouseX > leftPos + 106 && mouseX < leftPos + 118 && mouseY > topPos + 62 && mouseY < topPos + 75) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.warm_pig_head_page.tooltip_warm_pig_head"), mouseX, mouseY);
		}
		if (mouseX > leftPos + 66 && mouseX < leftPos + 82 && mouseY > topPos + 78 && mouseY < topPos + 92) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.warm_pig_head_page.tooltip_orange_dye"), mouseX, mouseY);
		}
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Each blit uses u,v 0,0 and passes the texture's full size as both region and texture
		// size, so the whole image is drawn once at 1:1 scale; the page goes first because later
		// blits draw over it.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PIG_HEAD_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, WARM_PIG_HEAD_TEXTURE, this.leftPos + 104, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ORANGE_DYE_TEXTURE, this.leftPos + 66, this.topPos + 76, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// Escape closes the container through the player and returns true, so super never handles
		// that key; every other key falls through to super.
		if (InputConstants.getKey(event).getValue() == InputConstants.KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	/**
	 * Label coordinates are relative to leftPos and topPos, colours are packed ARGB ints, and
	 * false turns off the text shadow.
	 */
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		guiGraphics.text(font,
						Component.translatable("gui.mobs_heads.warm_pig_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font,
						Component.translatable("gui.mobs_heads.warm_pig_head_page.label_warm_pig_head"), 16, 16, -2654143, false);
	}

	@Override
	public void init() {
		super.init();
		// Built after super.init so that leftPos and topPos are already centred; the 35 by 7
		// button at 97,17 sits under the summary label drawn at 96,16.
		buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
			new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
			// The server gets button id 0 with the stored position, and the same handler then runs
			// at once on the client player.
			ClientPacketDistributor.sendToServer(new WarmPigHeadPageButtonMessage(0, x, y, z));
			WarmPigHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			// Draws the selected sprite as a whole texture scaled to the button's own width and
			// height.
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()),this.getX(), this.getY(), 0, 0, this.width,
						this.height, this.width, this.height);
			}
		};
		addRenderableWidget(buttonMedium);
	}
}
