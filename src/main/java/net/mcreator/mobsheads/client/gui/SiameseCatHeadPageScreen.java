/*
 * Shows a fixed guide page for a Siamese cat head on a container screen. The menu supplies the
 * world, the block position x, y, z and the player. Each frame, extractRenderState queues a
 * tooltip for whichever icon area the mouse is inside. It then lets the superclass run
 * extractBackground, which paints the page and five images, and extractLabels, which writes three
 * text lines. init adds one image button, which sends message id 0 with the stored position to the
 * server and also runs that message's handler locally.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.SiameseCatHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.SiameseCatHeadPageMenu;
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

/**
 * The generic type binds this screen to SiameseCatHeadPageMenu, whose world, x, y, z and entity
 * fields the constructor reads.
 */
public class SiameseCatHeadPageScreen extends AbstractContainerScreen<SiameseCatHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	/**
	 * IMAGE_WIDTH and IMAGE_HEIGHT become the container size, so leftPos and topPos center a 149 by
	 * 194 box. Every offset below is relative to that corner.
	 */
	private final static int IMAGE_WIDTH = 149;
	private final static int IMAGE_HEIGHT = 194;
	private final Level world;
	/**
	 * The block position copied from the menu, sent unchanged in every button message and to the
	 * local handler call.
	 */
	private final int x, y, z;
	/**
	 * The player from the menu, passed only to the client-side call of the button handler.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	/**
	 * Assigned in init, so it stays null until the screen is first initialised.
	 */
	private ImageButton imagebutton_buttonmedium;

	/**
	 * Parsed once when the class loads and reused by extractBackground on every frame.
	 */
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier CAT_HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/catheadmodel.png");
	private static final Identifier SIAMESE_CAT_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/siamesecathead.png");
	private static final Identifier GRAY_DYE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/graydye.png");

	public SiameseCatHeadPageScreen(SiameseCatHeadPageMenu container, Inventory inventory, Component text) {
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
		// The bounds are strict, so for the right-click image drawn at 70..76 by 55..73 the hot
		// area is x 71..76 and y 56..73. A mouse exactly on the image's left or top edge gets no
		// tooltip.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.siamese_cat_head_page.tooltip_right_click_with"), mouseX, mouseY);
		// This area, x 38..43 and y 67..73, covers only part of the 16 by 16 head model image
		// drawn at 32..47 by 60..75.
		if (mouseX > leftPos + 37 && mouseX < leftPos + 44 && mouseY > topPos + 66 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.siamese_cat_head_page.tooltip_cat_head_model"), mouseX, mouseY);
		if (mouseX > leftPos + 106 && mouseX < leftPos + 113 && mouseY > topPos + 66 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.siamese_cat_head_page.tooltip_siamese_cat_head"), mouseX, mouseY);
		// The gray dye area, y 77..89, starts below the right-click area, which ends at 73, so the
		// two hot areas never overlap.
		if (mouseX > leftPos + 66 && mouseX < leftPos + 82 && mouseY > topPos + 76 && mouseY < topPos + 90)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.siamese_cat_head_page.tooltip_gray_dye"), mouseX, mouseY);
		// The calls above only queue tooltips. The superclass call then draws the background,
		// widgets and labels for this frame.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float delta) {
		// Runs first so that every blit after it lands on top of what the superclass paints.
		super.extractBackground(guiGraphics, mouseX, mouseY, delta);
		// The arguments are pipeline, texture, x, y, u, v, width, height, texture width and
		// texture height. Because the width equals the texture width, the whole image is copied
		// once at 1:1. The page covers 1..146 by 1..180 of the container box.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		// The 64 pixel arrow spans x 43..106, running from the head model image, which ends at 47,
		// to the cat head image, which starts at 101.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, CAT_HEAD_MODEL_TEXTURE, this.leftPos + 32, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, SIAMESE_CAT_HEAD_TEXTURE, this.leftPos + 101, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, GRAY_DYE_TEXTURE, this.leftPos + 66, this.topPos + 74, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent keyEvent) {
		// getValue yields the GLFW key code that the escape comparison below expects.
		int key = InputConstants.getKey(keyEvent).getValue();
		// Closing through the player also tells the server, and returning true keeps the superclass
		// from handling the key a second time.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// Any key other than escape goes through the default container handling.
		return super.keyPressed(keyEvent);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// These positions are relative to the container corner, because the container screen
		// translates before calling this method. The background blits add leftPos and topPos
		// themselves. The final false disables the text shadow.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.siamese_cat_head_page.label_summary"), 96, 16, -12829636, false);
		// The two title lines share a colour and sit 12 pixels apart, at y 16 and y 28. The
		// summary at 96, 16 lies one pixel left of and above the button placed at 97, 17.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.siamese_cat_head_page.label_siamese_cat"), 16, 16, -11123652, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.siamese_cat_head_page.label_head"), 16, 28, -11123652, false);
	}

	@Override
	public void init() {
		// This must run first because it computes leftPos and topPos, which the button position
		// depends on.
		super.init();

		// The 35 by 7 button uses the same texture for both sprite states, so hovering does not
		// change how it looks.
		this.imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")),
				new Button.OnPress() {
					@Override
					public void onPress(Button button) {
						// Sends button id 0 and the stored position to the server, then calls the
						// same handler directly with the local player, so the handler runs on both
						// sides.
						ClientPacketDistributor.sendToServer(new SiameseCatHeadPageButtonMessage(0, x, y, z));
						SiameseCatHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
					}
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
				// The sprite is drawn with its texture size equal to the widget size, so the whole
				// texture fills the 35 by 7 button at 1:1.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		// Without this registration the button would be neither drawn nor able to receive clicks.
		this.addRenderableWidget(this.imagebutton_buttonmedium);
	}
}
