/*
 * Shows a read-only guide page for a gray trader llama head: a page background, an arrow, a
 * right-click icon, the two heads and a lead, with hover tooltips and translated labels. The
 * constructor copies the world, block position and player from the menu. init builds a single
 * button whose click sends a button message (id 0) with that position to the server and also runs
 * the same handler on the client. On each frame the tooltip checks run first, then the superclass
 * frame pass draws the background layer and the labels. Escape closes the container through the
 * player.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.GrayTraderLlamaHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.GrayTraderLlamaHeadPageMenu;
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

public class GrayTraderLlamaHeadPageScreen extends AbstractContainerScreen<GrayTraderLlamaHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position copied from the menu and passed unchanged in every button message, so the
	 * server and the client handler work on the same coordinates.
	 */
	private final int x, y, z;
	/**
	 * Player taken from the menu and handed to the client-side handleButtonAction call.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	/**
	 * Built in init rather than in the constructor, because leftPos and topPos are only set once
	 * the screen is laid out.
	 */
	private ImageButton imagebutton_buttonmedium;

	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier GRAY_LLAMA_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/grayllamahead.png");
	private static final Identifier GRAY_TRADER_LLAMA_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/graytraderllamahead.png");
	private static final Identifier LEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/lead.png");

	public GrayTraderLlamaHeadPageScreen(GrayTraderLlamaHeadPageMenu container, Inventory inventory, Component text) {
		// 149 by 194 is the panel size. The superclass centres the panel from it and derives
		// leftPos and topPos, which every coordinate below is offset from. The 146 by 180 page
		// drawn at (1,1) fits inside it.
		super(container, inventory, text, 149, 194);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	@Override public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;

		menuStateUpdateActive = false;
	}

	@Override public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
		// The bounds are strict, so the edge pixels do not count. The right-click icon is drawn
		// from leftPos+70 with width 7, but the tooltip shows only for x 71..76 and y 56..73
		// relative to the panel. With leftPos 100, mouseX 170 shows nothing and 171 does.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.gray_trader_llama_head_page.tooltip_right_click_with"), mouseX,
					mouseY);
		// Hit box for the gray llama head is x 32..42 and y 53..74, which lies inside the 16 by 24
		// image drawn at (30,52).
		if (mouseX > leftPos + 31 && mouseX < leftPos + 43 && mouseY > topPos + 52 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.gray_trader_llama_head_page.tooltip_gray_llama_head"), mouseX,
					mouseY);
		if (mouseX > leftPos + 104 && mouseX < leftPos + 116 && mouseY > topPos + 52 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.gray_trader_llama_head_page.tooltip_gray_trader_llama_head"),
					mouseX, mouseY);
		// Hit box for the lead is x 70..79 and y 79..90.
		if (mouseX > leftPos + 69 && mouseX < leftPos + 80 && mouseY > topPos + 78 && mouseY < topPos + 91)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.gray_trader_llama_head_page.tooltip_lead"), mouseX, mouseY);
		// Tooltips are queued before delegating, so they are already set when the superclass runs
		// the frame.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTick);
	}

	@Override public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTick);
		// Each blit passes a region equal to the texture size (here 146 by 180 for both), so every
		// image is drawn whole at 1:1 scale. The page is drawn first so the icons after it sit on
		// top.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, leftPos + 1, topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, leftPos + 43, topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, leftPos + 70, topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, GRAY_LLAMA_HEAD_TEXTURE, leftPos + 30, topPos + 52, 0, 0, 16, 24, 16, 24);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, GRAY_TRADER_LLAMA_HEAD_TEXTURE, leftPos + 103, topPos + 52, 0, 0, 16, 24, 16, 24);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, LEAD_TEXTURE, leftPos + 66, topPos + 76, 0, 0, 16, 16, 16, 16);
	}

	@Override public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();

		// Escape closes the container
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Returning true consumes the key, so the superclass never handles Escape.
			this.minecraft.player.closeContainer();
			return true;
		}

		return super.keyPressed(event);
	}

	@Override protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the panel's top-left corner, so (96,16) sits one pixel
		// left of and above the button placed at leftPos+97, topPos+17. Colours are packed ARGB
		// ints, and they are negative because the top alpha bit is set.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.gray_trader_llama_head_page.label_summary"), 96, 16, -12829636, false);
		// Both title lines share one colour and step 12 pixels down, from y 16 to y 28.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.gray_trader_llama_head_page.label_gray_trader"), 16, 16, -5000282, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.gray_trader_llama_head_page.label_llama_head"), 16, 28, -5000282, false);
	}

	@Override public void init() {
		super.init();
		// A 35 by 7 button. Both sprite slots use the same texture, so its look does not change
		// when it is hovered or focused.
		imagebutton_buttonmedium = new ImageButton(leftPos + 97, topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"),
						Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")),

				e -> {
					// The message is sent first, then handleButtonAction runs locally with
					// identical arguments, so both the server and this client process button 0 at
					// the same position.
					ClientPacketDistributor.sendToServer(new GrayTraderLlamaHeadPageButtonMessage(0, x, y, z));
					GrayTraderLlamaHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
				// Draws the chosen sprite over the whole widget area. The texture size is given as
				// the widget size, so the sprite is neither tiled nor cropped.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0,
						this.width, this.height, this.width, this.height);
			}
		};
		// Registering the widget makes it both drawn and clickable.
		this.addRenderableWidget(imagebutton_buttonmedium);
	}
}
