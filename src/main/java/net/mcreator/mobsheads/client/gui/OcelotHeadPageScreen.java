/*
 * Shows a guide page for an ocelot head recipe. Four images are laid out around an arrow on a page
 * background, with two translated labels and a tooltip for each image region. The menu supplies
 * the player and block position, which are kept only for the single button. That button, placed in
 * `init` after the base class has fixed `leftPos` and `topPos`, forwards button id 0 with the
 * position to the server and to the local handler. Escape closes the container directly.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.OcelotHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.OcelotHeadPageMenu;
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

public class OcelotHeadPageScreen extends AbstractContainerScreen<OcelotHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Position from the menu, echoed back in each button message.
	 */
	private final int x, y, z;
	/**
	 * The menu's player, given to the client-side handler call.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton buttonMedium;
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier CAT_HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/catheadmodel.png");
	private static final Identifier OCELOT_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/ocelothead.png");
	private static final Identifier YELLOW_DYE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/yellowdye.png");

	public OcelotHeadPageScreen(OcelotHeadPageMenu container, Inventory inventory, Component text) {
		// The base class centres this 149 by 194 area to compute `leftPos` and `topPos`, which
		// every blit, tooltip test and the button are offset from.
		super(container, inventory, text, 149, 194);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// Nothing is read from the arguments; the flag is back to false before the method returns.
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Bounds are exclusive, so each hover area is one pixel smaller on every side than its
		// numbers suggest. For example, the yellow dye image is blitted at 66,77, while its
		// tooltip needs mouseX 67 to 81 and mouseY 79 to 92. No two areas overlap.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.ocelot_head_page.tooltip_right_click_with"), mouseX, mouseY);
		// This area, mouseX 38 to 43 and mouseY 67 to 73, covers only part of the 16 by 16 icon
		// drawn from x 32.
		if (mouseX > leftPos + 37 && mouseX < leftPos + 44 && mouseY > topPos + 66 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.ocelot_head_page.tooltip_cat_head_model"), mouseX, mouseY);
		if (mouseX > leftPos + 106 && mouseX < leftPos + 113 && mouseY > topPos + 66 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.ocelot_head_page.tooltip_ocelot_head"), mouseX, mouseY);
		if (mouseX > leftPos + 66 && mouseX < leftPos + 82 && mouseY > topPos + 78 && mouseY < topPos + 93)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.ocelot_head_page.tooltip_yellow_dye"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Base background first, then the page and icons drawn over it, in order.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Equal drawn and texture sizes with u,v at 0,0 mean each texture is copied whole,
		// unscaled.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, CAT_HEAD_MODEL_TEXTURE, this.leftPos + 32, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, OCELOT_HEAD_TEXTURE, this.leftPos + 101, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, YELLOW_DYE_TEXTURE, this.leftPos + 66, this.topPos + 77, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Escape returns true after closing the container, so the base class does not handle it
		// again; other keys go to super.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to the image corner. The summary at 96,16 overlaps the button
		// at 97,17. Colours are packed ARGB ints, and false disables the shadow.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.ocelot_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.ocelot_head_page.label_ocelot_head"), 16, 16, -2705055, false);
	}

	@Override
	public void init() {
		// Must precede the button creation, since `leftPos` and `topPos` are set by the base
		// `init`.
		super.init();
		// Normal and highlighted sprites are the same file, so hovering gives no visual change.
		buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7, new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
			// Id 0 and the stored position go to the server; the following call runs the same
			// handler on this client with the same values.
			ClientPacketDistributor.sendToServer(new OcelotHeadPageButtonMessage(0, x, y, z));
			OcelotHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Draws the selected sprite stretched to the full 35 by 7 widget, because the
				// texture size passed equals the widget size.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width,
						this.height, this.width, this.height);
			}
		};
		// Adds the button to the screen's drawn and clickable children.
		this.addRenderableWidget(buttonMedium);
	}
}
