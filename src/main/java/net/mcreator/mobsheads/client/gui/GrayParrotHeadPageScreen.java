/*
 * Client-side container screen for the gray parrot head page. It draws a page with an arrow, a
 * right-click icon, a parrot head model, the gray parrot head and gray dye, and adds tooltips for
 * those icons plus three labels. The block position and player are read from the menu when the
 * screen is built. The single button sends them to the server and also calls the same handler on
 * the client. The button is created in init after the base init, so it uses the current leftPos
 * and topPos.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.GrayParrotHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.GrayParrotHeadPageMenu;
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

public class GrayParrotHeadPageScreen extends AbstractContainerScreen<GrayParrotHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {

	/**
	 * Copied from the menu in the constructor and never reassigned; x, y and z travel with each
	 * button message.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	/**
	 * Set only inside updateMenuState and cleared before that method returns.
	 */
	private boolean menuStateUpdateActive = false;

	private ImageButton buttonMedium;
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier PARROT_HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/parrotheadmodel.png");
	private static final Identifier GRAY_PARROT_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/grayparrothead.png");
	private static final Identifier GRAY_DYE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/graydye.png");

	public GrayParrotHeadPageScreen(GrayParrotHeadPageMenu container, Inventory inventory, Component text) {
		// The image is 149 by 194; the base init centres it, and every offset below is measured
		// from its top-left corner.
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
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.gray_parrot_head_page.tooltip_right_click_with"), mouseX, mouseY);
		// The parrot icons are 16 by 17, but these strict boxes are narrower: with the model drawn
		// from x 32, the box spans x 36 to 43 and y 60 to 72.
		if (mouseX > leftPos + 35 && mouseX < leftPos + 44 && mouseY > topPos + 59 && mouseY < topPos + 73)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.gray_parrot_head_page.tooltip_parrot_head_model"), mouseX, mouseY);
		// The gray head is drawn from x 101, and its hover box covers x 105 to 112.
		if (mouseX > leftPos + 104 && mouseX < leftPos + 113 && mouseY > topPos + 59 && mouseY < topPos + 73)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.gray_parrot_head_page.tooltip_gray_parrot_head"), mouseX, mouseY);
		if (mouseX > leftPos + 66 && mouseX < leftPos + 82 && mouseY > topPos + 76 && mouseY < topPos + 90)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.gray_parrot_head_page.tooltip_gray_dye"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The base background comes first; each blit after it draws over the previous ones, so the
		// page stays first.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		// The drawn size matches the 16 by 17 texture size, so the texture is drawn whole without
		// scaling.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PARROT_HEAD_MODEL_TEXTURE, this.leftPos + 32, this.topPos + 59, 0, 0, 16, 17, 16, 17);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, GRAY_PARROT_HEAD_TEXTURE, this.leftPos + 101, this.topPos + 59, 0, 0, 16, 17, 16, 17);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, GRAY_DYE_TEXTURE, this.leftPos + 66, this.topPos + 74, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Escape closes the container
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Closing via the player and returning true keeps Escape from reaching the base key
			// handling.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are image-relative; the colours are opaque ARGB ints, negative because
		// the alpha byte is set, and false means no shadow.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.gray_parrot_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.gray_parrot_head_page.label_head"), 16, 28, -5197648, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.gray_parrot_head_page.label_gray_parrot"), 16, 16, -5197648, false);
	}

	@Override
	public void init() {
		super.init();
		// Placed after super.init, which computes leftPos: for a scaled width of 480, leftPos is
		// (480 - 149) / 2 = 165, so the button sits at x 262.
		this.buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
					// Id 0 and the block position go to the server first; then the same handler
					// runs on the client with the local player.
					ClientPacketDistributor.sendToServer(new GrayParrotHeadPageButtonMessage(0, x, y, z));
					GrayParrotHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Fills the 35 by 7 widget bounds with whichever sprite matches the active and
				// hovered state.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(buttonMedium);
	}
}
