/*
 * Shows a guide page for the wandering trader head inside a 149 by 194 container screen. The
 * constructor copies the block coordinates and the player from the menu. init adds one image
 * button. Clicking it sends a WanderingTraderHeadPageButtonMessage with id 0 and those coordinates
 * to the server, and also calls that message's handler on the client. Every frame,
 * extractRenderState first queues a tooltip for whichever of four hover boxes holds the mouse,
 * then defers to the superclass pass that draws the background images and the labels.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.WanderingTraderHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.WanderingTraderHeadPageMenu;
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

public class WanderingTraderHeadPageScreen extends AbstractContainerScreen<WanderingTraderHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position taken from the menu; it is sent unchanged with each button click and also
	 * given to the local handler.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton buttonMedium;

	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");

	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");

	private static final Identifier VILLAGER_HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/villagerheadmodel.png");
	private static final Identifier WANDERING_TRADER_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/wanderingtraderhead.png");

	private static final Identifier EMERALD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/emerald.png");

	public WanderingTraderHeadPageScreen(WanderingTraderHeadPageMenu container, Inventory inventory, Component text) {
		// The panel is 149 wide and 194 tall, and the superclass centres it from these values; for
		// example, a 300-tall window gives topPos = (300 - 194) / 2 = 53.
		super(container, inventory, text, 149, 194);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	/**
	 * Required by ScreenAccessor. It ignores its arguments, and the flag is raised and lowered in
	 * one call, so it is false at any other time.
	 */
	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// All four checks are strict, so each box loses its border pixels; for example, this one
		// matches only mouseX from leftPos+71 to leftPos+76 and mouseY from topPos+56 to
		// topPos+73.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.wandering_trader_head_page.tooltip_right_click_with"), mouseX, mouseY);
		if (mouseX > leftPos + 32 && mouseX < leftPos + 44 && mouseY > topPos + 60 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.wandering_trader_head_page.tooltip_villager_head_model"), mouseX, mouseY);
		if (mouseX > leftPos + 106 && mouseX < leftPos + 118 && mouseY > topPos + 60 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.wandering_trader_head_page.tooltip_wandering_trader_head"), mouseX, mouseY);
		// The emerald is drawn from leftPos+66 to leftPos+82, but this box matches only mouseX
		// from leftPos+70 to leftPos+78 and mouseY from topPos+79 to topPos+89.
		if (mouseX > leftPos + 69 && mouseX < leftPos + 79 && mouseY > topPos + 78 && mouseY < topPos + 90)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.wandering_trader_head_page.tooltip_emerald"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Runs first so the page and the icons are drawn over the default background rather than
		// under it.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Each texture is drawn whole at its own size: u and v are 0, and the draw width and
		// height equal the texture width and height in the last two arguments.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, VILLAGER_HEAD_MODEL_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		// This head is placed at leftPos+104, one pixel right of the head slot used on the other
		// pages, while its hover box still spans leftPos+107 to leftPos+117.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, WANDERING_TRADER_HEAD_TEXTURE, this.leftPos + 104, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, EMERALD_TEXTURE, this.leftPos + 66, this.topPos + 76, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// The key event is turned into an InputConstants key, whose value is a GLFW key code.
		int key = InputConstants.getKey(event).getValue();
		// The container is closed through the player, and true is returned so the superclass does
		// not handle the key as well.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// Keys other than Escape fall through to the superclass.
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// These coordinates have no leftPos or topPos added, so they are relative to the panel's
		// corner, unlike the blits and the button. The last argument disables the text shadow.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.wandering_trader_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.wandering_trader_head_page.label_wandering"), 16, 16, -12689773, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.wandering_trader_head_page.label_trader_head"), 16, 28, -12689773, false);
	}

	@Override
	public void init() {
		// The button's position depends on leftPos and topPos, which super.init() sets, so the
		// button is built afterwards. A resize runs init again and places a new button.
		super.init();
		this.buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
					// Sends button id 0 and the block position to the server, then runs the same
					// handler on the client with identical arguments.
					ClientPacketDistributor.sendToServer(new WanderingTraderHeadPageButtonMessage(0, x, y, z));
					WanderingTraderHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			// Fills the 35 by 7 button with the sprite chosen from its active and hover state.
			// Both sprites point at one file, so focus or hover looks the same as idle.
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width,
						this.height);
			}
		};
		// Without registering it here, the button would be neither rendered nor clickable.
		this.addRenderableWidget(this.buttonMedium);
	}
}
