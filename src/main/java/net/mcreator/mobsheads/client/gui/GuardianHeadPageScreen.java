/*
 * Presents a read-only guide page for a guardian head: a page background, an arrow, a right-click
 * icon, a head model, the guardian head and a prismarine shard, with tooltips on hover and two
 * translated labels. Values copied from the menu (world, block position, player) are fixed for the
 * screen's lifetime. init adds one button that sends a button message with id 0 and the stored
 * position to the server, then invokes that message's handler on the client with the same
 * arguments. Each frame runs the tooltip checks before delegating to the superclass, which draws
 * the background layer and the labels. Escape closes the container.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.GuardianHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.GuardianHeadPageMenu;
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

public class GuardianHeadPageScreen extends AbstractContainerScreen<GuardianHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Coordinates taken from the menu and forwarded unchanged with every button press.
	 */
	private final int x, y, z;
	/**
	 * Player from the menu, passed only to the client-side handler call.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	/**
	 * Assigned in init, since its placement relies on leftPos and topPos computed by the
	 * superclass during layout.
	 */
	private ImageButton imagebutton_buttonmedium;

	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/headmodel.png");
	private static final Identifier GUARDIAN_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/guardianhead.png");
	private static final Identifier PRISMARINE_SHARD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/prismarineshard.png");

	public GuardianHeadPageScreen(GuardianHeadPageMenu container, Inventory inventory, Component text) {
		// 149 by 194 is the panel size. The superclass uses it to centre the panel and set leftPos
		// and topPos, the origin for all drawing and hit tests here.
		super(container, inventory, text, 149, 194);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	@Override public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;

		menuStateUpdateActive = false;
	}

	@Override public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
		// The comparisons are strict, so the right-click icon at leftPos+70, width 7, only
		// triggers for x 71..76 and y 56..73. With leftPos 100, mouseX 170 misses and 171 hits.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.guardian_head_page.tooltip_right_click_with"), mouseX, mouseY);
		// Hit box x 33..43 and y 63..74, inside the 16 by 16 head model drawn at (30,60).
		if (mouseX > leftPos + 32 && mouseX < leftPos + 44 && mouseY > topPos + 62 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.guardian_head_page.tooltip_head_model"), mouseX, mouseY);
		// The guardian head image is 34 by 27 at (97,49), and strict bounds give a hit box of x
		// 98..130 and y 50..75.
		if (mouseX > leftPos + 97 && mouseX < leftPos + 131 && mouseY > topPos + 49 && mouseY < topPos + 76)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.guardian_head_page.tooltip_guardian_head"), mouseX, mouseY);
		// The shard tooltip spans x 68..79 and y 79..90.
		if (mouseX > leftPos + 67 && mouseX < leftPos + 80 && mouseY > topPos + 78 && mouseY < topPos + 91)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.guardian_head_page.tooltip_prismarine_shard"), mouseX, mouseY);
		// Delegating after the checks ensures the queued tooltip belongs to the frame the
		// superclass is about to draw.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTick);
	}

	@Override public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTick);
		// Every blit gives a region equal to its texture size, so images appear whole and
		// unscaled. The page goes first and later blits layer over it.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, leftPos + 1, topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, leftPos + 43, topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, leftPos + 70, topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HEAD_MODEL_TEXTURE, leftPos + 30, topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, GUARDIAN_HEAD_TEXTURE, leftPos + 97, topPos + 49, 0, 0, 34, 27, 34, 27);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PRISMARINE_SHARD_TEXTURE, leftPos + 65, topPos + 76, 0, 0, 16, 16, 16, 16);
	}

	@Override public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();

		// Escape closes the container
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// The container is closed from the player. The true result keeps the superclass from
			// also handling Escape.
			this.minecraft.player.closeContainer();
			return true;
		}

		return super.keyPressed(event);
	}

	@Override protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to the panel, putting the summary at (96,16) just above and
		// left of the button at leftPos+97, topPos+17. Colours are signed ARGB ints.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.guardian_head_page.label_summary"), 96, 16, -12829636, false);
		// A single title line at y 16, unlike the two-line titles of the other pages.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.guardian_head_page.label_guardian_head"), 16, 16, -11375002, false);
	}

	@Override public void init() {
		super.init();
		// The button is 35 by 7, and both sprite slots hold the same texture, so hover and focus
		// do not alter its appearance.
		imagebutton_buttonmedium = new ImageButton(leftPos + 97, topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"),
						Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")),

				e -> {
					// After the packet is sent, the handler runs locally with id 0 and the same
					// position, so the press is acted on both on the server and on this client.
					ClientPacketDistributor.sendToServer(new GuardianHeadPageButtonMessage(0, x, y, z));
					GuardianHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
				// Blits the selected sprite to fill the widget. Passing the widget size as the
				// texture size keeps a 1:1 mapping with no tiling.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0,
						this.width, this.height, this.width, this.height);
			}
		};
		// Adding it as a renderable widget is what makes the button appear and receive clicks.
		this.addRenderableWidget(imagebutton_buttonmedium);
	}
}
