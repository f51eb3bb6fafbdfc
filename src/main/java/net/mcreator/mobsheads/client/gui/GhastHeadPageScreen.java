/*
 * Client-side container screen that draws one fixed illustrated page: a page background, an arrow,
 * a right-click icon, a head-model icon, the ghast head and a ghast tear, plus two text labels and
 * one small image button. Each frame, extractRenderState queues hover tooltips for four icons and
 * then hands off to the parent, which draws the background and labels through extractBackground
 * and extractLabels. The block position and player are copied from the menu at construction and
 * only the button uses them. Escape closes the container.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.GhastHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.GhastHeadPageMenu;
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

public class GhastHeadPageScreen extends AbstractContainerScreen<GhastHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position copied from the menu; only the button handler reads it, passing it both into
	 * the network message and to the local handleButtonAction call.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton buttonMedium;
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/headmodel.png");
	private static final Identifier GHAST_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/ghasthead.png");
	private static final Identifier GHAST_TEAR_TEXTURE = Identifier.parse("mobs_heads:textures/screens/ghasttear.png");

	public GhastHeadPageScreen(GhastHeadPageMenu container, Inventory inventory, Component text) {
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
		// Bounds are strict, so with leftPos and topPos at 0 this tooltip shows for x 71 to 76 and
		// y 56 to 73, one pixel inside the 7 by 19 right-click icon drawn at 70, 55.
		if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.ghast_head_page.tooltip_right_click_with"), mouseX, mouseY);
		if (mouseX > this.leftPos + 32 && mouseX < this.leftPos + 44 && mouseY > this.topPos + 62 && mouseY < this.topPos + 75)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.ghast_head_page.tooltip_head_model"), mouseX, mouseY);
		// This region spans x 107 to 128 and y 52 to 75, close to the 23 by 25 ghast head image
		// drawn at 106, 51.
		if (mouseX > this.leftPos + 106 && mouseX < this.leftPos + 129 && mouseY > this.topPos + 51 && mouseY < this.topPos + 76)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.ghast_head_page.tooltip_ghast_head"), mouseX, mouseY);
		if (mouseX > this.leftPos + 71 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 78 && mouseY < this.topPos + 86)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.ghast_head_page.tooltip_ghast_tear"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The parent background goes first, and each blit after it draws over the earlier ones, so
		// the page is the bottom layer and the icons sit on top.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HEAD_MODEL_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, GHAST_HEAD_TEXTURE, this.leftPos + 106, this.topPos + 51, 0, 0, 23, 25, 23, 25);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, GHAST_TEAR_TEXTURE, this.leftPos + 66, this.topPos + 74, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Escape closes the container through the player and returns true so the parent does not
		// also handle the key. Every other key falls through to the parent.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to the panel corner, not the screen. The colour ints are
		// negative because the top byte, the alpha, has its high bit set.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.ghast_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.ghast_head_page.label_ghast_head"), 16, 16, -2500135, false);
	}

	@Override
	public void init() {
		super.init();
		buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7, new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
			// Button id 0 and the block position go to the server, and the same action is then run
			// directly for the client-side player, so it runs on both sides.
			ClientPacketDistributor.sendToServer(new GhastHeadPageButtonMessage(0, x, y, z));
			GhastHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Draws the sprite for the current active and hover state at the widget's own 35
				// by 7 size. Both sprites name the same texture, so hovering looks the same.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(buttonMedium);
	}
}
