/*
 * Client screen for a fixed 149 by 194 pixel information page backed by a container menu. It
 * copies the menu's block position and player, draws a page texture with an arrow-and-item
 * diagram, writes translatable labels and hover tooltips over it, and adds one image button.
 * Pressing that button sends a button message with index 0 and the stored position to the server,
 * then runs the same message's handler on the client with the player. Escape closes the container
 * through the client player.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.SnowGolemHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.SnowGolemHeadPageMenu;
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

public class SnowGolemHeadPageScreen extends AbstractContainerScreen<SnowGolemHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position taken from the menu; here it is only passed, unchanged, into each button
	 * message and the local handler.
	 */
	private final int x, y, z;
	/**
	 * Player from the menu, handed to the local button handler.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton buttonMedium;
	/**
	 * Texture locations are parsed once for the class; extractBackground draws each one at its
	 * native size.
	 */
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/headmodel.png");
	private static final Identifier SNOW_GOLEM_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/snowgolemhead.png");
	private static final Identifier SNOWBALL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/snowball.png");

	public SnowGolemHeadPageScreen(SnowGolemHeadPageMenu container, Inventory inventory, Component text) {
		// 149 by 194 is the image size the base screen uses to place leftPos and topPos, the
		// top-left corner that every offset below is added to.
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
		// Each hit test uses strict bounds, so edges are excluded: mouseX > leftPos + 70 and <
		// leftPos + 77 accepts only columns 71 to 76, one column narrower than the 7 pixel
		// right-click icon drawn from column 70. Tooltips are registered before the base class
		// extracts the rest of the screen.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.snow_golem_head_page.tooltip_right_click_with"), mouseX, mouseY);
		// The head model icon spans 30..45 by 60..75, but this tooltip answers only on the inner
		// area 33..43 by 63..74.
		if (mouseX > leftPos + 32 && mouseX < leftPos + 44 && mouseY > topPos + 62 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.snow_golem_head_page.tooltip_head_model"), mouseX, mouseY);
		if (mouseX > leftPos + 106 && mouseX < leftPos + 123 && mouseY > topPos + 58 && mouseY < topPos + 76)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.snow_golem_head_page.tooltip_snow_golem_head"), mouseX, mouseY);
		// The snowball icon is drawn at 66,76; this test accepts 69..79 by 79..89, below the
		// right-click area that ends at row 73, so none of the four areas overlap.
		if (mouseX > leftPos + 68 && mouseX < leftPos + 80 && mouseY > topPos + 78 && mouseY < topPos + 90)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.snow_golem_head_page.tooltip_snowball"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The base background is drawn first so the page and icons are blitted over it; the page
		// starts one pixel in from the corner and is 146 by 180, inside the 149 by 194 frame.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Each blit passes u,v 0,0 and a region equal to the texture size, so the whole image is
		// drawn once without scaling.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HEAD_MODEL_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, SNOW_GOLEM_HEAD_TEXTURE, this.leftPos + 106, this.topPos + 58, 0, 0, 17, 18, 17, 18);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, SNOWBALL_TEXTURE, this.leftPos + 66, this.topPos + 76, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// The event is mapped to a key whose value is the GLFW code compared below.
		int key = InputConstants.getKey(event).getValue();
		// Escape closes the menu through the player and returns true, so the base handler never
		// sees that key. Any other key falls through to the base handler.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label positions carry no leftPos or topPos because the base screen draws labels relative
		// to its own corner, so the summary at 96,16 sits one pixel up and left of the button at
		// leftPos + 97, topPos + 17. Colours are packed ARGB ints, and a set top alpha bit makes
		// them negative.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.snow_golem_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.snow_golem_head_page.label_head"), 16, 28, -4360168, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.snow_golem_head_page.label_snow_golem"), 16, 16, -4360168, false);
	}

	@Override
	public void init() {
		super.init();
		// The button is built after super.init has set leftPos and topPos, so it follows the
		// centred frame. Both sprites are the same file, so hover or focus does not change its
		// look.
		buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7, new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
			// The packet goes to the server first, then the same handler runs on the client with
			// index 0 and the stored position, so the action happens on both sides.
			ClientPacketDistributor.sendToServer(new SnowGolemHeadPageButtonMessage(0, x, y, z));
			SnowGolemHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Picks the sprite for the current active and hover-or-focus state and blits the
				// whole file stretched to the widget's 35 by 7 bounds.
				Identifier resourceLocation = sprites.get(this.isActive(), this.isHoveredOrFocused());
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, resourceLocation, this.getX(), this.getY(), 0, 0, width, height, width, height);
			}
		};
		// Registering the widget lets the base screen draw it and route clicks to it.
		this.addRenderableWidget(buttonMedium);
	}
}
