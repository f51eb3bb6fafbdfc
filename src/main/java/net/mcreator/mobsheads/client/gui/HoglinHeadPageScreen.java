/*
 * Shows a fixed, read-only illustrated page for a container menu: a page background with small
 * pictures, hover tooltips over those pictures, two translated labels and one image button. The
 * constructor copies the block position and player from the menu once, and the button's click
 * action later carries them. init places the button from the panel origin that the base class
 * computes. Each frame, tooltips are queued first and the rest of the drawing is left to the base
 * screen.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.HoglinHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.HoglinHeadPageMenu;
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

public class HoglinHeadPageScreen extends AbstractContainerScreen<HoglinHeadPageMenu>
		implements
			MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block coordinates from the menu, passed unchanged to both the server message and the local
	 * handler on each click.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_buttonmedium;
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/headmodel.png");
	private static final Identifier HOGLIN_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/hoglinhead.png");
	private static final Identifier CRIMSON_NYLIUM_TEXTURE = Identifier.parse("mobs_heads:textures/screens/crimsonnylium.png");

	public HoglinHeadPageScreen(HoglinHeadPageMenu container, Inventory inventory, Component text) {
		// 149 by 194 is the panel size; the base class centres a panel of this size and derives
		// leftPos and topPos, which every offset below is relative to.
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
		// The bounds are strict, so edges are excluded: with leftPos and topPos at 0 this matches
		// x 71 to 76 and y 56 to 73, just inside the 7 by 19 right-click picture drawn at 70,55.
		if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55
				&& mouseY < this.topPos + 74) {
			guiGraphics.setTooltipForNextFrame(this.font,
					Component.translatable("gui.mobs_heads.hoglin_head_page.tooltip_right_click_with"), mouseX, mouseY);
		}
		if (mouseX > this.leftPos + 32 && mouseX < this.leftPos + 44 && mouseY > this.topPos + 62
				&& mouseY < this.topPos + 75) {
			guiGraphics.setTooltipForNextFrame(this.font,
					Component.translatable("gui.mobs_heads.hoglin_head_page.tooltip_head_model"), mouseX, mouseY);
		}
		// With a zero origin this covers x 104 to 126 and y 53 to 75, which is the 24 by 24 hoglin
		// picture at 103,52 minus its top and left edge.
		if (mouseX > this.leftPos + 103 && mouseX < this.leftPos + 127 && mouseY > this.topPos + 52
				&& mouseY < this.topPos + 76) {
			guiGraphics.setTooltipForNextFrame(this.font,
					Component.translatable("gui.mobs_heads.hoglin_head_page.tooltip_hoglin_head"), mouseX, mouseY);
		}
		if (mouseX > this.leftPos + 67 && mouseX < this.leftPos + 81 && mouseY > this.topPos + 78
				&& mouseY < this.topPos + 94) {
			guiGraphics.setTooltipForNextFrame(this.font,
					Component.translatable("gui.mobs_heads.hoglin_head_page.tooltip_crimson_nylium"), mouseX, mouseY);
		}
		// The tooltip calls above only record a tooltip for the next frame; the base call then
		// does this frame's regular drawing.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The base background goes first so the blits below land on top of it; where later
		// pictures overlap earlier ones, the later ones cover them.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Each blit copies a whole texture at 1:1, because the drawn size equals the texture size
		// in the last two arguments; the page is inset 1 pixel from the panel corner.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146,
				180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HEAD_MODEL_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16,
				16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HOGLIN_HEAD_TEXTURE, this.leftPos + 103, this.topPos + 52, 0, 0, 24, 24, 24,
				24);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, CRIMSON_NYLIUM_TEXTURE, this.leftPos + 66, this.topPos + 78, 0, 0, 16, 16, 16,
				16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// The key is reported as consumed here, so the parent handler never sees the key. The
		// container is closed through the player, not by dropping the screen alone.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Positions are relative to the panel origin; the negative colours are opaque ARGB values
		// with the alpha byte set, and false turns off the shadow.
		guiGraphics.text(this.font,
				Component.translatable("gui.mobs_heads.hoglin_head_page.label_summary"), 96, 16,
				-12829636, false);
		guiGraphics.text(this.font,
				Component.translatable("gui.mobs_heads.hoglin_head_page.label_hoglin_head"), 16, 16,
				-2254738, false);
	}

	@Override
	public void init() {
		// The base init must run first because it sets leftPos and topPos; init runs again on
		// resize, so the button is rebuilt at the new origin.
		super.init();
		imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"),
						Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")),
				e -> {
				// Sends button id 0 with the stored position to the server, then runs the same
				// action immediately on the client with the local player.
				ClientPacketDistributor.sendToServer(new HoglinHeadPageButtonMessage(0, x, y, z));
					HoglinHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Chooses the sprite by active and hover/focus state; both sprites are the same
				// file, so the 35 by 7 button looks alike in every state.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(),
						0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(imagebutton_buttonmedium);
	}
}
