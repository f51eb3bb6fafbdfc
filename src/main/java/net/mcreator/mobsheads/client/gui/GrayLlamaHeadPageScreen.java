/*
 * Client-side container screen for the gray llama head page. It lays out a fixed page with an
 * arrow, a right-click icon, a llama head model, the gray llama head and gray dye, and shows a
 * tooltip while the mouse is over each of them. One image button sends a message to the server and
 * calls the same handler on the client. init has to run after the base init, because the button
 * position depends on leftPos and topPos.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.GrayLlamaHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.GrayLlamaHeadPageMenu;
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

public class GrayLlamaHeadPageScreen extends AbstractContainerScreen<GrayLlamaHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {

	/**
	 * Taken from the menu when the screen is built; the coordinates identify the block in each
	 * button message.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	/**
	 * True only for the duration of updateMenuState.
	 */
	private boolean menuStateUpdateActive = false;

	private ImageButton buttonMedium;
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier LLAMA_HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/llamaheadmodel.png");
	private static final Identifier GRAY_LLAMA_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/grayllamahead.png");
	private static final Identifier GRAY_DYE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/graydye.png");

	public GrayLlamaHeadPageScreen(GrayLlamaHeadPageMenu container, Inventory inventory, Component text) {
		// The 149 by 194 image size drives the centring done in the base init.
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
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.gray_llama_head_page.tooltip_right_click_with"), mouseX, mouseY);
		// The llama textures are 24 pixels tall, so these boxes are taller than the horse-style
		// ones: the model is drawn over x 30 to 45 and y 52 to 75, and the strict box covers x 32
		// to 42 and y 53 to 74.
		if (mouseX > leftPos + 31 && mouseX < leftPos + 43 && mouseY > topPos + 52 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.gray_llama_head_page.tooltip_llama_head_model"), mouseX, mouseY);
		if (mouseX > leftPos + 104 && mouseX < leftPos + 116 && mouseY > topPos + 52 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.gray_llama_head_page.tooltip_gray_llama_head"), mouseX, mouseY);
		// The dye box starts at y 77, so it never overlaps the right-click box, which ends at y
		// 73.
		if (mouseX > leftPos + 66 && mouseX < leftPos + 82 && mouseY > topPos + 76 && mouseY < topPos + 90)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.gray_llama_head_page.tooltip_gray_dye"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Later blits draw over earlier ones, so the page backdrop goes straight after the base
		// background.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		// 16 by 24 is both the drawn size and the texture size, so nothing is scaled.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, LLAMA_HEAD_MODEL_TEXTURE, this.leftPos + 30, this.topPos + 52, 0, 0, 16, 24, 16, 24);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, GRAY_LLAMA_HEAD_TEXTURE, this.leftPos + 103, this.topPos + 52, 0, 0, 16, 24, 16, 24);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, GRAY_DYE_TEXTURE, this.leftPos + 66, this.topPos + 74, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Escape closes the container
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Closes through the player and returns true, so the base handler never gets Escape.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Coordinates are image-relative; the colour ints are opaque ARGB, which is why they are
		// negative, and the false argument disables the shadow.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.gray_llama_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.gray_llama_head_page.label_head"), 16, 28, -5000282, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.gray_llama_head_page.label_gray_llama"), 16, 16, -5000282, false);
	}

	@Override
	public void init() {
		super.init();
		// leftPos is only valid after super.init: with a scaled width of 320, leftPos is (320 -
		// 149) / 2 = 85, so the button starts at x 182.
		this.buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
					// Sends button id 0 with the block position to the server, then runs the
					// handler locally with the client player, so the action runs on both sides.
					ClientPacketDistributor.sendToServer(new GrayLlamaHeadPageButtonMessage(0, x, y, z));
					GrayLlamaHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Draws the selected sprite scaled to fill the 35 by 7 widget area.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.buttonMedium);
	}
}
