/*
 * Renders a fixed illustrated page over a container menu: an axolotl head-model picture and a blue
 * axolotl head picture joined by an arrow, a right-click marker and a blue dye picture, with
 * translated labels and hover tooltips. The menu's block position and player, copied in the
 * constructor, are what the image button sends to BlueAxolotlHeadPageButtonMessage and also passes
 * to its local handler. Drawing and hit testing use offsets from leftPos and topPos, so nothing is
 * placed before super.init in init.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.BlueAxolotlHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.BlueAxolotlHeadPageMenu;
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

public class BlueAxolotlHeadPageScreen extends AbstractContainerScreen<BlueAxolotlHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Set and reset inside updateMenuState with no step between, so outside that method it is
	 * always false.
	 */
	private boolean menuStateUpdateActive = false;
	private ImageButton buttonMedium;
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier AXOLOTL_HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/axolotlheadmodel.png");
	private static final Identifier BLUE_AXOLOTL_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/blueaxolotlhead.png");
	private static final Identifier BLUE_DYE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/bluedye.png");

	public BlueAxolotlHeadPageScreen(BlueAxolotlHeadPageMenu container, Inventory inventory, Component text) {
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

	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font,
					Component.translatable("gui.mobs_heads.blue_axolotl_head_page.tooltip_right_click_with"), mouseX, mouseY);
		// Strict bounds: this box reacts to x offsets 36 to 45 and y offsets 64 to 73, while the
		// model picture is blitted over 31 to 46 by 60 to 75, so the box sits inside the picture.
		if (mouseX > this.leftPos + 35 && mouseX < this.leftPos + 46 && mouseY > this.topPos + 63 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font,
					Component.translatable("gui.mobs_heads.blue_axolotl_head_page.tooltip_axolotl_head_model"), mouseX, mouseY);
		if (mouseX > this.leftPos + 106 && mouseX < this.leftPos + 117 && mouseY > this.topPos + 63 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font,
					Component.translatable("gui.mobs_heads.blue_axolotl_head_page.tooltip_blue_axolotl_head"), mouseX, mouseY);
		// The dye box spans y offsets 79 to 89, below the marker box, which ends at 73, so the two
		// never both match.
		if (mouseX > this.leftPos + 66 && mouseX < this.leftPos + 82 && mouseY > this.topPos + 78 && mouseY < this.topPos + 90)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.blue_axolotl_head_page.tooltip_blue_dye"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// First draw, so the icons that follow are layered over the page; matching region and
		// texture sizes keep it unscaled.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, AXOLOTL_HEAD_MODEL_TEXTURE, this.leftPos + 31, this.topPos + 60, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BLUE_AXOLOTL_HEAD_TEXTURE, this.leftPos + 102, this.topPos + 60, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BLUE_DYE_TEXTURE, this.leftPos + 66, this.topPos + 74, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Escape closes the container via the local player and returns true so nothing else
		// handles the key; all other keys fall to the superclass.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Positions are relative to the panel, unlike the leftPos-based blits; colours are packed
		// ARGB ints whose opaque alpha makes them negative, and the false flag draws no shadow.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.blue_axolotl_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.blue_axolotl_head_page.label_blue_axolotl"), 17, 16, -8157762, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.blue_axolotl_head_page.label_head"), 17, 28, -8157762, false);
	}

	@Override
	public void init() {
		// Needed first: leftPos and topPos used for the button are set by the superclass init.
		super.init();
		// A new button is built on each init, so after a resize it follows the moved panel; it
		// occupies offsets 97 to 131 by 17 to 23, next to where the summary label starts at (96,
		// 16).
		this.buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"),
						Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")),
				e -> {
					// Sends id 0 with the position to the server, then runs the same handler right
					// away on the client.
					ClientPacketDistributor.sendToServer(new BlueAxolotlHeadPageButtonMessage(0, x, y, z));
					BlueAxolotlHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Identical sprites in both slots give one look for every state; it is drawn as a
				// plain texture the size of the widget.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(),
						0.0F, 0.0F, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.buttonMedium);
	}
}
