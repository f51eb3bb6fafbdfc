/*
 * Draws a guide page in a 149 by 194 panel showing a piglin brute head next to a zombified piglin
 * head. An arrow joins them, with a right-click icon and a rotten flesh icon, plus three
 * translated labels. Hover boxes over the icons set translated tooltips each frame. An image
 * button sends message id 0 with the menu's block coordinates to the server and runs the same
 * handler locally. Escape closes the container. The constructor copies coordinates and player from
 * the menu, and init must run after that so the button's click handler has them.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.ZombifiedPiglinHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.ZombifiedPiglinHeadPageMenu;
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

public class ZombifiedPiglinHeadPageScreen extends AbstractContainerScreen<ZombifiedPiglinHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block coordinates from the menu, passed unchanged with button id 0 to both the network
	 * message and the local handler.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_buttonmedium;
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier PIGLIN_BRUTE_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/piglinbrutehead.png");
	private static final Identifier ZOMBIFIED_PIGLIN_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/zombifiedpiglinhead.png");
	private static final Identifier ROTTEN_FLESH_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rottenflesh.png");

	public ZombifiedPiglinHeadPageScreen(ZombifiedPiglinHeadPageMenu container, Inventory inventory, Component text) {
		// The 149 by 194 size is stored by the superclass, which centres the panel and sets the
		// leftPos and topPos used by all absolute positions here.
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

		// Strict bounds trim each box by a pixel per edge. For the right-click icon drawn at x 70
		// to 76 and y 55 to 73, the tooltip appears for x 71 to 76 and y 56 to 73.
		if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.zombified_piglin_head_page.tooltip_right_click_with"), mouseX, mouseY);

		// The piglin brute head is drawn from 29,60 at size 16, but this box only covers x 31 to
		// 43 and y 63 to 74. The top rows and edge columns of the icon therefore show no tooltip.
		if (mouseX > this.leftPos + 30 && mouseX < this.leftPos + 44 && mouseY > this.topPos + 62 && mouseY < this.topPos + 75)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.zombified_piglin_head_page.tooltip_piglin_brute_head"), mouseX, mouseY);

		// Likewise, the zombified piglin head is drawn from 105,60, and the tooltip spans x 107 to
		// 119 and y 63 to 74.
		if (mouseX > this.leftPos + 106 && mouseX < this.leftPos + 120 && mouseY > this.topPos + 62 && mouseY < this.topPos + 75)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.zombified_piglin_head_page.tooltip_zombified_piglin_head"), mouseX, mouseY);

		if (mouseX > this.leftPos + 67 && mouseX < this.leftPos + 82 && mouseY > this.topPos + 78 && mouseY < this.topPos + 92)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.zombified_piglin_head_page.tooltip_rotten_flesh"), mouseX, mouseY);

		// The tooltips are only queued for the next frame, so calling the superclass afterwards
		// does not hide them.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);

		// The page is inset one pixel and is 146 by 180 inside the 149 by 194 panel.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);

		// Region size equals texture size in every blit, so each whole image is drawn at 1:1; this
		// one is 7 by 19.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PIGLIN_BRUTE_HEAD_TEXTURE, this.leftPos + 29, this.topPos + 60, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ZOMBIFIED_PIGLIN_HEAD_TEXTURE, this.leftPos + 105, this.topPos + 60, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ROTTEN_FLESH_TEXTURE, this.leftPos + 66, this.topPos + 77, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Escape closes the container and is consumed, so the superclass does not also handle it.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// Every other key falls through to the normal container screen behaviour.
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// These coordinates are relative to the panel's top-left corner, unlike the blits. The
		// summary label at 96,16 lies under the button placed at 97,17.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.zombified_piglin_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.zombified_piglin_head_page.label_zombified"), 16, 16, -4408132, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.zombified_piglin_head_page.label_piglin_head"), 16, 28, -4408132, false);
	}

	@Override
	public void init() {
		// This runs first so that leftPos and topPos are already computed when the button is
		// positioned.
		super.init();
		// The button is 35 by 7. Both of its sprites are the same texture, so its look does not
		// change on hover.
		this.imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
					// The server message is sent first, then the handler also runs on the client
					// with the client player and the same arguments.
					ClientPacketDistributor.sendToServer(new ZombifiedPiglinHeadPageButtonMessage(0, x, y, z));
					ZombifiedPiglinHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// The sprite is chosen from the active and hover/focus state and stretched to the
				// button's 35 by 7 bounds.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width,
						this.height);
			}
		};
		// Registering it as a renderable widget makes it drawn and clickable; init rebuilds it
		// whenever the screen is laid out again.
		this.addRenderableWidget(this.imagebutton_buttonmedium);
	}
}
