/*
 * Client screen that draws a fixed illustrated page inside a 149x194 menu panel: a page image, an
 * arrow, a right-click icon, shears and two head-model images, plus translated labels and hover
 * tooltips over the icons. The constructor copies the block position and player from the menu.
 * init places one image button once super.init has fixed leftPos and topPos, and every per-frame
 * drawing step offsets from that same origin. Clicking the button sends button id 0 with the
 * position to the server and runs the same handler on the client player, and Escape closes the
 * container.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.RabbitHeadModelPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.RabbitHeadModelPageMenu;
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

public class RabbitHeadModelPageScreen extends AbstractContainerScreen<RabbitHeadModelPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Set true only for the duration of updateMenuState and cleared again before it returns.
	 */
	private boolean menuStateUpdateActive = false;

	private ImageButton buttonMedium;

	private static final Identifier PAGE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier SHEARS = Identifier.parse("mobs_heads:textures/screens/shears.png");
	private static final Identifier CAT_HEAD_MODEL = Identifier.parse("mobs_heads:textures/screens/catheadmodel.png");
	private static final Identifier RABBIT_HEAD_MODEL = Identifier.parse("mobs_heads:textures/screens/rabbitheadmodel.png");

	public RabbitHeadModelPageScreen(RabbitHeadModelPageMenu container, Inventory inventory, Component text) {
		// 149 and 194 become imageWidth and imageHeight, which super.init uses to centre the panel
		// and derive leftPos and topPos.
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
		// Hit-tests use strict comparisons, so edges are excluded: the 7-wide right-click icon at
		// leftPos+70 shows its tooltip only for mouseX leftPos+71 to leftPos+76 and mouseY
		// topPos+56 to topPos+73.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.rabbit_head_model_page.tooltip_right_click_with"), mouseX, mouseY);
		}
		if (mouseX > leftPos + 68 && mouseX < leftPos + 80 && mouseY > topPos + 78 && mouseY < topPos + 90) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.rabbit_head_model_page.tooltip_shears"), mouseX, mouseY);
		}
		// The rectangle lies inside the 16x16 cat head model image drawn at leftPos+32, topPos+60
		// and covers only part of it (x 38 to 43, y 67 to 73 relative to the panel).
		if (mouseX > leftPos + 37 && mouseX < leftPos + 44 && mouseY > topPos + 66 && mouseY < topPos + 74) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.rabbit_head_model_page.tooltip_cat_head_model"), mouseX, mouseY);
		}
		if (mouseX > leftPos + 105 && mouseX < leftPos + 112 && mouseY > topPos + 61 && mouseY < topPos + 74) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.rabbit_head_model_page.tooltip_rabbit_head_model"), mouseX, mouseY);
		}
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Super runs first so the blits below land on top of the default background; later blits
		// cover earlier ones where they overlap, so the page image has to stay first.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// In every blit the drawn size equals the stated texture size, so each image is drawn
		// whole at 1:1; the 146x180 page sits one pixel inside the panel.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, SHEARS, this.leftPos + 66, this.topPos + 76, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, CAT_HEAD_MODEL, this.leftPos + 32, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RABBIT_HEAD_MODEL, this.leftPos + 100, this.topPos + 60, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int keyCode = InputConstants.getKey(event).getValue();
		// Escape closes the screen
		if (keyCode == GLFW.GLFW_KEY_ESCAPE) {
			// Returning true consumes Escape so super never handles it; every other key falls
			// through to the default handling.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to the panel's top-left, unlike the background blits, which
		// add leftPos and topPos themselves; the final false turns the text shadow off.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.rabbit_head_model_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.rabbit_head_model_page.label_model"), 17, 28, -5403308, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.rabbit_head_model_page.label_rabbit_head"), 17, 16, -5403308, false);
	}

	@Override
	public void init() {
		// Must come first because it computes leftPos and topPos: a 427-wide screen gives leftPos
		// (427-149)/2 = 139, putting the button at x 236.
		super.init();

		buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {

					ClientPacketDistributor.sendToServer(new RabbitHeadModelPageButtonMessage(0, x, y, z));
					// The server gets the message and the client player runs the same handler
					// immediately, so the action happens on both sides.
					RabbitHeadModelPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// The texture size is given as the widget's own size, so the chosen sprite is
				// drawn whole over the 35x7 button bounds.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height,
						this.width, this.height);
			}
		};
		this.addRenderableWidget(buttonMedium);
	}
}
