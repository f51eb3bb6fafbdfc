/*
 * Shows a guide page for a cod head: the page backdrop, an arrow from a head model to a cod head,
 * a right-click marker above the arrow and raw cod below it, with labels and hover tooltips. The
 * world, position and player come from the menu at construction. The single button built in init
 * reports a press with id 0 to the server and also calls the same handler locally. Pressing escape
 * closes the container rather than only the screen.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.CodHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.CodHeadPageMenu;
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

/**
 * The screen is 149 by 194; leftPos and topPos centre that area, and every coordinate below is
 * relative to them.
 */
public class CodHeadPageScreen extends AbstractContainerScreen<CodHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * updateMenuState sets this true and then false again, so it reads false outside that call.
	 */
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_buttonmedium;

	/**
	 * Parsed once as static constants and reused on every frame.
	 */
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/headmodel.png");
	private static final Identifier COD_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/codhead.png");
	private static final Identifier RAW_COD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rawcod.png");

	public CodHeadPageScreen(CodHeadPageMenu container, Inventory inventory, Component text) {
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
		// Hover boxes exclude both edges. This one covers x 71 to 76 and y 56 to 73, matching the
		// right-click image at (70, 55) less one pixel on the left.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.cod_head_page.tooltip_right_click_with"), mouseX, mouseY);
		if (mouseX > leftPos + 32 && mouseX < leftPos + 44 && mouseY > topPos + 62 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.cod_head_page.tooltip_head_model"), mouseX, mouseY);
		// The cod head box covers x 102 to 111 and y 67 to 74, smaller than the 16 by 16 image at
		// (99, 60), so only its lower middle shows the tooltip.
		if (mouseX > leftPos + 101 && mouseX < leftPos + 112 && mouseY > topPos + 66 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.cod_head_page.tooltip_cod_head"), mouseX, mouseY);
		// Covers x 69 to 80 and y 79 to 91, around the raw cod image drawn at (66, 77).
		if (mouseX > leftPos + 68 && mouseX < leftPos + 81 && mouseY > topPos + 78 && mouseY < topPos + 92)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.cod_head_page.tooltip_raw_cod"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Base background first, so the page and icons are drawn over it.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);

		// Region and texture size match at 146 by 180, so the full page is drawn unscaled, one
		// pixel in from the origin.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0.0F, 0.0F, 146, 180, 146, 180);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0.0F, 0.0F, 64, 7, 64, 7);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0.0F, 0.0F, 7, 19, 7, 19);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HEAD_MODEL_TEXTURE, this.leftPos + 30, this.topPos + 60, 0.0F, 0.0F, 16, 16, 16, 16);

		// The arrow spans x 43 to 106, so it reaches under the left part of this head image at x
		// 99.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, COD_HEAD_TEXTURE, this.leftPos + 99, this.topPos + 60, 0.0F, 0.0F, 16, 16, 16, 16);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RAW_COD_TEXTURE, this.leftPos + 66, this.topPos + 77, 0.0F, 0.0F, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// Converts the event to a GLFW key code so it can be compared with the escape constant.
		int key = InputConstants.getKey(event).getValue();
		// The player closes the container so the menu ends too, and true stops super from acting on
		// the key again.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// Keys other than escape go to the base class.
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Relative coordinates: the summary at x 96 lines up with the button placed at (97, 17).
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.cod_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.cod_head_page.label_cod_head"), 16, 16, -6982819, false);
	}

	@Override
	public void init() {
		// Must precede the button because it sets leftPos and topPos; any later init call rebuilds
		// the widgets.
		super.init();
		// Both sprite states use one image, so the 35 by 7 button does not change when hovered or
		// focused.
		imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
				// Id 0 and the position go to the server, and the following line runs the same
				// handler on the client with identical arguments.
				ClientPacketDistributor.sendToServer(new CodHeadPageButtonMessage(0, x, y, z));
				CodHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// The texture size is given as the widget's size, so the whole sprite fills the
				// button area once.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0.0F, 0.0F, width, height, width, height);
			}
		};
		// Without this registration the button would be neither drawn nor clickable.
		this.addRenderableWidget(imagebutton_buttonmedium);

	}
}
