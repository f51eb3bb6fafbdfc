/*
 * Shows a fixed guide page for the cold cow head as a 149 by 194 container screen. The background
 * pass draws a page image and five icons, the label pass draws two translated texts, and the
 * render-state pass sets a tooltip when the mouse is inside one of four icon boxes. The block
 * position and player are copied from the menu at construction and used again when the single
 * image button is clicked, which sends button id 0 to the server and also runs the action locally.
 * Escape closes the container through the player.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.ColdCowHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.ColdCowHeadPageMenu;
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

public class ColdCowHeadPageScreen extends AbstractContainerScreen<ColdCowHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position taken from the menu; it is passed unchanged in the button message and in the
	 * local button action.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_buttonmedium;
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier TEMPERATE_COW_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/temperatecowhead.png");
	private static final Identifier COLD_COW_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/coldcowhead.png");
	private static final Identifier ORANGE_DYE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/orangedye.png");

	/**
	 * 149 and 194 become the panel width and height, from which the superclass centres leftPos and
	 * topPos in init; every absolute position below is an offset from those two.
	 */
	public ColdCowHeadPageScreen(ColdCowHeadPageMenu container, Inventory inventory, Component text) {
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
		// Each test uses strict bounds, so with leftPos 100 and topPos 50 the right-click tooltip
		// appears only for mouseX 171 to 176 and mouseY 106 to 123; the four boxes roughly match
		// the icons drawn in extractBackground and do not overlap one another.
		if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.cold_cow_head_page.tooltip_right_click_with"), mouseX, mouseY);
		if (mouseX > this.leftPos + 33 && mouseX < this.leftPos + 43 && mouseY > this.topPos + 62 && mouseY < this.topPos + 75)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.cold_cow_head_page.tooltip_temperate_cow_head"), mouseX, mouseY);
		if (mouseX > this.leftPos + 103 && mouseX < this.leftPos + 116 && mouseY > this.topPos + 62 && mouseY < this.topPos + 75)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.cold_cow_head_page.tooltip_cold_cow_head"), mouseX, mouseY);
		if (mouseX > this.leftPos + 66 && mouseX < this.leftPos + 82 && mouseY > this.topPos + 78 && mouseY < this.topPos + 92)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.cold_cow_head_page.tooltip_orange_dye"), mouseX, mouseY);
		// The superclass call after the tooltip checks draws the rest of the screen.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The superclass background goes first so the page and icons land on top of it.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Each blit copies a whole image at 1:1 because the region size equals the texture size
		// given; the 146 by 180 page at offset 1,1 ends at 147 by 181, inside the 149 by 194
		// panel.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0.0F, 0.0F, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0.0F, 0.0F, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0.0F, 0.0F, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, TEMPERATE_COW_HEAD_TEXTURE, this.leftPos + 30, this.topPos + 60, 0.0F, 0.0F, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, COLD_COW_HEAD_TEXTURE, this.leftPos + 103, this.topPos + 60, 0.0F, 0.0F, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ORANGE_DYE_TEXTURE, this.leftPos + 66, this.topPos + 76, 0.0F, 0.0F, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// Converts the event to its GLFW key code so it can be compared with the GLFW constant.
		int key = InputConstants.getKey(event).getValue();
		// It closes the container through the player and returns true, so the superclass does not
		// handle the key again.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label coordinates have no leftPos or topPos because the container screen draws labels
		// relative to the panel; the last argument false turns off the text shadow.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.cold_cow_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.cold_cow_head_page.label_cold_cow_head"), 16, 16, -4559313, false);
	}

	@Override
	public void init() {
		// super.init must run first because it computes the leftPos and topPos used for the
		// button; init runs again on a resize, so the button is rebuilt at the new position.
		super.init();
		// A 35 by 7 button placed on the summary text at panel offset 96,16; both sprite slots use
		// the same texture, so it looks the same whether enabled, disabled or hovered.
		imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
					// The click goes to the server as button 0 with the stored position, then the
					// same action runs at once on this client with the local player.
					ClientPacketDistributor.sendToServer(new ColdCowHeadPageButtonMessage(0, x, y, z));
					ColdCowHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Draws the sprite chosen for the current active and hover state, stretched to the
				// full button width and height.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0.0F, 0.0F,
						this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_buttonmedium);
	}
}
