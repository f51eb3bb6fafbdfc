/*
 * Draws a fixed page with six images, three translated labels, four hover tooltips and one image
 * button, for a menu that carries a world, a position and a player. The constructor copies those
 * values from the menu. init then places the button relative to leftPos and topPos, which the base
 * init computes first. Each frame, extractRenderState queues the tooltip for the box under the
 * mouse and passes on to the base class, which calls the background and label hooks below.
 * Pressing the button sends button id 0 and the stored position to the server, and runs the same
 * handler on the client.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.RedBlueParrotHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.RedBlueParrotHeadPageMenu;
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

public class RedBlueParrotHeadPageScreen extends AbstractContainerScreen<RedBlueParrotHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Position copied from the menu, passed unchanged into the button message and into the
	 * client-side handler call.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton buttonMedium;

	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");

	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");

	private static final Identifier PARROT_HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/parrotheadmodel.png");

	private static final Identifier RED_BLUE_PARROT_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/redblueparrothead.png");

	private static final Identifier RED_DYE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/reddye.png");

	/**
	 * The base class uses the 149 by 194 panel size to centre the panel, which is how leftPos and
	 * topPos are derived.
	 */
	public RedBlueParrotHeadPageScreen(RedBlueParrotHeadPageMenu container, Inventory inventory, Component text) {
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
		// Every bound is strict, so each box drops its edge pixels. The right-click image covers x
		// 70 to 76 and y 55 to 73, but this test matches only x 71 to 76 and y 56 to 73.
		if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.red_blue_parrot_head_page.tooltip_right_click_with"), mouseX, mouseY);
		// This box covers x 36 to 43, the middle of the 16-pixel model image drawn from x 32, so
		// hovering the image's outer columns shows no tooltip.
		if (mouseX > this.leftPos + 35 && mouseX < this.leftPos + 44 && mouseY > this.topPos + 59 && mouseY < this.topPos + 73)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.red_blue_parrot_head_page.tooltip_parrot_head_model"), mouseX, mouseY);
		if (mouseX > this.leftPos + 104 && mouseX < this.leftPos + 113 && mouseY > this.topPos + 59 && mouseY < this.topPos + 73)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.red_blue_parrot_head_page.tooltip_red_blue_parrot_head"), mouseX, mouseY);
		if (mouseX > this.leftPos + 66 && mouseX < this.leftPos + 82 && mouseY > this.topPos + 78 && mouseY < this.topPos + 91)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.red_blue_parrot_head_page.tooltip_red_dye"), mouseX, mouseY);
		// Tooltips are only queued for the next frame here. The base call then does the screen's
		// own rendering, which reaches the background and label hooks below.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);

		// Each blit gives a region size equal to the texture size, so the whole image is drawn
		// once at 1:1. The 146 by 180 page sits one pixel in from the panel corner, leaving the
		// bottom strip of the 194-high panel uncovered.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PARROT_HEAD_MODEL_TEXTURE, this.leftPos + 32, this.topPos + 59, 0, 0, 16, 17, 16, 17);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RED_BLUE_PARROT_HEAD_TEXTURE, this.leftPos + 101, this.topPos + 59, 0, 0, 16, 17, 16, 17);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RED_DYE_TEXTURE, this.leftPos + 66, this.topPos + 75, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Closing through the player also tells the server, and returning true skips the base key
		// handling.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {

		// Label positions are relative to the panel corner, so no leftPos or topPos is added. The
		// last argument, false, turns off the text shadow. This label at (96, 16) sits one pixel
		// up and left of the button at (97, 17).
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.red_blue_parrot_head_page.label_summary"), 96, 16, -12829636, false);

		guiGraphics.text(font, Component.translatable("gui.mobs_heads.red_blue_parrot_head_page.label_red_blue"), 16, 16, -1113855, false);

		guiGraphics.text(font, Component.translatable("gui.mobs_heads.red_blue_parrot_head_page.label_parrot_head"), 16, 28, -1113855, false);
	}

	@Override
	public void init() {
		// super.init must run first because it sets leftPos and topPos, which the button position
		// below depends on.
		super.init();

		// Both sprites name the same file, so the button looks identical whether active, inactive
		// or hovered.
		this.buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {

					// The message carries button id 0 and the copied position. The same handler is
					// then called directly with identical arguments, so the action runs on both
					// client and server.
					ClientPacketDistributor.sendToServer(new RedBlueParrotHeadPageButtonMessage(0, x, y, z));
					RedBlueParrotHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {

			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Replaces the default drawing: the chosen sprite is treated as exactly the
				// button's size and stretched over its full 35 by 7 area.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width,
						this.height);
			}
		};
		// Registering the widget is what makes the button both drawn and clickable; keeping it
		// only in the field would do neither.
		this.addRenderableWidget(this.buttonMedium);
	}
}
