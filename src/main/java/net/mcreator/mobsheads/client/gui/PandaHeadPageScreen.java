/*
 * Draws a guide page for the panda head in two rows: a head model, a right-click marker, an arrow
 * and an ingredient icon on each row, plus panda head images, all blitted at offsets from the
 * panel's top-left corner. While the mouse is inside a rectangle placed over an image, the
 * matching translated tooltip is shown. The menu given to the constructor supplies the world,
 * block position and player. The one image button sends a message to the server with the position
 * and also runs the same handler on the client. Escape closes the container through the player.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.PandaHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.PandaHeadPageMenu;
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

public class PandaHeadPageScreen extends AbstractContainerScreen<PandaHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	/**
	 * Some of the identifiers below parse the same path, such as the arrow, right-click and panda
	 * head textures, so several draws share one texture.
	 */
	private final static Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private final static Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private final static Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private final static Identifier HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/headmodel.png");
	private final static Identifier PANDA_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/pandahead.png");
	private final static Identifier BAMBOO_TEXTURE = Identifier.parse("mobs_heads:textures/screens/bamboo.png");
	private final static Identifier ARROW_TEXTURE_2 = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private final static Identifier RIGHT_CLICK_TEXTURE_2 = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private final static Identifier PANDA_HEAD_TEXTURE_2 = Identifier.parse("mobs_heads:textures/screens/pandahead.png");
	private final static Identifier PANDA_HEAD_TEXTURE_3 = Identifier.parse("mobs_heads:textures/screens/pandahead.png");
	private final static Identifier SHEARS_TEXTURE = Identifier.parse("mobs_heads:textures/screens/shears.png");
	private final Level world;
	/**
	 * Block position copied from the menu and passed unchanged into each button message.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton buttonMedium;

	public PandaHeadPageScreen(PandaHeadPageMenu container, Inventory inventory, Component text) {
		// 149 by 194 is the panel size from which the base screen centres the panel and sets
		// leftPos and topPos.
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
		// Every rectangle uses strict comparisons, so edge pixels are excluded: with leftPos 100
		// this row's right-click tooltip needs mouseX 171 to 176 and mouseY between topPos 56 and
		// 73.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.panda_head_page.tooltip_right_click_with"), mouseX, mouseY);
		if (mouseX > leftPos + 32 && mouseX < leftPos + 44 && mouseY > topPos + 62 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.panda_head_page.tooltip_head_model"), mouseX, mouseY);
		// Matches the 16 by 18 panda head drawn at 106,58: only x 107 to 121 and y 59 to 75 count.
		if (mouseX > leftPos + 106 && mouseX < leftPos + 122 && mouseY > topPos + 58 && mouseY < topPos + 76)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.panda_head_page.tooltip_panda_head"), mouseX, mouseY);
		if (mouseX > leftPos + 67 && mouseX < leftPos + 81 && mouseY > topPos + 78 && mouseY < topPos + 92)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.panda_head_page.tooltip_bamboo"), mouseX, mouseY);
		// Second row, covering the panda head drawn at 27,107; the one at 106,107 below gets its
		// own tooltip key.
		if (mouseX > leftPos + 27 && mouseX < leftPos + 43 && mouseY > topPos + 107 && mouseY < topPos + 125)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.panda_head_page.tooltip_panda_head1"), mouseX, mouseY);
		if (mouseX > leftPos + 106 && mouseX < leftPos + 122 && mouseY > topPos + 107 && mouseY < topPos + 125)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.panda_head_page.tooltip_next_panda_variant"), mouseX, mouseY);
		// Same size as the first row's right-click rectangle, moved down 49 pixels to the second
		// marker at y 104.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 104 && mouseY < topPos + 123)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.panda_head_page.tooltip_right_click_with1"), mouseX, mouseY);
		if (mouseX > leftPos + 68 && mouseX < leftPos + 80 && mouseY > topPos + 127 && mouseY < topPos + 139)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.panda_head_page.tooltip_shears"), mouseX, mouseY);
		// Tooltips are only queued for the next frame, so the base render call afterwards does not
		// hide them.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Drawn size equals texture size in every call, so each image appears whole at 1:1; the
		// page sits one pixel inside the panel.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, leftPos + 1, topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, leftPos + 43, topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, leftPos + 70, topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HEAD_MODEL_TEXTURE, leftPos + 30, topPos + 60, 0, 0, 16, 16, 16, 16);
		// Panda head images are 16 by 18, two pixels taller than the other 16 by 16 icons.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PANDA_HEAD_TEXTURE, leftPos + 106, topPos + 58, 0, 0, 16, 18, 16, 18);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BAMBOO_TEXTURE, leftPos + 66, topPos + 77, 0, 0, 16, 16, 16, 16);
		// The second row repeats the first layout 49 pixels lower: arrow 65 to 114 and marker 55
		// to 104.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE_2, leftPos + 43, topPos + 114, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE_2, leftPos + 70, topPos + 104, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PANDA_HEAD_TEXTURE_2, leftPos + 106, topPos + 107, 0, 0, 16, 18, 16, 18);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PANDA_HEAD_TEXTURE_3, leftPos + 27, topPos + 107, 0, 0, 16, 18, 16, 18);
		// The shears icon at y 125 lines up under the second row, as the bamboo at y 77 does under
		// the first.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, SHEARS_TEXTURE, leftPos + 66, topPos + 125, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Closing through the player shuts the container, and returning true keeps the base handler
		// from also acting on it.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the panel, each int is a packed colour, and false
		// draws the text without a shadow.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.panda_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.panda_head_page.label_panda_head"), 16, 16, -2171170, false);
	}

	@Override
	public void init() {
		super.init();
		// The 35 by 7 button at 97,17 lies over the summary label at 96,16. init can run again,
		// for example after a resize, which replaces this field with a new button.
		buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
			// Action id 0 goes to the server with the block position; the next line then runs the
			// same handler on the client with the same arguments.
			ClientPacketDistributor.sendToServer(new PandaHeadPageButtonMessage(0, x, y, z));
			PandaHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Draws the chosen sprite stretched to the widget's size; both sprites are the
				// same file, so focus or hover does not change the look.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		// Registering the widget lets it draw and receive clicks.
		addRenderableWidget(buttonMedium);
	}
}
