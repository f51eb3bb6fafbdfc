/*
 * Shows a fixed guide page for the blue parrot head: a page background with a parrot head model,
 * an arrow, a right-click icon, a blue dye icon and the resulting blue parrot head, plus hover
 * tooltips and translated labels. The world, block position and player are copied from the menu
 * the screen is opened with. The position and player are used only when the single image button is
 * pressed. That press sends button id 0 with the position to the server and runs the same handler
 * on the client. Escape closes the container, and the screen has no slots or editable state of its
 * own.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.BlueParrotHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.BlueParrotHeadPageMenu;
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

public class BlueParrotHeadPageScreen extends AbstractContainerScreen<BlueParrotHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * The block position from the menu, passed unchanged into each button message, so the server
	 * handler receives the position the menu was opened at.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_buttonmedium;
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier PARROT_HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/parrotheadmodel.png");
	private static final Identifier BLUE_PARROT_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/blueparrothead.png");
	private static final Identifier BLUE_DYE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/bluedye.png");

	public BlueParrotHeadPageScreen(BlueParrotHeadPageMenu container, Inventory inventory, Component text) {
		// The 149 by 194 image size is what the container screen centres to get leftPos and
		// topPos; the 146 by 180 page drawn one pixel in fits inside it, with space left below.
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
		// Bounds are strict, so with the right-click icon drawn at 70,55 and 7 by 19 pixels, the
		// tooltip shows only for x 71 to 76 and y 56 to 73 past the panel origin, and the icon's
		// first column and first row get none.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.blue_parrot_head_page.tooltip_right_click_with"), mouseX, mouseY);
		if (mouseX > leftPos + 35 && mouseX < leftPos + 44 && mouseY > topPos + 59 && mouseY < topPos + 73)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.blue_parrot_head_page.tooltip_parrot_head_model"), mouseX, mouseY);
		if (mouseX > leftPos + 104 && mouseX < leftPos + 113 && mouseY > topPos + 59 && mouseY < topPos + 73)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.blue_parrot_head_page.tooltip_blue_parrot_head"), mouseX, mouseY);
		// The dye icon is drawn from y 74, but this region starts above y 78, so hovering the
		// icon's top five rows shows no dye tooltip.
		if (mouseX > leftPos + 66 && mouseX < leftPos + 82 && mouseY > topPos + 78 && mouseY < topPos + 90)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.blue_parrot_head_page.tooltip_blue_dye"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Each blit passes u and v of 0 and the texture's own size as both the drawn area and the
		// texture size, so every image is drawn whole at 1:1; resizing an image means changing
		// both pairs.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		// Drawn after the arrow, so where this 7 by 19 icon crosses the arrow's 64 by 7 strip at y
		// 65 to 71 it covers the arrow.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PARROT_HEAD_MODEL_TEXTURE, this.leftPos + 32, this.topPos + 59, 0, 0, 16, 17, 16, 17);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BLUE_PARROT_HEAD_TEXTURE, this.leftPos + 101, this.topPos + 59, 0, 0, 16, 17, 16, 17);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BLUE_DYE_TEXTURE, this.leftPos + 66, this.topPos + 74, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Returning true stops super from handling the same key again.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Closes the player's open container menu, not only this screen, before returning.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	/**
	 * Coordinates here are relative to the panel's top-left corner, not offset by leftPos and
	 * topPos as in the other methods. Because super is not called, the default title and inventory
	 * labels are not drawn.
	 */
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// The summary label at 96,16 sits one pixel up and left of the button's 35 by 7 area at
		// 97,17, so the button lies over where this text is drawn.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.blue_parrot_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.blue_parrot_head_page.label_head"), 16, 28, -15784993, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.blue_parrot_head_page.label_blue_parrot"), 16, 16, -15784993, false);
	}

	@Override
	public void init() {
		// super.init has to run first because it sets leftPos and topPos, which the button
		// position is built from; the button is rebuilt on each init, such as after a resize.
		super.init();
		imagebutton_buttonmedium = new ImageButton(leftPos + 97, topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
					// Button id 0 and the block position go to the server, and the same handler
					// then runs locally with the client's player, so the action happens on both
					// sides.
					ClientPacketDistributor.sendToServer(new BlueParrotHeadPageButtonMessage(0, x, y, z));
					BlueParrotHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Replaces the default button drawing: the chosen texture is drawn whole, scaled
				// into the 35 by 7 widget area.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		// Registering the widget makes it both drawn and clickable; without this the click lambda
		// is never reached.
		this.addRenderableWidget(imagebutton_buttonmedium);
	}
}
