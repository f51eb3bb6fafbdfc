/*
 * Client-side screen for a fixed 149 by 194 pixel page that draws a page texture, an arrow, a
 * right-click icon and three 16 by 16 sprites, with hover tooltips on four of them and one image
 * button. The constructor takes the world, block coordinates and player from the menu, and the
 * button's click handler later uses them. init must let super.init set leftPos/topPos before
 * placing the button. Each frame, extractRenderState requests at most one tooltip and then defers
 * to the superclass. A click sends button id 0 to the server and repeats the handler on the
 * client.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.VexHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.VexHeadPageMenu;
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

public class VexHeadPageScreen extends AbstractContainerScreen<VexHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_buttonmedium;

	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/headmodel.png");
	private static final Identifier VEX_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/vexhead.png");
	private static final Identifier DARK_OAK_LOG_TEXTURE = Identifier.parse("mobs_heads:textures/screens/darkoaklog.png");

	public VexHeadPageScreen(VexHeadPageMenu container, Inventory inventory, Component text) {
		// Box size 149 by 194; the superclass centres it, so a 320-wide scaled window gives
		// leftPos = (320 - 149) / 2 = 85.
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
		// Strict comparisons exclude the edge pixels, so the 7-wide right-click icon at leftPos+70
		// responds only on columns 71 to 76. No two regions overlap, so a frame gets at most one
		// tooltip, set before the superclass call.
		if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.vex_head_page.tooltip_right_click_with"), mouseX, mouseY);
		// The hover box covers x 33 to 43 and y 63 to 74, inside the 16 by 16 sprite drawn at (30,
		// 60).
		if (mouseX > this.leftPos + 32 && mouseX < this.leftPos + 44 && mouseY > this.topPos + 62 && mouseY < this.topPos + 75)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.vex_head_page.tooltip_head_model"), mouseX, mouseY);
		if (mouseX > this.leftPos + 106 && mouseX < this.leftPos + 118 && mouseY > this.topPos + 62 && mouseY < this.topPos + 75)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.vex_head_page.tooltip_vex_head"), mouseX, mouseY);
		// The log sprite is drawn at (66, 78), but only x 68 to 80 and y 79 to 93 trigger its
		// tooltip.
		if (mouseX > this.leftPos + 67 && mouseX < this.leftPos + 81 && mouseY > this.topPos + 78 && mouseY < this.topPos + 94)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.vex_head_page.tooltip_dark_oak_log"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Drawing the superclass background first keeps it beneath the page and icons.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// The region size equals the declared texture size in every blit here, so each texture is
		// drawn whole and unscaled; the 146 by 180 page sits one pixel inside the box.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HEAD_MODEL_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, VEX_HEAD_TEXTURE, this.leftPos + 104, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, DARK_OAK_LOG_TEXTURE, this.leftPos + 66, this.topPos + 78, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Escape closes the container and consumes the key by returning true; other keys go to the
		// superclass.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Positions are relative to the box's top-left corner. The negative colours are ARGB ints
		// whose alpha byte has its high bit set, and false turns off the shadow.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.vex_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.vex_head_page.label_vex_head"), 16, 16, -9271655, false);

	}

	@Override
	public void init() {
		// leftPos and topPos are only valid after super.init, and the button's position depends on
		// them. A resize runs init again, rebuilding the button in place.
		super.init();
		// 35 by 7 button at offset (97, 17). Enabled and disabled use one texture, so its look
		// never changes with state.
		this.imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"),
						Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")),
				e -> {
					// The server receives button id 0 with the menu's block coordinates. The same
					// handler then runs locally with the same values, so its effect applies on
					// both sides.
					ClientPacketDistributor.sendToServer(new VexHeadPageButtonMessage(0, x, y, z));
					VexHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Stretches the whole sprite picked from the active and hovered/focused flags over
				// the button's width and height in place of the default drawing.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_buttonmedium);
	}
}
