/*
 * Draws a guide page for a cold chicken head: a page backdrop, an arrow from a chicken head to a
 * cold chicken head, a right-click marker and a purple dye icon, plus labels and hover tooltips.
 * The menu supplies the world, position and player when the screen is built. init adds one button
 * that sends id 0 with that position to the server and runs the same handler locally. Pressing
 * escape ends the container through the player.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.ColdChickenHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.ColdChickenHeadPageMenu;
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
 * Constructed with a 149 by 194 image size; the base class centres this area as leftPos and
 * topPos, the origin for all drawing below.
 */
public class ColdChickenHeadPageScreen extends AbstractContainerScreen<ColdChickenHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Raised and cleared within the same updateMenuState call, so it is false after that method
	 * returns.
	 */
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_buttonmedium;

	/**
	 * Static identifiers, parsed once and reused by every frame.
	 */
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier CHICKEN_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/chickenhead.png");
	private static final Identifier COLD_CHICKEN_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/coldchickenhead.png");
	private static final Identifier PURPLE_DYE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/purpledye.png");

	public ColdChickenHeadPageScreen(ColdChickenHeadPageMenu container, Inventory inventory, Component text) {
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
		// Strict bounds give x 71 to 76 and y 56 to 73, over the right-click image at (70, 55).
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.cold_chicken_head_page.tooltip_right_click_with"), mouseX, mouseY);
		// This box is small, x 37 to 42 and y 66 to 72: a 6 by 7 spot inside the chicken head
		// image drawn at (32, 60).
		if (mouseX > leftPos + 36 && mouseX < leftPos + 43 && mouseY > topPos + 65 && mouseY < topPos + 73)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.cold_chicken_head_page.tooltip_temperate_chicken_head"), mouseX, mouseY);
		// Covers x 106 to 112 and y 65 to 72, the middle of the cold chicken head image at (101,
		// 60).
		if (mouseX > leftPos + 105 && mouseX < leftPos + 113 && mouseY > topPos + 64 && mouseY < topPos + 73)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.cold_chicken_head_page.tooltip_cold_chicken_head"), mouseX, mouseY);
		// Covers x 67 to 81 and y 77 to 89. The dye image at (66, 74) spans y 74 to 89, so its top
		// three rows show no tooltip.
		if (mouseX > leftPos + 66 && mouseX < leftPos + 82 && mouseY > topPos + 76 && mouseY < topPos + 90)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.cold_chicken_head_page.tooltip_purple_dye"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Drawn before the page so the images below land on top of it.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);

		// The region equals the texture size, 146 by 180, so the page is drawn whole and unscaled
		// at (1, 1).
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0.0F, 0.0F, 146, 180, 146, 180);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0.0F, 0.0F, 64, 7, 64, 7);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0.0F, 0.0F, 7, 19, 7, 19);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, CHICKEN_HEAD_TEXTURE, this.leftPos + 32, this.topPos + 60, 0.0F, 0.0F, 16, 16, 16, 16);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, COLD_CHICKEN_HEAD_TEXTURE, this.leftPos + 101, this.topPos + 60, 0.0F, 0.0F, 16, 16, 16, 16);

		// Placed at y 74, just below the right-click marker, which ends at y 73.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PURPLE_DYE_TEXTURE, this.leftPos + 66, this.topPos + 74, 0.0F, 0.0F, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// Maps the event to a GLFW key code so it can be compared with the escape constant.
		int key = InputConstants.getKey(event).getValue();
		// Closing via the player ends the menu rather than only hiding the screen. Returning true
		// keeps super from handling the key too.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// Any other key is left to the base class.
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Relative coordinates: x 96 puts the summary next to the button at (97, 17).
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.cold_chicken_head_page.label_summary"), 96, 16, -12829636, false);
		// The title is split over two rows, y 16 here and y 28 on the next line, both in the same
		// colour.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.cold_chicken_head_page.label_cold_chicken"), 16, 16, -11383456, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.cold_chicken_head_page.label_head"), 16, 28, -11383456, false);
	}

	@Override
	public void init() {
		// Runs before the button is built, since leftPos and topPos are set there; a repeated init
		// rebuilds the widgets.
		super.init();
		// The button is 35 by 7 at (97, 17). Its two sprite slots share one image, so hover and
		// focus leave it unchanged.
		imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
				// Sends id 0 and the stored position to the server, and the next line handles the
				// same press on the client.
				ClientPacketDistributor.sendToServer(new ColdChickenHeadPageButtonMessage(0, x, y, z));
				ColdChickenHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// The texture size is passed as the widget's size, so the sprite covers the whole
				// button once.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0.0F, 0.0F, width, height, width, height);
			}
		};
		// Adding the widget is what makes it render and receive clicks.
		this.addRenderableWidget(imagebutton_buttonmedium);

	}
}
