/*
 * Draws a fixed guide page for the pale wolf head from textures blitted at offsets from the
 * panel's top-left corner, adds two translated labels, and shows a tooltip while the mouse is
 * inside rectangles placed over those images. The menu passed in at construction supplies the
 * world, block position and player. The single image button uses the position and player to send a
 * message to the server and then runs the same action on the client. Escape closes the container
 * through the player instead of through the base key handling.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.PaleWolfHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.PaleWolfHeadPageMenu;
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

public class PaleWolfHeadPageScreen extends AbstractContainerScreen<PaleWolfHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	/**
	 * Each texture path is parsed once into a static identifier and reused on every frame.
	 */
	private final static Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private final static Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private final static Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private final static Identifier HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/headmodel.png");
	private final static Identifier PALE_WOLF_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/palewolfhead.png");
	private final static Identifier BONE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/bone.png");
	private final Level world;
	/**
	 * Block position copied from the menu; the button passes it unchanged into every button
	 * message.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton buttonMedium;

	public PaleWolfHeadPageScreen(PaleWolfHeadPageMenu container, Inventory inventory, Component text) {
		// 149 by 194 is the panel size; the base screen centres the panel from it, which sets
		// leftPos and topPos for all offsets below.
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
		// Bounds are strict on both sides: with leftPos 100, only mouseX 171 to 176 matches,
		// although the right-click image is drawn from 170 to 176.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.pale_wolf_head_page.tooltip_right_click_with"), mouseX, mouseY);
		if (mouseX > leftPos + 32 && mouseX < leftPos + 44 && mouseY > topPos + 62 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.pale_wolf_head_page.tooltip_head_model"), mouseX, mouseY);
		if (mouseX > leftPos + 105 && mouseX < leftPos + 113 && mouseY > topPos + 63 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.pale_wolf_head_page.tooltip_pale_wolf_head"), mouseX, mouseY);
		if (mouseX > leftPos + 67 && mouseX < leftPos + 82 && mouseY > topPos + 78 && mouseY < topPos + 92)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.pale_wolf_head_page.tooltip_bone"), mouseX, mouseY);
		// The tooltips above are only queued for the next frame, so calling the base renderer
		// afterwards still lets them show over the panel.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Drawn size equals texture size, so each image is drawn whole at 1:1; the 146 by 180 page
		// sits one pixel inside the 149 by 194 panel.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, leftPos + 1, topPos + 1, 0, 0, 146, 180, 146, 180);
		// The 64-pixel arrow spans x 43 to 106, between the head model at 30 and the wolf head at
		// 100.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, leftPos + 43, topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, leftPos + 70, topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HEAD_MODEL_TEXTURE, leftPos + 30, topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PALE_WOLF_HEAD_TEXTURE, leftPos + 100, topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BONE_TEXTURE, leftPos + 66, topPos + 77, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// The player closes the container, and returning true stops the base handler from also
		// handling the key.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the panel, the int is a packed colour, and false turns
		// off the text shadow.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.pale_wolf_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.pale_wolf_head_page.label_pale_wolf_head"), 16, 16, -3290678, false);
	}

	@Override
	public void init() {
		super.init();
		// The 35 by 7 button sits at 97,17, right over the summary label drawn at 96,16. Because
		// init can run again, for example on resize, the field is replaced with a new button each
		// time.
		buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
			// Action 0 is sent with the block position, and the next line runs the same handler on
			// the client with the same arguments.
			ClientPacketDistributor.sendToServer(new PaleWolfHeadPageButtonMessage(0, x, y, z));
			PaleWolfHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Draws the chosen sprite stretched to the widget's own size; both sprites are the
				// same file, so focus or hover does not change the look.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		// Registering the widget makes it both draw and receive clicks.
		addRenderableWidget(buttonMedium);
	}
}
