/*
 * Draws a fixed guide page inside a container screen: a backdrop, an arrow from a brown rabbit
 * head icon to a salt rabbit head icon, a right-click icon and a white dye icon, with translated
 * labels and hover tooltips. The coordinates and player are read from the SaltRabbitHeadPageMenu
 * in the constructor, and all icons are placed as offsets from the leftPos/topPos that the parent
 * sets in init. The single button sends a SaltRabbitHeadPageButtonMessage with id 0 to the server
 * and then runs the same handler on the client. Escape closes the container.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.SaltRabbitHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.SaltRabbitHeadPageMenu;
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

public class SaltRabbitHeadPageScreen extends AbstractContainerScreen<SaltRabbitHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton buttonMedium;
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier WHITE_DYE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/whitedye.png");
	private static final Identifier BROWN_RABBIT_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/brownrabbithead.png");
	private static final Identifier SALT_RABBIT_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/saltrabbithead.png");

	/**
	 * The 149 by 194 size is what the parent centres to derive leftPos and topPos. The menu's
	 * coordinates and player are kept here for the button's message and its local handler.
	 */
	public SaltRabbitHeadPageScreen(SaltRabbitHeadPageMenu container, Inventory inventory, Component text) {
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
		// Strict bounds keep each tooltip area just inside its icon. The white dye is drawn from
		// column 64 and row 76, but its tooltip only answers on columns 65 to 79 and rows 79 to
		// 91. The four areas do not overlap.
		if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.salt_rabbit_head_page.tooltip_right_click_with"), mouseX, mouseY);
		if (mouseX > this.leftPos + 64 && mouseX < this.leftPos + 80 && mouseY > this.topPos + 78 && mouseY < this.topPos + 92)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.salt_rabbit_head_page.tooltip_white_dye"), mouseX, mouseY);
		if (mouseX > this.leftPos + 37 && mouseX < this.leftPos + 44 && mouseY > this.topPos + 61 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.salt_rabbit_head_page.tooltip_brown_rabbit_head"), mouseX, mouseY);
		if (mouseX > this.leftPos + 106 && mouseX < this.leftPos + 113 && mouseY > this.topPos + 61 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.salt_rabbit_head_page.tooltip_salt_rabbit_head"), mouseX, mouseY);
		// Tooltips above are only queued; the parent call then draws the background, widgets and
		// labels.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Later blits cover earlier ones, so the page goes first at offset 1, keeping its 146x180
		// texture inside the 149x194 area. Every call uses u and v of 0 and matching draw and
		// texture sizes, so each image is drawn whole at its own size.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0.0F, 0.0F, 146, 180, 146, 180);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0.0F, 0.0F, 64, 7, 64, 7);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0.0F, 0.0F, 7, 19, 7, 19);

		// Here the dye is drawn before the heads, but because it sits at rows 76 to 91, below the
		// arrow and the heads, this order changes nothing visible.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, WHITE_DYE_TEXTURE, this.leftPos + 64, this.topPos + 76, 0.0F, 0.0F, 16, 16, 16, 16);

		// The brown head (columns 32 to 47) and the salt head (columns 101 to 116) are drawn after
		// the arrow, which spans columns 43 to 106, so they cover both of its ends.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BROWN_RABBIT_HEAD_TEXTURE, this.leftPos + 32, this.topPos + 60, 0.0F, 0.0F, 16, 16, 16, 16);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, SALT_RABBIT_HEAD_TEXTURE, this.leftPos + 101, this.topPos + 60, 0.0F, 0.0F, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// Escape closes the container through the player and returns true to consume the key. All
		// other keys fall through to the parent.
		if (InputConstants.getKey(event).getValue() == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to the container's corner, whereas the blits add leftPos
		// and topPos themselves. Colours are ARGB ints, negative because the alpha byte is high.
		// false disables the shadow.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.salt_rabbit_head_page.label_summary"), 96, 16, -12829636, false);
		// Drawn at y 28, this label sits 12 pixels below the name label at y 16 on the next line,
		// so the two form one title in a single colour.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.salt_rabbit_head_page.label_head"), 16, 28, -7635603, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.salt_rabbit_head_page.label_salt_rabbit"), 16, 16, -7635603, false);
	}

	@Override
	public void init() {
		// The parent's init must run first because it sets leftPos and topPos. For a 427-wide
		// screen, leftPos is (427-149)/2 = 139, so the 35x7 button starts at x 236.
		super.init();

		// One texture fills both sprite slots, so hover and focus leave the button's look
		// unchanged.
		this.buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
					// The click sends button id 0 and the cached coordinates to the server, then
					// runs the same handler on the client with the same values, so the action runs
					// on both sides.
					ClientPacketDistributor.sendToServer(new SaltRabbitHeadPageButtonMessage(0, x, y, z));
					SaltRabbitHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Because the button's own size is passed as the texture size, the selected sprite
				// is drawn whole across the button.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0.0F,
						0.0F, this.width, this.height, this.width, this.height);
			}
		};
		// Once registered, the button is drawn by the parent and receives its clicks.
		this.addRenderableWidget(this.buttonMedium);
	}
}
