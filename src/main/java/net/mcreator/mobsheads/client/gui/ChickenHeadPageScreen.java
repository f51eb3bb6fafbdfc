/*
 * Client screen for a 149×194 guide page in which a head model becomes a chicken head, drawn with
 * an arrow, a right-click icon and a feather icon on a page texture. Four hover boxes queue
 * translated tooltips, and three translated labels are drawn relative to the panel. Values copied
 * from the menu in the constructor (coordinates and player) feed the one button. That button sends
 * ChickenHeadPageButtonMessage with id 0 to the server and runs the same handler on the client.
 * Escape is handled here and closes the container.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.ChickenHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.ChickenHeadPageMenu;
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

public class ChickenHeadPageScreen extends AbstractContainerScreen<ChickenHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Menu coordinates kept only to be passed along with the button message.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton buttonMedium;
	private static final Identifier PAGE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier HEAD_MODEL = Identifier.parse("mobs_heads:textures/screens/headmodel.png");
	private static final Identifier CHICKEN_HEAD = Identifier.parse("mobs_heads:textures/screens/chickenhead.png");
	private static final Identifier FEATHER = Identifier.parse("mobs_heads:textures/screens/feather.png");

	public ChickenHeadPageScreen(ChickenHeadPageMenu container, Inventory inventory, Component text) {
		// 149×194 is the panel size used to centre the screen; the page, icons and button are all
		// offset from the resulting leftPos and topPos.
		super(container, inventory, text, 149, 194);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// Setting then clearing the flag leaves it false after every call, so updates change
		// nothing on this page.
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.chicken_head_page.tooltip_right_click_with"), mouseX, mouseY);

		if (mouseX > leftPos + 32 && mouseX < leftPos + 44 && mouseY > topPos + 62 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.chicken_head_page.tooltip_head_model"), mouseX, mouseY);

		// Strict bounds make this box only leftPos+105..110 by topPos+66..72, well inside the
		// 16×16 chicken head drawn at 100,60; the four boxes don't overlap, so at most one tooltip
		// is shown.
		if (mouseX > leftPos + 104 && mouseX < leftPos + 111 && mouseY > topPos + 65 && mouseY < topPos + 73)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.chicken_head_page.tooltip_chicken_head"), mouseX, mouseY);

		if (mouseX > leftPos + 67 && mouseX < leftPos + 79 && mouseY > topPos + 78 && mouseY < topPos + 91)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.chicken_head_page.tooltip_feather"), mouseX, mouseY);

		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Draw order sets layering: page, then arrow, then icons, so the head model (x 30..45) and
		// chicken head (x 100..115) hide the ends of the arrow at x 43..106.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HEAD_MODEL, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, CHICKEN_HEAD, this.leftPos + 100, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, FEATHER, this.leftPos + 65, this.topPos + 76, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// Escape is consumed here by closing the container; returning true keeps the superclass
		// from handling it as well.
		if (InputConstants.getKey(event).getValue() == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// These coordinates are panel-relative with no leftPos/topPos added; the ints are opaque
		// ARGB colours, and false disables the text shadow.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.chicken_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.chicken_head_page.label_chicken_head"), 16, 28, -2236963, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.chicken_head_page.label_temperate"), 16, 16, -2236963, false);
	}

	@Override
	public void init() {
		// leftPos and topPos are set by super.init(), so the button must be built after it.
		super.init();
		this.buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
					// The message tells the server about button 0 at the menu's coordinates, and
					// the handler also runs immediately on the client for the local player.
					ClientPacketDistributor.sendToServer(new ChickenHeadPageButtonMessage(0, x, y, z));
					ChickenHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// The two sprite slots hold the same texture, so hover or focus shows no change;
				// the texture is drawn whole at 35×7.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(this.buttonMedium);
	}
}
