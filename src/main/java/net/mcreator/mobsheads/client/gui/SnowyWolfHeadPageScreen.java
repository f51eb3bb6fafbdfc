/*
 * Client screen for a 149 by 194 pixel information page tied to a container menu. It takes the
 * block position and player from the menu, draws a page texture with a diagram of three items and
 * a right-click icon, and overlays translatable labels and tooltips over fixed hover rectangles.
 * One image button both sends a button message with index 0 and the position to the server and
 * calls the same message's handler on the client. Escape closes the container through the client
 * player.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.SnowyWolfHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.SnowyWolfHeadPageMenu;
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

public class SnowyWolfHeadPageScreen extends AbstractContainerScreen<SnowyWolfHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position from the menu, passed untouched to the server message and the local handler.
	 */
	private final int x, y, z;
	/**
	 * Player from the menu, used as the first argument of the local button handler.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton buttonMedium;
	/**
	 * Parsed once for the class; extractBackground draws each texture at its stored size.
	 */
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier PALE_WOLF_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/palewolfhead.png");
	private static final Identifier SNOWY_WOLF_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/snowywolfhead.png");
	private static final Identifier WHITE_DYE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/whitedye.png");

	public SnowyWolfHeadPageScreen(SnowyWolfHeadPageMenu container, Inventory inventory, Component text) {
		// The 149 by 194 image size lets the base screen centre the frame and set leftPos and
		// topPos, which all offsets here are added to.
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
		// Comparisons are strict, so a rectangle loses its border: this one accepts columns 71 to
		// 76 and rows 56 to 73 of the 7 by 19 icon drawn at 70,55. Tooltips are set before the
		// base class extracts the rest of the screen.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.snowy_wolf_head_page.tooltip_right_click_with"), mouseX, mouseY);
		// The pale wolf head fills 30..45 by 60..75, yet only columns 36 to 42 and rows 64 to 73
		// trigger its tooltip.
		if (mouseX > leftPos + 35 && mouseX < leftPos + 43 && mouseY > topPos + 63 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.snowy_wolf_head_page.tooltip_pale_wolf_head"), mouseX, mouseY);
		// The snowy wolf head drawn at 100,60 covers 100..115; its tooltip answers on 106..112 by
		// 64..73.
		if (mouseX > leftPos + 105 && mouseX < leftPos + 113 && mouseY > topPos + 63 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.snowy_wolf_head_page.tooltip_snowy_wolf_head"), mouseX, mouseY);
		// The white dye icon covers 65..80 by 76..91; the test accepts 66..80 by 79..91, which
		// starts below the right-click rows, so the four areas do not overlap.
		if (mouseX > leftPos + 65 && mouseX < leftPos + 81 && mouseY > topPos + 78 && mouseY < topPos + 92)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.snowy_wolf_head_page.tooltip_white_dye"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The base background is extracted first so the page and icons are drawn over it; the 146
		// by 180 page starts one pixel in from the corner.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Every blit uses u,v 0,0 and a region the size of the texture, so each image is drawn
		// whole and unscaled.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PALE_WOLF_HEAD_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, SNOWY_WOLF_HEAD_TEXTURE, this.leftPos + 100, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, WHITE_DYE_TEXTURE, this.leftPos + 65, this.topPos + 76, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// The event is turned into a key whose value is the GLFW code checked below.
		int key = InputConstants.getKey(event).getValue();
		// Escape closes the menu through the player and returns true, so the base handler never
		// gets that key. Every other key falls through to it.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label coordinates omit leftPos and topPos because labels are drawn relative to the
		// screen corner, which puts the summary at 96,16 one pixel up and left of the button at
		// leftPos + 97, topPos + 17. Colours are ARGB ints, and a set top alpha bit makes them
		// negative.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.snowy_wolf_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.snowy_wolf_head_page.label_head"), 16, 28, -1710629, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.snowy_wolf_head_page.label_snowy_wolf"), 16, 16, -1710629, false);
	}

	@Override
	public void init() {
		super.init();
		// The button is built after super.init so leftPos and topPos already hold the centred
		// corner. Its two sprites are the same file, so focus and hover leave its look unchanged.
		buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7, new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
			// The packet is sent to the server first, then the handler runs on the client with the
			// same index 0 and position, so the action takes effect on both sides.
			ClientPacketDistributor.sendToServer(new SnowyWolfHeadPageButtonMessage(0, x, y, z));
			SnowyWolfHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Selects the sprite for the active and hover-or-focus state and blits the whole
				// image stretched to the widget's 35 by 7 bounds.
				Identifier resourceLocation = sprites.get(this.isActive(), this.isHoveredOrFocused());
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, resourceLocation, this.getX(), this.getY(), 0, 0, width, height, width, height);
			}
		};
		// Registering the widget makes the base screen draw it and pass clicks to it.
		this.addRenderableWidget(buttonMedium);
	}
}
