/*
 * Client screen for a 149×194 guide page that shows an ashen wolf head turning into a chestnut
 * wolf head. Between the two heads, an arrow, a right-click icon and a brown dye icon are drawn
 * over a page texture, with hover tooltips over four icons and three translated labels. The menu's
 * coordinates and player are copied once in the constructor and later used by the lone button.
 * Pressing that button sends ChestnutWolfHeadPageButtonMessage with id 0 to the server and also
 * runs its handler locally. Escape closes the container without reaching the superclass.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.ChestnutWolfHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.ChestnutWolfHeadPageMenu;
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

public class ChestnutWolfHeadPageScreen extends AbstractContainerScreen<ChestnutWolfHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Only updateMenuState touches this flag, and it ends each call false.
	 */
	private boolean menuStateUpdateActive = false;
	private ImageButton buttonMedium;
	private static final Identifier PAGE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier ASHEN_WOLF_HEAD = Identifier.parse("mobs_heads:textures/screens/ashenwolfhead.png");
	private static final Identifier CHESTNUT_WOLF_HEAD = Identifier.parse("mobs_heads:textures/screens/chestnutwolfhead.png");
	private static final Identifier BROWN_DYE = Identifier.parse("mobs_heads:textures/screens/browndye.png");

	public ChestnutWolfHeadPageScreen(ChestnutWolfHeadPageMenu container, Inventory inventory, Component text) {
		// The image size here drives the centring that sets leftPos and topPos, which every
		// absolute position below depends on.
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
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.chestnut_wolf_head_page.tooltip_right_click_with"), mouseX, mouseY);

		// Strict bounds give leftPos+36..42 by topPos+64..73, a smaller box inside the 16×16 head
		// drawn at 30,60; the dye box below starts at topPos+76, so it never overlaps the
		// right-click box ending at 73.
		if (mouseX > leftPos + 35 && mouseX < leftPos + 43 && mouseY > topPos + 63 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.chestnut_wolf_head_page.tooltip_ashen_wolf_head"), mouseX, mouseY);

		if (mouseX > leftPos + 105 && mouseX < leftPos + 113 && mouseY > topPos + 63 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.chestnut_wolf_head_page.tooltip_chestnut_wolf_head"), mouseX, mouseY);

		if (mouseX > leftPos + 66 && mouseX < leftPos + 82 && mouseY > topPos + 75 && mouseY < topPos + 90)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.chestnut_wolf_head_page.tooltip_brown_dye"), mouseX, mouseY);

		// Tooltip checks come first so the chosen text is queued before the superclass draws this
		// frame.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// The page is drawn before the icons so they sit on top of it; the ashen head (x 30..45)
		// and chestnut head (x 100..115) each cover one end of the arrow spanning x 43..106.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ASHEN_WOLF_HEAD, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, CHESTNUT_WOLF_HEAD, this.leftPos + 100, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BROWN_DYE, this.leftPos + 66, this.topPos + 74, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// Returning true stops Escape from also reaching the superclass; any other key goes to
		// super.keyPressed.
		if (InputConstants.getKey(event).getValue() == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.chestnut_wolf_head_page.label_summary"), 96, 16, -12829636, false);
		// Both heading lines share one colour; the summary at 96,16 sits where the button is
		// placed at 97,17, so the button covers it.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.chestnut_wolf_head_page.label_head"), 16, 28, -600641, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.chestnut_wolf_head_page.label_chestnut_wolf"), 16, 16, -600641, false);
	}

	@Override
	public void init() {
		// Button placement reads leftPos and topPos, which super.init() computes, so the order
		// matters; each init call builds a new button.
		super.init();
		this.buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
					// The server copy of the action gets id 0 and the coordinates, while the local
					// call uses this screen's player directly.
					ClientPacketDistributor.sendToServer(new ChestnutWolfHeadPageButtonMessage(0, x, y, z));
					ChestnutWolfHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// The blit stretches the full texture onto the button's 35×7 area, and the sprite
				// chosen is the same in every state.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(this.buttonMedium);
	}
}
