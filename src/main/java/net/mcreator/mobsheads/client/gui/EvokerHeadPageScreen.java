/*
 * Draws a fixed guide page for the evoker head recipe. The page is a 149x194 panel with a
 * background sheet, an arrow from a head model icon to the evoker head icon, a right-click marker
 * and a totem of undying icon, and a hover tooltip for each of those four spots. The player and x,
 * y, z are taken from the menu when the screen is built, and are read only when the single image
 * button is clicked. Every screen position is leftPos/topPos plus a fixed offset, so the whole
 * layout moves together when the panel is recentred.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.EvokerHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.EvokerHeadPageMenu;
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

public class EvokerHeadPageScreen extends AbstractContainerScreen<EvokerHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block coordinates copied from the menu; they go unchanged into the button message and the
	 * local button action.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_buttonmedium;

	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/headmodel.png");
	private static final Identifier EVOKER_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/evokerhead.png");
	private static final Identifier TOTEM_OF_UNDYING_TEXTURE = Identifier.parse("mobs_heads:textures/screens/totemofundying.png");

	public EvokerHeadPageScreen(EvokerHeadPageMenu container, Inventory inventory, Component text) {
		// 149 and 194 are the panel width and height; the base class centres a panel of this size
		// to derive leftPos and topPos.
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
		// Hit boxes use strict comparisons, so their edges are excluded: the right-click marker is
		// drawn from leftPos+70 to +77, but its tooltip shows only for mouseX from leftPos+71 to
		// +76. The four boxes do not overlap, so at most one tooltip is set per call.
		if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 74) {
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.evoker_head_page.tooltip_right_click_with"), mouseX, mouseY);
		}
		if (mouseX > this.leftPos + 32 && mouseX < this.leftPos + 44 && mouseY > this.topPos + 62 && mouseY < this.topPos + 75) {
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.evoker_head_page.tooltip_head_model"), mouseX, mouseY);
		}
		if (mouseX > this.leftPos + 105 && mouseX < this.leftPos + 118 && mouseY > this.topPos + 60 && mouseY < this.topPos + 75) {
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.evoker_head_page.tooltip_evoker_head"), mouseX, mouseY);
		}
		if (mouseX > this.leftPos + 66 && mouseX < this.leftPos + 80 && mouseY > this.topPos + 79 && mouseY < this.topPos + 94) {
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.evoker_head_page.tooltip_totem_of_undying"), mouseX, mouseY);
		}
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// The source size and texture size equal the drawn size (146x180 here), so each texture is
		// drawn whole at one pixel per texel; the page is drawn first so the icons after it sit on
		// top.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0.0F, 0.0F, 146, 180, 146, 180);
		// The 64-wide arrow runs from x 43 to 107, bridging the head model icon at 30 and the
		// evoker head icon at 103.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0.0F, 0.0F, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0.0F, 0.0F, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HEAD_MODEL_TEXTURE, this.leftPos + 30, this.topPos + 60, 0.0F, 0.0F, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, EVOKER_HEAD_TEXTURE, this.leftPos + 103, this.topPos + 60, 0.0F, 0.0F, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, TOTEM_OF_UNDYING_TEXTURE, this.leftPos + 65, this.topPos + 78, 0.0F, 0.0F, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Escape closes the container
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			// Returning true consumes the key, so the base handler never sees this Escape press.
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to the panel corner, not the window; the colour is a packed
		// ARGB int, which is negative because the alpha byte is set.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.evoker_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.evoker_head_page.label_evoker_head"), 16, 16, -8946564, false);
	}

	@Override
	public void init() {
		// This runs first because it sets leftPos and topPos, and the button position below
		// depends on them.
		super.init();
		// Both sprite slots hold the same texture, so the button looks the same in every state. It
		// sits at 97,17, one pixel inside the summary label at 96,16, which puts it over that
		// label.
		this.imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7, new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
			// The click goes to the server and is also applied on the client with the local
			// player, so both sides run button 0's action for the same coordinates.
			ClientPacketDistributor.sendToServer(new EvokerHeadPageButtonMessage(0, x, y, z));
			EvokerHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Draws the selected sprite as a plain texture, stretched to the 35x7 widget
				// because the texture size passed equals the widget size.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0.0F, 0.0F, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_buttonmedium);
	}
}
