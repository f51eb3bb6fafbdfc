/*
 * Draws a fixed page of six images, three translated labels and four hover tooltips, with one
 * image button, for a menu holding a world, a position and a player. The constructor copies those
 * values. init then positions the button from leftPos and topPos after the base init has set them.
 * Each frame queues the tooltip for the box under the mouse, and the base class draws the
 * background and labels through the overridden hooks. The button sends id 0 and the position to
 * the server and also calls the same handler on the client.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.RedMooshroomHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.RedMooshroomHeadPageMenu;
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

public class RedMooshroomHeadPageScreen extends AbstractContainerScreen<RedMooshroomHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Position copied from the menu, used only as arguments to the button message and the local
	 * handler.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton buttonMedium;

	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");

	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");

	private static final Identifier RED_MOOSHROOM_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/redmooshroomhead.png");

	private static final Identifier RED_MUSHROOM_TEXTURE = Identifier.parse("mobs_heads:textures/screens/redmushroom.png");

	private static final Identifier TEMPERATE_COW_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/temperatecowhead.png");

	/**
	 * The base class centres the 149 by 194 panel, and that is how leftPos and topPos are
	 * computed.
	 */
	public RedMooshroomHeadPageScreen(RedMooshroomHeadPageMenu container, Inventory inventory, Component text) {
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
		// Strict comparisons shave one pixel off each box edge. The right-click image spans x 70
		// to 76, and this test matches x 71 to 76.
		if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.red_mooshroom_head_page.tooltip_right_click_with"), mouseX, mouseY);
		// The cow head image spans x 30 to 45 and y 60 to 75, while this box matches only x 34 to
		// 42 and y 63 to 74.
		if (mouseX > this.leftPos + 33 && mouseX < this.leftPos + 43 && mouseY > this.topPos + 62 && mouseY < this.topPos + 75)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.red_mooshroom_head_page.tooltip_cow_head"), mouseX, mouseY);
		if (mouseX > this.leftPos + 106 && mouseX < this.leftPos + 116 && mouseY > this.topPos + 62 && mouseY < this.topPos + 75)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.red_mooshroom_head_page.tooltip_red_mooshroom_head"), mouseX, mouseY);
		// The mushroom image spans y 69 to 84, but this box matches only y 79 to 84. Hovering its
		// upper part, which overlaps the right-click box, shows the right-click tooltip instead.
		if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 78 && mouseY > this.topPos + 78 && mouseY < this.topPos + 85)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.red_mooshroom_head_page.tooltip_red_mushroom"), mouseX, mouseY);
		// Tooltips are only queued here; the base call then renders the screen, including the
		// background and label hooks.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);

		// Images are drawn whole at 1:1 because each region size equals its texture size.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RED_MOOSHROOM_HEAD_TEXTURE, this.leftPos + 103, this.topPos + 60, 0, 0, 16, 16, 16, 16);

		// Drawn after the arrow and right-click images, so this mushroom covers them where they
		// overlap (around x 66 to 81, y 69 to 73). Moving this line earlier would let them cover
		// it.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RED_MUSHROOM_TEXTURE, this.leftPos + 66, this.topPos + 69, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, TEMPERATE_COW_HEAD_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Closing via the player also tells the server, and returning true skips the base key
		// handling.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {

		// Positions are relative to the panel corner, and false means no text shadow. The head
		// label at y 28 sits below the title at y 16, regardless of the order of these calls.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.red_mooshroom_head_page.label_summary"), 96, 16, -12829636, false);

		guiGraphics.text(font, Component.translatable("gui.mobs_heads.red_mooshroom_head_page.label_head"), 16, 28, -4910829, false);

		guiGraphics.text(font, Component.translatable("gui.mobs_heads.red_mooshroom_head_page.label_red_mooshroom"), 16, 16, -4910829, false);
	}

	@Override
	public void init() {
		// The base init must run first, because it computes leftPos and topPos, which the button
		// coordinates use.
		super.init();

		// Enabled and disabled sprites are the same file, so the button's appearance is fixed.
		this.buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {

					// Button id 0 and the position go to the server. The handler is then invoked
					// locally with the same arguments, so it runs on both sides.
					ClientPacketDistributor.sendToServer(new RedMooshroomHeadPageButtonMessage(0, x, y, z));
					RedMooshroomHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {

			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Draws the sprite stretched over the full 35 by 7 button area, in place of the
				// default drawing.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width,
						this.height);
			}
		};
		// Without this registration the button would be neither drawn nor clickable.
		this.addRenderableWidget(this.buttonMedium);
	}
}
