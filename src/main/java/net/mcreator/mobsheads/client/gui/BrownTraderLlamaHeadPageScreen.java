/*
 * Client-side container screen for one guide page about the brown trader llama head. It draws a
 * fixed page image with an arrow, a right-click icon, two head pictures and a lead picture, shows
 * a translated tooltip while the mouse is inside one of four rectangles, prints three translated
 * labels, and adds one image button. Every on-screen position is an offset from leftPos/topPos,
 * which the base class derives from the 149×194 size given to super. The button sends a message
 * with the menu's x, y, z to the server and also runs that message's static handler locally with
 * the player. Escape closes the container directly.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.BrownTraderLlamaHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.BrownTraderLlamaHeadPageMenu;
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

public class BrownTraderLlamaHeadPageScreen extends AbstractContainerScreen<BrownTraderLlamaHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position copied from the menu; it goes unchanged into every button message built in
	 * init.
	 */
	private final int x, y, z;
	/**
	 * Player from the menu, passed to the local button handler.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton mediumButton;
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier BROWN_LLAMA_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/brownllamahead.png");
	private static final Identifier BROWN_TRADER_LLAMA_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/browntraderllamahead.png");
	private static final Identifier LEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/lead.png");

	public BrownTraderLlamaHeadPageScreen(BrownTraderLlamaHeadPageMenu container, Inventory inventory, Component text) {
		// 149×194 becomes imageWidth/imageHeight, from which the base class centres the panel and
		// sets leftPos/topPos.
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
		// The bounds are strict, so the tooltip area is one pixel inside each edge: with leftPos
		// 100 and topPos 50, mouseX must be 171..176 and mouseY 106..123. That is the inner part
		// of the 7×19 right-click icon drawn at +70,+55.
		if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.brown_trader_llama_head_page.tooltip_right_click_with"), mouseX, mouseY);

		// The hover area is x +32..+42 and y +53..+74, inside the 16×24 brown llama head image
		// drawn at +30,+52.
		if (mouseX > this.leftPos + 31 && mouseX < this.leftPos + 43 && mouseY > this.topPos + 52 && mouseY < this.topPos + 75)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.brown_trader_llama_head_page.tooltip_brown_llama_head"), mouseX, mouseY);

		if (mouseX > this.leftPos + 104 && mouseX < this.leftPos + 116 && mouseY > this.topPos + 52 && mouseY < this.topPos + 75)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.brown_trader_llama_head_page.tooltip_brown_trader_llama_head"), mouseX, mouseY);

		// The hover area is x +70..+79 and y +79..+90, close to the 16×16 lead image drawn at
		// +66,+76.
		if (mouseX > this.leftPos + 69 && mouseX < this.leftPos + 80 && mouseY > this.topPos + 78 && mouseY < this.topPos + 91)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.brown_trader_llama_head_page.tooltip_lead"), mouseX, mouseY);

		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The base background is drawn first, so each blit below lands on top of it. Later blits
		// overlap earlier ones.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// The region size matches the texture size (146×180), so the whole texture is drawn once
		// at 1:1 scale. The one-pixel offset leaves it inside the 149×194 panel.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		// The 64×7 arrow runs from x +43 to +106, between the head at +30 and the head at +103.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BROWN_LLAMA_HEAD_TEXTURE, this.leftPos + 30, this.topPos + 52, 0, 0, 16, 24, 16, 24);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BROWN_TRADER_LLAMA_HEAD_TEXTURE, this.leftPos + 103, this.topPos + 52, 0, 0, 16, 24, 16, 24);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, LEAD_TEXTURE, this.leftPos + 66, this.topPos + 76, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Escape is handled here and returns true, so the base class never sees that key. Any
		// other key falls through to super.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label positions have no leftPos/topPos added, because the base class draws labels
		// relative to the panel. The summary label at 96,16 sits just behind the button, which
		// starts at +97,+17.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.brown_trader_llama_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.brown_trader_llama_head_page.label_brown_trader"), 16, 16, -9221089, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.brown_trader_llama_head_page.label_llama_head"), 16, 28, -9221089, false);
	}

	@Override
	public void init() {
		// super.init sets leftPos/topPos first, and the button position depends on them. Because
		// init runs again when the screen is rebuilt, a new button is made each time with the
		// current offsets.
		super.init();
		// The same texture is given for both sprite states, so the button looks the same whether
		// active or not.
		this.mediumButton = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7, new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
			ClientPacketDistributor.sendToServer(new BrownTraderLlamaHeadPageButtonMessage(0, x, y, z));
			// Besides the packet to the server, the client calls the same static handler right
			// away with button id 0 and the stored position.
			BrownTraderLlamaHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Source size equals widget size (35×7), so the chosen sprite fills the button
				// exactly, with no vanilla button frame.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.mediumButton);
	}
}
