/*
 * Presents a static illustrated page for a Lucy axolotl head, built from a page image, an arrow, a
 * right-click icon and three item icons placed at fixed offsets from the panel's top-left corner,
 * with three translated labels. On each frame, mouse-over checks against hand-set rectangles pick
 * which icon's tooltip to show before the base render runs. Position and player are taken from the
 * menu when the screen is built and are used only by the single button. That button sends id 0 to
 * the server and runs the matching client-side action.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.LucyAxolotlHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.LucyAxolotlHeadPageMenu;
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

public class LucyAxolotlHeadPageScreen extends AbstractContainerScreen<LucyAxolotlHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Set true and back to false around an empty body in updateMenuState, so it always reads false
	 * outside that call.
	 */
	private boolean menuStateUpdateActive = false;
	private ImageButton buttonMedium;
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier AXOLOTL_HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/axolotlheadmodel.png");
	private static final Identifier LUCY_AXOLOTL_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/lucyaxolotlhead.png");
	private static final Identifier PINK_DYE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/pinkdye.png");

	public LucyAxolotlHeadPageScreen(LucyAxolotlHeadPageMenu container, Inventory inventory, Component text) {
		// The same 149 by 194 panel size as the other page screens, so leftPos and topPos centre
		// it identically.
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
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.lucy_axolotl_head_page.tooltip_right_click_with"), mouseX, mouseY);
		// The axolotl model icon is blitted at (31, 60), but this strict test only matches
		// leftPos+36 to leftPos+45 and topPos+64 to topPos+73, a box inside the icon rather than
		// its full 16 by 16.
		if (mouseX > leftPos + 35 && mouseX < leftPos + 46 && mouseY > topPos + 63 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.lucy_axolotl_head_page.tooltip_axolotl_head_model"), mouseX, mouseY);
		if (mouseX > leftPos + 106 && mouseX < leftPos + 117 && mouseY > topPos + 63 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.lucy_axolotl_head_page.tooltip_lucy_axolotl_head"), mouseX, mouseY);
		// For the pink dye, the strict bounds give leftPos+67 to leftPos+81 across and topPos+77
		// to topPos+89 down, over an icon drawn at (66, 74).
		if (mouseX > leftPos + 66 && mouseX < leftPos + 82 && mouseY > topPos + 76 && mouseY < topPos + 90)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.lucy_axolotl_head_page.tooltip_pink_dye"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// The order matters: the base background, then the page, then the icons, so nothing is
		// hidden beneath the page image.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, AXOLOTL_HEAD_MODEL_TEXTURE, this.leftPos + 31, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, LUCY_AXOLOTL_HEAD_TEXTURE, this.leftPos + 102, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PINK_DYE_TEXTURE, this.leftPos + 66, this.topPos + 74, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// Turns the event into a GLFW key code for the comparison with GLFW_KEY_ESCAPE.
		int key = InputConstants.getKey(event).getValue();
		// Escape closes the container through the player. Returning true stops the base class from
		// also processing it.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to the panel, not the screen. The two title lines share an
		// x of 15 and sit 12 pixels apart (16 and 28), and each colour is an opaque ARGB value
		// written as a negative int.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.lucy_axolotl_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.lucy_axolotl_head_page.label_lucy_axolotl"), 15, 16, -4484951, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.lucy_axolotl_head_page.label_head"), 15, 28, -4484951, false);
	}

	@Override
	public void init() {
		super.init();
		// Rebuilt on each init, after super.init() has worked out leftPos and topPos, so the
		// button follows the panel when the window is resized.
		buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
			ClientPacketDistributor.sendToServer(new LucyAxolotlHeadPageButtonMessage(0, x, y, z));
			// Runs after the packet is sent, so the client applies the same action for id 0 at the
			// stored position without waiting for the server.
			LucyAxolotlHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Both sprite slots hold the same texture, so whichever the state lookup returns,
				// the button draws the same 35 by 7 image.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, sprites.get(isActive(), isHoveredOrFocused()),
						this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(buttonMedium);
	}
}
