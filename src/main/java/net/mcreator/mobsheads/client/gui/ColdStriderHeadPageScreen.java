/*
 * Draws a fixed guide page for the cold strider head, with one button on it. The constructor
 * copies the block position and the player from the menu. extractBackground paints the page and
 * its icons, and extractLabels writes three translated lines over them. extractRenderState queues
 * a hover tooltip for each of the four icons before the superclass renders. init places the button
 * once the superclass has laid the screen out, and a click both sends a message with button id 0
 * and the copied position to the server and runs the same action on the client.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.ColdStriderHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.ColdStriderHeadPageMenu;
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

public class ColdStriderHeadPageScreen extends AbstractContainerScreen<ColdStriderHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton buttonMedium;

	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/headmodel.png");
	private static final Identifier COLD_STRIDER_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/coldstriderhead.png");
	private static final Identifier WARPED_FUNGUS_TEXTURE = Identifier.parse("mobs_heads:textures/screens/warpedfungus.png");

	public ColdStriderHeadPageScreen(ColdStriderHeadPageMenu container, Inventory inventory, Component text) {
		// 149 by 194 is the frame size the superclass centres on the window, so every offset below
		// is measured from the frame's top-left corner at leftPos, topPos.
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
		// The bounds are strict, so each hit box loses its edge pixels: with leftPos 100 the
		// right-click icon covers x 170 to 176, but only mouseX 171 to 176 shows this tooltip.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font,
					Component.translatable("gui.mobs_heads.cold_strider_head_page.tooltip_right_click_with"), mouseX, mouseY);
		if (mouseX > leftPos + 32 && mouseX < leftPos + 44 && mouseY > topPos + 62 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.cold_strider_head_page.tooltip_head_model"), mouseX,
					mouseY);
		if (mouseX > leftPos + 106 && mouseX < leftPos + 129 && mouseY > topPos + 53 && mouseY < topPos + 76)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.cold_strider_head_page.tooltip_cold_strider_head"),
					mouseX, mouseY);
		if (mouseX > leftPos + 69 && mouseX < leftPos + 79 && mouseY > topPos + 78 && mouseY < topPos + 87)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.cold_strider_head_page.tooltip_warped_fungus"), mouseX,
					mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The superclass background goes first, so the page and icons land on top of it, and each
		// later blit covers earlier ones where they overlap.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Each blit copies the whole texture at its native size, because u and v start at 0 and
		// the region equals the texture size; 146 by 180 fills the frame inset by one pixel at the
		// top and left.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HEAD_MODEL_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, COLD_STRIDER_HEAD_TEXTURE, this.leftPos + 106, this.topPos + 53, 0, 0, 23, 23, 23, 23);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, WARPED_FUNGUS_TEXTURE, this.leftPos + 66, this.topPos + 71, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// Escape closes the page
		if (InputConstants.getKey(event).getValue() == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			// Returning true consumes Escape so the superclass never handles it; other keys fall
			// through.
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the frame, so the summary at 96, 16 sits on the button
		// drawn at 97, 17; the final false turns off the text shadow.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.cold_strider_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.cold_strider_head_page.label_head"), 16, 28, -9023130, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.cold_strider_head_page.label_cold_strider"), 16, 16, -9023130, false);
	}

	@Override
	public void init() {
		// Must run before the button is built, since the superclass computes leftPos and topPos
		// here.
		super.init();
		buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"),
						Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")),
				e -> {
					ClientPacketDistributor.sendToServer(new ColdStriderHeadPageButtonMessage(0, x, y, z));
					// The same handler is also called directly on the client with the same
					// arguments, so the action runs on both sides.
					ColdStriderHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Chooses the sprite from the active and hover-or-focus states and draws the whole
				// texture, given as width by height, over the button's 35 by 7 bounds; both sprite
				// slots name one texture, so the button looks the same in every state.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width,
						height);
			}
		};
		addRenderableWidget(buttonMedium);
	}

}
