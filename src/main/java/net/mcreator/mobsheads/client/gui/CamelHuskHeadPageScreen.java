/*
 * Renders the 149x194 page for the camel husk head as a container screen. The screen draws a page
 * background, an arrow, a right-click marker, a rotten flesh icon and two head images, and it adds
 * hover tooltips over four areas. It also draws three translated labels and adds one button. The
 * constructor takes the block coordinates and player from the CamelHuskHeadPageMenu. The button
 * forwards them with id 0, both to the server as a CamelHuskHeadPageButtonMessage and to
 * CamelHuskHeadPageButtonMessage.handleButtonAction on the client. Escape closes the container;
 * all other keys fall through to the base screen.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.CamelHuskHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.CamelHuskHeadPageMenu;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

import org.lwjgl.glfw.GLFW;

public class CamelHuskHeadPageScreen extends AbstractContainerScreen<CamelHuskHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Position taken from the menu; it is only used as the payload of the button action.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	/**
	 * Assigned in init, so it is rebuilt whenever init runs again.
	 */
	private ImageButton buttonMedium;

	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier ROTTEN_FLESH_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rottenflesh.png");
	private static final Identifier CAMEL_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/camelhead.png");
	private static final Identifier CAMEL_HUSK_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/camelhuskhead.png");

	public CamelHuskHeadPageScreen(CamelHuskHeadPageMenu container, Inventory inventory, Component text) {
		// Fixed image width 149 and height 194; the base screen centres this area, and every later
		// offset is measured from its top-left corner.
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
		// Each test is strict on all four sides. The camel head image is drawn over x 28..43 and y
		// 49..76, but its tooltip below only covers x 31..43 and y 50..73. A cursor at exactly
		// leftPos+30 or topPos+74 therefore gets no tooltip.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.camel_husk_head_page.tooltip_right_click_with"), mouseX, mouseY);
		if (mouseX > leftPos + 67 && mouseX < leftPos + 82 && mouseY > topPos + 78 && mouseY < topPos + 92)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.camel_husk_head_page.tooltip_rotten_flesh"), mouseX, mouseY);
		if (mouseX > leftPos + 30 && mouseX < leftPos + 44 && mouseY > topPos + 49 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.camel_husk_head_page.tooltip_camel_head"), mouseX, mouseY);
		if (mouseX > leftPos + 103 && mouseX < leftPos + 117 && mouseY > topPos + 49 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.camel_husk_head_page.tooltip_camel_husk_head"), mouseX, mouseY);
		// Called after the tooltip checks, so a tooltip set above is part of the state the base
		// screen extracts for this frame.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The base background is drawn first; the page and icons are then layered over it in the
		// order listed, each at full texture size because the region matches the texture
		// dimensions.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ROTTEN_FLESH_TEXTURE, this.leftPos + 66, this.topPos + 77, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, CAMEL_HEAD_TEXTURE, this.leftPos + 28, this.topPos + 49, 0, 0, 16, 28, 16, 28);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, CAMEL_HUSK_HEAD_TEXTURE, this.leftPos + 101, this.topPos + 49, 0, 0, 16, 28, 16, 28);
	}

	@Override
	public boolean keyPressed(net.minecraft.client.input.KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Returning true marks Escape as handled after closing the container, so the base handler
		// does not process it as well.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	/**
	 * Text coordinates here carry no leftPos/topPos offset, unlike the tooltip and blit positions.
	 * The two coloured lines at y 16 and 28 sit 12 pixels apart and share one colour value.
	 */
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.camel_husk_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.camel_husk_head_page.label_ghastling_head"), 16, 16, -10332604, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.camel_husk_head_page.label_head"), 16, 28, -10332604, false);
	}

	@Override
	public void init() {
		// Must come before the button is created, since leftPos and topPos are set by the base
		// init.
		super.init();
		// The same texture fills both sprite slots, so the button's look does not depend on its
		// active state.
		buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7, new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
			// Sends action 0 and the menu's coordinates to the server, then runs the same action
			// on the client with the client player.
			ClientPacketDistributor.sendToServer(new CamelHuskHeadPageButtonMessage(0, x, y, z));
			CamelHuskHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Picks the sprite for the current active and hover state and stretches the whole
				// image to the button's width and height.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(buttonMedium);
	}
}
