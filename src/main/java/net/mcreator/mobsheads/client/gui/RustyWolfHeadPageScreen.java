/*
 * Draws a fixed guide page inside a container screen: a backdrop, an arrow between two head icons,
 * a right-click icon and an orange dye icon, with translated labels and hover tooltips over the
 * icons. The block coordinates and player come from the RustyWolfHeadPageMenu when the screen is
 * built, and all drawing is placed relative to the leftPos/topPos that the parent works out in
 * init. The single image button sends a RustyWolfHeadPageButtonMessage with button id 0 to the
 * server and also runs the same handler locally. Escape closes the container directly.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.RustyWolfHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.RustyWolfHeadPageMenu;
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

public class RustyWolfHeadPageScreen extends AbstractContainerScreen<RustyWolfHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton buttonMedium;
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier PALE_WOLF_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/palewolfhead.png");
	private static final Identifier RUSTY_WOLF_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rustywolfhead.png");
	private static final Identifier ORANGE_DYE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/orangedye.png");

	/**
	 * The 149 by 194 size is what the parent centres on screen to get leftPos and topPos. The
	 * menu's coordinates and player are cached here so the button handler can reuse them.
	 */
	public RustyWolfHeadPageScreen(RustyWolfHeadPageMenu container, Inventory inventory, Component text) {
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
		// Each tooltip region uses strict bounds in screen coordinates, so it is a little smaller
		// than its icon. The right-click icon drawn at leftPos+70, topPos+55 covers columns 70 to
		// 76, but this test only accepts columns 71 to 76 and rows 56 to 73. None of the four
		// regions overlap.
		if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.rusty_wolf_head_page.tooltip_right_click_with"), mouseX, mouseY);
		if (mouseX > this.leftPos + 35 && mouseX < this.leftPos + 43 && mouseY > this.topPos + 63 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.rusty_wolf_head_page.tooltip_pale_wolf_head"), mouseX, mouseY);
		if (mouseX > this.leftPos + 105 && mouseX < this.leftPos + 113 && mouseY > this.topPos + 63 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.rusty_wolf_head_page.tooltip_rusty_wolf_head"), mouseX, mouseY);
		if (mouseX > this.leftPos + 65 && mouseX < this.leftPos + 81 && mouseY > this.topPos + 78 && mouseY < this.topPos + 92)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.rusty_wolf_head_page.tooltip_orange_dye"), mouseX, mouseY);
		// The tooltips above are only queued on the graphics context; the parent call then draws
		// the background, widgets and labels.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Blits run in order and later ones paint over earlier ones, so the page comes first as
		// the backdrop. It is offset by 1 so its 146x180 texture sits inside the 149x194 area. In
		// every call u and v are 0 and the size equals the texture size, so the whole texture is
		// drawn at its own size.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0.0F, 0.0F, 146, 180, 146, 180);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0.0F, 0.0F, 64, 7, 64, 7);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0.0F, 0.0F, 7, 19, 7, 19);

		// The 64-wide arrow spans columns 43 to 106, so the head icons drawn after it (columns 30
		// to 45 and 100 to 115) cover its ends. The right-click icon, drawn after the arrow,
		// likewise covers it where the two cross.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PALE_WOLF_HEAD_TEXTURE, this.leftPos + 30, this.topPos + 60, 0.0F, 0.0F, 16, 16, 16, 16);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RUSTY_WOLF_HEAD_TEXTURE, this.leftPos + 100, this.topPos + 60, 0.0F, 0.0F, 16, 16, 16, 16);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ORANGE_DYE_TEXTURE, this.leftPos + 65, this.topPos + 76, 0.0F, 0.0F, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// Escape closes the container through the player and returns true, which keeps the parent
		// from also handling the key. Every other key is passed on to the parent.
		if (InputConstants.getKey(event).getValue() == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the container's corner, unlike the background blits,
		// which add leftPos and topPos themselves. Colours are ARGB ints and are negative because
		// the alpha byte is high. The final false turns off the drop shadow.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.rusty_wolf_head_page.label_summary"), 96, 16, -12829636, false);
		// The "head" label at y 28 sits 12 pixels below the name label drawn at y 16 by the next
		// line, which gives a two-line title in one colour.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.rusty_wolf_head_page.label_head"), 16, 28, -3112890, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.rusty_wolf_head_page.label_rusty_wolf"), 16, 16, -3112890, false);
	}

	@Override
	public void init() {
		// super.init() sets leftPos and topPos from the screen size and the 149x194 image, so the
		// button must be built after it. For example, on a 427-wide screen leftPos is (427-149)/2
		// = 139, and the button lands at x 236.
		super.init();

		// Both sprite slots use the same texture, so hovering or focusing does not change the
		// button's look.
		this.buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
					// The click first sends button id 0 with the menu's coordinates to the server,
					// then calls the same handler on the client with the same arguments, so the
					// action runs on both sides.
					ClientPacketDistributor.sendToServer(new RustyWolfHeadPageButtonMessage(0, x, y, z));
					RustyWolfHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// The button's width and height are passed as both the drawn size and the texture
				// size, so the chosen sprite fills the 35x7 button whole.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0.0F,
						0.0F, this.width, this.height, this.width, this.height);
			}
		};
		// Registering the button makes the parent render it and route clicks to it.
		this.addRenderableWidget(this.buttonMedium);
	}
}
