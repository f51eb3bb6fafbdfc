/*
 * Shows a fixed guide page as a container screen: a page backdrop with arrow, right-click,
 * horse-head-model, creamy-horse-head and orange-dye icons, hover tooltips over four of them,
 * translated labels and one image button. The constructor keeps the block position and player from
 * the menu so the button can use them. init builds that button after super.init centres the panel,
 * and a click sends button 0 to the server while running the action on the client too. Escape
 * closes the container through the player.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.CreamyHorseHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.CreamyHorseHeadPageMenu;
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

public class CreamyHorseHeadPageScreen extends AbstractContainerScreen<CreamyHorseHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position from the menu; used only as the target of the button message and its
	 * client-side handler.
	 */
	private final int x, y, z;
	/**
	 * Player passed to the local run of the button action.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_buttonmedium;

	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier HORSE_HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/horseheadmodel.png");
	private static final Identifier CREAMY_HORSE_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/creamyhorsehead.png");
	private static final Identifier ORANGE_DYE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/orangedye.png");

	public CreamyHorseHeadPageScreen(CreamyHorseHeadPageMenu container, Inventory inventory, Component text) {
		// 149×194 is the panel size centred by the base class to produce leftPos and topPos; the
		// page texture occupies 146×180 of it starting at (1,1).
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
		// Comparisons are strict and the four boxes do not overlap, so only one tooltip can be
		// queued in a frame.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.creamy_horse_head_page.tooltip_right_click_with"), mouseX, mouseY);
		}

		if (mouseX > leftPos + 31 && mouseX < leftPos + 44 && mouseY > topPos + 63 && mouseY < topPos + 75) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.creamy_horse_head_page.tooltip_horse_head_model"), mouseX, mouseY);
		}

		if (mouseX > leftPos + 101 && mouseX < leftPos + 114 && mouseY > topPos + 63 && mouseY < topPos + 75) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.creamy_horse_head_page.tooltip_creamy_horse_head"), mouseX, mouseY);
		}

		// For the 16×16 orange dye icon drawn at (66,76), strict bounds admit x from leftPos+67 to
		// +81 and y from topPos+79 to +91, the lower part of the icon.
		if (mouseX > leftPos + 66 && mouseX < leftPos + 82 && mouseY > topPos + 78 && mouseY < topPos + 92) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.creamy_horse_head_page.tooltip_orange_dye"), mouseX, mouseY);
		}

		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Calling the base background first keeps the page and icons above it.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Starting at UV 0,0 with a region the size of the texture draws each image in full at 1:1
		// scale.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0.0F, 0.0F, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0.0F, 0.0F, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0.0F, 0.0F, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HORSE_HEAD_MODEL_TEXTURE, this.leftPos + 29, this.topPos + 60, 0.0F, 0.0F, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, CREAMY_HORSE_HEAD_TEXTURE, this.leftPos + 99, this.topPos + 60, 0.0F, 0.0F, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ORANGE_DYE_TEXTURE, this.leftPos + 66, this.topPos + 76, 0.0F, 0.0F, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// getKey turns the event into an input key, and its value is the GLFW code checked against
		// Escape.
		int key = InputConstants.getKey(event).getValue();
		// The container is closed through the player so the server side closes too, and returning
		// true stops super from handling the key.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to the panel corner; colours are ARGB ints, negative
		// because the alpha byte is high, and the summary at (96,16) lies over the 35×7 button at
		// (97,17).
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.creamy_horse_head_page.label_summary"), 96, 16, -12829636, false);
		// Drawn on the line below the (16,16) label in the same colour, so the two labels read as
		// one heading.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.creamy_horse_head_page.label_head"), 16, 28, -7512795, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.creamy_horse_head_page.label_creamy_horse"), 16, 16, -7512795, false);
	}

	@Override
	public void init() {
		// The base init fixes leftPos and topPos before the button is placed; topPos on a 240-high
		// screen is (240-194)/2 = 23.
		super.init();
		this.imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
					// Button 0 and the menu position go to the server, and the direct call repeats
					// the action on the client for the local player.
					ClientPacketDistributor.sendToServer(new CreamyHorseHeadPageButtonMessage(0, x, y, z));
					CreamyHorseHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			// Maps the whole selected texture onto the button's 35×7 area.
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0.0F, 0.0F, this.width,
						this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_buttonmedium);
	}
}
