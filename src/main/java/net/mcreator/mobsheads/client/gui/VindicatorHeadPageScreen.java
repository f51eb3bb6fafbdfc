/*
 * Shows a guide page for the vindicator head inside a 149 by 194 container screen. The constructor
 * copies the block coordinates and the player from the menu. init adds one image button. Clicking
 * it sends a VindicatorHeadPageButtonMessage with id 0 and those coordinates to the server, and
 * also runs the message's handler on the client. Each frame, extractRenderState queues a tooltip
 * for whichever of four hover boxes holds the mouse, then hands off to the superclass pass that
 * draws the background images and the translated labels.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.VindicatorHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.VindicatorHeadPageMenu;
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

public class VindicatorHeadPageScreen extends AbstractContainerScreen<VindicatorHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position copied from the menu at construction; it is passed unchanged in every button
	 * message and to the local handler.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton buttonMedium;

	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");

	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");

	private static final Identifier HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/headmodel.png");

	private static final Identifier VINDICATOR_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/vindicatorhead.png");

	private static final Identifier IRON_AXE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/ironaxe.png");

	public VindicatorHeadPageScreen(VindicatorHeadPageMenu container, Inventory inventory, Component text) {
		// 149 and 194 are the panel's width and height, which the superclass uses to centre it;
		// for example, a 427-wide window gives leftPos = (427 - 149) / 2 = 139.
		super(container, inventory, text, 149, 194);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	/**
	 * Required by ScreenAccessor. The arguments are not read, and the flag is set and cleared
	 * within the same call, so it reads false whenever the call is not running.
	 */
	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Hover boxes use strict comparisons, so their edge pixels are left out: the right-click
		// image is drawn from leftPos+70 to leftPos+77, but its tooltip appears only for mouseX
		// from leftPos+71 to leftPos+76 and mouseY from topPos+56 to topPos+73.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.vindicator_head_page.tooltip_right_click_with"), mouseX, mouseY);
		if (mouseX > leftPos + 32 && mouseX < leftPos + 44 && mouseY > topPos + 62 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.vindicator_head_page.tooltip_head_model"), mouseX, mouseY);
		if (mouseX > leftPos + 106 && mouseX < leftPos + 118 && mouseY > topPos + 60 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.vindicator_head_page.tooltip_vindicator_head"), mouseX, mouseY);
		if (mouseX > leftPos + 68 && mouseX < leftPos + 80 && mouseY > topPos + 78 && mouseY < topPos + 92)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.vindicator_head_page.tooltip_iron_axe"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The superclass background is drawn first, so the page and the icons below land on top of
		// it.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Each blit draws a whole texture at 1:1, because u and v are 0 and the draw size equals
		// the texture size given in the last two numbers. The 146 by 180 page sits 1 pixel inside
		// the panel's corner.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HEAD_MODEL_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		// The head icon starts at leftPos+103, while its hover box above runs from leftPos+107 to
		// leftPos+117.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, VINDICATOR_HEAD_TEXTURE, this.leftPos + 103, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, IRON_AXE_TEXTURE, this.leftPos + 66, this.topPos + 77, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// The event is mapped to an InputConstants key so its value can be compared with a GLFW
		// key code.
		int key = InputConstants.getKey(event).getValue();
		// Closing through the player shuts the container menu as well as the screen, and returning
		// true stops the superclass from handling the key again.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// Every other key is passed to the superclass unchanged.
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label positions leave out leftPos and topPos, unlike the background and the button, so
		// they are relative to the panel's corner. The final false turns off the text shadow.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.vindicator_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.vindicator_head_page.label_vindicator"), 16, 16, -8946564, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.vindicator_head_page.label_head"), 16, 28, -8946564, false);
	}

	@Override
	public void init() {
		// super.init() sets leftPos and topPos, so the button must be built after it. init runs
		// again when the window is resized, which rebuilds the button at the new position.
		super.init();
		this.buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
					// A click sends button id 0 with the block position to the server, then calls
					// the same handler directly on the client with the same arguments.
					ClientPacketDistributor.sendToServer(new VindicatorHeadPageButtonMessage(0, x, y, z));
					VindicatorHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			// Draws the sprite chosen by the active and hover state over the whole 35 by 7 button.
			// Both states use the same file, so hovering shows no change.
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width,
						this.height);
			}
		};
		// Registering the widget makes it both drawn and clickable; without this call the button
		// would exist but never appear or receive input.
		this.addRenderableWidget(this.buttonMedium);
	}
}
