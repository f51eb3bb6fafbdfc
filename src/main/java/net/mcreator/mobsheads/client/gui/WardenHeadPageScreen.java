/*
 * Shows a guide page for the warden head inside a 149 by 194 container screen. The constructor
 * copies the block coordinates and the player from the menu. init places one image button. A click
 * on it sends a WardenHeadPageButtonMessage with id 0 and those coordinates to the server, and
 * also runs the message's handler on the client. Each frame, extractRenderState queues a tooltip
 * for whichever of four hover boxes the mouse is over, then passes control to the superclass
 * drawing, which draws the background images and two labels.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.WardenHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.WardenHeadPageMenu;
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

public class WardenHeadPageScreen extends AbstractContainerScreen<WardenHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position copied from the menu; every button click passes it unchanged to both the
	 * server message and the local handler.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton buttonMedium;

	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");

	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");

	private static final Identifier HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/headmodel.png");

	private static final Identifier WARDEN_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/wardenhead.png");

	private static final Identifier SCULK_CATALYST_TEXTURE = Identifier.parse("mobs_heads:textures/screens/sculkcatalyst.png");

	public WardenHeadPageScreen(WardenHeadPageMenu container, Inventory inventory, Component text) {
		// 149 by 194 is the panel size the superclass centres on screen; for example, a 427 by 240
		// window puts the corner at leftPos 139, topPos 23.
		super(container, inventory, text, 149, 194);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	/**
	 * Required by ScreenAccessor. The arguments are unused, and the flag returns to false before
	 * the call ends.
	 */
	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Strict comparisons drop the box edges, so this box covers mouseX leftPos+71 to
		// leftPos+76 and mouseY topPos+56 to topPos+73.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.warden_head_page.tooltip_right_click_with"), mouseX, mouseY);
		if (mouseX > leftPos + 32 && mouseX < leftPos + 44 && mouseY > topPos + 62 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.warden_head_page.tooltip_head_model"), mouseX, mouseY);
		// This box matches the larger 25 by 28 warden head image drawn at leftPos+103, topPos+48.
		// With strict bounds it responds for mouseX leftPos+104 to leftPos+127 and mouseY
		// topPos+49 to topPos+75.
		if (mouseX > leftPos + 103 && mouseX < leftPos + 128 && mouseY > topPos + 48 && mouseY < topPos + 76)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.warden_head_page.tooltip_warden_head"), mouseX, mouseY);
		if (mouseX > leftPos + 67 && mouseX < leftPos + 81 && mouseY > topPos + 78 && mouseY < topPos + 94)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.warden_head_page.tooltip_sculk_catalyst"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Drawn first so the page and the icons appear on top of the default background.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Every blit draws its full texture at 1:1, with u and v at 0 and the draw size equal to
		// the texture size.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HEAD_MODEL_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		// Unlike the 16 by 16 icons, the warden head is 25 by 28 and starts 12 pixels higher, at
		// topPos+48.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, WARDEN_HEAD_TEXTURE, this.leftPos + 103, this.topPos + 48, 0, 0, 25, 28, 25, 28);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, SCULK_CATALYST_TEXTURE, this.leftPos + 66, this.topPos + 78, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// Converts the event to an InputConstants key whose value is a GLFW key code.
		int key = InputConstants.getKey(event).getValue();
		// The container is closed via the player, and true keeps the key from reaching the
		// superclass.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// Any key other than Escape is left to the superclass.
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to the panel's corner because leftPos and topPos are not added,
		// unlike the blits. The false argument draws the text without a shadow.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.warden_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.warden_head_page.label_warden_head"), 16, 16, -16561573, false);
	}

	@Override
	public void init() {
		// The button is placed from leftPos and topPos, which super.init() sets, so it must come
		// after that call. Resizing reruns init and builds a new button.
		super.init();
		this.buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
					// Sends button id 0 with the block position to the server, then invokes the
					// same handler on the client with the same values.
					ClientPacketDistributor.sendToServer(new WardenHeadPageButtonMessage(0, x, y, z));
					WardenHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			// Draws the sprite chosen by active and hover state across the full 35 by 7 area. Both
			// states share one file, so the button looks the same when hovered.
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width,
						this.height);
			}
		};
		// Adding the widget is what makes it render and take clicks.
		this.addRenderableWidget(this.buttonMedium);
	}
}
