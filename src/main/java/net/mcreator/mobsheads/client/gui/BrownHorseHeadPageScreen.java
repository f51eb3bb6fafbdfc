/*
 * Shows a read-only recipe page for the brown horse head. The screen draws a page holding a
 * right-click icon, the horse head model, the brown horse head and brown dye, each with its own
 * hover tooltip, and adds title labels. The constructor stores the menu's coordinates and player,
 * and the button later uses them to send a message to the server and to call the same handler on
 * the client. Escape closes the menu through the player.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.BrownHorseHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.BrownHorseHeadPageMenu;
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

public class BrownHorseHeadPageScreen extends AbstractContainerScreen<BrownHorseHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton buttonMedium;
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier HORSE_HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/horseheadmodel.png");
	private static final Identifier BROWN_HORSE_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/brownhorsehead.png");
	private static final Identifier BROWN_DYE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/browndye.png");

	/**
	 * The base class gets the 149x194 image size and centres the screen with it in init, producing
	 * leftPos and topPos. For a 320x240 window those are 85 and 23.
	 */
	public BrownHorseHeadPageScreen(BrownHorseHeadPageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, 149, 194);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	/**
	 * This ScreenAccessor callback ignores its arguments and leaves the flag false when it
	 * returns.
	 */
	@Override

	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTicks) {
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			graphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.brown_horse_head_page.tooltip_right_click_with"), mouseX, mouseY);
		// Strict bounds give the model box x 32 to 43 and y 64 to 74 relative to the screen,
		// inside the 16x16 icon blitted at (29, 60).
		if (mouseX > leftPos + 31 && mouseX < leftPos + 44 && mouseY > topPos + 63 && mouseY < topPos + 75)
			graphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.brown_horse_head_page.tooltip_horse_head_model"), mouseX, mouseY);
		if (mouseX > leftPos + 101 && mouseX < leftPos + 114 && mouseY > topPos + 63 && mouseY < topPos + 75)
			graphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.brown_horse_head_page.tooltip_brown_horse_head"), mouseX, mouseY);
		// The dye hotspot covers relative y 76 to 89, just below where the dye icon starts at y
		// 74.
		if (mouseX > leftPos + 66 && mouseX < leftPos + 82 && mouseY > topPos + 75 && mouseY < topPos + 90)
			graphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.brown_horse_head_page.tooltip_brown_dye"), mouseX, mouseY);
		super.extractRenderState(graphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The base background goes first, and the page textures are drawn over it.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		RenderPipeline pipeline = RenderPipelines.GUI_TEXTURED;
		// Source and target sizes match in every blit, so no texture is scaled. The 146x180 page
		// leaves a one-pixel margin at the top-left of the screen area.
		guiGraphics.blit(pipeline, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		// The 64x7 arrow spans x 43 to 107, reaching from the model icon toward the head icon at x
		// 99.
		guiGraphics.blit(pipeline, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(pipeline, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(pipeline, HORSE_HEAD_MODEL_TEXTURE, this.leftPos + 29, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(pipeline, BROWN_HORSE_HEAD_TEXTURE, this.leftPos + 99, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(pipeline, BROWN_DYE_TEXTURE, this.leftPos + 66, this.topPos + 74, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Closing through the player also closes the menu on the server, and returning true stops
		// super from handling the key too.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Text positions are relative to the image origin, colours are packed ARGB ints, and false
		// disables the shadow. The label at y 28 sits one line below the label at y 16.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.brown_horse_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.brown_horse_head_page.label_head"), 16, 28, -10737651, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.brown_horse_head_page.label_brown_horse"), 16, 16, -10737651, false);
	}

	@Override
	public void init() {
		super.init();
		// The button is placed at (97, 17) with size 35x7, on top of the summary label that starts
		// at (96, 16).
		buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
					// Send button press to server
					// Button id 0 and the block coordinates from the menu identify this press on
					// the server.
					ClientPacketDistributor.sendToServer(new BrownHorseHeadPageButtonMessage(0, x, y, z));
					// The same button action also runs right away on the client, with the player
					// and coordinates taken from the menu.
					BrownHorseHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// The enabled and disabled sprites are the same image, so hovering or focusing
				// does not change the button's look. The texture is drawn to fill exactly the
				// widget bounds.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		// Without this registration the button would never be drawn or receive clicks.
		this.addRenderableWidget(buttonMedium);
	}
}
