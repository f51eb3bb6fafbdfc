/*
 * Shows a fixed guide page for the warm cow head in a container screen. The page holds a temperate
 * cow head, an arrow, a right-click icon and red dye, with hover tooltips over those icons, two
 * text labels and one image button. The constructor copies the block position and player from the
 * menu, and init positions the button from leftPos and topPos. A click sends a message with id 0
 * to the server and also runs that message's handler locally. Each frame, extractRenderState
 * queues a tooltip for the icon box under the cursor and then defers to the superclass. Escape
 * closes the container directly.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.WarmCowHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.WarmCowHeadPageMenu;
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

public class WarmCowHeadPageScreen extends AbstractContainerScreen<WarmCowHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position from the menu, used only as the payload of button messages.
	 */
	private final int x, y, z;
	/**
	 * Player from the menu, passed to the local handleButtonAction call.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton buttonMedium;
	private static final Identifier PAGE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHTCLICK = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier TEMPERATECOWHEAD = Identifier.parse("mobs_heads:textures/screens/temperatecowhead.png");
	private static final Identifier WARMCOWHEAD = Identifier.parse("mobs_heads:textures/screens/warmcowhead.png");
	private static final Identifier REDDYE = Identifier.parse("mobs_heads:textures/screens/reddye.png");

	public WarmCowHeadPageScreen(WarmCowHeadPageMenu container, Inventory inventory, Component text) {
		// The 149 by 194 image size is what the superclass centres to compute leftPos and topPos,
		// the origin for all hitboxes and blits here.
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
		// The comparisons are strict, so the hover area is x 71 to 76 and y 56 to 73, just inside
		// the 7 by 19 right-click icon at (70, 55).
		if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.warm_cow_head_page.tooltip_right_click_with"), mouseX, mouseY);
		// Covers x 34 to 42 and y 63 to 74 over the temperate head icon drawn at (30, 60), leaving
		// its right edge uncovered.
		if (mouseX > this.leftPos + 33 && mouseX < this.leftPos + 43 && mouseY > this.topPos + 62 && mouseY < this.topPos + 75)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.warm_cow_head_page.tooltip_temperate_cow_head"), mouseX, mouseY);
		// Covers x 105 to 116 and y 62 to 74 over the warm head icon at (103, 60).
		if (mouseX > this.leftPos + 104 && mouseX < this.leftPos + 117 && mouseY > this.topPos + 61 && mouseY < this.topPos + 75)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.warm_cow_head_page.tooltip_warm_cow_head"), mouseX, mouseY);
		// Covers x 66 to 80 and y 79 to 90 inside the dye icon at (66, 75); it begins below the
		// right-click box, so the two cannot both match.
		if (mouseX > this.leftPos + 65 && mouseX < this.leftPos + 81 && mouseY > this.topPos + 78 && mouseY < this.topPos + 91)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.warm_cow_head_page.tooltip_red_dye"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);

		// The region and texture sizes match in every blit, so each texture is drawn whole at its
		// own size. The page is drawn first and the icons after it, so they appear on top.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE, this.leftPos + 1, this.topPos + 1, 0f, 0f, 146, 180, 146, 180);
		// The 64-pixel arrow spans x 43 to 107, joining the head icons at x 30 and x 103.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW, this.leftPos + 43, this.topPos + 65, 0f, 0f, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHTCLICK, this.leftPos + 70, this.topPos + 55, 0f, 0f, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, TEMPERATECOWHEAD, this.leftPos + 30, this.topPos + 60, 0f, 0f, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, WARMCOWHEAD, this.leftPos + 103, this.topPos + 60, 0f, 0f, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, REDDYE, this.leftPos + 66, this.topPos + 75, 0f, 0f, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Escape closes the container
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			// Returning true keeps the superclass from handling Escape a second time.
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// These positions are relative to the container origin, so the summary sits at leftPos+96,
		// topPos+16, one pixel above and left of the button placed in init.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.warm_cow_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.warm_cow_head_page.label_warm_cow_head"), 16, 16, -8703713, false);
	}

	@Override
	public void init() {
		// leftPos and topPos are only valid after super.init(), which is why the button is built
		// afterwards. init repeats when the window is resized, creating a fresh button.
		super.init();

		buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
					// Button id 0 and the stored position go to the server, and the handler then
					// runs on the client with the local player as well.
					ClientPacketDistributor.sendToServer(new WarmCowHeadPageButtonMessage(0, x, y, z));
					WarmCowHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// With the texture size set to the widget size, the whole chosen sprite is drawn
				// into the 35 by 7 button area.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0f, 0f, this.width, this.height, this.width,
						this.height);
			}
		};
		this.addRenderableWidget(this.buttonMedium);
	}
}
