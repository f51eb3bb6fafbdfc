/*
 * Shows a fixed guide page for a silverfish head on a container screen that gets the world,
 * position and player from its menu. The render pass queues hover tooltips for four icon areas
 * before the superclass draws everything. The background adds a page, an arrow, a right-click
 * hint, a head model image, a 24 pixel head image and a stone bricks image. The labels show three
 * text lines. One image button sends message id 0 with the position to the server and also calls
 * that message's handler on the client with the player.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.SilverfishHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.SilverfishHeadPageMenu;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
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

public class SilverfishHeadPageScreen extends AbstractContainerScreen<SilverfishHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final static int IMAGE_WIDTH = 149;
	private final static int IMAGE_HEIGHT = 194;
	private final Level world;
	/**
	 * The menu's block position, carried by every button message.
	 */
	private final int x, y, z;
	/**
	 * The player handed to the client-side handler call in the button's onPress.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	/**
	 * Stays null until init creates it.
	 */
	private ImageButton imagebutton_buttonmedium;

	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	/**
	 * Each identifier is parsed once at class load and blitted on every frame.
	 */
	private static final Identifier HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/headmodel.png");
	private static final Identifier SILVERFISH_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/silverfishhead.png");
	private static final Identifier STONE_BRICKS_TEXTURE = Identifier.parse("mobs_heads:textures/screens/stonebricks.png");

	public SilverfishHeadPageScreen(SilverfishHeadPageMenu container, Inventory inventory, Component text) {
		// The superclass keeps the menu. The fields below copy only what the button needs later.
		super(container, inventory, text, IMAGE_WIDTH, IMAGE_HEIGHT);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		this.menuStateUpdateActive = true;

		this.menuStateUpdateActive = false;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Strict comparisons give a hot area of x 71..76 and y 56..73 over the right-click image
		// drawn at 70..76 by 55..73.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.silverfish_head_page.tooltip_right_click_with"), mouseX, mouseY);
		// Covers x 33..43 and y 63..74, inside the 16 by 16 head model image drawn at 30..45 by
		// 60..75.
		if (mouseX > leftPos + 32 && mouseX < leftPos + 44 && mouseY > topPos + 62 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.silverfish_head_page.tooltip_head_model"), mouseX, mouseY);
		// The wider range, x 105..123 and y 62..74, matches the larger 24 by 24 silverfish head
		// image drawn at 102..125 by 52..75.
		if (mouseX > leftPos + 104 && mouseX < leftPos + 124 && mouseY > topPos + 61 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.silverfish_head_page.tooltip_silverfish_head"), mouseX, mouseY);
		// The stone bricks area is x 68..80 and y 79..93. It lies entirely below the right-click
		// area, which ends at y 73.
		if (mouseX > leftPos + 67 && mouseX < leftPos + 81 && mouseY > topPos + 78 && mouseY < topPos + 94)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.silverfish_head_page.tooltip_stone_bricks"), mouseX, mouseY);
		// Tooltips are queued first, and the superclass call then extracts the frame itself.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float delta) {
		// Called before the page so that the textures blitted below cover its output.
		super.extractBackground(guiGraphics, mouseX, mouseY, delta);
		// The texture size equals the drawn size in every blit here, so each image appears whole
		// at 1:1. The page fills 1..146 by 1..180.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HEAD_MODEL_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		// The head image is 24 pixels high and starts at y 52, so it ends at y 75, the same bottom
		// edge as the 16 pixel images drawn at y 60.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, SILVERFISH_HEAD_TEXTURE, this.leftPos + 102, this.topPos + 52, 0, 0, 24, 24, 24, 24);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, STONE_BRICKS_TEXTURE, this.leftPos + 66, this.topPos + 78, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent keyEvent) {
		// Converts the event to its GLFW key code for the comparison below.
		int key = InputConstants.getKey(keyEvent).getValue();
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Closing through the player also ends the menu on the server. Returning true stops
			// the default handler from processing escape again.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(keyEvent);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to the container corner, because the container screen
		// translates before calling this method. false turns off the text shadow.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.silverfish_head_page.label_summary"), 96, 16, -12829636, false);
		// This line is written before the silverfish line, but the two use fixed positions 12
		// pixels apart, so the order has no visible effect.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.silverfish_head_page.label_head"), 16, 28, -8421505, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.silverfish_head_page.label_silverfish"), 16, 16, -8421505, false);
	}

	@Override
	public void init() {
		// This comes first because it sets leftPos and topPos, from which the button's position is
		// computed.
		super.init();

		// The 35 by 7 button is given the same texture for both sprite states, so hovering does
		// not change it.
		this.imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")),
				new Button.OnPress() {
					@Override
					public void onPress(Button button) {
						// Sends button id 0 with the stored position to the server, then calls the
						// handler locally so it runs on the client as well.
						ClientPacketDistributor.sendToServer(new SilverfishHeadPageButtonMessage(0, x, y, z));
						SilverfishHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
					}
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
				// Blits the state's sprite with texture size equal to the widget size, so the full
				// texture maps 1:1 onto the button.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		// Adding it as a renderable widget is what makes the button drawn and clickable.
		this.addRenderableWidget(this.imagebutton_buttonmedium);
	}
}
