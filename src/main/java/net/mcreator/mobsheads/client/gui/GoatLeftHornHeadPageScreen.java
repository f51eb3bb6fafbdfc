/*
 * Client-side container screen that paints an instruction page from fixed images, shows a tooltip
 * over each icon, writes three translated labels and adds one image button. The menu supplies the
 * world, the block position and the player at construction. init places the button relative to
 * leftPos and topPos, and pressing it sends action 0 with that position to the server while also
 * running the action locally. Escape closes the container.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.GoatLeftHornHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.GoatLeftHornHeadPageMenu;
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

public class GoatLeftHornHeadPageScreen extends AbstractContainerScreen<GoatLeftHornHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	/**
	 * Copied once from the menu: x, y and z go into every button message, and entity is the player
	 * handed to the local button action.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_buttonmedium;

	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier GOAT_RIGHT_HORN_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/goatrighthornhead.png");
	private static final Identifier GOAT_LEFT_HORN_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/goatlefthornhead.png");
	private static final Identifier SHEARS_TEXTURE = Identifier.parse("mobs_heads:textures/screens/shears.png");

	public GoatLeftHornHeadPageScreen(GoatLeftHornHeadPageMenu container, Inventory inventory, Component text) {
		// 149 by 194 is the panel size the parent centres to get leftPos and topPos; the 146 by
		// 180 page image drawn at offset 1,1 fits inside it.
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
		// Each tooltip box uses strict comparisons, so its edges don't count. The right-click
		// image is blitted at leftPos+70, topPos+55 with size 7 by 19, and this test accepts
		// mouseX 71 to 76 and mouseY 56 to 73. None of the four boxes overlap, so at most one
		// tooltip is queued per frame.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.goat_left_horn_head_page.tooltip_right_click_with"), mouseX, mouseY);
		if (mouseX > leftPos + 34 && mouseX < leftPos + 46 && mouseY > topPos + 53 && mouseY < topPos + 72)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.goat_left_horn_head_page.tooltip_goat_right_horn_head"), mouseX, mouseY);
		if (mouseX > leftPos + 100 && mouseX < leftPos + 112 && mouseY > topPos + 54 && mouseY < topPos + 72)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.goat_left_horn_head_page.tooltip_goat_left_horn_head"), mouseX, mouseY);
		if (mouseX > leftPos + 67 && mouseX < leftPos + 79 && mouseY > topPos + 78 && mouseY < topPos + 90)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.goat_left_horn_head_page.tooltip_shears"), mouseX, mouseY);
		// The parent call comes after the hover checks, so this frame's tooltip is already queued
		// when the rest of the screen is extracted.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Images are laid in call order over the parent background: the page first, then the
		// icons. The right-click image (y 55 to 73) crosses the arrow (y 65 to 71) and is drawn
		// after it, so it stays on top. Each blit passes the texture's own size as both drawn and
		// sheet size, so images appear unscaled.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, GOAT_RIGHT_HORN_HEAD_TEXTURE, this.leftPos + 33, this.topPos + 53, 0, 0, 16, 23, 16, 23);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, GOAT_LEFT_HORN_HEAD_TEXTURE, this.leftPos + 99, this.topPos + 54, 0, 0, 16, 22, 16, 22);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, SHEARS_TEXTURE, this.leftPos + 65, this.topPos + 76, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Escape closes the container through the player and reports the key as consumed; any
		// other key falls through to the parent.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the panel's top-left corner. The summary text at 96,16
		// sits over the 35 by 7 button placed at leftPos+97, topPos+17, and the other two lines
		// stack 12 pixels apart.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.goat_left_horn_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.goat_left_horn_head_page.label_goat_left"), 16, 16, -1118482, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.goat_left_horn_head_page.label_horn_head"), 16, 28, -1118482, false);
	}

	@Override
	public void init() {
		// The parent sets leftPos and topPos here, so the button must be built after this call;
		// init runs again on resize, which recreates the button at the new position.
		super.init();

		// Both identifiers name the same texture, so the button shows one image in every state.
		imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7, new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {

			ClientPacketDistributor.sendToServer(new GoatLeftHornHeadPageButtonMessage(0, x, y, z));
			GoatLeftHornHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Draws the sprite chosen by the active and hovered-or-focused state. Passing
				// width and height as both region and sheet size maps the whole image onto the 35
				// by 7 button.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(imagebutton_buttonmedium);
	}
}
