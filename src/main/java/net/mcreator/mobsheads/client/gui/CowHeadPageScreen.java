/*
 * Shows a fixed guide page as a container screen: a page backdrop with arrow, right-click,
 * head-model, leather and cow-head icons, hover tooltips over four of them, translated labels and
 * one image button. The constructor copies the block position and player from the menu. init
 * places the button after super.init has centred the panel. A click sends button 0 with that
 * position to the server and also runs the action on the client, while Escape closes the container
 * through the player.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.CowHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.CowHeadPageMenu;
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

public class CowHeadPageScreen extends AbstractContainerScreen<CowHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position taken from the menu, used only to address the button message and its
	 * client-side handler.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_buttonmedium;

	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/headmodel.png");
	private static final Identifier LEATHER_TEXTURE = Identifier.parse("mobs_heads:textures/screens/leather.png");
	private static final Identifier TEMPERATE_COW_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/temperatecowhead.png");

	public CowHeadPageScreen(CowHeadPageMenu container, Inventory inventory, Component text) {
		// 149×194 is the panel size the base class centres to find leftPos and topPos; the page
		// texture covers 146×180 of it at offset (1,1).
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
		// Bounds are strict, so this box admits x from leftPos+71 to +76 and y from topPos+56 to
		// +73, just inside the 7×19 right-click icon drawn at (70,55); the four boxes never
		// overlap, so at most one tooltip is queued per frame.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.cow_head_page.tooltip_right_click_with"), mouseX, mouseY);
		}

		if (mouseX > leftPos + 32 && mouseX < leftPos + 44 && mouseY > topPos + 62 && mouseY < topPos + 75) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.cow_head_page.tooltip_head_model"), mouseX, mouseY);
		}

		if (mouseX > leftPos + 106 && mouseX < leftPos + 116 && mouseY > topPos + 62 && mouseY < topPos + 75) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.cow_head_page.tooltip_cow_head"), mouseX, mouseY);
		}

		if (mouseX > leftPos + 68 && mouseX < leftPos + 80 && mouseY > topPos + 78 && mouseY < topPos + 92) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.cow_head_page.tooltip_leather"), mouseX, mouseY);
		}

		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Drawing the base background first lets the page and icons land on top of it.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// UV 0,0 with a region equal to the texture size draws each image whole at 1:1 scale.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0.0F, 0.0F, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0.0F, 0.0F, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0.0F, 0.0F, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HEAD_MODEL_TEXTURE, this.leftPos + 30, this.topPos + 60, 0.0F, 0.0F, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, LEATHER_TEXTURE, this.leftPos + 66, this.topPos + 77, 0.0F, 0.0F, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, TEMPERATE_COW_HEAD_TEXTURE, this.leftPos + 103, this.topPos + 60, 0.0F, 0.0F, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Closing through the player closes the container on both sides, and returning true keeps
		// the key from reaching super.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Positions here are relative to the panel's top-left, and the colours are ARGB ints,
		// negative because the alpha byte is high; the summary text at (96,16) sits over the 35×7
		// button placed at (97,17).
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.cow_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.cow_head_page.label_cow_head"), 16, 28, -12438491, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.cow_head_page.label_temperate"), 16, 16, -12438491, false);
	}

	@Override
	public void init() {
		// super.init sets leftPos and topPos first, for example (427-149)/2 = 139 on a 427-wide
		// screen, and the button offsets build on them.
		super.init();
		this.imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
					// The packet has the server run button 0 at the menu's position; the direct
					// call then runs the same action on the client with the local player.
					ClientPacketDistributor.sendToServer(new CowHeadPageButtonMessage(0, x, y, z));
					CowHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			// Maps the whole chosen texture onto the button's own 35×7 area.
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0.0F, 0.0F, this.width,
						this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_buttonmedium);
	}
}
