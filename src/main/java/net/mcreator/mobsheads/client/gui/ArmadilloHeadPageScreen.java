/*
 * Draws a fixed guide page for the armadillo head inside a container screen: a page texture, an
 * arrow running from a head-model icon to an armadillo-head icon, a right-click icon and a scute
 * icon, plus two translated labels. The constructor copies the block position and player from the
 * menu once. That position later travels with the single image button's message, which is sent to
 * the server and also handled locally on click. Each frame, extractRenderState first checks four
 * hover rectangles for a tooltip and then hands the rest of the frame to the superclass.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.ArmadilloHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.ArmadilloHeadPageMenu;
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

public class ArmadilloHeadPageScreen extends AbstractContainerScreen<ArmadilloHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Copied once from the menu and never changed; every button message carries these three values
	 * unchanged.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * True only while updateMenuState runs, and reset to false before it returns.
	 */
	private boolean menuStateUpdateActive = false;

	private ImageButton buttonMedium;

	/**
	 * Each identifier is parsed once per class load. Every blit below passes the same size as both
	 * the drawn size and the texture size, so each image is drawn whole and unscaled.
	 */
	private static final Identifier PAGE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier HEAD_MODEL = Identifier.parse("mobs_heads:textures/screens/headmodel.png");
	private static final Identifier RIGHT_CLICK = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier ARMADILLO_HEAD = Identifier.parse("mobs_heads:textures/screens/armadillohead.png");
	private static final Identifier ARMADILLO_SCUTE = Identifier.parse("mobs_heads:textures/screens/armadilloscute.png");

	public ArmadilloHeadPageScreen(ArmadilloHeadPageMenu container, Inventory inventory, Component text) {
		// 149 by 194 is the image size the superclass centres on the window, giving the leftPos
		// and topPos that every offset in this screen is added to.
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
		// The bounds are strict, so this rectangle accepts x from leftPos+71 to +76 and y from
		// topPos+56 to +73, which lies inside the 7x19 right-click icon drawn at (+70, +55). None
		// of the four rectangles overlap, so at most one tooltip is set per frame.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.armadillo_head_page.tooltip_right_click_with"), mouseX, mouseY);
		if (mouseX > leftPos + 32 && mouseX < leftPos + 44 && mouseY > topPos + 62 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.armadillo_head_page.tooltip_head_model"), mouseX, mouseY);
		// Covers x +105 to +109 and y +64 to +72, an inner part of the 16x16 armadillo-head icon
		// drawn at (+100, +60).
		if (mouseX > leftPos + 104 && mouseX < leftPos + 110 && mouseY > topPos + 63 && mouseY < topPos + 73)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.armadillo_head_page.tooltip_armadillo_head"), mouseX, mouseY);
		// Covers x +71 to +78 and y +79 to +86, inside the scute icon drawn at (+66, +75) and
		// below the right-click rectangle, which ends at y +73.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 79 && mouseY > topPos + 78 && mouseY < topPos + 87)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.armadillo_head_page.tooltip_armadillo_scute"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Called first so that the page and icons paint over whatever the superclass draws.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// The 146x180 page at offset (1, 1) fits inside the 149x194 image area.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);

		// The arrow spans x +43 to +106. The armadillo-head icon drawn later at +100 covers the
		// arrow's last seven pixels, and the right-click icon drawn later crosses its middle, so
		// the order of these blits decides what stays visible.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HEAD_MODEL, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARMADILLO_HEAD, this.leftPos + 100, this.topPos + 60, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARMADILLO_SCUTE, this.leftPos + 66, this.topPos + 75, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// The key code is read through InputConstants so that it can be compared with the GLFW
		// constant.
		int key = InputConstants.getKey(event).getValue();
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Escape closes the menu through the player instead of only removing the screen, and
			// returning true keeps the superclass from handling the same key again.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to the container's top-left corner, not the window.
		// -12829636 is the packed ARGB value 0xFF3C3C3C, an opaque dark gray, and the shadow is
		// turned off.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.armadillo_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.armadillo_head_page.label_armadillo_head"), 17, 16, -5478045, false);
	}

	@Override
	public void init() {
		// super.init has to run first because it computes leftPos and topPos, and the button
		// position below depends on them.
		super.init();
		// Both sprite slots use the same texture, so the button looks the same whether it is
		// active or inactive, hovered or not. Its 35x7 area at (+97, +17) lies under the summary
		// label drawn at (96, 16).
		this.buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7, new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
			// Button id 0 and the stored position go to the server, and the same handler is then
			// called directly on the client with identical arguments, so the action runs on both
			// sides.
			ClientPacketDistributor.sendToServer(new ArmadilloHeadPageButtonMessage(0, x, y, z));
			ArmadilloHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// The texture size given here equals the widget's width and height, so the whole
				// sprite fills exactly the 35x7 button.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width,
						this.height);
			}
		};
		// Registering the button as a renderable widget makes it both drawn and clickable.
		this.addRenderableWidget(this.buttonMedium);
	}
}
