/*
 * Draws a 149x194 client guide page that shows an arrow from an angry pale head icon to an angry
 * woods wolf head icon, a right-click icon and a brown dye icon, along with three labels and four
 * hover tooltips. The constructor copies the world, coordinates and player out of the menu. The
 * one image button sends button id 0 with those coordinates to the server and runs the same
 * handler locally on the client player. Escape closes the container through the player, and any
 * other key is passed to the parent.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.AngryWoodsWolfHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.AngryWoodsWolfHeadPageMenu;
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

public class AngryWoodsWolfHeadPageScreen extends AbstractContainerScreen<AngryWoodsWolfHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Coordinates read once from the menu. The button passes them, unchanged, to both the network
	 * message and the local handler.
	 */
	private final int x, y, z;
	private final Player entity;

	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_buttonmedium;
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier BROWN_DYE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/browndye.png");
	private static final Identifier ANGRY_PALE_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/angrypalehead.png");
	private static final Identifier ANGRY_WOODS_WOLF_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/angrywoodswolfhead.png");

	public AngryWoodsWolfHeadPageScreen(AngryWoodsWolfHeadPageMenu container, Inventory inventory, Component text) {
		// The 149 by 194 image size lets the parent centre the screen and derive leftPos and
		// topPos. Every offset in this class is measured from those two values.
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
		// Because of the strict comparisons, the box is relative x 71..76 by y 56..73, the inside
		// of the 7x19 right-click icon at (70,55).
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.angry_woods_wolf_head_page.tooltip_right_click_with"), mouseX, mouseY);
		// The brown dye box, x 67..81 by y 76..89, sits within the dye icon drawn at (66,74),
		// which spans 66..81 by 74..89.
		if (mouseX > leftPos + 66 && mouseX < leftPos + 82 && mouseY > topPos + 75 && mouseY < topPos + 90)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.angry_woods_wolf_head_page.tooltip_brown_dye"), mouseX, mouseY);
		if (mouseX > leftPos + 35 && mouseX < leftPos + 43 && mouseY > topPos + 63 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.angry_woods_wolf_head_page.tooltip_angry_pale_wolf_head"), mouseX, mouseY);
		if (mouseX > leftPos + 105 && mouseX < leftPos + 113 && mouseY > topPos + 63 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.angry_woods_wolf_head_page.tooltip_angry_woods_wolf_head"), mouseX, mouseY);
		// The tooltip is set before the parent builds the rest of the frame.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The parent background comes first, so these images are drawn over it.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Every blit uses equal drawn and texture sizes, so images are shown whole at one-to-one
		// scale. The 146x180 page is offset one pixel from the corner.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BROWN_DYE_TEXTURE, this.leftPos + 66, this.topPos + 74, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ANGRY_PALE_HEAD_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ANGRY_WOODS_WOLF_HEAD_TEXTURE, this.leftPos + 100, this.topPos + 60, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		InputConstants.Key mouseKey = InputConstants.getKey(event);
		int key = mouseKey.getValue();
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// The player closes the menu as well as the screen. Returning true here skips the
			// parent handler for Escape.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// The label positions are relative to the screen's corner. The summary text at (96,16)
		// lies over the 35x7 button placed at (97,17).
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.angry_woods_wolf_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.angry_woods_wolf_head_page.label_angry_woods"), 16, 16, -4512218, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.angry_woods_wolf_head_page.label_wolf_head"), 16, 28, -4512218, false);
	}

	@Override
	public void init() {
		// This must run before the button is built, because it sets the leftPos and topPos that
		// the button uses.
		super.init();
		// The same texture is given for both sprite states, so the button's look never changes on
		// hover or focus.
		this.imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")),
				e -> {
					// The server is sent button id 0 with the stored coordinates. The following
					// call runs the same action on the client player.
					ClientPacketDistributor
							.sendToServer(new AngryWoodsWolfHeadPageButtonMessage(0, x, y, AngryWoodsWolfHeadPageScreen.this.z));
					AngryWoodsWolfHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float deltaTicks) {
				// This draws the full sprite texture scaled to the widget's own 35x7 size, in
				// place of the default button rendering.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width,
						this.height, this.width, this.height);
			}
		};
		// Registration makes the button render and accept clicks. Each init call creates a new
		// button.
		this.addRenderableWidget(this.imagebutton_buttonmedium);
	}
}
