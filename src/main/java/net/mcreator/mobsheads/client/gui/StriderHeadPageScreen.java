/*
 * Draws a fixed guide page for a container menu showing two strider heads joined by an arrow, a
 * right-click marker and a lava bucket, with a tooltip over each of those four pictures. The
 * screen keeps the block position and player that its menu holds. Its single image button, placed
 * in init() after the panel is centered, sends a StriderHeadPageButtonMessage with id 0 and that
 * position to the server and also runs that message's handler locally. Escape closes the container
 * without going through the superclass.
 */
package net.mcreator.mobsheads.client.gui;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.StriderHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.StriderHeadPageMenu;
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

public class StriderHeadPageScreen extends AbstractContainerScreen<StriderHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Copied once from the menu and only forwarded, never changed, in the button message and local
	 * handler call.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_buttonmedium;
	/**
	 * Every texture below is blitted with its draw size equal to its texture size, so each image
	 * file is shown whole and unscaled.
	 */
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHTCLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier STRIDERHEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/striderhead.png");
	private static final Identifier COLDSTRIDERHEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/coldstriderhead.png");
	private static final Identifier LAVABUCKET_TEXTURE = Identifier.parse("mobs_heads:textures/screens/lavabucket.png");

	public StriderHeadPageScreen(StriderHeadPageMenu container, Inventory inventory, Component text) {
		// The 149 by 194 panel size is what the superclass centers on screen to derive leftPos and
		// topPos.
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
		// Strict comparisons leave out the outer pixel row and column: the cold strider head
		// covers x 20..42, y 53..75, while its tooltip region is x 21..42, y 54..75. None of the
		// four regions overlap, so at most one tooltip is set per frame.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.strider_head_page.tooltip_right_click_with"), mouseX, mouseY);
		if (mouseX > leftPos + 20 && mouseX < leftPos + 43 && mouseY > topPos + 53 && mouseY < topPos + 76)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.strider_head_page.tooltip_cold_strider_head"), mouseX, mouseY);
		if (mouseX > leftPos + 106 && mouseX < leftPos + 129 && mouseY > topPos + 53 && mouseY < topPos + 76)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.strider_head_page.tooltip_strider_head"), mouseX, mouseY);
		if (mouseX > leftPos + 68 && mouseX < leftPos + 80 && mouseY > topPos + 78 && mouseY < topPos + 92)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.strider_head_page.tooltip_lava_bucket"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTick);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Draw order decides overlaps: the 23-pixel strider head at x 106 is drawn after the arrow
		// spanning x 43..106, so it covers the arrow's last column, while the cold strider head
		// ends at x 42, just before the arrow begins.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHTCLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, STRIDERHEAD_TEXTURE, this.leftPos + 106, this.topPos + 53, 0, 0, 23, 23, 23, 23);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, COLDSTRIDERHEAD_TEXTURE, this.leftPos + 20, this.topPos + 53, 0, 0, 23, 23, 23, 23);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, LAVABUCKET_TEXTURE, this.leftPos + 66, this.topPos + 77, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = com.mojang.blaze3d.platform.InputConstants.getKey(event).getValue();
		// Escape closes the container here and returns true so the superclass does not handle it
		// again; other keys go to the superclass unchanged.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// These positions are relative to the panel, not the screen; the summary label at 96,16
		// overlaps the button placed at 97,17. The label colours are signed ARGB ints.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.strider_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.strider_head_page.label_strider_head"), 16, 16, -7393743, false);
	}

	@Override
	public void init() {
		// leftPos and topPos only hold their centered values after super.init(), which is why the
		// button is created afterwards; a later init call replaces it.
		super.init();
		imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7, new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {

			{
				// Sends id 0 with the stored position to the server, then calls the same static
				// handler on the client with the local player and the same values.
				ClientPacketDistributor.sendToServer(new StriderHeadPageButtonMessage(0, x, y, z));
				StriderHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Because the texture size equals the widget size, the selected sprite is mapped
				// in full onto the 35 by 7 area. The single file given for both sprite slots means
				// hover and focus look identical.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY() + 0, 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(imagebutton_buttonmedium);
	}
}
