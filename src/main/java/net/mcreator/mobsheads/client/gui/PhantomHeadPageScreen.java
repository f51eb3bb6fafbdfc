/*
 * Draws a fixed guide page for the phantom head: a page background, an arrow, a right-click
 * marker, a head model, a membrane and the phantom head icon, each at a fixed offset from the
 * screen's top-left corner, plus translatable tooltips when the mouse is over them. The inherited
 * container screen calls the extract overrides to build each frame. init places one image button,
 * and it must run after super.init has worked out leftPos and topPos. Clicking that button sends
 * button id 0 with the menu's coordinates to the server and also runs the same handler locally.
 * Escape closes the container.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.PhantomHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.PhantomHeadPageMenu;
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

public class PhantomHeadPageScreen extends AbstractContainerScreen<PhantomHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position copied from the menu and forwarded unchanged in the button message and the
	 * local button handler.
	 */
	private final int x, y, z;
	/**
	 * Player taken from the menu and passed to the local button handler.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton buttonMedium;
	/**
	 * Each texture is a standalone image, drawn whole in extractBackground.
	 */
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/headmodel.png");
	private static final Identifier PHANTOM_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/phantomhead.png");
	private static final Identifier PHANTOM_MEMBRANE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/phantommembrane.png");

	public PhantomHeadPageScreen(PhantomHeadPageMenu container, Inventory inventory, Component text) {
		// The inherited screen centres a 149 by 194 image area to get leftPos and topPos. Every
		// drawing offset below is measured from those two values.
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
		// The comparisons are strict, so this region is x 71 to 76 and y 56 to 73. That sits one
		// pixel inside the 7×19 right-click icon drawn at (70, 55).
		if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.phantom_head_page.tooltip_right_click_with"), mouseX, mouseY);
		// Membrane region: x 67 to 80 and y 79 to 90, against an icon drawn over x 65 to 80 and y
		// 76 to 91.
		if (mouseX > this.leftPos + 66 && mouseX < this.leftPos + 81 && mouseY > this.topPos + 78 && mouseY < this.topPos + 91)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.phantom_head_page.tooltip_phantom_membrane"), mouseX, mouseY);
		if (mouseX > this.leftPos + 32 && mouseX < this.leftPos + 44 && mouseY > this.topPos + 62 && mouseY < this.topPos + 75)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.phantom_head_page.tooltip_head_model"), mouseX, mouseY);
		// The phantom head region is x 105 to 112 and y 68 to 73, which covers only part of its
		// 16×16 icon at (100, 60).
		if (mouseX > this.leftPos + 104 && mouseX < this.leftPos + 113 && mouseY > this.topPos + 67 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.phantom_head_page.tooltip_phantom_head"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);

		// In every call the drawn width and height equal the texture size, so each image appears
		// once at 1:1 scale. The 146×180 page at offset 1 ends at x 147, inside the 149-pixel
		// width.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		// Drawn after the arrow, which spans x 43 to 106 and y 65 to 71, so the right-click marker
		// lies over the arrow.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HEAD_MODEL_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PHANTOM_HEAD_TEXTURE, this.leftPos + 100, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PHANTOM_MEMBRANE_TEXTURE, this.leftPos + 65, this.topPos + 76, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// Converts the event to a GLFW key code so it can be compared with the GLFW constants.
		int key = InputConstants.getKey(event).getValue();
		// Returning true consumes it, so the inherited handler does not also act on it.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Closing through the player shuts the menu as well as this screen.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Positions here are relative to (leftPos, topPos). The colour ints are negative only
		// because the alpha byte is set in packed ARGB form, and false turns off the text shadow.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.phantom_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.phantom_head_page.label_phantom_head"), 16, 16, -11311699, false);
	}

	@Override
	public void init() {
		super.init();
		// Built here rather than in the constructor because leftPos and topPos are only valid
		// after super.init. The button is 35×7 at (97, 17), beside the summary label at (96, 16).
		buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {

					// Sends button id 0 and the menu coordinates to the server, then calls the
					// same handler directly with identical arguments.
					ClientPacketDistributor.sendToServer(new PhantomHeadPageButtonMessage(0, x, y, z));
					PhantomHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Both sprite slots hold the same texture, so the button looks the same whether
				// active, hovered or focused. The whole image is mapped onto the button's 35×7
				// area.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width,
						this.height);
			}
		};
		// Registering the widget makes it both drawn and clickable.
		this.addRenderableWidget(this.buttonMedium);
	}
}
