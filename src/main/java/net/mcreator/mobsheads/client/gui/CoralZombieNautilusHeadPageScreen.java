/*
 * Draws a fixed guide page for the coral zombie nautilus head, with one button on it. The
 * constructor stores the block position and player from the menu for later use by the button. The
 * background pass paints the page, an arrow, a right-click icon and three item images. The label
 * pass writes three translated lines, and the render pass queues a tooltip when the mouse is over
 * one of four icon boxes before calling the superclass. init adds the button after the superclass
 * has set the frame position, and clicking it sends button id 0 with the stored position to the
 * server and runs the same handler locally.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.CoralZombieNautilusHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.CoralZombieNautilusHeadPageMenu;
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

public class CoralZombieNautilusHeadPageScreen extends AbstractContainerScreen<CoralZombieNautilusHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton buttonMedium;

	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier ZOMBIE_NAUTILUS_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/zombienautilushead.png");
	private static final Identifier CORAL_ZOMBIE_NAUTILUS_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/coralzombienautilushead.png");
	private static final Identifier BLUE_CORAL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/bluecoral.png");

	public CoralZombieNautilusHeadPageScreen(CoralZombieNautilusHeadPageMenu container, Inventory inventory, Component text) {
		// Passes the 149 by 194 frame size that the superclass centres, producing leftPos and
		// topPos.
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
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font,
					Component.translatable("gui.mobs_heads.coral_zombie_nautilus_head_page.tooltip_right_click_with"), mouseX, mouseY);
		// With leftPos 100 the zombie nautilus head image spans x 128 to 143, and the strict test
		// accepts mouseX 129 to 143 only.
		if (mouseX > leftPos + 28 && mouseX < leftPos + 44 && mouseY > topPos + 59 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(this.font,
					Component.translatable("gui.mobs_heads.coral_zombie_nautilus_head_page.tooltip_zombie_nautilus_head"), mouseX, mouseY);
		if (mouseX > leftPos + 105 && mouseX < leftPos + 121 && mouseY > topPos + 59 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(this.font,
					Component.translatable("gui.mobs_heads.coral_zombie_nautilus_head_page.tooltip_coral_zombie_nautilus_head"), mouseX, mouseY);
		// This box starts below the top of the coral image drawn at y 76: with topPos 50 the image
		// covers rows 126 to 141, but only mouseY 129 to 141 shows the tooltip.
		if (mouseX > leftPos + 67 && mouseX < leftPos + 82 && mouseY > topPos + 78 && mouseY < topPos + 92)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.coral_zombie_nautilus_head_page.tooltip_any_coral"),
					mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The superclass background comes first so the page and icons cover it; the page is drawn
		// before the icons so they stay visible on it.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		// The head and coral images are 16 by 16 and drawn at full size, since the region equals
		// the texture size.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ZOMBIE_NAUTILUS_HEAD_TEXTURE, this.leftPos + 28, this.topPos + 59, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, CORAL_ZOMBIE_NAUTILUS_HEAD_TEXTURE, this.leftPos + 105, this.topPos + 59, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BLUE_CORAL_TEXTURE, this.leftPos + 66, this.topPos + 76, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// Escape closes the page
		if (InputConstants.getKey(event).getValue() == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			// Consumes Escape by returning true; any other key goes to the superclass.
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Text positions are relative to the frame; this summary lands on the button at 97, 17,
		// and the trailing false drops the text shadow.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.coral_zombie_nautilus_head_page.label_summary"), 96, 16, -12829636,
				false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.coral_zombie_nautilus_head_page.label_ghastling_head"), 16, 16, -14801383,
				false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.coral_zombie_nautilus_head_page.label_nautilus_head"), 16, 28, -14801383,
				false);
	}

	@Override
	public void init() {
		// Must come first, because leftPos and topPos are only set by the superclass init.
		super.init();
		buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"),
						Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")),
				e -> {
					ClientPacketDistributor.sendToServer(new CoralZombieNautilusHeadPageButtonMessage(0, x, y, z));
					// Calls the handler on the client too, with the same id and position as the
					// message just sent.
					CoralZombieNautilusHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Picks a sprite from the active and hover-or-focus states and scales the whole
				// texture to the 35 by 7 button; both sprite slots name one file, so hovering
				// changes nothing visible.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width,
						height);
			}
		};
		addRenderableWidget(buttonMedium);
	}

}
