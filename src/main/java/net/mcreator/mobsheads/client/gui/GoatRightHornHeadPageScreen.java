/*
 * Client-side container screen that draws an instruction page with two icon rows, adds hover
 * tooltips, writes three translated labels and adds one image button. In the upper row, the
 * goat-without-horns head image and the goat horn image lead by arrow and right-click image to the
 * right-horn head image. In the lower row, the left-horn head image and the shears image lead to
 * the same result. The menu supplies the world, block position and player. The button sends action
 * 0 with that position to the server and runs it locally, and Escape closes the container.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.GoatRightHornHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.GoatRightHornHeadPageMenu;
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

public class GoatRightHornHeadPageScreen extends AbstractContainerScreen<GoatRightHornHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	/**
	 * Copied once from the menu in the constructor: x, y and z are sent with the button action,
	 * and entity is the player passed to the local handler.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_buttonmedium;

	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_UPPER_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	/**
	 * Each UPPER and LOWER pair parses the same path, so both constants name one image; they
	 * differ only in the row where extractBackground draws them.
	 */
	private static final Identifier ARROW_LOWER_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_UPPER_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier RIGHT_CLICK_LOWER_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier SHEARS_TEXTURE = Identifier.parse("mobs_heads:textures/screens/shears.png");
	private static final Identifier GOAT_HORN_TEXTURE = Identifier.parse("mobs_heads:textures/screens/goathorn.png");
	private static final Identifier GOAT_WITHOUT_HORNS_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/goatwithouthornshead.png");
	private static final Identifier GOAT_LEFT_HORN_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/goatlefthornhead.png");
	private static final Identifier GOAT_RIGHT_HORN_HEAD_UPPER_TEXTURE = Identifier.parse("mobs_heads:textures/screens/goatrighthornhead.png");
	private static final Identifier GOAT_RIGHT_HORN_HEAD_LOWER_TEXTURE = Identifier.parse("mobs_heads:textures/screens/goatrighthornhead.png");

	public GoatRightHornHeadPageScreen(GoatRightHornHeadPageMenu container, Inventory inventory, Component text) {
		// 149 by 194 is the panel size from which the parent derives leftPos and topPos; the page
		// image fills 146 by 180 of it at offset 1,1.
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
		// The upper right-click box matches its image at 70,55, size 7 by 19, with the edges
		// excluded. The next box is the same shape shifted 49 pixels down (55 to 104, 74 to 123),
		// just as the lower arrow, right-click and head images sit 49 pixels below their upper
		// twins.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.goat_right_horn_head_page.tooltip_right_click_with"), mouseX, mouseY);
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 104 && mouseY < topPos + 123)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.goat_right_horn_head_page.tooltip_right_click_with1"), mouseX, mouseY);
		// This box accepts x 69 to 79 and y 128 to 138, so it is narrower than the 16 by 16 shears
		// image drawn at 66,125, and the image's outer pixels show no tooltip.
		if (mouseX > leftPos + 68 && mouseX < leftPos + 80 && mouseY > topPos + 127 && mouseY < topPos + 139)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.goat_right_horn_head_page.tooltip_shears1"), mouseX, mouseY);
		if (mouseX > leftPos + 34 && mouseX < leftPos + 46 && mouseY > topPos + 56 && mouseY < topPos + 72)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.goat_right_horn_head_page.tooltip_goat_without_horns_head"), mouseX, mouseY);
		if (mouseX > leftPos + 100 && mouseX < leftPos + 112 && mouseY > topPos + 53 && mouseY < topPos + 72)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.goat_right_horn_head_page.tooltip_goat_right_horn_head"), mouseX, mouseY);
		// The goat horn image is drawn at 67,75, size 16 by 16. This box accepts x 69 to 81 and y
		// 79 to 89, only part of that image. No two of the eight boxes overlap, so at most one
		// tooltip is queued per frame.
		if (mouseX > leftPos + 68 && mouseX < leftPos + 82 && mouseY > topPos + 78 && mouseY < topPos + 90)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.goat_right_horn_head_page.tooltip_any_goat_horn"), mouseX, mouseY);
		if (mouseX > leftPos + 34 && mouseX < leftPos + 46 && mouseY > topPos + 103 && mouseY < topPos + 121)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.goat_right_horn_head_page.tooltip_goat_left_horn_head"), mouseX, mouseY);
		if (mouseX > leftPos + 100 && mouseX < leftPos + 112 && mouseY > topPos + 102 && mouseY < topPos + 121)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.goat_right_horn_head_page.tooltip_goat_right_horn_head1"), mouseX, mouseY);
		// The parent runs after the hover checks, so the tooltip chosen above is in place before
		// the rest of the screen is extracted.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Call order is paint order: the page is drawn first, then both arrows, then both
		// right-click images. The right-click images cross the arrows (y 55 to 73 against 65 to 71
		// in the upper row) and must follow them to stay visible. Full texture size is passed as
		// both drawn and sheet size, so nothing is scaled.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_UPPER_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_LOWER_TEXTURE, this.leftPos + 43, this.topPos + 114, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_UPPER_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_LOWER_TEXTURE, this.leftPos + 70, this.topPos + 104, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, SHEARS_TEXTURE, this.leftPos + 66, this.topPos + 125, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, GOAT_HORN_TEXTURE, this.leftPos + 67, this.topPos + 75, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, GOAT_WITHOUT_HORNS_HEAD_TEXTURE, this.leftPos + 33, this.topPos + 56, 0, 0, 16, 20, 16, 20);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, GOAT_LEFT_HORN_HEAD_TEXTURE, this.leftPos + 33, this.topPos + 103, 0, 0, 16, 22, 16, 22);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, GOAT_RIGHT_HORN_HEAD_UPPER_TEXTURE, this.leftPos + 99, this.topPos + 53, 0, 0, 16, 23, 16, 23);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, GOAT_RIGHT_HORN_HEAD_LOWER_TEXTURE, this.leftPos + 99, this.topPos + 102, 0, 0, 16, 23, 16, 23);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// Escape closes the container through the player and returns true so the parent never sees
		// it; other keys go to the parent.
		int key = InputConstants.getKey(event).getValue();
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to the panel corner. The summary text at 96,16 lies over the 35
		// by 7 button at leftPos+97, topPos+17, and the two left lines are 12 pixels apart.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.goat_right_horn_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.goat_right_horn_head_page.label_goat_right"), 17, 16, -1118482, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.goat_right_horn_head_page.label_horn_head"), 17, 28, -1118482, false);
	}

	@Override
	public void init() {
		// leftPos and topPos are valid only after the parent's init. Because init repeats on
		// resize, the button is rebuilt there each time.
		super.init();

		// Both sprite slots get the same texture, so hover or focus doesn't change the button's
		// look.
		imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7, new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {

			// The message carries action id 0 and the block position to the server, and the same
			// action also runs immediately on the client with the local player.
			ClientPacketDistributor.sendToServer(new GoatRightHornHeadPageButtonMessage(0, x, y, z));
			GoatRightHornHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Picks the sprite for the current active and hovered-or-focused state. Using
				// width and height as both region and sheet size stretches the whole image across
				// the widget.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(imagebutton_buttonmedium);
	}
}
