/*
 * Draws a fixed, read-only page for a container menu: a background sheet with icons placed at
 * offsets from the panel's top-left corner, hover tooltips over some icons, two text labels and
 * one small image button. The constructor copies the world, block coordinates and player from the
 * menu. The button's click handler reuses the coordinates and player to send button id 0 to the
 * server and to run the same action on the client. Everything is positioned from leftPos and
 * topPos, which the base class computes in init, so the button only exists after init has run.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.WitherHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.WitherHeadPageMenu;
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

public class WitherHeadPageScreen extends AbstractContainerScreen<WitherHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position copied from the menu; each button click passes it unchanged to the server
	 * message and to the local handler.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_buttonmedium;
	private static final Identifier texture = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier ARROW_TEXTURE_2 = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier RIGHT_CLICK_TEXTURE_2 = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier SHEARS_TEXTURE = Identifier.parse("mobs_heads:textures/screens/shears.png");
	private static final Identifier HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/headmodel.png");
	private static final Identifier WITHER_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/witherhead.png");
	private static final Identifier NETHER_STAR_TEXTURE = Identifier.parse("mobs_heads:textures/screens/netherstar.png");
	private static final Identifier WITHER_HEAD_TEXTURE_2 = Identifier.parse("mobs_heads:textures/screens/witherhead.png");
	private static final Identifier INVULNERABLE_BLUE_WITHER_TEXTURE = Identifier.parse("mobs_heads:textures/screens/invulnerablebluewither.png");

	public WitherHeadPageScreen(WitherHeadPageMenu container, Inventory inventory, Component text) {
		// 149 by 194 is the panel size the base class centres in the window; the background sheet
		// is drawn 146 by 180 inside it, starting one pixel in.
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
		// Each hotspot uses strict comparisons, so edge pixels are excluded. This one, over the
		// right-click icon drawn at (70, 55) and sized 7 by 19, reacts only for x 71 to 76 and y
		// 56 to 73 past the panel corner.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.wither_head_page.tooltip_right_click_with"), mouseX, mouseY);
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 104 && mouseY < topPos + 123)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.wither_head_page.tooltip_right_click_with1"), mouseX, mouseY);
		if (mouseX > leftPos + 68 && mouseX < leftPos + 80 && mouseY > topPos + 127 && mouseY < topPos + 139)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.wither_head_page.tooltip_shears1"), mouseX, mouseY);
		if (mouseX > leftPos + 32 && mouseX < leftPos + 44 && mouseY > topPos + 62 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.wither_head_page.tooltip_head_model"), mouseX, mouseY);
		if (mouseX > leftPos + 106 && mouseX < leftPos + 118 && mouseY > topPos + 62 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.wither_head_page.tooltip_wither_head"), mouseX, mouseY);
		// The nether star hotspot covers x 68 to 79 and y 79 to 90, the inner part of the 16-pixel
		// icon drawn at (65, 76).
		if (mouseX > leftPos + 67 && mouseX < leftPos + 80 && mouseY > topPos + 78 && mouseY < topPos + 91)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.wither_head_page.tooltip_nether_star"), mouseX, mouseY);
		if (mouseX > leftPos + 32 && mouseX < leftPos + 44 && mouseY > topPos + 111 && mouseY < topPos + 124)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.wither_head_page.tooltip_invulnerable_blue_wither_head"), mouseX, mouseY);
		if (mouseX > leftPos + 106 && mouseX < leftPos + 118 && mouseY > topPos + 111 && mouseY < topPos + 124)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.wither_head_page.tooltip_wither_head1"), mouseX, mouseY);
		// The base call runs after the hover checks, so every matching region has set its tooltip
		// by then.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// The base background is drawn first so this sheet and the icons after it land on top.
		// Each blit passes the drawn size as both region and texture size, so every image is drawn
		// whole at 1:1.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, texture, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		// Two rows share one layout: an arrow spanning x 43 to 106, a right-click icon 10 pixels
		// above it at x 70, a 16-pixel icon at each end (x 30 and x 104), and a third icon below
		// the arrow's middle.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE_2, this.leftPos + 43, this.topPos + 114, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE_2, this.leftPos + 70, this.topPos + 104, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, SHEARS_TEXTURE, this.leftPos + 66, this.topPos + 125, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HEAD_MODEL_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, WITHER_HEAD_TEXTURE, this.leftPos + 104, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, NETHER_STAR_TEXTURE, this.leftPos + 65, this.topPos + 76, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, WITHER_HEAD_TEXTURE_2, this.leftPos + 104, this.topPos + 109, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, INVULNERABLE_BLUE_WITHER_TEXTURE, this.leftPos + 30, this.topPos + 109, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Closing through the player also closes the menu on the server. Returning true keeps the
		// base class from handling Escape again, and other keys fall through.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the panel corner, not the window, because the base
		// class offsets labels by leftPos and topPos. The negative colours have the top alpha byte
		// set, so the text is opaque, and the last argument turns the shadow off.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.wither_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.wither_head_page.label_wither_head"), 17, 16, -13355980, false);
	}

	@Override
	public void init() {
		// The base init computes leftPos and topPos, for example (427 - 149) / 2 = 139 for a
		// 427-wide scaled window, so it has to run before the button is placed.
		super.init();
		// Both sprite slots hold the same texture, so the button looks the same whether or not it
		// is hovered or focused.
		this.imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
					// The message goes to the server with button id 0 and the stored coordinates,
					// and the next line runs the same handler at once on the client with the same
					// arguments, so both sides act on the click.
					ClientPacketDistributor.sendToServer(new WitherHeadPageButtonMessage(0, x, y, z));
					WitherHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Width and height serve as both region and texture size, so the chosen sprite is
				// mapped whole onto the button's 35 by 7 area instead of using the default sprite
				// drawing.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(this.imagebutton_buttonmedium);
	}
}
