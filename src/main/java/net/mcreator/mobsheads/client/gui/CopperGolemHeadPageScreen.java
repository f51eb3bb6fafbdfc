/*
 * Draws a fixed guide page for the copper golem head, with one button on it. The block position
 * and the player are copied from the menu when the screen is built and are only read when the
 * button is clicked. Each frame, extractRenderState queues a tooltip if the mouse is over one of
 * four icons and then lets the superclass extract the background, labels and button. A click sends
 * a button message with id 0 to the server and also runs the same handler locally.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.CopperGolemHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.CopperGolemHeadPageMenu;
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

public class CopperGolemHeadPageScreen extends AbstractContainerScreen<CopperGolemHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton buttonMedium;

	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/headmodel.png");
	private static final Identifier COPPER_GOLEM_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/coppergolemhead.png");
	private static final Identifier COPPER_BLOCK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/copperblock.png");

	public CopperGolemHeadPageScreen(CopperGolemHeadPageMenu container, Inventory inventory, Component text) {
		// The frame is 149 by 194, and the superclass centres it; leftPos and topPos below are its
		// top-left corner.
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
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font,
					Component.translatable("gui.mobs_heads.copper_golem_head_page.tooltip_right_click_with"), mouseX, mouseY);
		if (mouseX > leftPos + 32 && mouseX < leftPos + 44 && mouseY > topPos + 61 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.copper_golem_head_page.tooltip_head_model"), mouseX,
					mouseY);
		if (mouseX > leftPos + 106 && mouseX < leftPos + 120 && mouseY > topPos + 58 && mouseY < topPos + 73)
			guiGraphics.setTooltipForNextFrame(this.font,
					Component.translatable("gui.mobs_heads.copper_golem_head_page.tooltip_copper_golem_head"), mouseX, mouseY);
		// The tooltip box is one pixel inside the drawn block on most edges: with topPos 50 the
		// block image covers rows 128 to 143, and mouseY 129 to 143 shows this tooltip.
		if (mouseX > leftPos + 67 && mouseX < leftPos + 81 && mouseY > topPos + 78 && mouseY < topPos + 94)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.copper_golem_head_page.tooltip_copper_block"), mouseX,
					mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The superclass background is drawn first so everything after it is layered above, the
		// page before the icons.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HEAD_MODEL_TEXTURE, this.leftPos + 30, this.topPos + 59, 0, 0, 16, 16, 16, 16);
		// The head and block icons are 16 by 16 and drawn whole, because the region size passed
		// equals the texture size.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, COPPER_GOLEM_HEAD_TEXTURE, this.leftPos + 105, this.topPos + 58, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, COPPER_BLOCK_TEXTURE, this.leftPos + 66, this.topPos + 78, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// Escape closes the page
		if (InputConstants.getKey(event).getValue() == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			// Returns true so Escape is consumed here and never reaches the superclass handler.
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// These positions are relative to the frame; the summary text at 96, 16 lies on the 35 by
		// 7 button at 97, 17.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.copper_golem_head_page.label_summary"), 96, 16, -12829636, false);
		// The two left-hand labels share one colour and sit 12 pixels apart, at y 16 and y 28.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.copper_golem_head_page.label_happy_ghast"), 16, 16, -1867156, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.copper_golem_head_page.label_head"), 16, 28, -1867156, false);
	}

	@Override
	public void init() {
		// The superclass sets leftPos and topPos here, so this call has to come before the button
		// reads them.
		super.init();
		buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"),
						Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")),
				e -> {
					ClientPacketDistributor.sendToServer(new CopperGolemHeadPageButtonMessage(0, x, y, z));
					// Runs the same action on the client, with the same id and position as the
					// message just sent.
					CopperGolemHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// The sprite is chosen from the active and hover-or-focus states, and the full
				// texture is scaled onto the button's width and height; one texture fills both
				// sprite slots, so hovering changes nothing visible.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width,
						height);
			}
		};
		addRenderableWidget(buttonMedium);
	}

}
