/*
 * Shows a read-only guide page for a container menu: a page backdrop, an arrow between a panda
 * head icon and a brown panda head icon, a right-click icon above the arrow, a brown dye icon
 * below it, three labels and one image button. World, block position and player are copied from
 * the menu when the screen is built. extractRenderState selects a hover tooltip before calling
 * super, extractBackground paints the icons over the page, and extractLabels writes the text. The
 * button reports id 0 and the position to the server and also runs that handler on the client.
 * Escape closes the menu.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.BrownPandaHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.BrownPandaHeadPageMenu;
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

public class BrownPandaHeadPageScreen extends AbstractContainerScreen<BrownPandaHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton mediumButton;

	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier PANDA_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/pandahead.png");
	private static final Identifier BROWN_PANDA_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/brownpandahead.png");
	private static final Identifier BROWN_DYE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/browndye.png");

	public BrownPandaHeadPageScreen(BrownPandaHeadPageMenu container, Inventory inventory, Component text) {
		// The panel is 149 wide and 194 tall; leftPos and topPos, set by the base class from
		// these, anchor every drawing and hit-box offset below.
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
		// Every box uses strict bounds, which trims one pixel from each side: the panda head icon
		// spans offsets 27 to 42 by 58 to 75, while its box accepts x 28 to 42 and y 59 to 75.
		// None of the four boxes overlap, so one tooltip at most is chosen.
		if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.brown_panda_head_page.tooltip_right_click_with"), mouseX, mouseY);
		if (mouseX > this.leftPos + 27 && mouseX < this.leftPos + 43 && mouseY > this.topPos + 58 && mouseY < this.topPos + 76)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.brown_panda_head_page.tooltip_panda_head"), mouseX, mouseY);
		if (mouseX > this.leftPos + 106 && mouseX < this.leftPos + 122 && mouseY > this.topPos + 58 && mouseY < this.topPos + 76)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.brown_panda_head_page.tooltip_brown_panda_head"), mouseX, mouseY);
		// The dye box starts at y 76, two rows below the dye icon's top at 74, which keeps it
		// clear of the right-click box that ends at y 73.
		if (mouseX > this.leftPos + 66 && mouseX < this.leftPos + 82 && mouseY > this.topPos + 75 && mouseY < this.topPos + 90)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.brown_panda_head_page.tooltip_brown_dye"), mouseX, mouseY);

		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// super runs first, then the blits stack in order with later ones on top; the page is
		// painted first so the icons sit on it.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// u,v 0,0 with a region equal to the full texture size draws each image whole and
		// unscaled; the page is 146 by 180 and starts one pixel inside the panel.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		// Both panda heads are 16 by 18 rather than 16 by 16, and their blit sizes match that so
		// they are not squashed.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PANDA_HEAD_TEXTURE, this.leftPos + 27, this.topPos + 58, 0, 0, 16, 18, 16, 18);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BROWN_PANDA_HEAD_TEXTURE, this.leftPos + 106, this.topPos + 58, 0, 0, 16, 18, 16, 18);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BROWN_DYE_TEXTURE, this.leftPos + 66, this.topPos + 74, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Escape is consumed here, closing the menu through the player; returning true stops the
		// base class from handling it too.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to the panel. The colour is a signed ARGB value with alpha
		// 0xFF, e.g. -12110552 is 0xFF473528; false means no shadow.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.brown_panda_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.brown_panda_head_page.label_head"), 16, 28, -12110552, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.brown_panda_head_page.label_brown_panda"), 16, 16, -12110552, false);
	}

	@Override
	public void init() {
		// Offsets are only valid once super.init has centred the panel: on a 320-wide window
		// leftPos is (320 - 149) / 2 = 85, putting the button at x 182. A resize calls init again
		// and builds a new button.
		super.init();
		// Using one texture for both sprite states means the button looks the same whether or not
		// it is hovered or focused.
		mediumButton = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(
						Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"),
						Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")
				), e -> {
			// Sends button 0 and the block position to the server, then runs the same action
			// locally with this screen's player.
			ClientPacketDistributor
					.sendToServer(new BrownPandaHeadPageButtonMessage(0, x, y, z));
			BrownPandaHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// The widget's width and height serve as both region and texture size, so the
				// whole sprite fills the 35 by 7 button.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		// Without this registration the button is neither drawn nor given clicks.
		this.addRenderableWidget(mediumButton);
	}
}
