/*
 * Draws a fixed guide page inside a container screen: a backdrop, an arrow from a head model icon
 * to a salmon head icon, a right-click icon and a raw salmon icon, with translated labels and
 * hover tooltips. The coordinates and player are copied from the SalmonHeadPageMenu at
 * construction, and icon positions are offsets from the leftPos/topPos that the parent sets in
 * init. The one image button sends a SalmonHeadPageButtonMessage with id 0 to the server and then
 * runs the same handler on the client. Escape closes the container.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.SalmonHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.SalmonHeadPageMenu;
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

public class SalmonHeadPageScreen extends AbstractContainerScreen<SalmonHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton buttonMedium;
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/headmodel.png");
	private static final Identifier SALMON_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/salmonhead.png");
	private static final Identifier RAW_SALMON_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rawsalmon.png");

	/**
	 * The parent centres a 149 by 194 area to get leftPos and topPos. The coordinates and player
	 * cached here are the values the button passes to its message.
	 */
	public SalmonHeadPageScreen(SalmonHeadPageMenu container, Inventory inventory, Component text) {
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
		// Hover tests use strict comparisons, so each region lies just inside its icon. The
		// right-click region accepts columns 71 to 76 and rows 56 to 73 of an icon drawn from
		// column 70 and row 55. The four regions are disjoint, so at most one tooltip is queued.
		if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.salmon_head_page.tooltip_right_click_with"), mouseX, mouseY);
		if (mouseX > this.leftPos + 32 && mouseX < this.leftPos + 44 && mouseY > this.topPos + 62 && mouseY < this.topPos + 75)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.salmon_head_page.tooltip_head_model"), mouseX, mouseY);
		if (mouseX > this.leftPos + 100 && mouseX < this.leftPos + 118 && mouseY > this.topPos + 62 && mouseY < this.topPos + 75)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.salmon_head_page.tooltip_salmon_head"), mouseX, mouseY);
		if (mouseX > this.leftPos + 67 && mouseX < this.leftPos + 80 && mouseY > this.topPos + 78 && mouseY < this.topPos + 92)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.salmon_head_page.tooltip_raw_salmon"), mouseX, mouseY);
		// The tooltips are only queued above; this parent call is what draws the background,
		// widgets and labels.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Each later blit paints over the earlier ones, so the page is drawn first at offset 1,
		// keeping its 146x180 texture inside the 149x194 area. Each call passes u and v as 0 and
		// the texture size as the draw size, so every image appears whole and unscaled.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0.0F, 0.0F, 146, 180, 146, 180);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0.0F, 0.0F, 64, 7, 64, 7);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0.0F, 0.0F, 7, 19, 7, 19);

		// The head model (columns 30 to 45) and the salmon head (columns 99 to 117) are drawn
		// after the arrow, which spans columns 43 to 106, so they cover its two ends.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HEAD_MODEL_TEXTURE, this.leftPos + 30, this.topPos + 60, 0.0F, 0.0F, 16, 16, 16, 16);

		// This texture is 19 pixels wide instead of 16, so it is drawn as 19x16, and its tooltip
		// region reaches to column 117.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, SALMON_HEAD_TEXTURE, this.leftPos + 99, this.topPos + 60, 0.0F, 0.0F, 19, 16, 19, 16);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RAW_SALMON_TEXTURE, this.leftPos + 65, this.topPos + 77, 0.0F, 0.0F, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// Escape calls closeContainer on the player and returns true so the key is consumed. Any
		// other key goes to the parent.
		if (InputConstants.getKey(event).getValue() == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// These positions are relative to the container's corner, while the background blits add
		// leftPos and topPos themselves. The colour ints are ARGB and are negative because of the
		// high alpha byte. false means no drop shadow.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.salmon_head_page.label_summary"), 96, 16, -12829636, false);
		// Unlike the two-line titles on the other pages, this title is a single line.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.salmon_head_page.label_salmon_head"), 16, 16, -8246229, false);
	}

	@Override
	public void init() {
		// The parent's init computes leftPos and topPos, so the button must be built afterwards.
		// On a 427-wide screen, leftPos = (427-149)/2 = 139, which puts the button at x 236.
		super.init();

		// Passing the same texture for both sprite states means the button looks the same whether
		// idle, hovered or focused.
		this.buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
					// The click sends button id 0 and the cached coordinates to the server, then
					// calls the same handler on the client with the same arguments, so the action
					// runs on both sides.
					ClientPacketDistributor.sendToServer(new SalmonHeadPageButtonMessage(0, x, y, z));
					SalmonHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Width and height serve as both the drawn size and the texture size, so the
				// chosen sprite fills the 35x7 button exactly.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0.0F,
						0.0F, this.width, this.height, this.width, this.height);
			}
		};
		// Adding the button as a renderable widget lets the parent draw it and deliver clicks to
		// it.
		this.addRenderableWidget(this.buttonMedium);
	}
}
