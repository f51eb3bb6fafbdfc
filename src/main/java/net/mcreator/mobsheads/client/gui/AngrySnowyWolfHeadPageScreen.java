/*
 * Renders a fixed guide page on a container screen: a page background, an angry pale wolf head and
 * white dye, an arrow to an angry snowy wolf head, and three translated labels. The superclass
 * centres the 149 by 194 area given in the constructor and exposes leftPos and topPos, and all
 * drawing, hover boxes and the button are placed relative to them. Hover checks queue tooltips
 * ahead of the superclass render. Pressing the one button sends button id 0 with the menu's block
 * position to the server and also runs the action locally.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.AngrySnowyWolfHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.AngrySnowyWolfHeadPageMenu;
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

public class AngrySnowyWolfHeadPageScreen extends AbstractContainerScreen<AngrySnowyWolfHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Position from the menu, kept only to send with the button press and pass to the local
	 * handler.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton buttonMedium;
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier ANGRY_PALE_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/angrypalehead.png");
	private static final Identifier ANGRY_SNOWY_WOLF_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/angrysnowywolfhead.png");
	private static final Identifier WHITE_DYE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/whitedye.png");

	/**
	 * 149 and 194 set the image size used for centring; the remaining fields are copied from the
	 * menu and never reassigned.
	 */
	public AngrySnowyWolfHeadPageScreen(AngrySnowyWolfHeadPageMenu container, Inventory inventory, Component text) {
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
		this.menuStateUpdateActive = false;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Bounds are exclusive, so the right-click hint appears for mouseX 71 to 76 and mouseY 56
		// to 73, inside the 7 by 19 icon at offset 70,55.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.angry_snowy_wolf_head_page.tooltip_right_click_with"), mouseX, mouseY);
		if (mouseX > leftPos + 35 && mouseX < leftPos + 43 && mouseY > topPos + 63 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.angry_snowy_wolf_head_page.tooltip_angry_pale_wolf_head"), mouseX, mouseY);
		// Covers mouseX 106 to 112 and mouseY 64 to 73, a narrower area inside the snowy head icon
		// drawn at offset 100,60.
		if (mouseX > leftPos + 105 && mouseX < leftPos + 113 && mouseY > topPos + 63 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.angry_snowy_wolf_head_page.tooltip_angry_snowy_wolf_head"), mouseX, mouseY);
		if (mouseX > leftPos + 65 && mouseX < leftPos + 81 && mouseY > topPos + 78 && mouseY < topPos + 92)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.angry_snowy_wolf_head_page.tooltip_white_dye"), mouseX, mouseY);
		// Runs last so tooltips set above show in the frame it renders.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Background first; the textures that follow are stacked in call order, each drawn over
		// any earlier one it overlaps.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// After position come source u,v 0,0, drawn width and height, then texture width and
		// height; equal pairs mean the full image at 1:1, here 146 by 180 inset one pixel.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ANGRY_PALE_HEAD_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ANGRY_SNOWY_WOLF_HEAD_TEXTURE, this.leftPos + 100, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		// The 16 by 16 dye at offset 65,76 fills offsets 65 to 80 and 76 to 91, just below the
		// right-click icon, which ends at row 73.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, WHITE_DYE_TEXTURE, this.leftPos + 65, this.topPos + 76, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// Maps the event to a GLFW key code to test it; all other keys are handled by the
		// superclass.
		int key = InputConstants.getKey(event).getValue();
		// closeContainer closes the menu on the server as well, and returning true consumes the
		// key.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Offsets are from the screen's corner; colours are ARGB ints shown as negative numbers
		// since alpha holds the sign bit, and false means no shadow.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.angry_snowy_wolf_head_page.label_summary"), 96, 16, -12829636, false);
		// The lower line is drawn before the upper one at 16; the two rows do not overlap, so the
		// order has no visible effect.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.angry_snowy_wolf_head_page.label_wolf_head"), 16, 28, -4512218, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.angry_snowy_wolf_head_page.label_angry_snowy"), 16, 16, -4512218, false);
	}

	@Override
	public void init() {
		// Computes leftPos and topPos before the button is placed; init can rerun on resize,
		// creating a fresh button each time.
		super.init();
		// 35 by 7 button at offset 97,17, covering the summary label at 96,16; one texture for
		// both sprite slots, so its look never changes with hover or focus.
		buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7, new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"),
				Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
					ClientPacketDistributor.sendToServer(new AngrySnowyWolfHeadPageButtonMessage(0, x, y, z));
					// Mirrors the packet locally, using the same button id 0 and coordinates.
					AngrySnowyWolfHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Copies the whole sprite for the current active and hover state over the widget's
				// full size.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0,
						this.width, this.height, this.width, this.height);
			}
		};
		// Adds the button to the screen's render and input lists; without it the button stays
		// invisible and cannot be clicked.
		this.addRenderableWidget(buttonMedium);
	}
}
