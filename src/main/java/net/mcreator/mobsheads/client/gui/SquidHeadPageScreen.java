/*
 * Draws a read-only guide page for a squid head. It shows a page background with a head model, an
 * arrow, a right-click icon, the squid head and an ink sac, and each of these has a tooltip when
 * hovered. Position and player are taken from the SquidHeadPageMenu given to the constructor. A
 * single image button made in init sends button id 0 with that position to the server as a
 * SquidHeadPageButtonMessage, then runs that message's handler on the client. Escape closes the
 * container via the player.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.SquidHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.SquidHeadPageMenu;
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

public class SquidHeadPageScreen extends AbstractContainerScreen<SquidHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Coordinates copied from the menu once; they are only passed along when the button is
	 * pressed.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton buttonMedium;
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/headmodel.png");
	private static final Identifier SQUID_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/squidhead.png");
	private static final Identifier INK_SAC_TEXTURE = Identifier.parse("mobs_heads:textures/screens/inksac.png");

	public SquidHeadPageScreen(SquidHeadPageMenu container, Inventory inventory, Component text) {
		// Panel size of 149 by 194, which the base class uses to centre the panel and set leftPos
		// and topPos.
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
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.squid_head_page.tooltip_right_click_with"), mouseX, mouseY);
		if (mouseX > leftPos + 32 && mouseX < leftPos + 44 && mouseY > topPos + 62 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.squid_head_page.tooltip_head_model"), mouseX, mouseY);
		// With strict bounds this box covers offsets 107 to 122 across and 59 to 76 down, inside
		// the 17 by 19 squid head image drawn at 106,58, which is larger than the 16 by 16 icons.
		if (mouseX > leftPos + 106 && mouseX < leftPos + 123 && mouseY > topPos + 58 && mouseY < topPos + 77)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.squid_head_page.tooltip_squid_head"), mouseX, mouseY);
		// The ink sac box spans offsets 69 to 78 across and 79 to 87 down, within the 16 by 16 ink
		// sac image drawn at 65,75.
		if (mouseX > leftPos + 68 && mouseX < leftPos + 79 && mouseY > topPos + 78 && mouseY < topPos + 88)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.squid_head_page.tooltip_ink_sac"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Each blit gives identical drawn and texture sizes, so textures appear whole and
		// unscaled. The page is drawn first to stay underneath the icons that follow.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HEAD_MODEL_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		// This icon is 17 by 19, so both its drawn size and its texture size must match those
		// numbers for the image to appear unscaled.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, SQUID_HEAD_TEXTURE, this.leftPos + 106, this.topPos + 58, 0, 0, 17, 19, 17, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, INK_SAC_TEXTURE, this.leftPos + 65, this.topPos + 75, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Closing via the player tells the server too, and returning true consumes the key.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Coordinates here are relative to the panel because the base class draws labels after
		// translating to leftPos and topPos.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.squid_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.squid_head_page.label_squid_head"), 16, 16, -12363930, false);
	}

	@Override
	public void init() {
		// Runs before the button is built because it sets leftPos and topPos.
		super.init();
		// Enabled and disabled sprites are the same texture, so hover, focus or disabling do not
		// change the button's appearance.
		buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7, new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
			// Sends button id 0 and the coordinates to the server, then applies the same action on
			// the client for this screen's player.
			ClientPacketDistributor.sendToServer(new SquidHeadPageButtonMessage(0, x, y, z));
			SquidHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Blits the selected sprite with the button's 35 by 7 size as the texture size, so
				// the whole image fills the button.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		// Registration lets the base screen draw the button and deliver clicks to it.
		this.addRenderableWidget(buttonMedium);
	}
}
