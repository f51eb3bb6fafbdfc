/*
 * Client screen for the sniffer head page. It lays out a 149 by 194 panel of page art, an arrow
 * and item icons, sets one of four translated tooltips when the mouse is over an icon, and writes
 * two translated labels. init adds a single image button that sends button 0 with the menu's
 * coordinates to the server and also runs that action locally. Escape is handled here by closing
 * the container through the player.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.SnifferHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.SnifferHeadPageMenu;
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

public class SnifferHeadPageScreen extends AbstractContainerScreen<SnifferHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Position copied from the menu; the button passes these three values unchanged with every
	 * press.
	 */
	private final int x, y, z;
	/**
	 * Player from the menu, used as the actor when the button action runs on the client.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_buttonmedium;
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/headmodel.png");
	private static final Identifier SNIFFER_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/snifferhead.png");
	private static final Identifier TORCHFLOWER_TEXTURE = Identifier.parse("mobs_heads:textures/screens/torchflower.png");

	public SnifferHeadPageScreen(SnifferHeadPageMenu container, Inventory inventory, Component text) {
		// Panel size 149 by 194; super.init derives leftPos and topPos from it, and every drawn
		// element below is offset from those.
		super(container, inventory, text, 149, 194);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	@Override public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Bounds are strict, so the right-click box covers x offsets 71 to 76 and y 56 to 73
		// inside the 7 by 19 icon at 70,55. The four boxes are disjoint, so no more than one
		// tooltip is set per frame.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.sniffer_head_page.tooltip_right_click_with"), mouseX, mouseY);
		if (mouseX > leftPos + 32 && mouseX < leftPos + 44 && mouseY > topPos + 62 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.sniffer_head_page.tooltip_head_model"), mouseX, mouseY);
		// The sniffer icon is 25 by 25 at 106,51, covering x 106 to 130; this box spans 107 to 130
		// and y 52 to 75, so it matches the icon minus its left column and top row.
		if (mouseX > leftPos + 106 && mouseX < leftPos + 131 && mouseY > topPos + 51 && mouseY < topPos + 76)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.sniffer_head_page.tooltip_sniffer_head"), mouseX, mouseY);
		// The torchflower icon covers x 66 to 81 and y 78 to 93; strict bounds leave the box one
		// pixel short on its left and top edges.
		if (mouseX > leftPos + 66 && mouseX < leftPos + 82 && mouseY > topPos + 78 && mouseY < topPos + 94)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.sniffer_head_page.tooltip_torchflower"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The default backdrop is drawn first so the page and icons are layered over it.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// u and v are 0 and region sizes equal texture sizes, so each texture is drawn whole and
		// unscaled; the page is inset one pixel from the panel corner.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HEAD_MODEL_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, SNIFFER_HEAD_TEXTURE, this.leftPos + 106, this.topPos + 51, 0, 0, 25, 25, 25, 25);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, TORCHFLOWER_TEXTURE, this.leftPos + 66, this.topPos + 78, 0, 0, 16, 16, 16, 16);
	}

	@Override public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Escape closes through the player rather than only the screen. Returning true keeps super
		// from handling the same key.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// Keys other than Escape go to the default container handling.
		return super.keyPressed(event);
	}

	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// These coordinates are panel-relative, while the background blits add leftPos and topPos
		// explicitly; false disables the text shadow.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.sniffer_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.sniffer_head_page.label_sniffer_head"), 16, 16, -7658727, false);
	}

	@Override public void init() {
		// Runs first so leftPos and topPos are set before the button is placed with them.
		super.init();
		// The same texture fills both sprite slots, so hover, focus and disabled states look
		// identical.
		imagebutton_buttonmedium = new ImageButton(leftPos + 97, topPos + 17, 35, 7, new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
			// Sends button 0 and the stored coordinates to the server; the following call applies
			// the same action on the client with the local player.
			ClientPacketDistributor.sendToServer(new SnifferHeadPageButtonMessage(0, x, y, z));
			SnifferHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Draws the sprite chosen for the current state over the full 35 by 7 button area
				// instead of the default button look.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, width, height, width, height);
			}
		};
		// Adding the widget is what makes it render and receive clicks.
		this.addRenderableWidget(imagebutton_buttonmedium);
	}
}
