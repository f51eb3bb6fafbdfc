/*
 * Draws a fixed guide page inside a container screen: a paper background, an arrow, a right-click
 * hint and three 16x16 icons, most with a hover tooltip, plus translated labels and one image
 * button. The screen copies the block coordinates and the player from its menu and uses them only
 * when that button is clicked. init must run after the base init so that leftPos and topPos are
 * set, because every background and widget position is an offset from them. Escape closes the
 * container through the player instead of going to the base handler.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.SwampVillagerHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.SwampVillagerHeadPageMenu;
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

public class SwampVillagerHeadPageScreen extends AbstractContainerScreen<SwampVillagerHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final static Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private final static Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private final static Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private final static Identifier VILLAGER_HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/villagerheadmodel.png");
	private final static Identifier SWAMP_VILLAGER_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/swampvillagerhead.png");
	private final static Identifier LILY_PAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/lilypad.png");

	private final Level world;
	/**
	 * Block coordinates copied from the menu; they are only passed on with the button message and
	 * to the local button handler.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_buttonmedium;

	public SwampVillagerHeadPageScreen(SwampVillagerHeadPageMenu container, Inventory inventory, Component text) {
		// 149 and 194 are the image width and height the base class uses to centre the screen and
		// derive leftPos and topPos; the 146x180 page drawn at offset 1,1 fits inside that box.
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
		// Hover bounds are strict, so each box drops its left and top edge: the right-click image
		// at leftPos+70, topPos+55 is 7x19 and covers relative x 70 to 76 and y 55 to 73, but its
		// tooltip shows only for x 71 to 76 and y 56 to 73.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.swamp_villager_head_page.tooltip_right_click_with"), mouseX, mouseY);
		// This box is smaller than the 16x16 icon drawn at offset 30,60, which covers x 30 to 45;
		// the tooltip needs x 33 to 43 and y 61 to 74.
		if (mouseX > leftPos + 32 && mouseX < leftPos + 44 && mouseY > topPos + 60 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.swamp_villager_head_page.tooltip_villager_head_model"), mouseX, mouseY);
		if (mouseX > leftPos + 106 && mouseX < leftPos + 118 && mouseY > topPos + 60 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.swamp_villager_head_page.tooltip_swamp_villager_head"), mouseX, mouseY);
		if (mouseX > leftPos + 67 && mouseX < leftPos + 80 && mouseY > topPos + 78 && mouseY < topPos + 92)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.swamp_villager_head_page.tooltip_lily_pad"), mouseX, mouseY);
		// Tooltips are only queued here; super still extracts the background, labels and widgets
		// for the frame.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// super runs first so the page and icons land on top of the base background, and each
		// later blit layers over the page; since the region size equals the texture size, every
		// image is drawn whole at its own size.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, VILLAGER_HEAD_MODEL_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, SWAMP_VILLAGER_HEAD_TEXTURE, this.leftPos + 104, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, LILY_PAD_TEXTURE, this.leftPos + 65, this.topPos + 77, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Closing through the player also closes the menu on the server, and returning true keeps
		// super from handling the key as well.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to the screen's top-left corner rather than absolute, so
		// the summary at 96,16 sits over the button placed at leftPos+97, topPos+17.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.swamp_villager_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.swamp_villager_head_page.label_villager_head"), 16, 28, -11770321, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.swamp_villager_head_page.label_swamp"), 16, 16, -11770321, false);
	}

	@Override
	public void init() {
		// super.init computes leftPos and topPos, so the button has to be built after it or it
		// would use stale offsets.
		super.init();
		imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
					// The click sends button id 0 with the stored coordinates to the server and
					// also runs handleButtonAction right away on the client with the local player,
					// so the action runs on both sides.
					ClientPacketDistributor.sendToServer(new SwampVillagerHeadPageButtonMessage(0, x, y, z));
					SwampVillagerHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Draws the selected sprite with region and texture size both set to the button's
				// 35x7, so the whole image is fitted to the button.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		// Adding it as a renderable widget makes the button both drawn and clickable.
		this.addRenderableWidget(this.imagebutton_buttonmedium);
	}
}
