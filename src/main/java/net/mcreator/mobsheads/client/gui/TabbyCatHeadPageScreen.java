/*
 * Shows a fixed guide page in a container screen: a paper background, an arrow, a right-click hint
 * and three 16x16 icons, most of them with a hover tooltip, plus translated labels and one image
 * button. Block coordinates and the player are copied from the menu when the screen is built and
 * are used only by the button's click handler. The button sends message id 0 to the server and
 * then runs the same handler locally. All background and widget positions are offsets from leftPos
 * and topPos, which exist only after the base init.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.TabbyCatHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.TabbyCatHeadPageMenu;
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

public class TabbyCatHeadPageScreen extends AbstractContainerScreen<TabbyCatHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final static Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private final static Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private final static Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private final static Identifier CAT_HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/catheadmodel.png");
	private final static Identifier TABBY_CAT_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/tabbycathead.png");
	private final static Identifier BROWN_DYE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/browndye.png");

	private final Level world;
	/**
	 * Coordinates taken from the menu, used only as arguments to the button message and the local
	 * handler.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_buttonmedium;

	public TabbyCatHeadPageScreen(TabbyCatHeadPageMenu container, Inventory inventory, Component text) {
		// The base class centres a 149 by 194 box and sets leftPos and topPos from it; the 146x180
		// page at offset 1,1 stays inside it.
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
		// Strict comparisons shrink each hover box by its left and top edge: the 7x19 right-click
		// image at 70,55 covers relative x 70 to 76, but the tooltip starts at x 71 and y 56.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.tabby_cat_head_page.tooltip_right_click_with"), mouseX, mouseY);
		// Only the middle of the icon reacts: it is drawn at 32,60 and covers x 32 to 47, while
		// this tooltip needs x 38 to 43 and y 67 to 73.
		if (mouseX > leftPos + 37 && mouseX < leftPos + 44 && mouseY > topPos + 66 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.tabby_cat_head_page.tooltip_cat_head_model"), mouseX, mouseY);
		if (mouseX > leftPos + 106 && mouseX < leftPos + 113 && mouseY > topPos + 66 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.tabby_cat_head_page.tooltip_tabby_cat_head"), mouseX, mouseY);
		// The dye icon at 66,74 covers x 66 to 81 and y 74 to 89; this box accepts x 67 to 81 and
		// y 76 to 89.
		if (mouseX > leftPos + 66 && mouseX < leftPos + 82 && mouseY > topPos + 75 && mouseY < topPos + 90)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.tabby_cat_head_page.tooltip_brown_dye"), mouseX, mouseY);
		// The tooltips above are only queued; super still extracts the rest of the screen
		// afterward.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground( GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// super draws first so these layers sit above it, and the page is blitted before the icons
		// so they show on top; each region equals its texture size, so every image appears whole
		// and unscaled.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, CAT_HEAD_MODEL_TEXTURE, this.leftPos + 32, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, TABBY_CAT_HEAD_TEXTURE, this.leftPos + 101, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BROWN_DYE_TEXTURE, this.leftPos + 66, this.topPos + 74, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed( KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// closeContainer also tells the server the menu closed, and returning true means super
		// never sees the key.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels( GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Coordinates here are relative to the screen's corner, so 96,16 sits over the button at
		// leftPos+97, topPos+17.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.tabby_cat_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.tabby_cat_head_page.label_head"), 16, 28, -7771825, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.tabby_cat_head_page.label_tabby_cat"), 16, 16, -7771825, false);
	}

	@Override
	public void init() {
		// The button position reads leftPos and topPos, which super.init sets, so this call has to
		// come first.
		super.init();
		imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
					// Sends id 0 and the stored coordinates to the server, then calls
					// handleButtonAction on the client with the local player, so both sides run
					// the action.
					ClientPacketDistributor.sendToServer(new TabbyCatHeadPageButtonMessage(0, x, y, z));
					TabbyCatHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Blits the chosen sprite with region and texture size both 35x7, drawing the
				// whole image at button size.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		// Registering the button as a renderable widget makes it both drawn and clickable.
		this.addRenderableWidget(this.imagebutton_buttonmedium);
	}
}
