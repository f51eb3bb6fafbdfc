/*
 * Draws a fixed picture page over a container menu: a page background, an arrow, a right-click
 * icon, three item images, three translated labels and hover tooltips over rectangles around the
 * images. The constructor's 149 by 194 size lets the base screen set leftPos and topPos in init,
 * and every blit, hit test and button position is an offset from that corner. The one image button
 * sends a ParrotHeadModelPageButtonMessage with id 0 and the menu's x, y, z to the server and runs
 * that message's handler locally too. Escape closes the menu through the player instead of the
 * base handling.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.ParrotHeadModelPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.ParrotHeadModelPageMenu;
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

public class ParrotHeadModelPageScreen extends AbstractContainerScreen<ParrotHeadModelPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_buttonmedium;
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier SHEARS_TEXTURE = Identifier.parse("mobs_heads:textures/screens/shears.png");
	private static final Identifier AXOLOTL_HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/axolotlheadmodel.png");
	private static final Identifier PARROT_HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/parrotheadmodel.png");

	public ParrotHeadModelPageScreen(ParrotHeadModelPageMenu container, Inventory inventory, Component text) {
		// The panel is 149 wide and 194 tall; the base screen centres it with these and the 146 by
		// 180 page is drawn one pixel in from its corner.
		super(container, inventory, text, 149, 194);
		// Level, coordinates and player are taken from the menu once; the button lambda in init
		// uses x, y, z and entity.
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
		// With strict comparisons this box is x offsets 71 to 76 and y 56 to 73, inside the 7 by
		// 19 right-click image at 70, 55.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.parrot_head_model_page.tooltip_right_click_with"), mouseX, mouseY);
		// x 69 to 79 and y 79 to 89, inside the 16 by 16 image drawn at 66, 76.
		if (mouseX > leftPos + 68 && mouseX < leftPos + 80 && mouseY > topPos + 78 && mouseY < topPos + 90)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.parrot_head_model_page.tooltip_shears"), mouseX, mouseY);
		if (mouseX > leftPos + 35 && mouseX < leftPos + 46 && mouseY > topPos + 63 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.parrot_head_model_page.tooltip_axolotl_head_model"), mouseX, mouseY);
		// x 104 to 111 and y 60 to 72, inside the 16 by 17 image drawn at 100, 59.
		if (mouseX > leftPos + 103 && mouseX < leftPos + 112 && mouseY > topPos + 59 && mouseY < topPos + 73)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.parrot_head_model_page.tooltip_parrot_head_model"), mouseX, mouseY);
		// All tooltips for this frame are set before the base screen builds the rest of it.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTick);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Each blit draws the full texture from u, v 0, 0 at the size given, which equals the
		// texture's own size, so nothing is cropped or scaled.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, SHEARS_TEXTURE, this.leftPos + 66, this.topPos + 76, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, AXOLOTL_HEAD_MODEL_TEXTURE, this.leftPos + 31, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		// This image is 16 by 17, one pixel taller than the others, and its texture size is given
		// to match.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PARROT_HEAD_MODEL_TEXTURE, this.leftPos + 100, this.topPos + 59, 0, 0, 16, 17, 16, 17);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Closing through the player also closes the menu on the server, and returning true stops
		// super from handling the key.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// These coordinates are relative to the panel corner because the base screen draws labels
		// in that frame; the two labels at x 17 stack at y 16 and 28.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.parrot_head_model_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.parrot_head_model_page.label_model"), 17, 28, -5403308, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.parrot_head_model_page.label_parrot_head"), 17, 16, -5403308, false);
	}

	@Override
	public void init() {
		// Runs before the button is made so leftPos and topPos are already set.
		super.init();
		// One texture serves as both the enabled and disabled sprite; the button covers x offsets
		// 97 to 131 and y 17 to 23.
		imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7, new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
			// Sends button id 0 with the menu coordinates to the server, then calls the same
			// handler directly with the client player so it takes effect on both sides.
			ClientPacketDistributor.sendToServer(new ParrotHeadModelPageButtonMessage(0, x, y, z));
			ParrotHeadModelPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
				// Draws the whole sprite texture scaled to the 35 by 7 widget; the state lookup
				// always lands on the same texture here, so hovering changes nothing.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		// Adding it as a renderable widget has the screen both draw it and send it clicks.
		this.addRenderableWidget(imagebutton_buttonmedium);
	}
}
