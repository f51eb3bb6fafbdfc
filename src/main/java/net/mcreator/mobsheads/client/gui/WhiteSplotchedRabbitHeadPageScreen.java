/*
 * Container screen of 149 by 194 pixels that draws a page with an arrow from a black rabbit head
 * to a white-splotched rabbit head, a right-click icon and a white dye icon. While the mouse is
 * over one of these icons, it sets the matching translated tooltip. The position and player copied
 * from the menu at construction are used only by the single image button. A click on it sends a
 * button message with id 0 and the position to the server, and also runs that message's handler on
 * the client. Escape closes the container through the player.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.WhiteSplotchedRabbitHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.WhiteSplotchedRabbitHeadPageMenu;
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

public class WhiteSplotchedRabbitHeadPageScreen extends AbstractContainerScreen<WhiteSplotchedRabbitHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Position copied from the menu; every button message carries it.
	 */
	private final int x, y, z;
	/**
	 * Player copied from the menu, used for the client-side run of the button handler.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	/**
	 * Assigned in init; a fresh button replaces it each time init runs.
	 */
	private ImageButton imagebutton_buttonmedium;
	/**
	 * Each of these textures is drawn once, at full size, in extractBackground.
	 */
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier WHITE_DYE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/whitedye.png");
	private static final Identifier BLACK_RABBIT_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/blackrabbithead.png");
	private static final Identifier WHITE_SPLOTCHED_RABBIT_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/whitesplotchedrabbithead.png");

	public WhiteSplotchedRabbitHeadPageScreen(WhiteSplotchedRabbitHeadPageMenu container, Inventory inventory, Component text) {
		// The base class centres the 149 by 194 image to get leftPos and topPos.
		super(container, inventory, text, 149, 194);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		this.menuStateUpdateActive = true;

		this.menuStateUpdateActive = false;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Strict bounds put each box one pixel in from its icon's left and top: x +71 to +76 and y
		// +56 to +73 here, over the 7 by 19 right-click icon at +70,+55. The four boxes don't
		// overlap, so each frame sets at most one tooltip.
		if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.white_splotched_rabbit_head_page.tooltip_right_click_with"), mouseX, mouseY);
		// Dye box: x 65 to 79, y 79 to 91, inside the dye drawn at +64,+76.
		if (mouseX > this.leftPos + 64 && mouseX < this.leftPos + 80 && mouseY > this.topPos + 78 && mouseY < this.topPos + 92)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.white_splotched_rabbit_head_page.tooltip_white_dye"), mouseX, mouseY);
		// Box x +38 to +43, y +62 to +73, inside the black head drawn from +32 to +47.
		if (mouseX > this.leftPos + 37 && mouseX < this.leftPos + 44 && mouseY > this.topPos + 61 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.white_splotched_rabbit_head_page.tooltip_black_rabbit_head"), mouseX, mouseY);
		// The same strip shifted 69 pixels right, over the splotched head drawn at +101,+60.
		if (mouseX > this.leftPos + 106 && mouseX < this.leftPos + 113 && mouseY > this.topPos + 61 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.white_splotched_rabbit_head_page.tooltip_white_splotched_rabbit_head"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// super draws first so that the page and icons blitted next cover its output.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Region and texture sizes are the same in each call, so no image is scaled. Draw order
		// decides overlaps: the splotched head at x +101 to +116 is drawn over the arrow's end at
		// +101 to +106.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, WHITE_DYE_TEXTURE, this.leftPos + 64, this.topPos + 76, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BLACK_RABBIT_HEAD_TEXTURE, this.leftPos + 32, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, WHITE_SPLOTCHED_RABBIT_HEAD_TEXTURE, this.leftPos + 101, this.topPos + 60, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key =  InputConstants.getKey(event).getValue();
		// The container is closed through the player, and returning true consumes the press.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// Keys other than Escape go to super.
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// No leftPos or topPos is added here, unlike in the background; the summary at 96,16 falls
		// under the button placed at +97,+17. The false argument means no shadow is drawn.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.white_splotched_rabbit_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.white_splotched_rabbit_head_page.label_white"), 16, 16, -2039584, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.white_splotched_rabbit_head_page.label_splotched_rabbit_head"), 16, 28, -2039584, false);
	}

	@Override
	public void init() {
		// super.init() must come first because it sets leftPos and topPos, which the button's
		// position reads.
		super.init();
		// Both sprite slots point to one image, so hovering or focusing doesn't change how the
		// button looks.
		this.imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7, new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
			// Sends id 0 and the stored position to the server, then calls the same handler on
			// this side with the stored player.
			ClientPacketDistributor.sendToServer(new WhiteSplotchedRabbitHeadPageButtonMessage(0, x, y, z));
			WhiteSplotchedRabbitHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Instead of the default drawing, the sprite for the current state is fitted to
				// the button's 35 by 7 area.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		// Only a registered renderable widget is drawn and receives clicks.
		this.addRenderableWidget(this.imagebutton_buttonmedium);
	}
}
