/*
 * Client-side container screen for the gray horse head page. It draws a page backdrop with an
 * arrow, a right-click icon, a head model, the gray horse head and gray dye, then adds hover
 * tooltips, three labels and one image button. The level, block position and player come from the
 * menu at construction. Clicking the button sends a message to the server and also runs the same
 * handler locally.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.GrayHorseHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.GrayHorseHeadPageMenu;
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

public class GrayHorseHeadPageScreen extends AbstractContainerScreen<GrayHorseHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {

	/**
	 * Copied from the menu once; x, y and z go into every button message.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	/**
	 * Raised only while updateMenuState runs, and lowered again before it returns.
	 */
	private boolean menuStateUpdateActive = false;

	private ImageButton buttonMedium;
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier HORSE_HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/horseheadmodel.png");
	private static final Identifier GRAY_HORSE_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/grayhorsehead.png");
	private static final Identifier GRAY_DYE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/graydye.png");

	public GrayHorseHeadPageScreen(GrayHorseHeadPageMenu container, Inventory inventory, Component text) {
		// 149 by 194 is the image size the base class centres on screen; the 146 by 180 page
		// texture sits one pixel in from its corner.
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
		// The comparisons are strict, so box edges are excluded: with leftPos 139 the right-click
		// box covers x 210 to 215, which is six of the seven columns of the icon drawn from 209.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.gray_horse_head_page.tooltip_right_click_with"), mouseX, mouseY);
		if (mouseX > leftPos + 31 && mouseX < leftPos + 44 && mouseY > topPos + 63 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.gray_horse_head_page.tooltip_horse_head_model"), mouseX, mouseY);
		if (mouseX > leftPos + 101 && mouseX < leftPos + 114 && mouseY > topPos + 63 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.gray_horse_head_page.tooltip_gray_horse_head"), mouseX, mouseY);
		if (mouseX > leftPos + 66 && mouseX < leftPos + 82 && mouseY > topPos + 76 && mouseY < topPos + 90)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.gray_horse_head_page.tooltip_gray_dye"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The base background goes first, and each blit draws over the earlier ones, so the page
		// must stay first to act as the backdrop.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// u and v are 0 and the drawn size equals the texture size, so each texture is drawn whole
		// at 1:1.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HORSE_HEAD_MODEL_TEXTURE, this.leftPos + 29, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, GRAY_HORSE_HEAD_TEXTURE, this.leftPos + 99, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, GRAY_DYE_TEXTURE, this.leftPos + 66, this.topPos + 74, 0, 0, 16, 16, 16, 16);
	}

	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Escape closes the container
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			// Returning true marks Escape as handled, so the base screen never receives it.
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Positions are relative to the image corner; the colours are ARGB ints with the alpha
		// byte set, which makes them negative, and false turns the shadow off.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.gray_horse_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.gray_horse_head_page.label_head"), 16, 28, -10066330, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.gray_horse_head_page.label_gray_horse"), 16, 16, -10066330, false);
	}

	@Override
	public void init() {
		super.init();
		// This must follow super.init, which sets leftPos from the window: with a scaled width of
		// 427, leftPos is (427 - 149) / 2 = 139, so the button lands at x 236.
		this.buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
					// Button id 0 and the block position are sent first, then the same handler
					// runs directly on the client with the local player.
					ClientPacketDistributor.sendToServer(new GrayHorseHeadPageButtonMessage(0, x, y, z));
					GrayHorseHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Stretches the sprite picked for the active and hovered state over the widget's
				// 35 by 7 bounds.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(buttonMedium);
	}
}
