/*
 * Client screen for a container menu that shows one static page: a page background with an arrow,
 * a right-click icon, two head pictures and a shears picture, two title lines, a summary label and
 * four hover tooltips. The block position and player come from the menu at construction and are
 * used only when the single image button is pressed. Layout depends on leftPos and topPos, which
 * exist only after super.init(), so the button is built in init and all drawing and hit tests add
 * those offsets each frame. A click sends button id 0 to the server and then runs the same handler
 * locally.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.ShearedSnowGolemHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.ShearedSnowGolemHeadPageMenu;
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

public class ShearedSnowGolemHeadPageScreen extends AbstractContainerScreen<ShearedSnowGolemHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position from the menu, sent with the button message and passed to the local handler.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Set only for the duration of an updateMenuState call.
	 */
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_buttonmedium;

	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier SHEARED_SNOW_GOLEM_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/shearedsnowgolemhead.png");
	private static final Identifier SNOW_GOLEM_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/snowgolemhead.png");
	private static final Identifier SHEARS_TEXTURE = Identifier.parse("mobs_heads:textures/screens/shears.png");

	public ShearedSnowGolemHeadPageScreen(ShearedSnowGolemHeadPageMenu container, Inventory inventory, Component text) {
		// The panel is 149 wide and 194 tall; the base screen centers it with these numbers to
		// produce leftPos and topPos.
		super(container, inventory, text, 149, 194);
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
		// Strict comparisons drop the top and left edge pixels: the snow golem head is drawn 17 by
		// 18 at 26,58, covering x 26 to 42 and y 58 to 75, while its test below matches x 27 to 42
		// and y 59 to 75. The four boxes are disjoint, so a pointer triggers at most one tooltip.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.sheared_snow_golem_head_page.tooltip_right_click_with"), mouseX, mouseY);
		if (mouseX > leftPos + 26 && mouseX < leftPos + 43 && mouseY > topPos + 58 && mouseY < topPos + 76)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.sheared_snow_golem_head_page.tooltip_snow_golem_head"), mouseX, mouseY);
		if (mouseX > leftPos + 106 && mouseX < leftPos + 118 && mouseY > topPos + 62 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.sheared_snow_golem_head_page.tooltip_sheared_snow_golem_head"), mouseX, mouseY);
		if (mouseX > leftPos + 68 && mouseX < leftPos + 80 && mouseY > topPos + 78 && mouseY < topPos + 90)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.sheared_snow_golem_head_page.tooltip_shears"), mouseX, mouseY);
		// Tooltips are set before delegating so the base render includes them in this frame.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Draw order is back to front: base background, then page, then icons.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, SHEARED_SNOW_GOLEM_HEAD_TEXTURE, this.leftPos + 104, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		// Unlike the other 16 by 16 pictures, this one is 17 by 18; the texture size arguments
		// match, so it is drawn unscaled.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, SNOW_GOLEM_HEAD_TEXTURE, this.leftPos + 26, this.topPos + 58, 0, 0, 17, 18, 17, 18);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, SHEARS_TEXTURE, this.leftPos + 66, this.topPos + 76, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Escape closes the container
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Consuming Escape here stops the base handler from seeing it; any other key is passed
			// on.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	/**
	 * Positions are offsets inside the panel because the base screen translates labels by leftPos
	 * and topPos; the two title lines share one color argument, and false disables the shadow.
	 */
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.sheared_snow_golem_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.sheared_snow_golem_head_page.label_sheared_snow"), 16, 16, -4799806, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.sheared_snow_golem_head_page.label_golem_head"), 16, 28, -4799806, false);
	}

	@Override
	public void init() {
		// Must come first: it sets leftPos and topPos, and the button below is positioned from
		// them.
		super.init();
		// Both sprite states use one texture, so the 35 by 7 button at 97,17 looks the same when
		// hovered.
		imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7, new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
			// Button id 0 and the block position go to the server, then the same handler runs on
			// the client with the same values.
			ClientPacketDistributor.sendToServer(new ShearedSnowGolemHeadPageButtonMessage(0, x, y, z));
			ShearedSnowGolemHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			// Draws the texture chosen for the current active and hover state across the button's
			// full width and height.
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(imagebutton_buttonmedium);
	}
}
