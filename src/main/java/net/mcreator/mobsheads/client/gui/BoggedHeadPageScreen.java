/*
 * Renders a guide page for the bogged head: a head model icon, an arrow, a right-click icon, a
 * brown mushroom and the bogged head it leads to. Each icon has a tooltip region, and two labels
 * are drawn on the page. The constructor copies world, block position and player out of the menu.
 * The position and player feed only the button callback, which sends id 0 to the server and runs
 * the handler client-side too. Escape closes the container.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.BoggedHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.BoggedHeadPageMenu;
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

public class BoggedHeadPageScreen extends AbstractContainerScreen<BoggedHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Fixed at construction from the menu; the button message carries these three values to the
	 * server on each press.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_buttonmedium;
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/headmodel.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier BOGGED_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/boggedhead.png");
	private static final Identifier BROWN_MUSHROOM_TEXTURE = Identifier.parse("mobs_heads:textures/screens/brownmushroom.png");

	public BoggedHeadPageScreen(BoggedHeadPageMenu container, Inventory inventory, Component text) {
		// The 149 by 194 size sets the centred panel whose corner becomes leftPos and topPos, the
		// origin for all the hit boxes and blits below.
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
		// Strict bounds give x 71 to 76 and y 56 to 73. Because the mushroom is drawn over the
		// lower part of this icon, hovering those covered pixels at y 70 to 73 still shows the
		// right-click tooltip.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.bogged_head_page.tooltip_right_click_with"), mouseX, mouseY);
		if (mouseX > leftPos + 32 && mouseX < leftPos + 44 && mouseY > topPos + 62 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.bogged_head_page.tooltip_head_model"), mouseX, mouseY);
		// This region covers x 107 to 118 and y 63 to 74, inside the bogged head icon drawn at
		// 104,60 with size 16 by 16.
		if (mouseX > leftPos + 106 && mouseX < leftPos + 119 && mouseY > topPos + 62 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.bogged_head_page.tooltip_bogged_head"), mouseX, mouseY);
		// Only x 71 to 77 and y 79 to 85 respond, a small patch in the lower middle of the 16 by
		// 16 mushroom drawn at 66,70.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 78 && mouseY > topPos + 78 && mouseY < topPos + 86)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.bogged_head_page.tooltip_brown_mushroom"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Every blit here draws its texture whole at its own pixel size. Later blits cover earlier
		// ones, so order matters where images overlap.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HEAD_MODEL_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BOGGED_HEAD_TEXTURE, this.leftPos + 104, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		// Drawn last, at y 70 to 85 and x 66 to 81, so it covers the bottom two rows of the arrow
		// in that span and the lower rows of the right-click icon.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BROWN_MUSHROOM_TEXTURE, this.leftPos + 66, this.topPos + 70, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Returning true keeps super from handling it too.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Ends the player's open container, which closes this screen along with the menu.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	/**
	 * Label coordinates are relative to the panel corner, and with super skipped the standard
	 * title and inventory labels are not drawn.
	 */
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.bogged_head_page.label_summary"), 96, 16, -12829636, false);
		// Placed at x 17, one pixel further right than the matching labels on the other head
		// pages.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.bogged_head_page.label_bogged_head"), 17, 16, -9403826, false);
	}

	@Override
	public void init() {
		// Called first so leftPos and topPos are valid before the button is positioned from them;
		// a resize reruns init and rebuilds the button.
		super.init();
		imagebutton_buttonmedium = new ImageButton(leftPos + 97, topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
					// The message holds id 0 and the menu's position for the server; the next line
					// runs the same handler on the client with the local player.
					ClientPacketDistributor.sendToServer(new BoggedHeadPageButtonMessage(0, x, y, z));
					BoggedHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Draws the chosen texture whole, scaled into the 35 by 7 button, instead of the
				// default button look.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		// Adding the widget is what makes it render and receive clicks.
		this.addRenderableWidget(imagebutton_buttonmedium);
	}
}
