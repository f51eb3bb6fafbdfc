/*
 * Renders a read-only guide page for a container menu: a page backdrop, an arrow between a rabbit
 * head model icon and a brown rabbit head icon, a right-click icon, a brown dye icon, three labels
 * and one image button. The menu supplies the world, block position and player, which the
 * constructor copies. Per frame, extractRenderState decides which tooltip, if any, to show, while
 * extractBackground and extractLabels paint images and text. A click on the button sends id 0 and
 * the position to the server and repeats the action on the client. Escape closes the menu.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.BrownRabbitHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.BrownRabbitHeadPageMenu;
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

public class BrownRabbitHeadPageScreen extends AbstractContainerScreen<BrownRabbitHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton mediumButton;

	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier RABBIT_HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rabbitheadmodel.png");
	private static final Identifier BROWN_RABBIT_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/brownrabbithead.png");
	private static final Identifier BROWN_DYE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/browndye.png");

	public BrownRabbitHeadPageScreen(BrownRabbitHeadPageMenu container, Inventory inventory, Component text) {
		// 149 by 194 is the panel's size; the base class centres it and all offsets below are
		// added to the resulting leftPos and topPos.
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
		// Strict comparisons exclude the border pixels: the right-click icon occupies x 70 to 76
		// and y 55 to 73, but the tooltip shows only for x 71 to 76 and y 56 to 73. The four boxes
		// are disjoint, so their order here doesn't matter.
		if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.brown_rabbit_head_page.tooltip_right_click_with"), mouseX, mouseY);
		if (mouseX > this.leftPos + 66 && mouseX < this.leftPos + 82 && mouseY > this.topPos + 75 && mouseY < this.topPos + 90)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.brown_rabbit_head_page.tooltip_brown_dye"), mouseX, mouseY);
		// The box (x 38 to 43, y 62 to 73) covers only a central strip of the 16 by 16 icon drawn
		// at 32,60; the brown rabbit box at 107 to 112 does the same for its icon at 101.
		if (mouseX > this.leftPos + 37 && mouseX < this.leftPos + 44 && mouseY > this.topPos + 61 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.brown_rabbit_head_page.tooltip_rabbit_head_model"), mouseX, mouseY);
		if (mouseX > this.leftPos + 106 && mouseX < this.leftPos + 113 && mouseY > this.topPos + 61 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.brown_rabbit_head_page.tooltip_brown_rabbit_head"), mouseX, mouseY);

		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Blits are layered in call order after super, so the page must come first or it would
		// hide the icons.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// u,v 0,0 plus a region equal to the texture size draws each image complete at native
		// size, here 146 by 180 one pixel inside the panel.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RABBIT_HEAD_MODEL_TEXTURE, this.leftPos + 32, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BROWN_RABBIT_HEAD_TEXTURE, this.leftPos + 101, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BROWN_DYE_TEXTURE, this.leftPos + 66, this.topPos + 74, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Escape closes the menu via the player and returns true so the base class ignores the
			// key; all other keys go to super.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Text positions are panel-relative. Colours are ARGB with full alpha, hence negative:
		// -9215667 is 0xFF73614D. The false argument omits the shadow.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.brown_rabbit_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.brown_rabbit_head_page.label_head"), 16, 28, -9215667, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.brown_rabbit_head_page.label_brown_rabbit"), 16, 16, -9215667, false);
	}

	@Override
	public void init() {
		// leftPos and topPos are only set once super.init returns (a 427-wide window gives (427 -
		// 149) / 2 = 139), so the button comes after it; each resize reruns init and replaces the
		// button.
		super.init();
		// One texture fills both sprite slots, so the button's look never changes with hover or
		// focus.
		mediumButton = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(
						Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"),
						Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")
				), e -> {
			// Button 0 and the block position go to the server, and the same handler then runs on
			// the client with this screen's player.
			ClientPacketDistributor
					.sendToServer(new BrownRabbitHeadPageButtonMessage(0, x, y, z));
			BrownRabbitHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// With width and height used as region and texture size, the full sprite is drawn
				// across the 35 by 7 widget.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(mediumButton);
	}
}
