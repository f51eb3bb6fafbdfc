/*
 * Shows a fixed guide page for the cold pig head as a 149 by 194 container screen. The background
 * pass draws a page image and five icons, the label pass draws two translated texts, and the
 * render-state pass sets a tooltip whenever the mouse is inside one of four icon boxes. The block
 * position and player are copied from the menu at construction; the single image button sends
 * button id 0 with that position to the server and runs the same action locally. Escape closes the
 * container through the player.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.ColdPigHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.ColdPigHeadPageMenu;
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

public class ColdPigHeadPageScreen extends AbstractContainerScreen<ColdPigHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position from the menu, carried unchanged into the button message and the local button
	 * action.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_buttonmedium;
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier PIG_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/pighead.png");
	private static final Identifier COLD_PIG_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/coldpighead.png");
	private static final Identifier WHITE_DYE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/whitedye.png");

	/**
	 * 149 by 194 is the panel size the superclass centres in init to get leftPos and topPos; the
	 * drawing and hit tests below are offsets from those.
	 */
	public ColdPigHeadPageScreen(ColdPigHeadPageMenu container, Inventory inventory, Component text) {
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
		// Strict bounds mean that with leftPos 100 and topPos 50 this box matches only mouseX 171
		// to 176 and mouseY 106 to 123; the four boxes sit around the icons drawn in
		// extractBackground and none of them overlap.
		if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.cold_pig_head_page.tooltip_right_click_with"), mouseX, mouseY);
		if (mouseX > this.leftPos + 32 && mouseX < this.leftPos + 44 && mouseY > this.topPos + 62 && mouseY < this.topPos + 75)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.cold_pig_head_page.tooltip_temperate_pig_head"), mouseX, mouseY);
		if (mouseX > this.leftPos + 106 && mouseX < this.leftPos + 118 && mouseY > this.topPos + 62 && mouseY < this.topPos + 75)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.cold_pig_head_page.tooltip_cold_pig_head"), mouseX, mouseY);
		if (mouseX > this.leftPos + 66 && mouseX < this.leftPos + 82 && mouseY > this.topPos + 78 && mouseY < this.topPos + 92)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.cold_pig_head_page.tooltip_white_dye"), mouseX, mouseY);
		// After the tooltip checks the superclass draws the remaining screen contents.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The superclass background is drawn first so the page and icons end up over it.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Every blit here copies a whole image at 1:1 because region and texture sizes are equal;
		// the 146 by 180 page at offset 1,1 fits inside the 149 by 194 panel.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0.0F, 0.0F, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0.0F, 0.0F, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0.0F, 0.0F, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PIG_HEAD_TEXTURE, this.leftPos + 30, this.topPos + 60, 0.0F, 0.0F, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, COLD_PIG_HEAD_TEXTURE, this.leftPos + 104, this.topPos + 60, 0.0F, 0.0F, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, WHITE_DYE_TEXTURE, this.leftPos + 66, this.topPos + 76, 0.0F, 0.0F, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// The GLFW code of the key is taken so it can be matched against the GLFW constant.
		int key = InputConstants.getKey(event).getValue();
		// Escape closes via the player and returns true so the key is not passed on to the
		// superclass.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Coordinates are panel-relative because the container screen offsets labels by leftPos
		// and topPos itself; false means no text shadow.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.cold_pig_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.cold_pig_head_page.label_cold_pig_head"), 16, 16, -2115450, false);
	}

	@Override
	public void init() {
		// super.init has to run first to set leftPos and topPos for the button; since init repeats
		// on a resize, the button is built again at the new position.
		super.init();
		// A 35 by 7 button placed on the summary text at panel offset 96,16; the same texture
		// fills both sprite slots, so it looks identical in every state.
		imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
					// The server receives button 0 and the stored position first, and the same
					// action then runs immediately on the client with the local player.
					ClientPacketDistributor.sendToServer(new ColdPigHeadPageButtonMessage(0, x, y, z));
					ColdPigHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Stretches the sprite picked for the current active and hover state over the full
				// button area.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0.0F, 0.0F,
						this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_buttonmedium);
	}
}
