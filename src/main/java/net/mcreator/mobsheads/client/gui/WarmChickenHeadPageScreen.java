/*
 * Shows a fixed guide page for the warm chicken head in a container screen. The page holds a
 * temperate chicken head, an arrow, a right-click icon and orange dye, with hover tooltips over
 * those icons, text labels and one image button. The constructor copies the block position and
 * player from the menu, and init places the button relative to leftPos and topPos. Clicking the
 * button sends a message with id 0 to the server and also runs the same handler locally. Each
 * frame, extractRenderState queues a tooltip for whichever icon box holds the cursor and then lets
 * the superclass extract the rest. Escape closes the container directly.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.WarmChickenHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.WarmChickenHeadPageMenu;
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

public class WarmChickenHeadPageScreen extends AbstractContainerScreen<WarmChickenHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position taken from the menu; it is only forwarded with button presses and never used
	 * for drawing.
	 */
	private final int x, y, z;
	/**
	 * Player from the menu, handed to the local handleButtonAction call when the button is
	 * clicked.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton buttonMedium;
	private static final Identifier PAGE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHTCLICK = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier CHICKENHEAD = Identifier.parse("mobs_heads:textures/screens/chickenhead.png");
	private static final Identifier WARMCHICKENHEAD = Identifier.parse("mobs_heads:textures/screens/warmchickenhead.png");
	private static final Identifier ORANGEDYE = Identifier.parse("mobs_heads:textures/screens/orangedye.png");

	public WarmChickenHeadPageScreen(WarmChickenHeadPageMenu container, Inventory inventory, Component text) {
		// AbstractContainerScreen centres this 149 by 194 image to get leftPos and topPos, and
		// every hitbox, blit and button below is offset from those.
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
		// The bounds are strict, so the box covers leftPos+71 to leftPos+76 and topPos+56 to
		// topPos+73, one pixel inside the 7 by 19 right-click icon drawn at (70, 55).
		if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.warm_chicken_head_page.tooltip_right_click_with"), mouseX, mouseY);
		// Covers x 37 to 42 and y 66 to 72, a middle slice of the 16 by 16 chicken head icon drawn
		// at (32, 60).
		if (mouseX > this.leftPos + 36 && mouseX < this.leftPos + 43 && mouseY > this.topPos + 65 && mouseY < this.topPos + 73)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.warm_chicken_head_page.tooltip_temperate_chicken_head"), mouseX, mouseY);
		if (mouseX > this.leftPos + 105 && mouseX < this.leftPos + 112 && mouseY > this.topPos + 65 && mouseY < this.topPos + 73)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.warm_chicken_head_page.tooltip_warm_chicken_head"), mouseX, mouseY);
		// Covers x 67 to 81 and y 79 to 91 inside the dye icon at (66, 76); it starts below the
		// right-click box, so the two tooltips never compete.
		if (mouseX > this.leftPos + 66 && mouseX < this.leftPos + 82 && mouseY > this.topPos + 78 && mouseY < this.topPos + 92)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.warm_chicken_head_page.tooltip_orange_dye"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);

		// Each blit gives the same size for the region and the texture, so every texture is drawn
		// whole at its native size. The page goes first so that the icons drawn after it land on
		// top.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE, this.leftPos + 1, this.topPos + 1, 0f, 0f, 146, 180, 146, 180);
		// The 64-wide arrow runs from leftPos+43 to leftPos+107, bridging the head icons drawn at
		// x 32 and x 101.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW, this.leftPos + 43, this.topPos + 65, 0f, 0f, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHTCLICK, this.leftPos + 70, this.topPos + 55, 0f, 0f, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, CHICKENHEAD, this.leftPos + 32, this.topPos + 60, 0f, 0f, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, WARMCHICKENHEAD, this.leftPos + 101, this.topPos + 60, 0f, 0f, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ORANGEDYE, this.leftPos + 66, this.topPos + 76, 0f, 0f, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Escape closes the container
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			// Returning true stops the superclass from also handling the key.
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the container's top-left, so (96, 16) lands at
		// leftPos+96, topPos+16, one pixel up and left of the button added in init.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.warm_chicken_head_page.label_summary"), 96, 16, -12829636, false);
		// The head label sits 12 pixels below the warm chicken label at y 16, giving a two-line
		// title.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.warm_chicken_head_page.label_head"), 16, 28, -14994, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.warm_chicken_head_page.label_warm_chicken"), 16, 16, -14994, false);
	}

	@Override
	public void init() {
		// super.init() sets leftPos and topPos, so it must run before the button is positioned
		// from them. init runs again when the window is resized, replacing buttonMedium.
		super.init();

		buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
					// The server receives button id 0 with the stored position, and the same
					// handler then runs on the client with the local player, so the action takes
					// place on both sides.
					ClientPacketDistributor.sendToServer(new WarmChickenHeadPageButtonMessage(0, x, y, z));
					WarmChickenHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// The texture size passed equals the widget size, so the whole chosen sprite is
				// mapped onto the 35 by 7 button box.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0f, 0f, this.width, this.height, this.width,
						this.height);
			}
		};
		this.addRenderableWidget(this.buttonMedium);
	}
}
