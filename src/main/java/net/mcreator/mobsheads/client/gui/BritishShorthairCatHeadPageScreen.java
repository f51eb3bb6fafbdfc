/*
 * Shows a read-only recipe page for the British shorthair cat head. It is a container screen that
 * draws a page with an arrow, a right-click icon, the cat head model, the finished head and light
 * gray dye, adds hover tooltips over those icons, and prints the title labels. The block position
 * and player are copied from the menu once, in the constructor, and reused by the only button,
 * which sends a message to the server and then runs the same handler on the client. Escape closes
 * the menu through the player.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.BritishShorthairCatHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.BritishShorthairCatHeadPageMenu;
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

public class BritishShorthairCatHeadPageScreen extends AbstractContainerScreen<BritishShorthairCatHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton buttonMedium;
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier CAT_HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/catheadmodel.png");
	private static final Identifier BRITISH_SHORTHAIR_CAT_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/britishshorthaircathead.png");
	private static final Identifier LIGHT_GRAY_DYE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/lightgraydye.png");

	/**
	 * The 149x194 size becomes the image size that the base class centres in init, which yields
	 * leftPos and topPos; on a 427-wide window, leftPos is (427 - 149) / 2 = 139. Every hotspot,
	 * blit and button below is offset from those two values.
	 */
	public BritishShorthairCatHeadPageScreen(BritishShorthairCatHeadPageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, 149, 194);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	/**
	 * This is the ScreenAccessor hook. This page ignores all three arguments, and the flag is
	 * false again by the time the method returns.
	 */
	@Override

	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTicks) {
		// Hotspots use strict comparisons, so each box covers only interior pixels. The
		// right-click icon is blitted at (70, 55) with size 7x19, but its tooltip shows only for
		// relative x 71 to 76 and y 56 to 73.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			graphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.british_shorthair_cat_head_page.tooltip_right_click_with"), mouseX, mouseY);
		if (mouseX > leftPos + 37 && mouseX < leftPos + 44 && mouseY > topPos + 66 && mouseY < topPos + 74)
			graphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.british_shorthair_cat_head_page.tooltip_cat_head_model"), mouseX, mouseY);
		if (mouseX > leftPos + 106 && mouseX < leftPos + 113 && mouseY > topPos + 66 && mouseY < topPos + 74)
			graphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.british_shorthair_cat_head_page.tooltip_british_shorthair_cat_head"), mouseX, mouseY);
		// The dye box covers relative y 79 to 91, while the dye texture starts at y 76.
		if (mouseX > leftPos + 66 && mouseX < leftPos + 82 && mouseY > topPos + 78 && mouseY < topPos + 92)
			graphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.british_shorthair_cat_head_page.tooltip_light_gray_dye"), mouseX, mouseY);
		super.extractRenderState(graphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The base background is drawn first, so the page and the icons are layered on top of it.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		RenderPipeline pipeline = RenderPipelines.GUI_TEXTURED;
		// Each blit passes a draw size equal to the texture size, so every image appears once at
		// 1:1. The 146x180 page starts one pixel inside the 149x194 area.
		guiGraphics.blit(pipeline, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(pipeline, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(pipeline, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(pipeline, CAT_HEAD_MODEL_TEXTURE, this.leftPos + 32, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(pipeline, BRITISH_SHORTHAIR_CAT_HEAD_TEXTURE, this.leftPos + 101, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(pipeline, LIGHT_GRAY_DYE_TEXTURE, this.leftPos + 66, this.topPos + 76, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Closing through the player also tells the server the menu closed, and returning true
		// keeps super from handling the key again.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to the image origin, the int is a packed ARGB colour, and
		// false turns off the text shadow. The summary label at (96, 16) sits under the button
		// that init adds at (97, 17).
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.british_shorthair_cat_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.british_shorthair_cat_head_page.label_british"), 16, 16, -7434610, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.british_shorthair_cat_head_page.label_shorthair_cat_head"), 16, 28, -7434610, false);
	}

	@Override
	public void init() {
		super.init();
		// The 35x7 button covers the start of the summary label, so clicking that text fires the
		// action.
		buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
					// Send button press to server
					// Button id 0 and the block coordinates taken from the menu identify this
					// press on the server.
					ClientPacketDistributor.sendToServer(new BritishShorthairCatHeadPageButtonMessage(0, x, y, z));
					// After the packet is sent, the same handler runs directly on the client with
					// the stored player and coordinates, so the action also takes effect locally.
					BritishShorthairCatHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Both sprite slots hold the same texture, so active, hovered and focused states
				// all look alike. The whole texture is fitted to the 35x7 widget bounds.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		// Registering the widget is what makes the screen draw it and route clicks to it.
		this.addRenderableWidget(buttonMedium);
	}
}
