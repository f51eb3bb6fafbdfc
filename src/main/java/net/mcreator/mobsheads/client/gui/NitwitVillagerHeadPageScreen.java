/*
 * Draws a fixed guide page for a menu: a page background with images, translated labels, hover
 * tooltips over four image regions, and one small image button. The constructor copies the block
 * position and player from the menu. `init` places the button relative to `leftPos` and `topPos`.
 * A click sends a button message with id 0 and that position to the server, then runs the same
 * message handler locally. Escape closes the container instead of reaching the default key
 * handling.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.NitwitVillagerHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.NitwitVillagerHeadPageMenu;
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

public class NitwitVillagerHeadPageScreen extends AbstractContainerScreen<NitwitVillagerHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position copied from the menu; it is sent unchanged with every button message.
	 */
	private final int x, y, z;
	/**
	 * Player from the menu, passed to the local call of the button handler.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton buttonMedium;
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier PLAIN_VILLAGER_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/plainvillagerhead.png");
	private static final Identifier PLAIN_NITWIT_VILLAGER_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/plainnitwitvillagerhead.png");
	private static final Identifier GREEN_WOOL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/greenwool.png");

	public NitwitVillagerHeadPageScreen(NitwitVillagerHeadPageMenu container, Inventory inventory, Component text) {
		// 149 by 194 is the image size the base class centres in the window to set `leftPos` and
		// `topPos`; the page art is 146 by 180, drawn at offset 1,1 inside it.
		super(container, inventory, text, 149, 194);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// The arguments are ignored; the flag is true only between these two assignments, so every
		// other method sees it false.
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Each test uses strict bounds, so edge pixels are left out: the right-click image blitted
		// over x 70 to 76 answers only for mouseX from leftPos+71 to leftPos+76. The four regions
		// do not overlap, so at most one tooltip is set per frame.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.nitwit_villager_head_page.tooltip_right_click_with"), mouseX, mouseY);
		if (mouseX > leftPos + 32 && mouseX < leftPos + 44 && mouseY > topPos + 60 && mouseY < topPos + 76)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.nitwit_villager_head_page.tooltip_plain_villager_head"), mouseX, mouseY);
		if (mouseX > leftPos + 106 && mouseX < leftPos + 118 && mouseY > topPos + 60 && mouseY < topPos + 76)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.nitwit_villager_head_page.tooltip_plain_nitwit_villager_head"), mouseX, mouseY);
		if (mouseX > leftPos + 67 && mouseX < leftPos + 81 && mouseY > topPos + 78 && mouseY < topPos + 94)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.nitwit_villager_head_page.tooltip_green_wool"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The base background is drawn first so the page and icons land on top of it.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// In each blit the last four numbers are the drawn size and the texture size. Since they
		// match and u,v is 0,0, each image is drawn whole at 1:1, offset from `leftPos` and
		// `topPos`.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		// The 64-wide arrow spans x 43 to 106, reaching from the left head icon at 30 toward the
		// right one at 104.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PLAIN_VILLAGER_HEAD_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PLAIN_NITWIT_VILLAGER_HEAD_TEXTURE, this.leftPos + 104, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, GREEN_WOOL_TEXTURE, this.leftPos + 66, this.topPos + 78, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Escape is consumed here: the container is closed through the player and true is
		// returned, so the base handler never sees it; every other key falls through to super.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to the image's top-left corner. Colours are packed ARGB
		// ints, and false turns the text shadow off. The summary text at 96,16 sits on the 35 by 7
		// button that `init` places at 97,17.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.nitwit_villager_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.nitwit_villager_head_page.label_villager_head"), 16, 28, -11903681, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.nitwit_villager_head_page.label_this_craft_give_you"), 16, 113, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.nitwit_villager_head_page.label_the_head_of_the"), 16, 125, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.nitwit_villager_head_page.label_corresponding_biome"), 16, 137, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.nitwit_villager_head_page.label_nitwit"), 16, 16, -11903681, false);
	}

	@Override
	public void init() {
		// `super.init` runs first because it sets `leftPos` and `topPos`, which the button
		// position is computed from.
		super.init();
		// Both sprite slots use the same image, so the button looks the same whether hovered or
		// not.
		buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7, new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
			// The server receives button id 0 with the block position; the next line runs the same
			// handler on the client with identical arguments, so both sides act on the click.
			ClientPacketDistributor.sendToServer(new NitwitVillagerHeadPageButtonMessage(0, x, y, z));
			NitwitVillagerHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Replaces the default drawing: the sprite chosen by active and hover state is
				// blitted with its texture size set to the widget's own 35 by 7, so the whole
				// image fills the button.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width,
						this.height, this.width, this.height);
			}
		};
		// Registering the widget is what makes it drawn and clickable each frame.
		this.addRenderableWidget(buttonMedium);
	}
}
