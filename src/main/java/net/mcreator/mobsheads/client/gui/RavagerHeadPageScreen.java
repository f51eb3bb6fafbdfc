/*
 * Client screen for a ravager head guide page on a 149x194 panel: a page image, an arrow, a
 * right-click icon, a head model, a 31x25 ravager head image and a saddle, with four hover
 * tooltips and two labels. Fields copied from the menu in the constructor give the block position
 * and player that the button uses. After super.init has centred the panel, init adds a button
 * whose click sends id 0 to the server and runs the same action on the client. Escape always
 * closes the container instead of reaching the default key handling.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.RavagerHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.RavagerHeadPageMenu;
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

public class RavagerHeadPageScreen extends AbstractContainerScreen<RavagerHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * True only while updateMenuState is executing.
	 */
	private boolean menuStateUpdateActive = false;

	private ImageButton buttonMedium;

	private static final Identifier PAGE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier HEAD_MODEL = Identifier.parse("mobs_heads:textures/screens/headmodel.png");
	private static final Identifier RAVAGER_HEAD = Identifier.parse("mobs_heads:textures/screens/ravagerhead.png");
	private static final Identifier SADDLE = Identifier.parse("mobs_heads:textures/screens/saddle.png");

	public RavagerHeadPageScreen(RavagerHeadPageMenu container, Inventory inventory, Component text) {
		// Panel size 149x194; super.init centres it from these values.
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
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.ravager_head_page.tooltip_right_click_with"), mouseX, mouseY);
		}
		// Strict comparisons make the live area x 33 to 43 and y 63 to 74 relative to the panel,
		// inside the 16x16 head model drawn at 30,60.
		if (mouseX > leftPos + 32 && mouseX < leftPos + 44 && mouseY > topPos + 62 && mouseY < topPos + 75) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.ravager_head_page.tooltip_head_model"), mouseX, mouseY);
		}
		// Matches the ravager head image bounds exactly (98,51 with size 31x25), but because of
		// the strict comparisons only the interior, x 99 to 128 and y 52 to 75, triggers the
		// tooltip.
		if (mouseX > leftPos + 98 && mouseX < leftPos + 129 && mouseY > topPos + 51 && mouseY < topPos + 76) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.ravager_head_page.tooltip_ravager_head"), mouseX, mouseY);
		}
		if (mouseX > leftPos + 67 && mouseX < leftPos + 80 && mouseY > topPos + 78 && mouseY < topPos + 89) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.ravager_head_page.tooltip_saddle"), mouseX, mouseY);
		}
		// Super is called after the tooltip checks so the rest of the frame is still extracted
		// every time.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Base background first, then the page, then the icons, each covering what came before.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HEAD_MODEL, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		// The only non-square icon here; the region and texture sizes both use 31x25, so it is
		// drawn unscaled.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RAVAGER_HEAD, this.leftPos + 98, this.topPos + 51, 0, 0, 31, 25, 31, 25);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, SADDLE, this.leftPos + 65, this.topPos + 74, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int keyCode = InputConstants.getKey(event).getValue();
		// Escape closes the screen
		if (keyCode == GLFW.GLFW_KEY_ESCAPE) {
			// Escape shuts the container through the client player and returns true, so super does
			// not also process the key.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Panel-relative coordinates; the summary starts one pixel left of and above the button at
		// 97,17, so the button overlaps its first line.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.ravager_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.ravager_head_page.label_ravager_head"), 16, 16, -11516352, false);
	}

	@Override
	public void init() {
		// Computes leftPos and topPos before the button is placed; e.g. a 400-tall screen gives
		// topPos (400-194)/2 = 103, so the button's y is 120.
		super.init();

		buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {

					// Sends id 0 with the menu position to the server, then runs the handler
					// locally for the same player and coordinates.
					ClientPacketDistributor.sendToServer(new RavagerHeadPageButtonMessage(0, x, y, z));
					RavagerHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Every state resolves to the same texture, which is blitted whole at the button's
				// 35x7 size.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height,
						this.width, this.height);
			}
		};
		this.addRenderableWidget(buttonMedium);
	}
}
