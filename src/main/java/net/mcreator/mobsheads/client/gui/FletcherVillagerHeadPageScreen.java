/*
 * Draws a fixed, read-only guide page for the fletcher villager head, opened on top of a
 * FletcherVillagerHeadPageMenu. The constructor takes the block coordinates and player from the
 * menu. extractBackground draws icon textures over a page image, extractRenderState adds a hover
 * tooltip for each icon, and extractLabels writes the translated text. The one button, added in
 * init, sends a FletcherVillagerHeadPageButtonMessage to the server and runs the same handler on
 * the client. Escape closes the container.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.FletcherVillagerHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.FletcherVillagerHeadPageMenu;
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

public class FletcherVillagerHeadPageScreen extends AbstractContainerScreen<FletcherVillagerHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Taken from the menu and used only as the position passed along with the button action.
	 */
	private final int x, y, z;
	/**
	 * The player given to the client-side run of the button handler.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_buttonmedium;
	/**
	 * Drawn once per frame in extractBackground, each at its full texture size.
	 */
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier PLAIN_VILLAGER_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/plainvillagerhead.png");
	private static final Identifier PLAIN_FLETCHER_VILLAGER_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/plainfletchervillagerhead.png");
	private static final Identifier FLETCHING_TABLE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/fletchingtable.png");

	public FletcherVillagerHeadPageScreen(FletcherVillagerHeadPageMenu container, Inventory inventory, Component text) {
		// Panel size 149 x 194; the base class centers it with these values to produce leftPos and
		// topPos, for example (270 - 194) / 2 = 38 for topPos on a screen 270 high.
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
		// The hit boxes use strict bounds: mouseX > leftPos+70 and < leftPos+77 accepts only
		// offsets 71 to 76 of the 7-pixel right-click icon drawn at 70.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font,
					Component.translatable("gui.mobs_heads.fletcher_villager_head_page.tooltip_right_click_with"), mouseX, mouseY);
		if (mouseX > leftPos + 32 && mouseX < leftPos + 44 && mouseY > topPos + 60 && mouseY < topPos + 76)
			guiGraphics.setTooltipForNextFrame(font,
					Component.translatable("gui.mobs_heads.fletcher_villager_head_page.tooltip_plain_villager_head"), mouseX, mouseY);
		// The fletcher head icon is drawn at x 104..119, while its box covers x 106..118, so
		// hovering near its edges shows nothing.
		if (mouseX > leftPos + 105 && mouseX < leftPos + 119 && mouseY > topPos + 60 && mouseY < topPos + 76)
			guiGraphics.setTooltipForNextFrame(font,
					Component.translatable("gui.mobs_heads.fletcher_villager_head_page.tooltip_plain_fletcher_villager_head"), mouseX, mouseY);
		// The fletching table box, x 68..80 and y 79..93, starts below the right-click box, so the
		// two never both apply.
		if (mouseX > leftPos + 67 && mouseX < leftPos + 81 && mouseY > topPos + 78 && mouseY < topPos + 94)
			guiGraphics.setTooltipForNextFrame(font,
					Component.translatable("gui.mobs_heads.fletcher_villager_head_page.tooltip_fletching_table"), mouseX, mouseY);
		// Tooltips are set first, then the base class draws the rest of the frame.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The base background goes down first so the page and icons are drawn over it.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// The page texture is drawn 146 x 180 from offset 1, 1, so it covers the panel only down
		// to y 181 of 194.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PLAIN_VILLAGER_HEAD_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PLAIN_FLETCHER_VILLAGER_HEAD_TEXTURE, this.leftPos + 104, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		// The fletching table is drawn at y 78, under the arrow at y 65 and between the two head
		// icons at x 30 and 104.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, FLETCHING_TABLE_TEXTURE, this.leftPos + 66, this.topPos + 78, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// The screen closes through the player, and true stops the base class from handling the key
		// again.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Coordinates here are panel-relative. The title lines share one color value that differs
		// from the fisherman page, and the body lines share another.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.fletcher_villager_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.fletcher_villager_head_page.label_villager_head"), 16, 28, -10599120, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.fletcher_villager_head_page.label_this_craft_give_you"), 16, 113, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.fletcher_villager_head_page.label_the_head_of_the"), 16, 125, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.fletcher_villager_head_page.label_corresponding_biome"), 16, 137, -12829636, false);
		// The fletcher title sits at row 16, with the villager head label on the next row at 28.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.fletcher_villager_head_page.label_fletcher"), 16, 16, -10599120, false);
	}

	@Override
	public void init() {
		// leftPos and topPos are only set once super.init has run, and the button below needs
		// them.
		super.init();
		// The 35 x 7 button is placed at panel offset 97, 17, beside the summary label. It is
		// rebuilt on each init, for example after a resize, so it follows the recentred panel.
		this.imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"),
						Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")),
				e -> {
					// The server gets button id 0 and the menu's coordinates.
					ClientPacketDistributor.sendToServer(new FletcherVillagerHeadPageButtonMessage(0, x, y, z));
					// The handler also runs locally at once with the client's player, so one click
					// acts on both sides.
					FletcherVillagerHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			// The sprite is drawn at the button's own width and height. Active and inactive use
			// the same texture, so hover or focus does not change its look.
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		// Without this call the button is neither drawn nor clickable.
		addRenderableWidget(this.imagebutton_buttonmedium);
	}
}
