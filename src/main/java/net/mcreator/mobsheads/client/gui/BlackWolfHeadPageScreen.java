/*
 * Renders one fixed illustrated page over a container menu: a page background, an arrow between
 * two head pictures, a right-click marker and a dye picture, each with a hover tooltip from a
 * translation key. The menu's block position and player are copied in the constructor and later
 * handed to BlackWolfHeadPageButtonMessage by the single image button. Every hit box and picture
 * is an offset from leftPos and topPos, so init runs super.init before placing the button.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.BlackWolfHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.BlackWolfHeadPageMenu;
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

public class BlackWolfHeadPageScreen extends AbstractContainerScreen<BlackWolfHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Raised and lowered in the same call with nothing between, so it reads false whenever it is
	 * checked from outside updateMenuState.
	 */
	private boolean menuStateUpdateActive = false;
	private ImageButton buttonMedium;
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier PALE_WOLF_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/palewolfhead.png");
	private static final Identifier BLACK_WOLF_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/blackwolfhead.png");
	private static final Identifier BLACK_DYE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/blackdye.png");

	public BlackWolfHeadPageScreen(BlackWolfHeadPageMenu container, Inventory inventory, Component text) {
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

	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Hit boxes use strict comparisons, so only interior pixels count: this one accepts x
		// offsets 71 to 76 and y offsets 56 to 73, inside the 7 by 19 right-click marker blitted
		// at (70, 55).
		if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.black_wolf_head_page.tooltip_right_click_with"), mouseX,
					mouseY);
		if (mouseX > this.leftPos + 35 && mouseX < this.leftPos + 43 && mouseY > this.topPos + 63 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.black_wolf_head_page.tooltip_pale_wolf_head"), mouseX,
					mouseY);
		if (mouseX > this.leftPos + 105 && mouseX < this.leftPos + 113 && mouseY > this.topPos + 63 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.black_wolf_head_page.tooltip_black_wolf_head"), mouseX,
					mouseY);
		if (mouseX > this.leftPos + 66 && mouseX < this.leftPos + 83 && mouseY > this.topPos + 76 && mouseY < this.topPos + 89)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.black_wolf_head_page.tooltip_black_dye"), mouseX, mouseY);
		// The boxes repeat the blit offsets in extractBackground by hand, so moving a picture
		// means moving its box here too.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Drawn first so the later pictures land on top of it; a texture size equal to the 146 by
		// 180 region draws the whole image unscaled.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PALE_WOLF_HEAD_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BLACK_WOLF_HEAD_TEXTURE, this.leftPos + 100, this.topPos + 60, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BLACK_DYE_TEXTURE, this.leftPos + 66, this.topPos + 73, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Escape closes the menu through the local player and returns true to consume the key;
		// other keys go to the superclass.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the panel's top-left corner, unlike the blits; colours
		// are packed ARGB ints, negative because an opaque alpha byte sets the sign bit, and false
		// turns off the text shadow.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.black_wolf_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.black_wolf_head_page.label_head"), 16, 28, -10725797, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.black_wolf_head_page.label_black_wolf"), 16, 16, -10725797, false);
	}

	@Override
	public void init() {
		super.init();
		this.buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"),
						Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")),
				e -> {
					// Button id 0 and the position go to the server, and the same handler then
					// runs at once on the client with identical arguments.
					ClientPacketDistributor.sendToServer(new BlackWolfHeadPageButtonMessage(0, x, y, z));
					BlackWolfHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Both sprite slots hold the same image, so hover and focus don't change the look;
				// the texture size matches the widget, drawing the image once at 35 by 7.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(),
						0.0F, 0.0F, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.buttonMedium);
	}
}
