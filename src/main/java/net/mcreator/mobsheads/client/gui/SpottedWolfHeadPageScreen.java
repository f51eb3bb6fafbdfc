/*
 * Draws a read-only guide page for a spotted wolf head. It shows a page background with a rusty
 * wolf head, an arrow, a right-click icon, the spotted wolf head and black dye, and each of these
 * has a hover tooltip. The screen takes its block position and player from the
 * SpottedWolfHeadPageMenu it is built with. One image button, created in init, forwards button id
 * 0 and that position to the server through a SpottedWolfHeadPageButtonMessage and also runs that
 * message's handler locally. Pressing Escape closes the container through the player.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.SpottedWolfHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.SpottedWolfHeadPageMenu;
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

public class SpottedWolfHeadPageScreen extends AbstractContainerScreen<SpottedWolfHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Position copied from the menu; it is used only as the payload of the button's message and
	 * local handler call.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton buttonMedium;
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");

	private static final Identifier RUSTY_WOLF_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rustywolfhead.png");
	private static final Identifier SPOTTED_WOLF_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/spottedwolfhead.png");
	private static final Identifier BLACK_DYE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/blackdye.png");

	public SpottedWolfHeadPageScreen(SpottedWolfHeadPageMenu container, Inventory inventory, Component text) {
		// The 149 by 194 panel size feeds the base class's centring, which yields the leftPos and
		// topPos used for all drawing and hit testing here.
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
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.spotted_wolf_head_page.tooltip_right_click_with"), mouseX, mouseY);
		// The comparisons are strict, so the rusty wolf head tooltip fires for mouse offsets 36 to
		// 42 across and 64 to 73 down, a region inside the 16 by 16 image drawn at 30,60.
		if (mouseX > leftPos + 35 && mouseX < leftPos + 43 && mouseY > topPos + 63 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.spotted_wolf_head_page.tooltip_rusty_wolf_head"), mouseX, mouseY);
		// This box spans offsets 106 to 112 across and 64 to 73 down, measured from leftPos and
		// topPos, while the spotted wolf head image starts at x offset 100.
		if (mouseX > leftPos + 105 && mouseX < leftPos + 113 && mouseY > topPos + 63 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.spotted_wolf_head_page.tooltip_spotted_wolf_head"), mouseX, mouseY);
		if (mouseX > leftPos + 65 && mouseX < leftPos + 81 && mouseY > topPos + 76 && mouseY < topPos + 89)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.spotted_wolf_head_page.tooltip_black_dye"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Draw and texture sizes are equal in each call, so every image is drawn whole at its
		// native size; the page goes first so the later icons overlay it.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RUSTY_WOLF_HEAD_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, SPOTTED_WOLF_HEAD_TEXTURE, this.leftPos + 100, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		// The dye sits at y offset 73, under the arrow drawn at y offset 65.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BLACK_DYE_TEXTURE, this.leftPos + 65, this.topPos + 73, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Closing via the player informs the server. Returning true consumes the key.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Labels use panel-relative coordinates because the base class has already translated to
		// the panel's corner when it calls this.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.spotted_wolf_head_page.label_summary"), 96, 16, -12829636, false);
		// This line sits at y 28, twelve pixels under the y 16 label below, so the two form a
		// two-line title; both use the same colour.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.spotted_wolf_head_page.label_head"), 16, 28, -3111104, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.spotted_wolf_head_page.label_spotted_wolf"), 16, 16, -3111104, false);
	}

	@Override
	public void init() {
		// Must precede the button setup, since super.init is what computes leftPos and topPos.
		super.init();
		// Both WidgetSprites entries name one texture, so the button's look never changes with its
		// state.
		buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7, new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
			// Sends button id 0 with the stored coordinates to the server; the same action is then
			// handled on the client with this screen's player.
			ClientPacketDistributor.sendToServer(new SpottedWolfHeadPageButtonMessage(0, x, y, z));
			SpottedWolfHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Draws the chosen sprite as one image sized to the button's own 35 by 7, rather
				// than using the default sprite drawing.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		// Added as a renderable widget so it is both drawn and clickable.
		this.addRenderableWidget(buttonMedium);
	}
}
