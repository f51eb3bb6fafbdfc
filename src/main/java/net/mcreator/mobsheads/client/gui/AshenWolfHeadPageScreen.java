/*
 * Draws a fixed guide page for the ashen wolf head: a page texture, an arrow from a pale-wolf-head
 * icon to an ashen-wolf-head icon, a right-click icon and a light-gray-dye icon, plus three
 * translated labels. The block position and player come from the menu in the constructor. On
 * click, the single button sends that position to the server and runs the same handler on the
 * client. Each frame checks four non-overlapping hover rectangles for a tooltip before the
 * superclass draws the rest.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.AshenWolfHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.AshenWolfHeadPageMenu;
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

public class AshenWolfHeadPageScreen extends AbstractContainerScreen<AshenWolfHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Set once from the menu and passed unchanged to both the packet and the local handler.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Set to true on entry to updateMenuState and back to false before it returns.
	 */
	private boolean menuStateUpdateActive = false;

	private ImageButton buttonMedium;

	/**
	 * Each blit below draws one of these whole textures at a size equal to its texture size, so
	 * nothing is scaled.
	 */
	private static final Identifier PAGE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier PALE_WOLF_HEAD = Identifier.parse("mobs_heads:textures/screens/palewolfhead.png");
	private static final Identifier ASHEN_WOLF_HEAD = Identifier.parse("mobs_heads:textures/screens/ashenwolfhead.png");
	private static final Identifier LIGHT_GRAY_DYE = Identifier.parse("mobs_heads:textures/screens/lightgraydye.png");

	public AshenWolfHeadPageScreen(AshenWolfHeadPageMenu container, Inventory inventory, Component text) {
		// The superclass centres this 149x194 area, and the resulting leftPos and topPos anchor
		// every offset below.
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
		// Strict bounds give x +71 to +76 and y +56 to +73, inside the 7x19 right-click icon at
		// (+70, +55).
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.ashen_wolf_head_page.tooltip_right_click_with"), mouseX, mouseY);
		// Matches x +36 to +42 and y +64 to +73, the middle of the pale wolf head icon drawn at
		// (+30, +60).
		if (mouseX > leftPos + 35 && mouseX < leftPos + 43 && mouseY > topPos + 63 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.ashen_wolf_head_page.tooltip_pale_wolf_head"), mouseX, mouseY);
		// The same rectangle shape as the pale-wolf one, shifted 70 pixels right onto the ashen
		// wolf head icon at +100.
		if (mouseX > leftPos + 105 && mouseX < leftPos + 113 && mouseY > topPos + 63 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.ashen_wolf_head_page.tooltip_ashen_wolf_head"), mouseX, mouseY);
		// Matches x +67 to +81 and y +79 to +91, inside the dye icon drawn at (+66, +76). This
		// starts below the right-click rectangle, so at most one tooltip applies.
		if (mouseX > leftPos + 66 && mouseX < leftPos + 82 && mouseY > topPos + 78 && mouseY < topPos + 92)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.ashen_wolf_head_page.tooltip_light_gray_dye"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The superclass draws first, so the page and icons cover its output.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);

		// The arrow's right end at x +106 passes under the ashen wolf head icon drawn later at
		// +100, and the right-click icon drawn next overlaps its middle rows.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PALE_WOLF_HEAD, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ASHEN_WOLF_HEAD, this.leftPos + 100, this.topPos + 60, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, LIGHT_GRAY_DYE, this.leftPos + 66, this.topPos + 76, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// The key value comes out of the event as a GLFW code for the comparison below.
		int key = InputConstants.getKey(event).getValue();
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Escape closes the menu through the player, not only the screen. Returning true stops
			// the superclass from also acting on the key.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Positions are relative to the container corner. -12829636 packs to 0xFF3C3C3C, with the
		// shadow off.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.ashen_wolf_head_page.label_summary"), 96, 16, -12829636, false);
		// -6976361 packs to the opaque colour 0xFF958C97. The two title lines share it and sit 12
		// pixels apart, at y 16 and y 28.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.ashen_wolf_head_page.label_ashen_wolf"), 16, 16, -6976361, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.ashen_wolf_head_page.label_head"), 16, 28, -6976361, false);
	}

	@Override
	public void init() {
		// This call comes first because it fixes leftPos and topPos, which the button's position
		// below uses.
		super.init();
		// One texture is used for both sprite slots, so hovering or disabling the button does not
		// change its look. Its 35x7 area at (+97, +17) lies under the summary label.
		this.buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7, new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
			// The packet carries button id 0 and the stored position. The handler is then called
			// on the client with the same values, so the action happens on both sides.
			ClientPacketDistributor.sendToServer(new AshenWolfHeadPageButtonMessage(0, x, y, z));
			AshenWolfHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// The texture dimensions equal the widget's, so the sprite is drawn once across
				// the whole 35x7 area.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width,
						this.height);
			}
		};
		// Adding the button as a renderable widget is what puts it on screen and lets it receive
		// clicks.
		this.addRenderableWidget(this.buttonMedium);
	}
}
