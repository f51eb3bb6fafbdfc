/*
 * Client screen for a guide page on the plain villager head. It draws a page picture with an
 * arrow, a right-click icon, a villager head model, the plain villager head and a grass block, and
 * sets a translated tooltip while the pointer is in one of four boxes near those images. The
 * screen copies coordinates and the player from the menu at construction, and its one button uses
 * them. A click both messages the server and runs the action locally.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.PlainVillagerHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.PlainVillagerHeadPageMenu;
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

public class PlainVillagerHeadPageScreen extends AbstractContainerScreen<PlainVillagerHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Taken from the menu once and sent as is in each button message.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Set by updateMenuState, which clears it again before returning.
	 */
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_buttonmedium;

	/**
	 * One image for both sprite states, so the button does not change on hover.
	 */
	private static final WidgetSprites buttonmedium_sprites = new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"),
			Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"));

	private final static Identifier PAGE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private final static Identifier ARROW = Identifier.parse("mobs_heads:textures/screens/arrow.png");

	private final static Identifier RIGHT_CLICK = Identifier.parse("mobs_heads:textures/screens/rightclick.png");

	private final static Identifier VILLAGER_HEAD_MODEL = Identifier.parse("mobs_heads:textures/screens/villagerheadmodel.png");
	private final static Identifier PLAIN_VILLAGER_HEAD = Identifier.parse("mobs_heads:textures/screens/plainvillagerhead.png");
	private final static Identifier GRASS_BLOCK = Identifier.parse("mobs_heads:textures/screens/grassblock.png");

	public PlainVillagerHeadPageScreen(PlainVillagerHeadPageMenu container, Inventory inventory, Component text) {
		// The base class receives the 149 by 194 panel size and derives leftPos and topPos from
		// it; all absolute positions below start there.
		super(container, inventory, text, 149, 194);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// Nothing from the arguments is used; after each call the flag is false.
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
		// Strict bounds exclude the edges: for leftPos 0 and topPos 0 the tooltip shows at x 71 to
		// 76 and y 56 to 73, one pixel in from the left and top of the 7 by 19 right-click image
		// at 70,55.
		if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 74) {
			guiGraphics.setTooltipForNextFrame(this.font,
					Component.translatable("gui.mobs_heads.plain_villager_head_page.tooltip_right_click_with"), mouseX, mouseY);
		}

		// Covers 33 to 43 across and 61 to 74 down, inside the 16 by 16 model image at 30,60.
		if (mouseX > this.leftPos + 32 && mouseX < this.leftPos + 44 && mouseY > this.topPos + 60 && mouseY < this.topPos + 75) {
			guiGraphics.setTooltipForNextFrame(this.font,
					Component.translatable("gui.mobs_heads.plain_villager_head_page.tooltip_villager_head_model"), mouseX, mouseY);
		}

		// Unlike the model box, this one reaches y 75, the bottom row of the head image drawn at
		// 104,60.
		if (mouseX > this.leftPos + 106 && mouseX < this.leftPos + 118 && mouseY > this.topPos + 60 && mouseY < this.topPos + 76) {
			guiGraphics.setTooltipForNextFrame(this.font,
					Component.translatable("gui.mobs_heads.plain_villager_head_page.tooltip_plain_villager_head"), mouseX, mouseY);
		}

		// Grass block image fills 66 to 81 by 78 to 93; the box covers 68 to 80 by 79 to 93.
		if (mouseX > this.leftPos + 67 && mouseX < this.leftPos + 81 && mouseY > this.topPos + 78 && mouseY < this.topPos + 94) {
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.plain_villager_head_page.tooltip_grass_block"),
					mouseX, mouseY);
		}

		// No two boxes overlap, so at most one tooltip is set before the base rendering runs.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTick);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Base background first, then the images over it; each blit copies a full texture unscaled
		// since region and texture sizes are equal.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// The 146 by 180 page sits one pixel in from the panel's top-left corner.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		// The head model is drawn at 30,60 and the head at 104,60, with the 64-wide arrow at 43,65
		// between them.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, VILLAGER_HEAD_MODEL, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PLAIN_VILLAGER_HEAD, this.leftPos + 104, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, GRASS_BLOCK, this.leftPos + 66, this.topPos + 78, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// Escape closes the container and consumes the event. Any other key goes to the base class.
		if (InputConstants.getKey(event).getValue() == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// These coordinates are relative to the panel corner; the summary label at 96,16 overlaps
		// the 35 by 7 button placed at panel offset 97,17.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.plain_villager_head_page.label_summary"), 96, 16, -12829636, false);
		// This line and the next share x 16 and colour, 12 pixels apart, forming a two-line title.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.plain_villager_head_page.label_plain"), 16, 16, -10204604, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.plain_villager_head_page.label_villager_head"), 16, 28, -10204604, false);
	}

	@Override
	public void init() {
		// The button position depends on leftPos and topPos, which super.init sets, so it is
		// created afterwards.
		super.init();
		imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7, buttonmedium_sprites, e -> {
			// Sends action 0 with the stored coordinates to the server, then the next line runs
			// the same handler on the client with the client player.
			ClientPacketDistributor.sendToServer(new PlainVillagerHeadPageButtonMessage(0, x, y, z));
			PlainVillagerHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
				// The sprite picked from active and hover-or-focus state is drawn whole over the
				// widget's 35 by 7 area.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(),
						0, 0, this.width, this.height, this.width, this.height);
			}
		};
		// Adding it lets the base screen draw the button and pass clicks to it.
		this.addRenderableWidget(imagebutton_buttonmedium);
	}
}
