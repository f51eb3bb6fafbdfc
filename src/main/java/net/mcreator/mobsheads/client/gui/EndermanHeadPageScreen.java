/*
 * Shows an information page for the enderman head over a container menu: a page background with an
 * arrow, a right-click icon, a head model, the enderman head and an ender pearl, plus two
 * translated labels. Four hover areas each set a translated tooltip before the base class extracts
 * the rest of the screen. A single image button sends button id 0 with the menu's coordinates to
 * the server and runs the same handler locally with the menu's player. All context comes from the
 * menu in the constructor.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.EndermanHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.EndermanHeadPageMenu;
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

public class EndermanHeadPageScreen extends AbstractContainerScreen<EndermanHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * The menu's block coordinates, which are sent unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Toggled only inside updateMenuState and always false once that call returns.
	 */
	private boolean menuStateUpdateActive = false;

	private ImageButton buttonMedium;

	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/headmodel.png");
	private static final Identifier ENDERMAN_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/endermanhead.png");
	private static final Identifier ENDER_PEARL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/enderpearl.png");

	public EndermanHeadPageScreen(EndermanHeadPageMenu container, Inventory inventory, Component text) {
		// The 149 by 194 panel size becomes the base class image size, which it uses to place the
		// screen and set leftPos and topPos.
		super(container, inventory, text, 149, 194);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// Sets and immediately clears the flag, so the element type, name and state passed in have
		// no effect.
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.enderman_head_page.tooltip_right_click_with"), mouseX, mouseY);
		if (mouseX > leftPos + 32 && mouseX < leftPos + 44 && mouseY > topPos + 62 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.enderman_head_page.tooltip_head_model"), mouseX, mouseY);
		// The enderman head is drawn 16 by 16 at 104,60, but the strict bounds here allow only x
		// offsets 107 to 117 and y offsets 63 to 74, so the tooltip area sits slightly inside the
		// image.
		if (mouseX > leftPos + 106 && mouseX < leftPos + 118 && mouseY > topPos + 62 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.enderman_head_page.tooltip_enderman_head"), mouseX, mouseY);
		// Checks run in order, so a later matching area also asks for its tooltip after an earlier
		// one.
		if (mouseX > leftPos + 67 && mouseX < leftPos + 80 && mouseY > topPos + 78 && mouseY < topPos + 91)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.enderman_head_page.tooltip_ender_pearl"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// The page must be drawn before the icons because later blits cover earlier ones. Its 146
		// by 180 size at offset 1,1 stays inside the 149 by 194 panel.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HEAD_MODEL_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ENDERMAN_HEAD_TEXTURE, this.leftPos + 104, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		// Like the other icons, the ender pearl gives its real 16 by 16 size as texture size, so
		// it is drawn unscaled.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ENDER_PEARL_TEXTURE, this.leftPos + 65, this.topPos + 76, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Escape closes the page
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			// Escape is consumed here so the base class does not handle it again; other keys go on
			// to the base handler.
			return true;
		}
		return super.keyPressed(event);
	}

	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Coordinates are panel-relative, the colours are packed ARGB ints, negative because the
		// alpha's top bit is set, and false disables the text shadow.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.enderman_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.enderman_head_page.label_enderman_head"), 16, 16, -14145496, false);
	}

	@Override
	public void init() {
		super.init();
		// Created after super.init because leftPos and topPos are only valid then. A fresh 35 by 7
		// button at offset 97,17 is added on every init.
		this.buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
					// The server gets button id 0 plus the coordinates, then the same action runs
					// on the client with the menu's player.
					ClientPacketDistributor.sendToServer(new EndermanHeadPageButtonMessage(0, x, y, z));
					EndermanHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Stretches the selected sprite over the full widget with texture size equal to
				// widget size, so the whole image covers the button one to one.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height,
						this.width, this.height);
			}
		};
		this.addRenderableWidget(this.buttonMedium);
	}
}
