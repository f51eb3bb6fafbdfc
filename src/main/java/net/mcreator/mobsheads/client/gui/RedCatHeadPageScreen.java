/*
 * Draws a fixed page of six images, two translated labels and four hover tooltips, plus one image
 * button, over a menu that supplies world, position and player. The constructor copies those menu
 * values. init places the button once the base init has computed leftPos and topPos. On each
 * frame, the tooltip for the box under the mouse is queued, and then the base class renders the
 * background and labels through the hooks below. A click on the button sends id 0 with the stored
 * position to the server and calls the same handler locally.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.RedCatHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.RedCatHeadPageMenu;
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

public class RedCatHeadPageScreen extends AbstractContainerScreen<RedCatHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Position taken from the menu, forwarded unchanged in the button message and in the local
	 * handler call.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton buttonMedium;

	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");

	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");

	private static final Identifier CAT_HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/catheadmodel.png");

	private static final Identifier RED_CAT_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/redcathead.png");

	private static final Identifier ORANGE_DYE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/orangedye.png");

	/**
	 * The panel size 149 by 194 is what the base class centres on screen to get leftPos and
	 * topPos.
	 */
	public RedCatHeadPageScreen(RedCatHeadPageMenu container, Inventory inventory, Component text) {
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
		// Bounds are strict on all four sides. The right-click image spans x 70 to 76 and y 55 to
		// 73, but only x 71 to 76 and y 56 to 73 trigger this tooltip.
		if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.red_cat_head_page.tooltip_right_click_with"), mouseX, mouseY);
		// The model image fills x 32 to 47 and y 60 to 75, but this box answers only for x 38 to
		// 43 and y 67 to 73, a small patch inside it.
		if (mouseX > this.leftPos + 37 && mouseX < this.leftPos + 44 && mouseY > this.topPos + 66 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.red_cat_head_page.tooltip_cat_head_model"), mouseX, mouseY);
		if (mouseX > this.leftPos + 106 && mouseX < this.leftPos + 113 && mouseY > this.topPos + 66 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.red_cat_head_page.tooltip_red_cat_head"), mouseX, mouseY);
		// The dye image starts at y 76, but this test starts at y 79, so hovering its top rows
		// shows nothing.
		if (mouseX > this.leftPos + 66 && mouseX < this.leftPos + 82 && mouseY > this.topPos + 78 && mouseY < this.topPos + 92)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.red_cat_head_page.tooltip_orange_dye"), mouseX, mouseY);
		// Tooltips queued above appear on the next frame. The base call draws the rest, including
		// the background and label hooks.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);

		// The region size matches the texture size in every blit, so each image is drawn whole and
		// unscaled. Later blits draw over earlier ones where they overlap.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, CAT_HEAD_MODEL_TEXTURE, this.leftPos + 32, this.topPos + 60, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RED_CAT_HEAD_TEXTURE, this.leftPos + 101, this.topPos + 60, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ORANGE_DYE_TEXTURE, this.leftPos + 66, this.topPos + 76, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Closing through the player also notifies the server, and returning true skips the base
		// key handling.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {

		// Coordinates here are relative to the panel corner rather than the window, and false
		// disables the text shadow. The summary at (96, 16) lines up with the button placed at
		// (97, 17).
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.red_cat_head_page.label_summary"), 96, 16, -12829636, false);

		guiGraphics.text(font, Component.translatable("gui.mobs_heads.red_cat_head_page.label_red_cat_head"), 16, 16, -2713036, false);
	}

	@Override
	public void init() {
		// Calling the base init first matters because it sets leftPos and topPos before the button
		// is positioned from them.
		super.init();

		// A single texture is given for both sprite states, so the button's look never changes
		// with hover or active state.
		this.buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {

					// Sends button id 0 plus the stored position to the server, then runs the same
					// handler on the client with the same values, so the action happens on both
					// sides.
					ClientPacketDistributor.sendToServer(new RedCatHeadPageButtonMessage(0, x, y, z));
					RedCatHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {

			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Stretches the selected sprite over the whole 35 by 7 button, in place of the
				// default widget drawing.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width,
						this.height);
			}
		};
		// Adding the button as a renderable widget is what makes it both drawn and able to receive
		// clicks.
		this.addRenderableWidget(this.buttonMedium);
	}
}
