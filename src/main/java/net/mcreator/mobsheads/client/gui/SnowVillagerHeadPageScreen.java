/*
 * Client screen for a 149 by 194 pixel information page opened from a container menu. The
 * constructor copies the menu's block position and player. Rendering has three parts: an
 * extractBackground pass that blits a page and an item diagram, an extractLabels pass of
 * translatable text, and hover tooltips tested against fixed rectangles. A single image button
 * sends a button message with index 0 and the stored position to the server and runs that
 * message's handler locally. Escape closes the container.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.SnowVillagerHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.SnowVillagerHeadPageMenu;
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

public class SnowVillagerHeadPageScreen extends AbstractContainerScreen<SnowVillagerHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Position copied from the menu; it only travels into the button message and the local handler
	 * call.
	 */
	private final int x, y, z;
	/**
	 * Player from the menu, passed to the local button handler.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton buttonMedium;
	/**
	 * Parsed once per class and reused on every background pass, each drawn at its own texture
	 * size.
	 */
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier VILLAGER_HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/villagerheadmodel.png");
	private static final Identifier SNOW_VILLAGER_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/snowvillagerhead.png");
	private static final Identifier SNOW_BLOCK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/snowblock.png");

	public SnowVillagerHeadPageScreen(SnowVillagerHeadPageMenu container, Inventory inventory, Component text) {
		// The base screen centres a 149 by 194 frame and exposes its corner as leftPos and topPos,
		// which every offset below builds on.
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
		// Strict comparisons drop the rectangle's edges: this test accepts columns 71 to 76 and
		// rows 56 to 73, inside the 7 by 19 right-click icon drawn at 70,55. The tooltips are set
		// before the base class extracts the rest of the screen.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.snow_villager_head_page.tooltip_right_click_with"), mouseX, mouseY);
		// The villager head model is drawn over 30..45 by 60..75; hovering answers only on 33..43
		// by 61..74.
		if (mouseX > leftPos + 32 && mouseX < leftPos + 44 && mouseY > topPos + 60 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.snow_villager_head_page.tooltip_villager_head_model"), mouseX, mouseY);
		// The snow villager head icon covers 104..119, but this test accepts only columns 107 to
		// 117 and rows 61 to 75.
		if (mouseX > leftPos + 106 && mouseX < leftPos + 118 && mouseY > topPos + 60 && mouseY < topPos + 76)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.snow_villager_head_page.tooltip_snow_villager_head"), mouseX, mouseY);
		// The snow block drawn at 66,78 covers 66..81 by 78..93; the tooltip uses 68..80 by
		// 79..93, which starts below the right-click area, so no two areas overlap.
		if (mouseX > leftPos + 67 && mouseX < leftPos + 81 && mouseY > topPos + 78 && mouseY < topPos + 94)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.snow_villager_head_page.tooltip_snow_block"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The base background comes first so every blit after it lands on top; the 146 by 180 page
		// is offset by one pixel from the frame corner.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// With u,v at 0,0 and a region equal to the texture size, each call draws the full image
		// once at native size.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, VILLAGER_HEAD_MODEL_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, SNOW_VILLAGER_HEAD_TEXTURE, this.leftPos + 104, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, SNOW_BLOCK_TEXTURE, this.leftPos + 66, this.topPos + 78, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// The event is converted to a key whose value is the GLFW key code tested next.
		int key = InputConstants.getKey(event).getValue();
		// Escape closes the menu through the player and returns true, so the base handler is
		// skipped for that key only.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Labels are placed relative to the screen corner without leftPos or topPos, so the
		// summary at 96,16 lands one pixel up and left of the button at leftPos + 97, topPos + 17.
		// Colours are ARGB ints, so a set top alpha bit makes them negative.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.snow_villager_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.snow_villager_head_page.label_snow"), 16, 16, -12492190, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.snow_villager_head_page.label_villager_head"), 16, 28, -12492190, false);
	}

	@Override
	public void init() {
		super.init();
		// The button is created after super.init has fixed leftPos and topPos, so it sits at the
		// right spot in the centred frame. Enabled and focused sprites point to the same file, so
		// it looks the same in every state.
		buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7, new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
			// The server packet goes out before the local handler call, and both carry index 0 and
			// the same position, so the action runs on server and client alike.
			ClientPacketDistributor.sendToServer(new SnowVillagerHeadPageButtonMessage(0, x, y, z));
			SnowVillagerHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Chooses the sprite for the active and hover-or-focus state and blits the whole
				// file over the widget's 35 by 7 area.
				Identifier resourceLocation = sprites.get(this.isActive(), this.isHoveredOrFocused());
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, resourceLocation, this.getX(), this.getY(), 0, 0, width, height, width, height);
			}
		};
		// Adding it as a renderable widget lets the base screen draw it and deliver clicks to it.
		this.addRenderableWidget(buttonMedium);
	}
}
