/*
 * Shows a read-only recipe page for the brown llama head. The screen draws a page with a
 * right-click icon, a 16x24 llama head model and a 16x24 brown llama head, plus brown dye, gives
 * each icon a hover tooltip, and writes the title labels. The menu's coordinates and player are
 * kept from construction and passed by the single button both to a server message and to a direct
 * client-side call of the same handler. Escape closes through the player.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.BrownLlamaHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.BrownLlamaHeadPageMenu;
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

public class BrownLlamaHeadPageScreen extends AbstractContainerScreen<BrownLlamaHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton buttonMedium;
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier BROWN_DYE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/browndye.png");
	private static final Identifier LLAMA_HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/llamaheadmodel.png");
	private static final Identifier BROWN_LLAMA_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/brownllamahead.png");

	/**
	 * The 149x194 size tells the base class how large the image is, so init can centre it and set
	 * leftPos and topPos. A 500-wide window gives leftPos = (500 - 149) / 2 = 175.
	 */
	public BrownLlamaHeadPageScreen(BrownLlamaHeadPageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, 149, 194);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	/**
	 * As a ScreenAccessor, the screen receives menu state updates here. It ignores every argument,
	 * and the flag ends false.
	 */
	@Override

	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTicks) {
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			graphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.brown_llama_head_page.tooltip_right_click_with"), mouseX, mouseY);
		// The boxes are exclusive on all four sides: the dye box covers relative x 67 to 81 and y
		// 76 to 89.
		if (mouseX > leftPos + 66 && mouseX < leftPos + 82 && mouseY > topPos + 75 && mouseY < topPos + 90)
			graphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.brown_llama_head_page.tooltip_brown_dye"), mouseX, mouseY);
		// The llama icons are 24 pixels tall and start at y 52. The model hotspot covers x 32 to
		// 42 and y 53 to 74, ending one row above the icon's last row at y 75.
		if (mouseX > leftPos + 31 && mouseX < leftPos + 43 && mouseY > topPos + 52 && mouseY < topPos + 75)
			graphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.brown_llama_head_page.tooltip_llama_head_model"), mouseX, mouseY);
		// This box sits 73 pixels right of the model box, matching the head icon drawn at x 103
		// against the model at x 30.
		if (mouseX > leftPos + 104 && mouseX < leftPos + 116 && mouseY > topPos + 52 && mouseY < topPos + 75)
			graphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.brown_llama_head_page.tooltip_brown_llama_head"), mouseX, mouseY);
		super.extractRenderState(graphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The base class background is drawn first, so the page textures cover it.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		RenderPipeline pipeline = RenderPipelines.GUI_TEXTURED;
		// Every blit draws its texture at its own size, so nothing is scaled. The page begins one
		// pixel in from leftPos and topPos.
		guiGraphics.blit(pipeline, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(pipeline, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(pipeline, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(pipeline, BROWN_DYE_TEXTURE, this.leftPos + 66, this.topPos + 74, 0, 0, 16, 16, 16, 16);
		// Unlike the 16x16 icons on other pages, the llama model and head are 16x24 and start at y
		// 52, so they reach down to the same row as the arrow.
		guiGraphics.blit(pipeline, LLAMA_HEAD_MODEL_TEXTURE, this.leftPos + 30, this.topPos + 52, 0, 0, 16, 24, 16, 24);
		guiGraphics.blit(pipeline, BROWN_LLAMA_HEAD_TEXTURE, this.leftPos + 103, this.topPos + 52, 0, 0, 16, 24, 16, 24);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Closing through the player also closes the menu on the server, and returning true keeps
		// super from acting on the key again.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the image origin, and the colour ints are packed ARGB.
		// The title is split over the two lines at y 16 and y 28, which share the same colour.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.brown_llama_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.brown_llama_head_page.label_head"), 16, 28, -9221089, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.brown_llama_head_page.label_brown_llama"), 16, 16, -9221089, false);
	}

	@Override
	public void init() {
		super.init();
		// The 35x7 button at (97, 17) lies over the summary label drawn at (96, 16).
		buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
					// Send button press to server
					// Button id 0 and the menu's block coordinates identify this press on the
					// server.
					ClientPacketDistributor.sendToServer(new BrownLlamaHeadPageButtonMessage(0, x, y, z));
					// The handler is also called on the client with the menu's player and
					// coordinates, right after the packet is sent.
					BrownLlamaHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Both sprite entries name the same file, so the button looks the same in every
				// state. The image is fitted to the widget's 35x7 bounds.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		// Adding the widget to the screen is what draws it and routes clicks to it.
		this.addRenderableWidget(buttonMedium);
	}
}
