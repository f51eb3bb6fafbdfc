/*
 * Draws a guide page for the blue wither head: an invulnerable wither head icon, an arrow, a
 * right-click icon, shears, and the blue wither head that results. Hover tooltips sit over each
 * icon, and two coloured labels and a summary label sit at the top. The menu supplies the world,
 * block position and player when the screen is built. Only the button handler reads the position
 * and player, sending id 0 to the server and calling the same handler on the client. Escape closes
 * the container.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.BlueWitherHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.BlueWitherHeadPageMenu;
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

public class BlueWitherHeadPageScreen extends AbstractContainerScreen<BlueWitherHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Copied once from the menu and never changed, so every button press reports the same block
	 * position to the server.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_buttonmedium;
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier INVULNERABLE_WITHER_TEXTURE = Identifier.parse("mobs_heads:textures/screens/invulnerablewither.png");
	private static final Identifier BLUE_WITHER_TEXTURE = Identifier.parse("mobs_heads:textures/screens/bluewither.png");
	private static final Identifier SHEARS_TEXTURE = Identifier.parse("mobs_heads:textures/screens/shears.png");

	public BlueWitherHeadPageScreen(BlueWitherHeadPageMenu container, Inventory inventory, Component text) {
		// leftPos and topPos are worked out by centring this 149 by 194 area, and every hit box,
		// blit and the button are placed as offsets from them.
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
		// With strict comparisons, the tooltip covers x 71 to 76 and y 56 to 73 relative to the
		// panel, one pixel inside the icon drawn at 70,55 on its left and top edges.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.blue_wither_head_page.tooltip_right_click_with"), mouseX, mouseY);
		// The invulnerable wither icon is drawn at 30,60 and 16 by 16, so it spans x 30 to 45.
		// This region covers only x 33 to 43 and y 63 to 74, leaving a border of the icon with no
		// tooltip.
		if (mouseX > leftPos + 32 && mouseX < leftPos + 44 && mouseY > topPos + 62 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.blue_wither_head_page.tooltip_invulnerable_wither_head"), mouseX, mouseY);
		if (mouseX > leftPos + 106 && mouseX < leftPos + 118 && mouseY > topPos + 62 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.blue_wither_head_page.tooltip_blue_wither_head"), mouseX, mouseY);
		// The shears icon spans y 76 to 91, but the tooltip starts at y 79 and stops at 89, so
		// only its middle rows respond.
		if (mouseX > leftPos + 68 && mouseX < leftPos + 80 && mouseY > topPos + 78 && mouseY < topPos + 90)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.blue_wither_head_page.tooltip_shears"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// A blit with u and v at 0 and the region equal to the texture size draws each image whole
		// and unscaled; the right-click icon is drawn after the arrow and so covers it where they
		// overlap.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, INVULNERABLE_WITHER_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BLUE_WITHER_TEXTURE, this.leftPos + 104, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, SHEARS_TEXTURE, this.leftPos + 66, this.topPos + 76, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// The method returns true so super does not also act on the key.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Closes the open container through the player, so the menu ends along with the
			// screen.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	/**
	 * Positions are panel-relative here, and leaving super out means the default title and
	 * inventory labels never appear.
	 */
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.blue_wither_head_page.label_summary"), 96, 16, -12829636, false);
		// The two coloured labels stack at y 16 and y 28 in the same colour, 12 pixels apart in
		// one column at x 16.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.blue_wither_head_page.label_blue_wither"), 16, 16, -8479295, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.blue_wither_head_page.label_head"), 16, 28, -8479295, false);
	}

	@Override
	public void init() {
		// Must come before the button is built, since super.init is where leftPos and topPos get
		// their values; init runs again on a resize and rebuilds the button.
		super.init();
		imagebutton_buttonmedium = new ImageButton(leftPos + 97, topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
					// Sends id 0 with the menu's position to the server, then calls the handler
					// directly with the local player, so both client and server run it.
					ClientPacketDistributor.sendToServer(new BlueWitherHeadPageButtonMessage(0, x, y, z));
					BlueWitherHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Draws the full texture from the sprite set stretched over the widget's 35 by 7
				// bounds, replacing the default button rendering.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		// Without registration the button is neither drawn nor able to receive the click that
		// fires the lambda.
		this.addRenderableWidget(imagebutton_buttonmedium);
	}
}
