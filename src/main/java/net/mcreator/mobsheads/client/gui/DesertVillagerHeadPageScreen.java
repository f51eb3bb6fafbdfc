/*
 * Draws a fixed-size guide page for a container menu: a page image, an arrow, a right-click icon,
 * two villager head pictures and a sand block picture. It also writes three translated labels and
 * shows a tooltip when the mouse is over one of four picture areas. The world, player and x, y, z
 * position come from the menu at construction. The single image button sends button id 0 with that
 * position to the server, then runs the same handler on the client. Escape closes the container
 * through the player instead of only dismissing the screen.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.DesertVillagerHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.DesertVillagerHeadPageMenu;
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

public class DesertVillagerHeadPageScreen extends AbstractContainerScreen<DesertVillagerHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position read once from the menu; the button press sends it and also hands it to the
	 * local handler.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_buttonmedium;
	
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier VILLAGER_HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/villagerheadmodel.png");
	private static final Identifier DESERT_VILLAGER_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/desertvillagerhead.png");
	private static final Identifier SAND_TEXTURE = Identifier.parse("mobs_heads:textures/screens/sand.png");

	public DesertVillagerHeadPageScreen(DesertVillagerHeadPageMenu container, Inventory inventory, Component text) {
		// 149 by 194 is the panel size, and all leftPos and topPos offsets in this class are
		// measured inside it.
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
		// With strict comparisons, leftPos+70 < mouseX < leftPos+77 means only columns 71 to 76
		// show this tooltip, one pixel in from the icon's left edge at 70.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.desert_villager_head_page.tooltip_right_click_with"), mouseX, mouseY);
		// The villager head model is drawn at column 30, 16 wide, so it covers 30 to 45, while its
		// tooltip box covers columns 33 to 43 and rows 61 to 74.
		if (mouseX > leftPos + 32 && mouseX < leftPos + 44 && mouseY > topPos + 60 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.desert_villager_head_page.tooltip_villager_head_model"), mouseX, mouseY);
		if (mouseX > leftPos + 106 && mouseX < leftPos + 118 && mouseY > topPos + 60 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.desert_villager_head_page.tooltip_desert_villager_head"), mouseX, mouseY);
		// The sand picture covers columns 66 to 81 and rows 78 to 93, and this box accepts columns
		// 68 to 80 and rows 79 to 93.
		if (mouseX > leftPos + 67 && mouseX < leftPos + 81 && mouseY > topPos + 78 && mouseY < topPos + 94)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.desert_villager_head_page.tooltip_sand"), mouseX, mouseY);
		// The base call runs last, after this frame's tooltips have been queued.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);

	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The base background is drawn first so that the page and the pictures appear on top of
		// it.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		
		RenderPipeline renderType = RenderPipelines.GUI_TEXTURED;

		// Matching drawn and texture sizes make each blit copy the full image 1:1.
		guiGraphics.blit(renderType, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(renderType, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(renderType, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		// The heads are drawn at columns 30 and 104 on row 60, and the arrow spans columns 43 to
		// 106 on row 65, partly under the right-hand head.
		guiGraphics.blit(renderType, VILLAGER_HEAD_MODEL_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(renderType, DESERT_VILLAGER_HEAD_TEXTURE, this.leftPos + 104, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(renderType, SAND_TEXTURE, this.leftPos + 66, this.topPos + 78, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();

	// Escape closes through the player, so the whole container is closed and not just this screen.
	// Returning true keeps the base handler from also acting on the key.
	if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}

		return super.keyPressed(event);
	}

	/**
	 * Label coordinates are relative to the panel, because the base class shifts the origin to
	 * leftPos, topPos before calling this method.
	 */
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.desert_villager_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.desert_villager_head_page.label_desert"), 16, 16, -1786489, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.desert_villager_head_page.label_villager_head"), 16, 28, -1786489, false);

	}

	@Override
	public void init() {
		// The base init sets leftPos and topPos; for a 320-wide window, leftPos = (320 - 149) / 2
		// = 85, which places the button at column 182.
		super.init();

		imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
					// Button id 0 and the stored position go to the server first, then the same
					// action is run directly on the client.
					ClientPacketDistributor.sendToServer(new DesertVillagerHeadPageButtonMessage(0, x, y, z));
					
					DesertVillagerHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				RenderPipeline renderType = RenderPipelines.GUI_TEXTURED;
				{
					// The image is stretched to the widget's own width and height with the same
					// texture size, so the full 35 by 7 image is drawn.
					guiGraphics.blit(renderType, sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, width, height, width, height);
				}
			}
		};
		
		// Adding the button as a renderable widget is what lets the base screen draw it and pass
		// clicks to it.
		this.addRenderableWidget(imagebutton_buttonmedium);
	}
}
