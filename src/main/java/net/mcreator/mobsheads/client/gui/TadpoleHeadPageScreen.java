/*
 * Draws a fixed guide page in a container screen: a paper background, an arrow, a right-click hint
 * and three 16x16 icons, most with a hover tooltip, plus two translated labels and one image
 * button. The block coordinates and the player are copied from the menu and used only when the
 * button is clicked, which sends message id 0 to the server and runs the same handler on the
 * client. Drawing offsets depend on leftPos and topPos, so the button is created only after the
 * base init. Escape closes the container through the player.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.TadpoleHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.TadpoleHeadPageMenu;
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

public class TadpoleHeadPageScreen extends AbstractContainerScreen<TadpoleHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final static Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private final static Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private final static Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private final static Identifier HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/headmodel.png");
	private final static Identifier TADPOLE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/tadpole.png");
	private final static Identifier SLIMEBALL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/slimeball.png");

	private final Level world;
	/**
	 * Copied from the menu and used only as arguments for the button message and its local
	 * handler.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_buttonmedium;

	public TadpoleHeadPageScreen(TadpoleHeadPageMenu container, Inventory inventory, Component text) {
		// 149 and 194 set the image box the base class centres to get leftPos and topPos; the
		// 146x180 page at offset 1,1 fits inside.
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
		// Strict bounds drop the left and top edge of each box: the 7x19 hint image at 70,55
		// covers x 70 to 76, but the tooltip shows only for x 71 to 76 and y 56 to 73.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.tadpole_head_page.tooltip_right_click_with"), mouseX, mouseY);
		if (mouseX > leftPos + 32 && mouseX < leftPos + 44 && mouseY > topPos + 62 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.tadpole_head_page.tooltip_head_model"), mouseX, mouseY);
		// Much smaller than the 16x16 icon drawn at 99,60, which covers x 99 to 114; this tooltip
		// needs x 103 to 110 and y 69 to 73.
		if (mouseX > leftPos + 102 && mouseX < leftPos + 111 && mouseY > topPos + 68 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.tadpole_head_page.tooltip_tadpole_head"), mouseX, mouseY);
		// The slimeball icon at 66,76 covers x 66 to 81 and y 76 to 91; this box accepts only x 69
		// to 79 and y 79 to 89.
		if (mouseX > leftPos + 68 && mouseX < leftPos + 80 && mouseY > topPos + 78 && mouseY < topPos + 90)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.tadpole_head_page.tooltip_slimeball"), mouseX, mouseY);
		// Tooltips are only queued above; super still extracts the background, labels and widgets.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// super draws first and the page follows, so the later icon blits land on top; since each
		// region equals its texture size, every image is drawn whole at its own size.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HEAD_MODEL_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, TADPOLE_TEXTURE, this.leftPos + 99, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, SLIMEBALL_TEXTURE, this.leftPos + 66, this.topPos + 76, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Closing via the player also closes the server-side menu, and returning true bypasses
		// super for this key.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Positions are relative to the screen's corner, so 96,16 sits over the button at
		// leftPos+97, topPos+17.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.tadpole_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.tadpole_head_page.label_tadpole_head"), 16, 16, -8034998, false);
	}

	@Override
	public void init() {
		// super.init sets leftPos and topPos, which the button position below reads.
		super.init();
		imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
					// Sends id 0 with the coordinates to the server, then runs handleButtonAction
					// locally with the client player, so the action happens on both sides.
					ClientPacketDistributor.sendToServer(new TadpoleHeadPageButtonMessage(0, x, y, z));
					TadpoleHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Region and texture size are both the button's 35x7, so the chosen sprite is
				// drawn whole at button size.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		// Adding it as a renderable widget makes the button both drawn and clickable.
		this.addRenderableWidget(this.imagebutton_buttonmedium);
	}
}
