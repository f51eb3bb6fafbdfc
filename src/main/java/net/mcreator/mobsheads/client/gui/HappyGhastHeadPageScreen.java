/*
 * Draws a fixed, book-style page for a container menu: a background texture, item icons, hover
 * tooltips and translated labels, plus one image button. The constructor copies the menu's level,
 * block position and player. `init` then builds the button, whose click sends a
 * `HappyGhastHeadPageButtonMessage` with button id 0 and that position to the server and also runs
 * the same action on the client. Every frame, `extractRenderState` queues the tooltip for
 * whichever icon the mouse is over. `extractBackground` and `extractLabels` paint the page, icons
 * and text at offsets relative to the screen's top-left corner.
 */
package net.mcreator.mobsheads.client.gui;

import org.lwjgl.glfw.GLFW;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.HappyGhastHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.HappyGhastHeadPageMenu;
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

public class HappyGhastHeadPageScreen extends AbstractContainerScreen<HappyGhastHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block coordinates taken from the menu, sent unchanged in every button packet and local
	 * button call.
	 */
	private final int x, y, z;
	/**
	 * Player that the client-side `handleButtonAction` call receives.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_buttonmedium;

	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier GHASTLING_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/ghastlinghead.png");
	private static final Identifier HAPPY_GHAST_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/happyghasthead.png");
	private static final Identifier SNOWBALL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/snowball.png");

	public HappyGhastHeadPageScreen(HappyGhastHeadPageMenu container, Inventory inventory, Component text) {
		// The frame is 149 by 194 pixels, so the 146 by 180 page texture drawn at offset 1,1
		// leaves a one-pixel margin at the top and left.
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
		// Each hover box uses strict comparisons, so its edges don't count: with leftPos 100 and
		// topPos 50 this one matches mouseX 171 to 176 and mouseY 106 to 123, just inside the 7 by
		// 19 right-click icon drawn at 70,55. None of the four boxes overlap, so at most one
		// tooltip is queued per frame.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.happy_ghast_head_page.tooltip_right_click_with"), mouseX,
					mouseY);

		if (mouseX > leftPos + 31 && mouseX < leftPos + 43 && mouseY > topPos + 61 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.happy_ghast_head_page.tooltip_ghastling_head"), mouseX,
					mouseY);

		if (mouseX > leftPos + 106 && mouseX < leftPos + 129 && mouseY > topPos + 51 && mouseY < topPos + 76)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.happy_ghast_head_page.tooltip_happy_ghast_head"), mouseX,
					mouseY);

		if (mouseX > leftPos + 68 && mouseX < leftPos + 80 && mouseY > topPos + 78 && mouseY < topPos + 90)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.happy_ghast_head_page.tooltip_snowball"), mouseX,
					mouseY);

		// The tooltip is queued before the superclass renders the rest of the screen for this
		// frame.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The superclass background is drawn first, so the page and icons are painted over it.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);

		// The source region starts at 0,0 and is as large as the whole texture, so each image is
		// drawn once, unscaled, at its offset from leftPos/topPos.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, GHASTLING_HEAD_TEXTURE, this.leftPos + 29, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HAPPY_GHAST_HEAD_TEXTURE, this.leftPos + 106, this.topPos + 51, 0, 0, 23, 25, 23, 25);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, SNOWBALL_TEXTURE, this.leftPos + 66, this.topPos + 76, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();

		// Escape closes the container through the player and returns true, so the superclass never
		// sees this key.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();

			return true;
		}

		// Every other key, including the inventory key, falls through to the default
		// container-screen handling.
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to the frame, not the window; this summary text at 96,16
		// sits on the 35 by 7 button placed at 97,17.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.happy_ghast_head_page.label_summary"), 96, 16, -12829636, false);

		// The two title lines are 12 pixels apart (y 16 and 28) and share one colour, given as a
		// packed ARGB int.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.happy_ghast_head_page.label_happy_ghast"), 16, 16, -2500135, false);

		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.happy_ghast_head_page.label_head"), 16, 28, -2500135, false);
	}

	@Override
	public void init() {
		// `super.init()` must run first because it computes leftPos and topPos; for example, a
		// 400-wide window gives leftPos (400 - 149) / 2 = 125, so the button lands at x 222.
		super.init();

		imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"),
						Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")),
				e -> {

					// The packet carries button id 0 and the stored position to the server, and
					// the same action is then run locally with the client's player.
					ClientPacketDistributor.sendToServer(new HappyGhastHeadPageButtonMessage(0, x, y, z));
					HappyGhastHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// The sprite is chosen by active and hover/focus state; both entries name the same
				// file, so the button looks the same in every state.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height,
						this.width, this.height);
			}
		};
		// Registering the widget lets it be drawn and receive clicks; it is rebuilt on every init,
		// for example after a resize.
		this.addRenderableWidget(imagebutton_buttonmedium);
	}
}
