/*
 * Shows a fixed guide page for the cold frog head as a 149 by 194 container screen. The background
 * pass draws a page image and five icons, the label pass draws a summary text and a title split
 * over two lines, and the render-state pass sets a tooltip when the mouse is inside one of four
 * icon boxes. The block position and player come from the menu at construction; clicking the
 * single image button sends button id 0 with that position to the server and runs the same action
 * locally. Escape closes the container through the player.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.ColdFrogHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.ColdFrogHeadPageMenu;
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

public class ColdFrogHeadPageScreen extends AbstractContainerScreen<ColdFrogHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position copied from the menu and passed unchanged to the button message and to the
	 * local button action.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_buttonmedium;
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/headmodel.png");
	private static final Identifier COLD_FROG_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/coldfroghead.png");
	private static final Identifier VERDANT_FROGLIGHT_TEXTURE = Identifier.parse("mobs_heads:textures/screens/verdantfroglight.png");

	/**
	 * The superclass keeps 149 and 194 as the panel size and centres leftPos and topPos from them
	 * in init; all absolute drawing and hit positions here are offsets from those.
	 */
	public ColdFrogHeadPageScreen(ColdFrogHeadPageMenu container, Inventory inventory, Component text) {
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
		// Bounds are strict, so with leftPos 100 and topPos 50 the right-click box covers mouseX
		// 171 to 176 and mouseY 106 to 123; the froglight box shares some x values with it but
		// starts lower, at mouseY 128, so the boxes never overlap.
		if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.cold_frog_head_page.tooltip_right_click_with"), mouseX, mouseY);
		if (mouseX > this.leftPos + 32 && mouseX < this.leftPos + 44 && mouseY > this.topPos + 62 && mouseY < this.topPos + 75)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.cold_frog_head_page.tooltip_head_model"), mouseX, mouseY);
		if (mouseX > this.leftPos + 103 && mouseX < this.leftPos + 118 && mouseY > this.topPos + 63 && mouseY < this.topPos + 75)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.cold_frog_head_page.tooltip_cold_frog_head"), mouseX, mouseY);
		if (mouseX > this.leftPos + 67 && mouseX < this.leftPos + 81 && mouseY > this.topPos + 77 && mouseY < this.topPos + 93)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.cold_frog_head_page.tooltip_verdant_froglight"), mouseX, mouseY);
		// The rest of the screen is drawn by the superclass after the tooltip checks.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Drawing the superclass background first keeps the page and icons above it.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Region size equals texture size in every blit here, so each image is copied whole at
		// 1:1; the 146 by 180 page at offset 1,1 stays inside the 149 by 194 panel.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0.0F, 0.0F, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0.0F, 0.0F, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0.0F, 0.0F, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HEAD_MODEL_TEXTURE, this.leftPos + 30, this.topPos + 60, 0.0F, 0.0F, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, COLD_FROG_HEAD_TEXTURE, this.leftPos + 102, this.topPos + 60, 0.0F, 0.0F, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, VERDANT_FROGLIGHT_TEXTURE, this.leftPos + 66, this.topPos + 77, 0.0F, 0.0F, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// The key event is reduced to its GLFW code for comparison with the GLFW constant.
		int key = InputConstants.getKey(event).getValue();
		// Closing through the player ends the container, and returning true keeps the superclass
		// from processing the same key.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Positions are relative to the panel, as the container screen applies leftPos and topPos
		// to labels itself; false disables the text shadow.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.cold_frog_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.cold_frog_head_page.label_cold_frog"), 16, 16, -10911446, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.cold_frog_head_page.label_head"), 16, 28, -10911446, false);
	}

	@Override
	public void init() {
		// Must come first, since super.init sets the leftPos and topPos the button is placed from;
		// a resize runs init again and the button is recreated there.
		super.init();
		// A 35 by 7 button laid over the summary text at panel offset 96,16; one texture fills
		// both sprite slots, so its look never changes with state or hover.
		imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
					// Button 0 and the stored position are sent to the server first, then the same
					// action is applied at once on the client with the local player.
					ClientPacketDistributor.sendToServer(new ColdFrogHeadPageButtonMessage(0, x, y, z));
					ColdFrogHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Picks the sprite for the current active and hover state and stretches it over
				// the whole button.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0.0F, 0.0F,
						this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_buttonmedium);
	}
}
