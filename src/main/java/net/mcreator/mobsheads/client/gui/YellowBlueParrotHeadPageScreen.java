/*
 * Draws a fixed page for a container menu: a page texture with two head icons joined by an arrow,
 * a right-click icon above the arrow and a dye icon below it, each with a hover tooltip. The block
 * position and player are copied from the menu in the constructor and reused by the single image
 * button, whose click sends a button message to the server and runs the same handler on the
 * client. All drawing is offset from leftPos and topPos, which the base class sets in init, and
 * Escape closes the container.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.YellowBlueParrotHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.YellowBlueParrotHeadPageMenu;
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

public class YellowBlueParrotHeadPageScreen extends AbstractContainerScreen<YellowBlueParrotHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Copied once from the menu; the button click sends these coordinates to the server and hands
	 * them, with the player, to the local handler.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_buttonmedium;
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier PARROT_HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/parrotheadmodel.png");
	private static final Identifier YELLOW_BLUE_PARROT_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/yellowblueparrothead.png");
	private static final Identifier CYAN_DYE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/cyandye.png");

	public YellowBlueParrotHeadPageScreen(YellowBlueParrotHeadPageMenu container, Inventory inventory, Component text) {
		// The base class gets the image size 149 by 194 and centers leftPos and topPos from it, so
		// every offset below is relative to that corner.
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
		// Bounds are strict, so the first column and row of the icon never trigger it: the
		// right-click texture spans x 70 to 76 and y 55 to 73, while this test accepts x 71 to 76
		// and y 56 to 73.
		if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.yellow_blue_parrot_head_page.tooltip_right_click_with"), mouseX, mouseY);
		// This box is narrower than its icon: the texture covers x 32 to 47, but only x 36 to 43
		// and y 60 to 72 show the tooltip.
		if (mouseX > this.leftPos + 35 && mouseX < this.leftPos + 44 && mouseY > this.topPos + 59 && mouseY < this.topPos + 73)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.yellow_blue_parrot_head_page.tooltip_parrot_head_model"), mouseX, mouseY);
		if (mouseX > this.leftPos + 104 && mouseX < this.leftPos + 113 && mouseY > this.topPos + 59 && mouseY < this.topPos + 73)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.yellow_blue_parrot_head_page.tooltip_yellow_blue_parrot_head"), mouseX, mouseY);
		if (mouseX > this.leftPos + 66 && mouseX < this.leftPos + 82 && mouseY > this.topPos + 78 && mouseY < this.topPos + 92)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.yellow_blue_parrot_head_page.tooltip_cyan_dye"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Super's background comes first and each blit paints over the ones before it, so the page
		// texture must stay the first one.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Arguments are screen position, texture u and v, region size and full texture size; equal
		// region and texture sizes draw each image whole at 1:1, here a 146 by 180 page one pixel
		// inside the frame.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PARROT_HEAD_MODEL_TEXTURE, this.leftPos + 32, this.topPos + 59, 0, 0, 16, 17, 16, 17);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, YELLOW_BLUE_PARROT_HEAD_TEXTURE, this.leftPos + 101, this.topPos + 59, 0, 0, 16, 17, 16, 17);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, CYAN_DYE_TEXTURE, this.leftPos + 66, this.topPos + 76, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Escape closes the container through the player, which also tells the server. Returning
		// true keeps super from handling the same key.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to the container corner, not the screen; colors are signed
		// packed ARGB ints.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.yellow_blue_parrot_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.yellow_blue_parrot_head_page.label_yellow_blue"), 16, 16, -15025677, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.yellow_blue_parrot_head_page.label_parrot_head"), 16, 28, -15025677, false);
	}

	@Override
	public void init() {
		// Must run first, because super.init computes the leftPos and topPos that the button
		// position uses.
		super.init();
		// The 35 by 7 button at 97, 17 sits one pixel right of and below the summary label at 96,
		// 16, so it lies over that text.
		imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
					// Button id 0 and the position go to the server, then the same action runs
					// locally with the client-side player.
					ClientPacketDistributor.sendToServer(new YellowBlueParrotHeadPageButtonMessage(0, x, y, z));
					YellowBlueParrotHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Picks the sprite for the active and hovered state and maps the whole texture
				// onto the widget's 35 by 7 area; both sprite slots hold the same image, so every
				// state looks alike.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		addRenderableWidget(imagebutton_buttonmedium);
	}
}
