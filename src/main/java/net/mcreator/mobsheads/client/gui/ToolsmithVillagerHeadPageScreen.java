/*
 * Draws a fixed, non-interactive page: six textures, tooltips over four of them, six translated
 * labels and one image button. The constructor copies the world, block position and player from
 * the menu. Each frame, extractRenderState picks tooltips from rectangles measured from
 * leftPos/topPos and then defers to the superclass. extractBackground draws the textures and
 * extractLabels the text. init must call super.init before it builds the button, because the
 * button's position depends on leftPos/topPos. Escape closes the container directly.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.ToolsmithVillagerHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.ToolsmithVillagerHeadPageMenu;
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

public class ToolsmithVillagerHeadPageScreen extends AbstractContainerScreen<ToolsmithVillagerHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position copied from the menu; the button puts it unchanged into its network message
	 * and also passes it to the local handler.
	 */
	private final int x, y, z;
	/**
	 * Player taken from the menu, handed to handleButtonAction when the button is clicked.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_buttonmedium;
	/**
	 * Each identifier is parsed once, when the class loads, and extractBackground draws it at its
	 * full texture size.
	 */
	private static final Identifier PAGE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier PLAIN_VILLAGER_HEAD = Identifier.parse("mobs_heads:textures/screens/plainvillagerhead.png");
	private static final Identifier PLAIN_TOOLSMITH_VILLAGER_HEAD = Identifier.parse("mobs_heads:textures/screens/plaintoolsmithvillagerhead.png");
	private static final Identifier SMITHING_TABLE = Identifier.parse("mobs_heads:textures/screens/smithingtable.png");

	/**
	 * The 149 by 194 given to super is the image size that the superclass centres in init; for
	 * example, a 427-wide window gives leftPos = (427 - 149) / 2 = 139.
	 */
	public ToolsmithVillagerHeadPageScreen(ToolsmithVillagerHeadPageMenu container, Inventory inventory, Component text) {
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
		// All tooltip areas use strict comparisons, so their edges are excluded: here mouseX must
		// be 71 to 76 past leftPos and mouseY 56 to 73 past topPos.
		if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.toolsmith_villager_head_page.tooltip_right_click_with"), mouseX, mouseY);
		if (mouseX > this.leftPos + 32 && mouseX < this.leftPos + 44 && mouseY > this.topPos + 60 && mouseY < this.topPos + 76)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.toolsmith_villager_head_page.tooltip_plain_villager_head"), mouseX, mouseY);
		if (mouseX > this.leftPos + 106 && mouseX < this.leftPos + 118 && mouseY > this.topPos + 60 && mouseY < this.topPos + 76)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.toolsmith_villager_head_page.tooltip_plain_toolsmith_villager_head"), mouseX, mouseY);
		// The size is written as a sum here, so 67 + 14 gives an x range of 68 to 80 past leftPos
		// after the strict bounds.
		if (mouseX > this.leftPos + 67 && mouseX < this.leftPos + 67 + 14 && mouseY > this.topPos + 78 && mouseY < this.topPos + 78 + 16)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.toolsmith_villager_head_page.tooltip_smithing_table"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Super runs first, so the page textures below are drawn over the default background and
		// not hidden by it.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// UV starts at 0,0 and the region size equals the texture size of 146 by 180, so the whole
		// texture is drawn unscaled, inset one pixel from the corner.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PLAIN_VILLAGER_HEAD, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PLAIN_TOOLSMITH_VILLAGER_HEAD, this.leftPos + 104, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, SMITHING_TABLE, this.leftPos + 66, this.topPos + 78, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Returning true after closing keeps super from handling Escape a second time.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// Every key other than Escape gets the default container-screen handling.
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the page's top-left corner, and the final false turns
		// off the text shadow; the negative numbers are colours passed as signed ints.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.toolsmith_villager_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.toolsmith_villager_head_page.label_villager_head"), 16, 28, -12177629, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.toolsmith_villager_head_page.label_this_craft_give_you"), 16, 113, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.toolsmith_villager_head_page.label_the_head_of_the"), 16, 125, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.toolsmith_villager_head_page.label_corresponding_biome"), 16, 137, -12829636, false);
		// This label shares y 16 with the summary at x 96, so the two sit on one line; the next
		// label sits 12 pixels lower at y 28.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.toolsmith_villager_head_page.label_toolsmith"), 16, 16, -12177629, false);
	}

	@Override
	public void init() {
		// super.init sets leftPos and topPos, so it has to come before the button is built. init
		// runs again when the window resizes, and the button is then rebuilt at the new position.
		super.init();
		imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
					// The message with button id 0 and the stored position goes to the server
					// first; after that the same action runs on the client with the local player.
					ClientPacketDistributor.sendToServer(new ToolsmithVillagerHeadPageButtonMessage(0, x, y, z));
					ToolsmithVillagerHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Passing width and height as both the region size and the texture size stretches
				// the whole sprite over the 35 by 7 widget.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		// Registering the button is what makes it draw and receive clicks; a button that is built
		// but not added does neither.
		addRenderableWidget(imagebutton_buttonmedium);
	}
}
