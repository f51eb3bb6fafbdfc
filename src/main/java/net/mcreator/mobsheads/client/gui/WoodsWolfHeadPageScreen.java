/*
 * Draws a read-only page with one row of icons on a background sheet, four hover tooltips, three
 * labels and one image button. The constructor copies the world, coordinates and player from the
 * menu. The button uses the coordinates and player both to send button id 0 to the server and to
 * run the same handler on the client. All placement is relative to leftPos and topPos, which are
 * only valid after the base init.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.WoodsWolfHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.WoodsWolfHeadPageMenu;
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

public class WoodsWolfHeadPageScreen extends AbstractContainerScreen<WoodsWolfHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position copied from the menu and passed unchanged with each button click.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_buttonmedium;
	private static final Identifier texture = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier PALE_WOLF_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/palewolfhead.png");
	private static final Identifier WOODS_WOLF_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/woodswolfhead.png");
	private static final Identifier BROWN_DYE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/browndye.png");

	public WoodsWolfHeadPageScreen(WoodsWolfHeadPageMenu container, Inventory inventory, Component text) {
		// The panel is 149 by 194; the base class centres it and derives leftPos and topPos from
		// it in init.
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
		// Hover checks use strict bounds, so only the interior of each rectangle counts. This one
		// matches x 71 to 76 and y 56 to 73 past the panel corner, the inside of the right-click
		// icon.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.woods_wolf_head_page.tooltip_right_click_with"), mouseX, mouseY);
		// This hotspot covers only x 36 to 42 and y 64 to 73, a narrower area than the 16-pixel
		// icon drawn at (30, 60).
		if (mouseX > leftPos + 35 && mouseX < leftPos + 43 && mouseY > topPos + 63 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.woods_wolf_head_page.tooltip_pale_wolf_head"), mouseX, mouseY);
		if (mouseX > leftPos + 105 && mouseX < leftPos + 113 && mouseY > topPos + 63 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.woods_wolf_head_page.tooltip_woods_wolf_head"), mouseX, mouseY);
		// The dye hotspot spans x 67 to 81 and y 76 to 89, which fits the icon drawn at (66, 74)
		// more closely than the two head hotspots fit theirs.
		if (mouseX > leftPos + 66 && mouseX < leftPos + 82 && mouseY > topPos + 75 && mouseY < topPos + 90)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.woods_wolf_head_page.tooltip_brown_dye"), mouseX, mouseY);
		// The base call comes after the hover checks, so any matching tooltip is already set when
		// the frame is handed on.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Base background first, then the sheet one pixel in, then the icons, so each later blit
		// covers the earlier ones where they overlap.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, texture, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PALE_WOLF_HEAD_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		// The right icon sits at x 100, so its first columns (100 to 106) lie over the end of the
		// arrow drawn just before it and cover that part.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, WOODS_WOLF_HEAD_TEXTURE, this.leftPos + 100, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BROWN_DYE_TEXTURE, this.leftPos + 66, this.topPos + 74, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Closing through the player ends the menu on the server too, and returning true stops the
		// base class from handling the key again.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Positions are relative to the panel corner. The two left labels share x 16 and stack at
		// y 16 and 28 in the same colour, and the summary label sits at x 96 beside the button.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.woods_wolf_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.woods_wolf_head_page.label_head"), 16, 28, -10202827, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.woods_wolf_head_page.label_woods_wolf"), 16, 16, -10202827, false);
	}

	@Override
	public void init() {
		// The base init must run first because it sets leftPos and topPos, which the button
		// position below depends on.
		super.init();
		this.imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
					// Button id 0 and the stored coordinates go to the server, and the next line
					// runs the same handler locally with identical arguments, so client and server
					// both respond to the click.
					ClientPacketDistributor.sendToServer(new WoodsWolfHeadPageButtonMessage(0, x, y, z));
					WoodsWolfHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Passing width and height as both region and texture size maps the whole sprite
				// onto the 35 by 7 button area.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(this.imagebutton_buttonmedium);
	}
}
