/*
 * Shows a guide page for a container menu: an arrow from a head-model icon past a right-click icon
 * to a polar bear head icon, an ice icon below, three text labels and one small image button. The
 * constructor copies the block position and player from the menu, and init places the button after
 * the base class has centred the page. Each frame sets any hover tooltip, blits the textures and
 * writes the labels relative to the page. Pressing the button reports button id 0 to the server
 * and runs the same handler on the client.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.PolarBearHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.PolarBearHeadPageMenu;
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

public class PolarBearHeadPageScreen extends AbstractContainerScreen<PolarBearHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_buttonmedium;
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/headmodel.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier POLAR_BEAR_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/polarbearhead.png");
	private static final Identifier ICE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/ice.png");

	public PolarBearHeadPageScreen(PolarBearHeadPageMenu container, Inventory inventory, Component text) {
		// 149 by 194 is the image size that the base class centres on screen. That gives the
		// leftPos and topPos that every drawing offset and hover box below is added to.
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
		// Hover boxes use strict comparisons, so their border pixels give no tooltip. For example,
		// the right-click icon covers columns 70 to 76 past leftPos, but only 71 to 76 pass this
		// test.
		if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font,
					Component.translatable("gui.mobs_heads.polar_bear_head_page.tooltip_right_click_with"),
					mouseX, mouseY);
		if (mouseX > this.leftPos + 32 && mouseX < this.leftPos + 44 && mouseY > this.topPos + 62 && mouseY < this.topPos + 75)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.polar_bear_head_page.tooltip_head_model"), mouseX, mouseY);
		if (mouseX > this.leftPos + 106 && mouseX < this.leftPos + 117 && mouseY > this.topPos + 64 && mouseY < this.topPos + 75)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.polar_bear_head_page.tooltip_polar_bear_head"), mouseX, mouseY);
		if (mouseX > this.leftPos + 67 && mouseX < this.leftPos + 81 && mouseY > this.topPos + 77 && mouseY < this.topPos + 93)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.polar_bear_head_page.tooltip_ice_block"), mouseX, mouseY);
		// Runs after the tooltip checks so the base class still renders the rest of the screen for
		// this frame.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The base background goes first so the icons land on top of it. Later blits also cover
		// earlier ones where they overlap, as the right-click icon does over the arrow.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// The drawn width and height equal the texture size, so each blit copies its whole texture
		// unscaled, here one pixel inside the page corner.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HEAD_MODEL_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, POLAR_BEAR_HEAD_TEXTURE, this.leftPos + 104, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ICE_TEXTURE, this.leftPos + 66, this.topPos + 77, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Closing through the player also closes the container on the server. Returning true keeps
		// super from handling the key again.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Positions are relative to the page corner, not the screen. Colours are ARGB ints, so an
		// opaque colour reads as negative, and false turns the drop shadow off.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.polar_bear_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.polar_bear_head_page.label_polar_bear"), 17, 16, -1973791, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.polar_bear_head_page.label_head"), 17, 28, -1973791, false);
	}

	@Override
	public void init() {
		// super.init sets leftPos and topPos, so the button has to be built after it to land on
		// the page.
		super.init();
		// Both sprite slots name the same texture, so hover and focus leave the button's look
		// unchanged. The button sits at 97,17, beside the summary label drawn at 96,16.
		this.imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")),
				e -> {
					// The server gets button id 0 and the copied position, and then the same
					// static handler runs on the client with the same values.
					ClientPacketDistributor.sendToServer(new PolarBearHeadPageButtonMessage(0, x, y, z));
					PolarBearHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Passing the button's own size as the texture size stretches the whole sprite
				// over its 35 by 7 area.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(this.imagebutton_buttonmedium);
	}
}
