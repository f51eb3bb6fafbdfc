/*
 * Shows one guide page for the white cat head inside a container screen, drawn on a 149 by 194 box
 * that the base class centres. extractBackground paints the page art and five icons, extractLabels
 * writes three translated labels, and extractRenderState adds a tooltip when the mouse sits over
 * an icon. The single image button sends a message with id 0 and the menu's x, y, z to the server,
 * then runs the same action on the client. Escape closes the menu through the player.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.WhiteCatHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.WhiteCatHeadPageMenu;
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

public class WhiteCatHeadPageScreen extends AbstractContainerScreen<WhiteCatHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position copied from the menu; it is only read when the button builds its message.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_buttonmedium;
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier WHITE_DYE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/whitedye.png");
	private static final Identifier CAT_HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/catheadmodel.png");
	private static final Identifier WHITE_CAT_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/whitecathead.png");

	public WhiteCatHeadPageScreen(WhiteCatHeadPageMenu container, Inventory inventory, Component text) {
		// 149 and 194 become the image width and height, so the base init places leftPos at
		// (screen width - 149) / 2. For example, a 427-wide screen gives leftPos 139.
		super(container, inventory, text, 149, 194);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	public void updateMenuState(int elementType, String name, Object elementState) {
		this.menuStateUpdateActive = true;
		this.menuStateUpdateActive = false;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The tests are strict, so the right-click box covers x 71 to 76 and y 56 to 73 past the
		// origin. The drawn icon at x 70 is 7 wide, so its outer column gets no tooltip. None of
		// the four boxes overlap, so at most one tooltip is set per frame.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.white_cat_head_page.tooltip_right_click_with"), mouseX, mouseY);
		if (mouseX > leftPos + 64 && mouseX < leftPos + 80 && mouseY > topPos + 78 && mouseY < topPos + 92)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.white_cat_head_page.tooltip_white_dye"), mouseX, mouseY);
		if (mouseX > leftPos + 37 && mouseX < leftPos + 44 && mouseY > topPos + 66 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.white_cat_head_page.tooltip_cat_head_model"), mouseX, mouseY);
		if (mouseX > leftPos + 106 && mouseX < leftPos + 113 && mouseY > topPos + 66 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.white_cat_head_page.tooltip_white_cat_head"), mouseX, mouseY);
		// Tooltips are only queued here for the next frame, so calling super afterwards still
		// draws the screen and its widgets.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Each later blit draws over the earlier ones, so the page must come first or it would
		// hide the icons.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Source size equals texture size, so the whole 146 by 180 image is drawn at 1:1, inset
		// one pixel inside the 149 by 194 box.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0.0F, 0.0F, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0.0F, 0.0F, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0.0F, 0.0F, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, WHITE_DYE_TEXTURE, this.leftPos + 64, this.topPos + 76, 0.0F, 0.0F, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, CAT_HEAD_MODEL_TEXTURE, this.leftPos + 32, this.topPos + 60, 0.0F, 0.0F, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, WHITE_CAT_HEAD_TEXTURE, this.leftPos + 101, this.topPos + 60, 0.0F, 0.0F, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// The screen closes through the player's closeContainer, so the server learns the menu is
		// closed. Returning true keeps the base handler from also acting on Escape.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to leftPos and topPos, because the base class offsets the
		// label pass by the screen origin.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.white_cat_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.white_cat_head_page.label_head"), 16, 28, -1711645, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.white_cat_head_page.label_white_cat"), 16, 16, -1711645, false);
	}

	@Override
	public void init() {
		// super.init() must run first, because it sets leftPos and topPos, which the button
		// position depends on. Init runs again on resize, so the button is rebuilt at the new
		// origin.
		super.init();
		this.imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7, new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
			// The message reaches the server and the direct call acts on the client copy of the
			// player. Removing either line leaves that side without the action.
			ClientPacketDistributor.sendToServer(new WhiteCatHeadPageButtonMessage(0, x, y, z));
			WhiteCatHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Draws the whole chosen image into the 35 by 7 button box. Both WidgetSprites
				// entries are the same file, so hover and focus do not change its look.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0.0F, 0.0F, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_buttonmedium);
	}
}
