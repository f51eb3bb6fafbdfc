/*
 * Shows a fixed picture page on a container screen: a page texture, a head-model icon on the left
 * and a bat-head icon on the right joined by an arrow, a right-click icon above the arrow and a
 * stone icon below it, plus two translated labels. Hover boxes over the icons queue translated
 * tooltips on each render pass. The menu supplies the world, block position and player at
 * construction. Its one image button sends id 0 with that position to the server and also runs the
 * button action locally; Escape closes the container through the player.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.BatHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.BatHeadPageMenu;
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

public class BatHeadPageScreen extends AbstractContainerScreen<BatHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position taken from the menu; it is passed as-is in each button message and local
	 * button call.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_buttonmedium;

	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/headmodel.png");
	private static final Identifier BAT_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/bathead.png");
	private static final Identifier STONE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/stone.png");

	public BatHeadPageScreen(BatHeadPageMenu container, Inventory inventory, Component text) {
		// The panel is 149 wide and 194 tall; the base class centres it and sets leftPos and
		// topPos, from which every icon and hover box below is offset.
		super(container, inventory, text, 149, 194);
		world = container.world;
		x = container.x;
		y = container.y;
		z = container.z;
		entity = container.entity;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;

		menuStateUpdateActive = false;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Strict bounds make this box panel pixels 71 to 76 across and 56 to 73 down; with topPos
		// 40, mouseY 96 through 113 shows the tooltip.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font,

					Component.translatable("gui.mobs_heads.bat_head_page.tooltip_right_click_with"),
					mouseX, mouseY);
		// Head-model box covers 33 to 43 across and 63 to 74 down, inside the icon drawn from
		// 30,60.
		if (mouseX > leftPos + 32 && mouseX < leftPos + 44 && mouseY > topPos + 62 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(font,

					Component.translatable("gui.mobs_heads.bat_head_page.tooltip_head_model"),
					mouseX, mouseY);
		// The bat-head box is only 106 to 110 across and 66 to 72 down, a small patch in the
		// middle of the 16-pixel icon drawn from 100,60.
		if (mouseX > leftPos + 105 && mouseX < leftPos + 111 && mouseY > topPos + 65 && mouseY < topPos + 73)
			guiGraphics.setTooltipForNextFrame(font,

					Component.translatable("gui.mobs_heads.bat_head_page.tooltip_bat_head"),
					mouseX, mouseY);
		// Stone box covers 68 to 80 across and 78 to 92 down, over the icon drawn from 66,77.
		if (mouseX > leftPos + 67 && mouseX < leftPos + 81 && mouseY > topPos + 77 && mouseY < topPos + 93)
			guiGraphics.setTooltipForNextFrame(font,

					Component.translatable("gui.mobs_heads.bat_head_page.tooltip_stone"),
					mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);

		// Drawn size equals texture size in every blit here, so each texture appears whole and
		// unscaled at its panel offset.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);

		// Arrow spans panel x 43 to 106, between the head-model icon ending at 46 and the bat-head
		// icon starting at 100.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HEAD_MODEL_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BAT_HEAD_TEXTURE, this.leftPos + 100, this.topPos + 60, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, STONE_TEXTURE, this.leftPos + 66, this.topPos + 77, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// Escape closes through the player so the server also drops the menu; true stops further
		// handling.
		if (InputConstants.getKey(event).getValue() == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {

		// Text coordinates are relative to the panel; the summary label at 96,16 lines up with the
		// button at 97,17. false disables the shadow.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.bat_head_page.label_summary"), 96, 16, -12829636, false);

		guiGraphics.text(font, Component.translatable("gui.mobs_heads.bat_head_page.label_bat_head"), 16, 16, -11252932, false);
	}

	@Override
	public void init() {
		super.init();

		// Created in init after super.init so its position follows the current leftPos and topPos.
		// Passing one texture for both sprite slots keeps its look the same in every state.
		imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7, new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {

			// Sends id 0 with the stored position to the server, then runs the same action right
			// away on the client's player with the same arguments.
			ClientPacketDistributor.sendToServer(new BatHeadPageButtonMessage(0, x, y, z));
			BatHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Blits the texture chosen by sprites.get as a standalone image scaled to the
				// button's 35 by 7 size.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		// Without this registration the button would neither be drawn nor receive clicks.
		this.addRenderableWidget(imagebutton_buttonmedium);
	}
}
