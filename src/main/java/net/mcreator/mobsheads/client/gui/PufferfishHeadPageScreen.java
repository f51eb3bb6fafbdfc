/*
 * Shows a guide page for a container menu: an arrow from a head-model icon past a right-click icon
 * to a pufferfish head icon, a pufferfish icon below, three labels and one small image button.
 * Position and player come from the menu in the constructor, and init adds the button once the
 * page is centred. Per frame, hover boxes pick a tooltip, the background pass blits each texture,
 * and the label pass draws text relative to the page. The button sends id 0 with the position to
 * the server and runs the same handler on the client.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.PufferfishHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.PufferfishHeadPageMenu;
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

public class PufferfishHeadPageScreen extends AbstractContainerScreen<PufferfishHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_buttonmedium;
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/headmodel.png");
	private static final Identifier PUFFERFISH_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/pufferfishhead.png");
	private static final Identifier PUFFERFISH_TEXTURE = Identifier.parse("mobs_heads:textures/screens/pufferfish.png");

	public PufferfishHeadPageScreen(PufferfishHeadPageMenu container, Inventory inventory, Component text) {
		// The base class centres this 149 by 194 image, and the resulting leftPos and topPos
		// anchor every offset and hover box below.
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
		// Strict bounds exclude edges: the right-click icon covers rows 55 to 73 past topPos, but
		// only rows 56 to 73 pass here.
		if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font,
					Component.translatable("gui.mobs_heads.pufferfish_head_page.tooltip_right_click_with"),
					mouseX, mouseY);
		if (mouseX > this.leftPos + 32 && mouseX < this.leftPos + 44 && mouseY > this.topPos + 62 && mouseY < this.topPos + 75)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.pufferfish_head_page.tooltip_head_model"), mouseX, mouseY);
		// This box accepts only columns 104 to 109 and rows 70 to 73, a 6 by 4 patch inside the 16
		// by 16 icon drawn at 99,60.
		if (mouseX > this.leftPos + 103 && mouseX < this.leftPos + 110 && mouseY > this.topPos + 69 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.pufferfish_head_page.tooltip_pufferfish_head"), mouseX, mouseY);
		if (mouseX > this.leftPos + 66 && mouseX < this.leftPos + 81 && mouseY > this.topPos + 78 && mouseY < this.topPos + 92)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.pufferfish_head_page.tooltip_pufferfish"), mouseX, mouseY);
		// Tooltips are set first, then the base class renders the remainder of the screen.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The base background must precede the blits, or it would hide the page and icons.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Each blit's region matches its texture size, so the full image is drawn unscaled.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HEAD_MODEL_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		// Blitted after the arrow, the icon at columns 99 to 114 covers the arrow's last 8
		// columns, 99 to 106, in rows 65 to 71.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PUFFERFISH_HEAD_TEXTURE, this.leftPos + 99, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PUFFERFISH_TEXTURE, this.leftPos + 66, this.topPos + 77, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Closing through the player also closes the container on the server, and true keeps super
		// from handling it.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Positions are page-relative, colours are ARGB ints that read negative when opaque, and
		// false means no drop shadow.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.pufferfish_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.pufferfish_head_page.label_pufferfish"), 16, 16, -2321910, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.pufferfish_head_page.label_head"), 16, 28, -2321910, false);
	}

	@Override
	public void init() {
		// leftPos and topPos are set by super.init, so the button is created after it.
		super.init();
		// Both sprite entries are the same texture, so the button never changes look on hover or
		// focus. It lies at 97,17, beside the summary label at 96,16.
		this.imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")),
				e -> {
					// The server receives button id 0 plus the position, then the client runs the
					// same handler with the same values.
					ClientPacketDistributor.sendToServer(new PufferfishHeadPageButtonMessage(0, x, y, z));
					PufferfishHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Giving the widget size as the texture size stretches the entire sprite over the
				// button's 35 by 7 area.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		// The button is registered for drawing and input. Since init reruns on resize, a fresh
		// button replaces this field each time.
		this.addRenderableWidget(this.imagebutton_buttonmedium);
	}
}
