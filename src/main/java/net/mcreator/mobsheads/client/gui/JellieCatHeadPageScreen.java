/*
 * Draws a guide page for the jellie cat head on the client. The page is a fixed 149 by 194 panel
 * made of six textures, three translated labels, four hover tooltip regions and one image button.
 * The constructor copies the block position and player from the menu. init builds the button,
 * which sends a button-0 message with that position to the server and runs the same action on the
 * client too. Tooltips are picked from the mouse position each frame before the superclass
 * renders, and Escape closes the container directly.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.JellieCatHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.JellieCatHeadPageMenu;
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

public class JellieCatHeadPageScreen extends AbstractContainerScreen<JellieCatHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position copied from the menu at construction; final, so every button message from
	 * this screen carries the same coordinates.
	 */
	private final int x, y, z;
	/**
	 * Player from the menu, used for the local handleButtonAction call.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	/**
	 * Built in init because it is placed relative to leftPos and topPos, which are not known until
	 * the superclass has laid out the screen.
	 */
	private ImageButton mediumButton;

	/**
	 * Parsed once per class and drawn whole in extractBackground.
	 */
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier SIAMESE_CAT_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/siamesecathead.png");
	private static final Identifier JELLIE_CAT_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/jelliecathead.png");
	private static final Identifier WHITE_DYE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/whitedye.png");

	public JellieCatHeadPageScreen(JellieCatHeadPageMenu container, Inventory inventory, Component text) {
		// The panel is 149 wide and 194 tall and is centred by the superclass; for example, a
		// 320-wide screen gives leftPos = (320 - 149) / 2 = 85.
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
		// The bounds are exclusive, so the hover region is offsets 71 to 76 across and 56 to 73
		// down, inside the 7 by 19 right-click image at 70,55.
		if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.jellie_cat_head_page.tooltip_right_click_with"), mouseX, mouseY);
		// Fires for offsets 38 to 43 across and 67 to 73 down, only the middle of the 16 by 16
		// Siamese head image drawn at 32,60.
		if (mouseX > this.leftPos + 37 && mouseX < this.leftPos + 44 && mouseY > this.topPos + 66 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.jellie_cat_head_page.tooltip_siamese_cat_head"), mouseX, mouseY);
		// Offsets 107 to 112 across and 67 to 73 down, within the jellie head image drawn at
		// 101,60.
		if (mouseX > this.leftPos + 106 && mouseX < this.leftPos + 113 && mouseY > this.topPos + 66 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.jellie_cat_head_page.tooltip_jellie_cat_head"), mouseX, mouseY);
		// Offsets 66 to 80 across and 79 to 91 down, inside the white dye image drawn at 65,76.
		if (mouseX > this.leftPos + 65 && mouseX < this.leftPos + 81 && mouseY > this.topPos + 78 && mouseY < this.topPos + 92)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.jellie_cat_head_page.tooltip_white_dye"), mouseX, mouseY);

		// Tooltips are set before the superclass draws, because they only appear on the following
		// frame.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// After the position come u and v at 0, then the drawn size, then the full texture size;
		// since the two sizes match, each image is shown whole at 1:1. Later calls paint over the
		// page.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0.0F, 0.0F, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0.0F, 0.0F, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0.0F, 0.0F, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, SIAMESE_CAT_HEAD_TEXTURE, this.leftPos + 32, this.topPos + 60, 0.0F, 0.0F, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, JELLIE_CAT_HEAD_TEXTURE, this.leftPos + 101, this.topPos + 60, 0.0F, 0.0F, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, WHITE_DYE_TEXTURE, this.leftPos + 65, this.topPos + 76, 0.0F, 0.0F, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Escape closes the container
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// The player's closeContainer also notifies the server; returning true stops the
			// superclass from acting on Escape as well.
			this.minecraft.player.closeContainer();
			return true;
		}
		// Other keys fall through to the superclass.
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Coordinates here are relative to the panel corner, while the tooltip checks add leftPos
		// and topPos by hand. false disables the shadow. The summary at 96,16 lies under the
		// button at 97,17.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.jellie_cat_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.jellie_cat_head_page.label_jellie_cat"), 16, 16, -10593445, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.jellie_cat_head_page.label_head"), 16, 28, -10593445, false);
	}

	@Override
	public void init() {
		super.init();
		// 35 by 7 button at panel offset 97,17.
		mediumButton = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
					// Sends button id 0 with the stored position to the server, then runs
					// handleButtonAction locally with the client's player, so both sides perform
					// the action.
					ClientPacketDistributor.sendToServer(new JellieCatHeadPageButtonMessage(0, x, y, z));
					JellieCatHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Draws the state-selected sprite at exactly the button's bounds; equal drawn and
				// texture sizes mean no tiling or cropping.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0.0F, 0.0F, this.width, this.height,
						this.width, this.height);
			}
		};
		// Adds the button as both renderable and clickable; a resize reruns init and places a new
		// button at the updated position.
		this.addRenderableWidget(mediumButton);
	}
}
