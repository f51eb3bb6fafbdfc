/*
 * Shows a fixed guide page for the shooting ghast head: a ghast head icon, an arrow, a shooting
 * ghast head icon, a right-click hint and a wooden sword, with a few labels and hover tooltips.
 * Position and player come from the menu at construction and are only used by the single button.
 * Pressing the button sends id 0 to the server and also runs the handler locally. Escape closes
 * the page through the player.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.ShootingGhastHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.ShootingGhastHeadPageMenu;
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

/**
 * The screen draws everything itself and has no item slots; the base container screen provides
 * centring, labels and input routing.
 */
public class ShootingGhastHeadPageScreen extends AbstractContainerScreen<ShootingGhastHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Menu position, kept only so the button message and the local handler receive it.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_buttonmedium;

	public ShootingGhastHeadPageScreen(ShootingGhastHeadPageMenu container, Inventory inventory, Component text) {
		// Panel size 149x194; leftPos/topPos come from centring this box and anchor every offset
		// in the file.
		super(container, inventory, text, 149, 194);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	/**
	 * The two ghast head images are 23x25, larger than the 16x16 icons used elsewhere on this
	 * page.
	 */
	private static final Identifier GHAST_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/ghasthead.png");
	private static final Identifier SHOOTING_GHAST_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/shootingghasthead.png");
	private static final Identifier WOODEN_SWORD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/woodensword.png");

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;

		menuStateUpdateActive = false;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
		// Boxes use strict comparisons, so each accepts one pixel less at its low edge than the
		// drawn icon.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.shooting_ghast_head_page.tooltip_right_click_with"), mouseX, mouseY);
		// The ghast head is drawn over columns 20 to 42 and rows 51 to 75. This box accepts x 21
		// to 42 and y 52 to 75 relative to the panel.
		if (mouseX > leftPos + 20 && mouseX < leftPos + 43 && mouseY > topPos + 51 && mouseY < topPos + 76)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.shooting_ghast_head_page.tooltip_ghast_head"), mouseX, mouseY);
		if (mouseX > leftPos + 106 && mouseX < leftPos + 129 && mouseY > topPos + 51 && mouseY < topPos + 76)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.shooting_ghast_head_page.tooltip_shooting_ghast_head"), mouseX, mouseY);
		// The sword box at 66 to 82 spans the 16-pixel icon drawn at x 66. The x test admits 67 to
		// 81.
		if (mouseX > leftPos + 66 && mouseX < leftPos + 82 && mouseY > topPos + 78 && mouseY < topPos + 94)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.shooting_ghast_head_page.tooltip_wooden_sword"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTick);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTick);
		// Region and texture sizes match in every blit here, so each image is drawn whole at 1:1.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		// Both head icons sit at y 51 with a 25-pixel height, so they end at row 75, level with
		// the arrow row they flank.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, GHAST_HEAD_TEXTURE, this.leftPos + 20, this.topPos + 51, 0, 0, 23, 25, 23, 25);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, SHOOTING_GHAST_HEAD_TEXTURE, this.leftPos + 106, this.topPos + 51, 0, 0, 23, 25, 23, 25);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, WOODEN_SWORD_TEXTURE, this.leftPos + 66, this.topPos + 78, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent keyEvent) {
		int key = InputConstants.getKey(keyEvent).getValue();
		// Escape closes the page
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Closing through the player also closes the menu. Returning true keeps super from
			// processing the same Escape.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(keyEvent);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Drawn in panel-relative coordinates, so 96,16 lines up with the button at 97,17.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.shooting_ghast_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.shooting_ghast_head_page.label_head"), 16, 28, -2500135, false);
		// The two title lines stack at y 16 and y 28 in one shared colour.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.shooting_ghast_head_page.label_shooting_ghast"), 16, 16, -2500135, false);
	}

	@Override
	public void init() {
		// Runs before the button is built because it sets leftPos/topPos.
		super.init();
		imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
					// Sends id 0 with the stored position to the server, then runs the handler on
					// the client with the stored player.
					ClientPacketDistributor.sendToServer(new ShootingGhastHeadPageButtonMessage(0, x, y, z));
					ShootingGhastHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
				// Stretches the chosen sprite to the 35x7 widget. Both sprite slots hold the same
				// texture, so hover and focus look the same.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height,
						this.width, this.height);
			}
		};
		// Registers the button for both drawing and input.
		this.addRenderableWidget(imagebutton_buttonmedium);
	}
}
