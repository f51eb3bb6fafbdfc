/*
 * Client-side screen for a fixed 149 by 194 pixel page that draws a page texture, an arrow, a
 * right-click icon and three 16 by 16 sprites, with hover tooltips on four of them and one image
 * button. The constructor copies the world, block coordinates and player from the menu, and the
 * button's click handler uses them. init places the button relative to leftPos/topPos, which
 * super.init computes first. Each frame, extractRenderState requests at most one tooltip and then
 * defers to the superclass render pass. A click sends button id 0 to the server and also runs the
 * same handler on the client.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.TuxedoCatHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.TuxedoCatHeadPageMenu;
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

public class TuxedoCatHeadPageScreen extends AbstractContainerScreen<TuxedoCatHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_buttonmedium;

	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier BLACK_CAT_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/blackcathead.png");
	private static final Identifier TUXEDO_CAT_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/tuxedocathead.png");
	private static final Identifier WHITE_DYE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/whitedye.png");

	public TuxedoCatHeadPageScreen(TuxedoCatHeadPageMenu container, Inventory inventory, Component text) {
		// 149 and 194 are the box width and height; the superclass centres the box, so a 427-wide
		// scaled window gives leftPos = (427 - 149) / 2 = 139 with integer division.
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
		// Bounds are strict, so the right-click icon drawn at leftPos+70 with width 7 reacts only
		// on columns 71 to 76 and rows 56 to 73. The four regions do not overlap, so at most one
		// tooltip is requested per frame, before the superclass call.
		if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.tuxedo_cat_head_page.tooltip_right_click_with"), mouseX, mouseY);
		// The hover box is smaller than the 16 by 16 sprite drawn at (32, 60); only x 38 to 43 and
		// y 67 to 73 relative to the box trigger it.
		if (mouseX > this.leftPos + 37 && mouseX < this.leftPos + 44 && mouseY > this.topPos + 66 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.tuxedo_cat_head_page.tooltip_black_cat_head"), mouseX, mouseY);
		if (mouseX > this.leftPos + 106 && mouseX < this.leftPos + 113 && mouseY > this.topPos + 65 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.tuxedo_cat_head_page.tooltip_tuxedo_cat_head"), mouseX, mouseY);
		if (mouseX > this.leftPos + 64 && mouseX < this.leftPos + 80 && mouseY > this.topPos + 78 && mouseY < this.topPos + 92)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.tuxedo_cat_head_page.tooltip_white_dye"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The superclass background is drawn first so the page and icons are painted on top of it.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Each blit copies the whole texture at 1:1 scale, because the drawn region equals the
		// declared texture size; here 146 by 180 sits one pixel inside the 149 by 194 box.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BLACK_CAT_HEAD_TEXTURE, this.leftPos + 32, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, TUXEDO_CAT_HEAD_TEXTURE, this.leftPos + 101, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, WHITE_DYE_TEXTURE, this.leftPos + 64, this.topPos + 76, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Escape closes the container and returns true, so the superclass never sees that key;
		// every other key falls through to it.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to the box's top-left corner. Colours are packed ARGB ints that
		// print as negative because the alpha byte's high bit is set, and false disables the text
		// shadow.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.tuxedo_cat_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.tuxedo_cat_head_page.label_tuxedo_cat"), 16, 16, -15856620, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.tuxedo_cat_head_page.label_head"), 16, 28, -15856620, false);

	}

	@Override
	public void init() {
		// super.init must run first because it sets leftPos and topPos, which the button position
		// reads; init runs again after a resize, so the button is rebuilt at the new position.
		super.init();
		// A 35 by 7 button at offset (97, 17). The same texture is passed as both the enabled and
		// the disabled sprite, so it looks the same in every state.
		this.imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"),
						Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")),
				e -> {
					// The click goes to the server as button id 0 with the menu's block
					// coordinates. The same handler is then called locally with identical
					// arguments, so its effect runs on both sides.
					ClientPacketDistributor.sendToServer(new TuxedoCatHeadPageButtonMessage(0, x, y, z));
					TuxedoCatHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Replaces the default widget drawing by stretching the whole sprite chosen from
				// the active and hovered/focused state across the button's bounds.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_buttonmedium);
	}
}
