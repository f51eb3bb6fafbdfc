/*
 * Shows a fixed 149x194 guide page on the client, with a background page, an arrow, a right-click
 * icon, three 16x16 item icons, three text labels, hover tooltips over four rectangles and one
 * small image button. The constructor copies the world, block coordinates and player from the
 * menu. Later the button lambda reads those copies to send a message with button id 0 to the
 * server, and it also runs the same handler locally. Escape closes the container through the
 * player, and all other keys fall through to the parent handling.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.AngrySpottedWolfHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.AngrySpottedWolfHeadPageMenu;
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

public class AngrySpottedWolfHeadPageScreen extends AbstractContainerScreen<AngrySpottedWolfHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block coordinates copied from the menu. The button lambda passes them unchanged into both
	 * the network message and the local handler call.
	 */
	private final int x, y, z;
	private final Player entity;

	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_buttonmedium;
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier ANGRY_RUSTY_WOLF_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/angryrustywolfhead.png");
	private static final Identifier ANGRY_SPOTTED_WOLF_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/angryspottedwolfhead.png");
	private static final Identifier BLACK_DYE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/blackdye.png");

	public AngrySpottedWolfHeadPageScreen(AngrySpottedWolfHeadPageMenu container, Inventory inventory, Component text) {
		// The last two arguments set the image size to 149 wide and 194 tall. The parent uses that
		// size to centre the screen and set leftPos and topPos, and every drawing and hover offset
		// below is relative to those two values.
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
		// Each hover test uses strict inequalities, so the boundary pixels are excluded. This box
		// covers relative x 71..76 and y 56..73, which is the inside of the 7x19 right-click icon
		// drawn at (70,55).
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.angry_spotted_wolf_head_page.tooltip_right_click_with"), mouseX,
					mouseY);
		if (mouseX > leftPos + 35 && mouseX < leftPos + 43 && mouseY > topPos + 63 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.angry_spotted_wolf_head_page.tooltip_angry_rusty_wolf_head"), mouseX,
					mouseY);
		if (mouseX > leftPos + 105 && mouseX < leftPos + 113 && mouseY > topPos + 63 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.angry_spotted_wolf_head_page.tooltip_angry_spotted_wolf_head"),
					mouseX, mouseY);
		// Relative x 66..80 and y 77..88 fall inside the black dye icon drawn at (65,73), which
		// spans 65..80 by 73..88.
		if (mouseX > leftPos + 65 && mouseX < leftPos + 81 && mouseY > topPos + 76 && mouseY < topPos + 89)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.angry_spotted_wolf_head_page.tooltip_black_dye"), mouseX, mouseY);
		// Tooltips are set first, and the parent call then extracts the rest of the frame for this
		// mouse position.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The parent background runs first, so the page images are layered on top of it.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Each blit passes the same width and height as both the drawn size and the texture size,
		// so every image is drawn whole at one-to-one scale. The 146x180 page is inset by one
		// pixel from the screen's corner.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ANGRY_RUSTY_WOLF_HEAD_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ANGRY_SPOTTED_WOLF_HEAD_TEXTURE, this.leftPos + 100, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BLACK_DYE_TEXTURE, this.leftPos + 65, this.topPos + 73, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		InputConstants.Key mouseKey = InputConstants.getKey(event);
		int key = mouseKey.getValue();
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Closing through the player closes the menu, not just the screen. Returning here
			// means the parent keyPressed never sees Escape.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Labels are placed relative to the screen's corner. The summary text at (96,16) sits over
		// the 35x7 button placed at (97,17) in init.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.angry_spotted_wolf_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.angry_spotted_wolf_head_page.label_wolf_head"), 16, 28, -4512218, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.angry_spotted_wolf_head_page.label_angry_spotted"), 16, 16, -4512218, false);
	}

	@Override
	public void init() {
		// This must run first, because it sets leftPos and topPos, which the button position
		// reads.
		super.init();
		// Both sprite entries name the same texture, so the button looks identical whether it is
		// idle, hovered or focused.
		this.imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")),
				e -> {
					// The server receives button id 0 with the copied coordinates. The next line
					// runs the same handler on the client player, so the action runs on both
					// sides.
					ClientPacketDistributor
							.sendToServer(new AngrySpottedWolfHeadPageButtonMessage(0, x, y, AngrySpottedWolfHeadPageScreen.this.z));
					AngrySpottedWolfHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float deltaTicks) {
				// This replaces the default button drawing. The whole texture is blitted at the
				// button's 35x7 size, because the texture size passed equals the widget size.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width,
						this.height, this.width, this.height);
			}
		};
		// Registering the widget makes it both drawn and clickable. Each init call builds a new
		// button and stores it in the field.
		this.addRenderableWidget(this.imagebutton_buttonmedium);
	}
}
