/*
 * Draws a fixed guide page for a container menu. The page shows a background, an arrow between a
 * head model and the stray head, a right-click marker and a bow, and each of these four pictures
 * has its own hover tooltip. The constructor copies the block position and player from the menu.
 * init() places one image button once the panel offsets are known. Clicking it sends a
 * StrayHeadPageButtonMessage with id 0 and that position to the server, then calls the same
 * message's handler on the client. Escape closes the container directly.
 */
package net.mcreator.mobsheads.client.gui;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.StrayHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.StrayHeadPageMenu;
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

public class StrayHeadPageScreen extends AbstractContainerScreen<StrayHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position taken from the menu; it is only passed on, unchanged, to the button message
	 * and its handler.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_buttonmedium;
	/**
	 * Each blit below passes the file's full size as both the draw size and the texture size, so
	 * every image is drawn whole at 1:1.
	 */
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier HEADMODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/headmodel.png");
	private static final Identifier RIGHTCLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier STRAYHEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/strayhead.png");
	private static final Identifier BOW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/bow.png");

	public StrayHeadPageScreen(StrayHeadPageMenu container, Inventory inventory, Component text) {
		// 149 by 194 becomes the panel size the superclass centers on, e.g. on a 427-wide screen
		// leftPos = (427 - 149) / 2 = 139.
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
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
		// The bounds are strict, so each hotspot sits one pixel inside its edges: the right-click
		// marker covers x 70..76, y 55..73, but its tooltip shows only for x 71..76, y 56..73.
		// None of the four regions overlap, so at most one tooltip is set per frame.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.stray_head_page.tooltip_right_click_with"), mouseX, mouseY);
		if (mouseX > leftPos + 32 && mouseX < leftPos + 44 && mouseY > topPos + 62 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.stray_head_page.tooltip_head_model"), mouseX, mouseY);
		if (mouseX > leftPos + 106 && mouseX < leftPos + 118 && mouseY > topPos + 62 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.stray_head_page.tooltip_stray_head"), mouseX, mouseY);
		if (mouseX > leftPos + 67 && mouseX < leftPos + 82 && mouseY > topPos + 78 && mouseY < topPos + 93)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.stray_head_page.tooltip_bow"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTick);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Later blits paint over earlier ones: the head model (x 30..45) and stray head (x
		// 104..119) are drawn after the arrow (x 43..106), so each hides three of the arrow's end
		// columns.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HEADMODEL_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHTCLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, STRAYHEAD_TEXTURE, this.leftPos + 104, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BOW_TEXTURE, this.leftPos + 66, this.topPos + 77, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = com.mojang.blaze3d.platform.InputConstants.getKey(event).getValue();
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Returning true marks Escape as handled, so the superclass never sees it; every other
			// key falls through.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the panel corner, unlike the blits that add leftPos
		// and topPos; the summary text at 96,16 lands on the 35 by 7 button placed at 97,17.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.stray_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.stray_head_page.label_stray_head"), 17, 16, -10785169, false);
	}

	@Override
	public void init() {
		// super.init() sets leftPos and topPos, so the button has to be built after it; each later
		// init call replaces the field with a new widget.
		super.init();
		imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7, new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {

			{
				// Id 0 and the menu position go to the server first; the same static handler then
				// runs on the client with the local player and identical arguments.
				ClientPacketDistributor.sendToServer(new StrayHeadPageButtonMessage(0, x, y, z));
				StrayHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// With the texture size equal to the widget size, the chosen sprite is drawn whole
				// over the 35 by 7 area. Both sprite slots name the same file, so hover and focus
				// do not change the look.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY() + 0, 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(imagebutton_buttonmedium);
	}
}
