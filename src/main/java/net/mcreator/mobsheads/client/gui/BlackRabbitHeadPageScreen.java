/*
 * Shows a fixed guide page for the black rabbit head: a backdrop, a right-click icon, a rabbit
 * head model, black dye, an arrow and the black rabbit head, plus hover tooltips and three
 * translated labels. The constructor stores the world, block position and player from the menu.
 * Only the single image button made in init reads the position and player. On click it sends
 * action 0 to the server and runs the same handler on the client. Pressing Escape closes the
 * container instead of using the default key behaviour.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.BlackRabbitHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.BlackRabbitHeadPageMenu;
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

public class BlackRabbitHeadPageScreen extends AbstractContainerScreen<BlackRabbitHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position from the menu, used only when the button sends its message and calls the
	 * local handler.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_buttonmedium;

	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier RABBIT_HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rabbitheadmodel.png");
	private static final Identifier BLACK_RABBIT_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/blackrabbithead.png");
	private static final Identifier BLACK_DYE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/blackdye.png");

	public BlackRabbitHeadPageScreen(BlackRabbitHeadPageMenu container, Inventory inventory, Component text) {
		// 149 by 194 is the panel size; the superclass uses it to centre the panel and set leftPos
		// and topPos.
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
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.black_rabbit_head_page.tooltip_right_click_with"), mouseX, mouseY);
		// With strict comparisons the rabbit model tooltip answers only to mouse x 38 to 43 and y
		// 62 to 73 relative to the panel. The head region (x 107 to 112) mirrors it on the right.
		// The four regions are disjoint, so no more than one tooltip is requested per frame.
		if (mouseX > leftPos + 37 && mouseX < leftPos + 44 && mouseY > topPos + 61 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.black_rabbit_head_page.tooltip_rabbit_head_model"), mouseX, mouseY);
		if (mouseX > leftPos + 106 && mouseX < leftPos + 113 && mouseY > topPos + 61 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.black_rabbit_head_page.tooltip_black_rabbit_head"), mouseX, mouseY);
		if (mouseX > leftPos + 65 && mouseX < leftPos + 81 && mouseY > topPos + 76 && mouseY < topPos + 89)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.black_rabbit_head_page.tooltip_black_dye"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTick);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Drawing the superclass background first lets the page and icons sit on top of it.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Each blit copies a full texture at its own size from u,v 0,0. The 146 by 180 page starts
		// one pixel inside the panel corner.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		// The arrow covers x 43 to 106 and is drawn before the icons. The rabbit model (x 32 to
		// 47) and the black rabbit head (x 101 to 116) are painted over its ends.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RABBIT_HEAD_MODEL_TEXTURE, this.leftPos + 32, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BLACK_RABBIT_HEAD_TEXTURE, this.leftPos + 101, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BLACK_DYE_TEXTURE, this.leftPos + 65, this.topPos + 73, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Returning true keeps the key from reaching the superclass handler.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Escape closes the player's container; other keys continue to the superclass.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to the panel. -12829636 is ARGB 0xFF3C3C3C, and false means no
		// text shadow.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.black_rabbit_head_page.label_summary"), 96, 16, -12829636, false);
		// -15461356 is ARGB 0xFF141414, a near-black used by both title labels.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.black_rabbit_head_page.label_head"), 16, 28, -15461356, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.black_rabbit_head_page.label_black_rabbit"), 16, 16, -15461356, false);
	}

	@Override
	public void init() {
		// It must run before the button is built, because it computes the leftPos and topPos used
		// for placement.
		super.init();
		// The 35 by 7 button at +97,+17 overlays the summary label at 96,16. One texture fills
		// both sprite slots, so focus leaves its appearance unchanged.
		imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7, new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"),

				Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
					// Send button press to server
					// Action id 0 identifies this button to the message handler.
					ClientPacketDistributor.sendToServer(new BlackRabbitHeadPageButtonMessage(0, x, y, z));
					// Once the packet is out, the handler also runs on the client with the same
					// action id, player and position.
					BlackRabbitHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
				// Picks the sprite by active and hover/focus state and draws the whole texture at
				// the widget's 35 by 7 size.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		// Adding it as a renderable widget is what gets it drawn and lets it receive clicks.
		this.addRenderableWidget(imagebutton_buttonmedium);
	}
}
