/*
 * Client-side container screen for the calico cat head guide page. It shows the page, arrow and
 * right-click images with a red cat head, a calico cat head and white dye, plus a translated
 * tooltip when the mouse is within one of four strict rectangles. It prints a two-line title and a
 * summary label. All placement is relative to leftPos/topPos, which the base class sets from the
 * 149×194 size. One image button sends id 0 and the menu's x, y, z to the server and calls the
 * message's static handler locally with the player. Escape closes the container.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.CalicoCatHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.CalicoCatHeadPageMenu;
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

public class CalicoCatHeadPageScreen extends AbstractContainerScreen<CalicoCatHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Copied once from the menu. It feeds the button message and the local handler call.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton mediumButton;
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier RED_CAT_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/redcathead.png");
	private static final Identifier CALICO_CAT_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/calicocathead.png");
	private static final Identifier WHITE_DYE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/whitedye.png");

	public CalicoCatHeadPageScreen(CalicoCatHeadPageMenu container, Inventory inventory, Component text) {
		// 149×194 is the panel size used by the base class to compute leftPos/topPos and centre
		// the screen.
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
		// The right-click tooltip needs mouseX strictly between +70 and +77 and mouseY strictly
		// between +55 and +74, giving a 6×18 area inside the 7×19 icon.
		if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.calico_cat_head_page.tooltip_right_click_with"), mouseX, mouseY);

		// The hover area is only x +38..+43 and y +67..+73, a small patch inside the 16×16 red cat
		// head drawn at +32,+60, so the tooltip does not cover the whole image.
		if (mouseX > this.leftPos + 37 && mouseX < this.leftPos + 44 && mouseY > this.topPos + 66 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.calico_cat_head_page.tooltip_red_cat_head"), mouseX, mouseY);

		// The same small 6×7 patch is used for the calico head drawn at +101,+60, shifted to x
		// +107..+112.
		if (mouseX > this.leftPos + 106 && mouseX < this.leftPos + 113 && mouseY > this.topPos + 66 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.calico_cat_head_page.tooltip_calico_cat_head"), mouseX, mouseY);

		// The hover area is x +66..+80 and y +79..+91, around the white dye image drawn at
		// +65,+76.
		if (mouseX > this.leftPos + 65 && mouseX < this.leftPos + 81 && mouseY > this.topPos + 78 && mouseY < this.topPos + 92)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.calico_cat_head_page.tooltip_white_dye"), mouseX, mouseY);

		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// super draws its background first, and the page and icons are then layered over it in
		// call order.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		// The head textures are 16×16 and drawn 1:1, left head at +32, right head at +101, both at
		// +60.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RED_CAT_HEAD_TEXTURE, this.leftPos + 32, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, CALICO_CAT_HEAD_TEXTURE, this.leftPos + 101, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, WHITE_DYE_TEXTURE, this.leftPos + 65, this.topPos + 76, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Escape closes the container through the player and returns true, so the base class does
		// not also handle it.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to the panel. The summary at 96,16 sits under the button's
		// top-left corner at +97,+17.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.calico_cat_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.calico_cat_head_page.label_calico_cat"), 16, 16, -2912213, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.calico_cat_head_page.label_head"), 16, 28, -2912213, false);
	}

	@Override
	public void init() {
		// leftPos/topPos are only valid after super.init, and the button's position is computed
		// from them.
		super.init();
		// The same texture is used for both sprite states, so the look never changes with state.
		// The lambda captures the stored x, y, z and the player.
		this.mediumButton = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7, new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
			ClientPacketDistributor.sendToServer(new CalicoCatHeadPageButtonMessage(0, x, y, z));
			// The handler is also run client-side with the same arguments as the packet, so both
			// sides act on button 0.
			CalicoCatHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// The sprite is drawn at exactly 35×7 from a 35×7 source, so it fills the button
				// with no stretching.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.mediumButton);
	}
}
