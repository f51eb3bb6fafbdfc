/*
 * Draws a read-only guide page: a page background, then small pictures from the texture constants
 * (an arrow with a right-click icon above it, a head picture on each side and a lead below), each
 * with a hover tooltip, plus title labels. The only interactive part is one small image button
 * near the top right. A click sends a WhiteTraderLlamaHeadPageButtonMessage with id 0 and the
 * menu's block position, then runs the same handler locally for the menu's player. Escape closes
 * the container directly.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.WhiteTraderLlamaHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.WhiteTraderLlamaHeadPageMenu;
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

public class WhiteTraderLlamaHeadPageScreen extends AbstractContainerScreen<WhiteTraderLlamaHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Copied from the menu once, in the constructor. Every button click sends x, y and z, and
	 * entity is handed to the local handler.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	/**
	 * Rebuilt on each init call, because its screen position depends on leftPos and topPos.
	 */
	private ImageButton imagebutton_buttonmedium;

	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier WHITE_LLAMA_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/whitellamahead.png");
	private static final Identifier WHITE_TRADER_LLAMA_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/whitetraderllamahead.png");
	private static final Identifier LEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/lead.png");

	public WhiteTraderLlamaHeadPageScreen(WhiteTraderLlamaHeadPageMenu container, Inventory inventory, Component text) {
		// The base class centres this 149 by 194 image to get leftPos and topPos. Every other
		// coordinate in this class is an offset from that corner.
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
		// The bounds are strict, so the hot area is smaller than the right-click image drawn at
		// 70,55. That image covers x offsets 70–76 and y 55–73, but this test only accepts x 71–76
		// and y 56–73.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74) {
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.white_trader_llama_head_page.tooltip_right_click_with"), mouseX, mouseY);
		}

		if (mouseX > leftPos + 31 && mouseX < leftPos + 43 && mouseY > topPos + 52 && mouseY < topPos + 75) {
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.white_trader_llama_head_page.tooltip_white_llama_head"), mouseX, mouseY);
		}

		if (mouseX > leftPos + 104 && mouseX < leftPos + 116 && mouseY > topPos + 52 && mouseY < topPos + 75) {
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.white_trader_llama_head_page.tooltip_white_trader_llama_head"), mouseX, mouseY);
		}

		if (mouseX > leftPos + 69 && mouseX < leftPos + 80 && mouseY > topPos + 78 && mouseY < topPos + 91) {
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.white_trader_llama_head_page.tooltip_lead"), mouseX, mouseY);
		}

		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The base background goes first, and each later blit paints over earlier ones. The page
		// (146 by 180 at offset 1,1, inside the 149 by 194 image) must stay the first blit so it
		// sits behind the pictures.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		RenderPipeline renderType = RenderPipelines.GUI_TEXTURED;
		guiGraphics.blit(renderType, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(renderType, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		// Drawn after the arrow, whose rows 65–71 fall inside this icon's rows 55–73. The icon
		// therefore covers that stretch of the arrow.
		guiGraphics.blit(renderType, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(renderType, WHITE_LLAMA_HEAD_TEXTURE, this.leftPos + 30, this.topPos + 52, 0, 0, 16, 24, 16, 24);
		guiGraphics.blit(renderType, WHITE_TRADER_LLAMA_HEAD_TEXTURE, this.leftPos + 103, this.topPos + 52, 0, 0, 16, 24, 16, 24);
		guiGraphics.blit(renderType, LEAD_TEXTURE, this.leftPos + 66, this.topPos + 76, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Returning true stops the base class from handling the same key again.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Closes through the player, so the open container menu is closed too, not just this
			// screen.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Positions are relative to the image corner, not the window. The colours are packed ARGB
		// ints with full alpha, which sets the sign bit and makes them negative. This summary text
		// at 96,16 lies on the button placed at 97,17.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.white_trader_llama_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.white_trader_llama_head_page.label_white_trader"), 16, 16, -2434342, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.white_trader_llama_head_page.label_llama_head"), 16, 28, -2434342, false);
	}

	@Override
	public void init() {
		// super.init must run first because it computes leftPos and topPos. For example, a
		// 427-wide window gives leftPos = (427 - 149) / 2 = 139, so the button lands at x 236.
		super.init();
		// Both sprite slots use the same texture, so the button looks the same whether focused or
		// not.
		imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7, new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
			// The server gets the message, and the same handler also runs at once on this client.
			// Both sides act on button 0 with the same position.
			ClientPacketDistributor.sendToServer(new WhiteTraderLlamaHeadPageButtonMessage(0, x, y, z));
			WhiteTraderLlamaHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Passing the button's own width and height as the texture size draws the whole
				// sprite scaled to 35 by 7, rather than cutting out a region.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};

		this.addRenderableWidget(imagebutton_buttonmedium);
	}
}
