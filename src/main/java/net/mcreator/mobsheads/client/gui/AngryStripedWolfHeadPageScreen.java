/*
 * Renders a 149x194 guide page on the client that shows an arrow between two angry wolf head
 * icons, plus a right-click icon and a yellow dye icon, with three labels and four hover tooltips.
 * The constructor copies the menu's world, coordinates and player into fields. Pressing the single
 * image button sends button id 0 with those coordinates to the server and calls the same handler
 * directly on the client. Escape closes the container via the player, and every other key goes to
 * the parent screen.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.AngryStripedWolfHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.AngryStripedWolfHeadPageMenu;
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

public class AngryStripedWolfHeadPageScreen extends AbstractContainerScreen<AngryStripedWolfHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Coordinates taken from the menu. They are never changed, and the button sends them exactly
	 * as received.
	 */
	private final int x, y, z;
	private final Player entity;

	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_buttonmedium;
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier ANGRY_PALE_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/angrypalehead.png");
	private static final Identifier ANGRY_STRIPED_WOLF_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/angrystripedwolfhead.png");
	private static final Identifier YELLOW_DYE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/yellowdye.png");

	public AngryStripedWolfHeadPageScreen(AngryStripedWolfHeadPageMenu container, Inventory inventory, Component text) {
		// The values 149 and 194 become the image width and height. The parent centres the screen
		// with them, which fixes the leftPos and topPos used by all offsets below.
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
		// The comparisons are strict, so this box is relative x 71..76 and y 56..73, the inside of
		// the 7x19 right-click icon at (70,55).
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.angry_striped_wolf_head_page.tooltip_right_click_with"), mouseX,
					mouseY);
		if (mouseX > leftPos + 35 && mouseX < leftPos + 43 && mouseY > topPos + 63 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.angry_striped_wolf_head_page.tooltip_angry_pale_wolf_head"), mouseX,
					mouseY);
		if (mouseX > leftPos + 105 && mouseX < leftPos + 113 && mouseY > topPos + 63 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.angry_striped_wolf_head_page.tooltip_angry_striped_wolf_head"), mouseX,
					mouseY);
		// The yellow dye box, x 66..80 by y 79..92, lies inside the dye icon drawn at (65,77),
		// which spans 65..80 by 77..92.
		if (mouseX > leftPos + 65 && mouseX < leftPos + 81 && mouseY > topPos + 78 && mouseY < topPos + 93)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.angry_striped_wolf_head_page.tooltip_yellow_dye"), mouseX, mouseY);
		// Tooltips are chosen before the parent extracts the rest of this frame.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The parent background is drawn first, so the images below appear above it.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// The drawn size and the texture size are equal in every blit, so each image appears whole
		// and unscaled. The 146x180 page starts one pixel inside the screen's corner.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ANGRY_PALE_HEAD_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ANGRY_STRIPED_WOLF_HEAD_TEXTURE, this.leftPos + 100, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, YELLOW_DYE_TEXTURE, this.leftPos + 65, this.topPos + 77, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		InputConstants.Key mouseKey = InputConstants.getKey(event);
		int key = mouseKey.getValue();
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Closing through the player shuts the menu as well as the screen. The early return
			// keeps Escape from reaching the parent handler.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to the screen's corner. The summary text at (96,16) lies over
		// the button placed at (97,17).
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.angry_striped_wolf_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.angry_striped_wolf_head_page.label_wolf_head"), 16, 28, -4512218, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.angry_striped_wolf_head_page.label_angry_striped"), 16, 16, -4512218, false);
	}

	@Override
	public void init() {
		// This has to come first, because leftPos and topPos, which the button reads, are set
		// here.
		super.init();
		// The enabled and focused sprites are the same file, so hovering does not change how the
		// 35x7 button looks.
		this.imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")),
				e -> {
					// Button id 0 and the stored coordinates go to the server. The handler is then
					// also invoked locally with the client player.
					ClientPacketDistributor
							.sendToServer(new AngryStripedWolfHeadPageButtonMessage(0, x, y, AngryStripedWolfHeadPageScreen.this.z));
					AngryStripedWolfHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float deltaTicks) {
				// This custom drawing stretches the whole sprite texture to the widget's 35x7 box,
				// since the texture size given equals the widget size.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width,
						this.height, this.width, this.height);
			}
		};
		// Adding the widget here makes it render and receive clicks. A fresh instance replaces the
		// field on each init.
		this.addRenderableWidget(this.imagebutton_buttonmedium);
	}
}
