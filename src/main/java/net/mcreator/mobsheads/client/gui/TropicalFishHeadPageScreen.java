/*
 * Shows one static page: six textures, a tooltip over four of them, three translated labels and an
 * image button. The block position and player come from the menu at construction and stay fixed.
 * On each frame, mouse coordinates are checked against hard-coded rectangles offset from
 * leftPos/topPos to choose a tooltip, and then the superclass call runs. The background textures
 * and labels are drawn in their own overrides. The button is created in init after super.init,
 * because leftPos/topPos are only valid from that point.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.TropicalFishHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.TropicalFishHeadPageMenu;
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

public class TropicalFishHeadPageScreen extends AbstractContainerScreen<TropicalFishHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Position from the menu, sent with every button message and given to the local handler.
	 */
	private final int x, y, z;
	/**
	 * The player the menu was opened for; the button's client-side handler receives it.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_buttonmedium;
	/**
	 * Parsed a single time at class load; extractBackground blits each one using its own
	 * dimensions as the texture size.
	 */
	private static final Identifier PAGE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier HEAD_MODEL = Identifier.parse("mobs_heads:textures/screens/headmodel.png");
	private static final Identifier TROPICAL_FISH_HEAD = Identifier.parse("mobs_heads:textures/screens/tropicalfishhead.png");
	private static final Identifier TROPICAL_FISH = Identifier.parse("mobs_heads:textures/screens/tropicalfish.png");

	/**
	 * Image size 149 by 194 is what super uses to centre the page; for a 640-wide window, leftPos
	 * = (640 - 149) / 2 = 245 with integer division.
	 */
	public TropicalFishHeadPageScreen(TropicalFishHeadPageMenu container, Inventory inventory, Component text) {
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
		// Strict > and < leave out the border pixels: this area covers x 71 to 76 and y 56 to 73
		// relative to the page corner.
		if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.tropical_fish_head_page.tooltip_right_click_with"), mouseX, mouseY);
		if (mouseX > this.leftPos + 32 && mouseX < this.leftPos + 44 && mouseY > this.topPos + 62 && mouseY < this.topPos + 75)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.tropical_fish_head_page.tooltip_head_model"), mouseX, mouseY);
		// Width and height are 7 each (103 + 7, 67 + 7); with strict bounds, x runs 104 to 109 and
		// y 68 to 73 past the corner.
		if (mouseX > this.leftPos + 103 && mouseX < this.leftPos + 103 + 7 && mouseY > this.topPos + 67 && mouseY < this.topPos + 67 + 7)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.tropical_fish_head_page.tooltip_tropical_fish_head"), mouseX, mouseY);
		if (mouseX > this.leftPos + 68 && mouseX < this.leftPos + 68 + 13 && mouseY > this.topPos + 78 && mouseY < this.topPos + 78 + 14)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.tropical_fish_head_page.tooltip_tropical_fish"), mouseX, mouseY);
		// The superclass call comes after the checks and runs whether or not any tooltip matched.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The default background is drawn before the page textures, which then overlay it.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Region and texture are both 146 by 180 from UV 0,0, so the page image is copied 1:1 at a
		// one-pixel inset.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HEAD_MODEL, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, TROPICAL_FISH_HEAD, this.leftPos + 98, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		// Placed at y 77, just below the arrow strip, which covers y 65 to 71.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, TROPICAL_FISH, this.leftPos + 66, this.topPos + 77, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// The event is mapped to its GLFW key code so that it can be compared with
		// GLFW_KEY_ESCAPE.
		int key = InputConstants.getKey(event).getValue();
		// The event is consumed after closing so super never sees it.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// Keys other than Escape fall through to the default handling.
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Positions are relative to the page corner, and false means no shadow; the summary label
		// at x 96, y 16 shares its row with the label at x 16.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.tropical_fish_head_page.label_summary"), 96, 16, -12829636, false);
		// The two title labels share one colour value and stack 12 pixels apart, at y 16 and y 28.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.tropical_fish_head_page.label_tropical_fish"), 16, 16, -3634912, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.tropical_fish_head_page.label_head"), 16, 28, -3634912, false);
	}

	@Override
	public void init() {
		// leftPos and topPos only hold correct values after super.init, and the button's
		// coordinates use them. On resize, init runs again and the button is recreated.
		super.init();
		imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
					// The server receives button id 0 and the position before the client runs the
					// same action with its own player.
					ClientPacketDistributor.sendToServer(new TropicalFishHeadPageButtonMessage(0, x, y, z));
					TropicalFishHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Using the widget's 35 by 7 as both region and texture size draws the chosen
				// sprite in full across the button.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		// Without this call, the button is neither rendered nor sent input.
		addRenderableWidget(imagebutton_buttonmedium);
	}
}
