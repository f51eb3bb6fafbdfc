/*
 * Renders a fixed illustrated page over a container menu: a head-model picture and a blaze head
 * picture joined by an arrow, with a right-click marker and a blaze rod picture, plus translated
 * labels and hover tooltips. The constructor copies the menu's world, block position and player;
 * the position and player go, with id 0, to BlazeHeadPageButtonMessage when the image button is
 * pressed. Pictures, tooltip boxes and the button are all placed from leftPos and topPos, which
 * exist only after super.init has run.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.BlazeHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.BlazeHeadPageMenu;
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

public class BlazeHeadPageScreen extends AbstractContainerScreen<BlazeHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton buttonMedium;
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/headmodel.png");
	private static final Identifier BLAZE_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/blazehead.png");
	private static final Identifier BLAZE_ROD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/blazerod.png");

	public BlazeHeadPageScreen(BlazeHeadPageMenu container, Inventory inventory, Component text) {
		// The 149 and 194 are handed to the superclass as the panel size, from which leftPos and
		// topPos are later derived.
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

	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.blaze_head_page.tooltip_right_click_with"), mouseX, mouseY);
		// Worked example: with leftPos 100 this box accepts mouseX 133 to 143 only, since both
		// bounds are strict, while the head-model picture spans 130 to 145, so its outer pixels
		// show no tooltip.
		if (mouseX > this.leftPos + 32 && mouseX < this.leftPos + 44 && mouseY > this.topPos + 62 && mouseY < this.topPos + 75)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.blaze_head_page.tooltip_head_model"), mouseX, mouseY);
		if (mouseX > this.leftPos + 106 && mouseX < this.leftPos + 118 && mouseY > this.topPos + 62 && mouseY < this.topPos + 75)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.blaze_head_page.tooltip_blaze_head"), mouseX, mouseY);
		// The blaze rod box covers offsets 68 to 80 by 79 to 91, inside the rod picture blitted at
		// (66, 77).
		if (mouseX > this.leftPos + 67 && mouseX < this.leftPos + 81 && mouseY > this.topPos + 78 && mouseY < this.topPos + 92)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.blaze_head_page.tooltip_blaze_rod"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// The page goes down before the icons so they are layered over it; source and texture
		// sizes both 146 by 180 mean no scaling.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HEAD_MODEL_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BLAZE_HEAD_TEXTURE, this.leftPos + 104, this.topPos + 60, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BLAZE_ROD_TEXTURE, this.leftPos + 66, this.topPos + 77, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Escape is handled here by closing the container through the local player; returning true
		// stops the key, and other keys reach the superclass.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// These coordinates are relative to the panel corner, not the screen; the negative colours
		// are packed ARGB with an opaque alpha byte, and false means no text shadow.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.blaze_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.blaze_head_page.label_blaze_head"), 16, 16, -1120190, false);
	}

	@Override
	public void init() {
		// Runs first because it computes leftPos and topPos, which the button position below
		// reads.
		super.init();
		this.buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"),
						Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")),
				e -> {
					// The server gets the button message first; the client then runs the same
					// handler with the same arguments.
					ClientPacketDistributor.sendToServer(new BlazeHeadPageButtonMessage(0, x, y, z));
					BlazeHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Both sprite slots name one image, so every state looks alike; it is blitted as a
				// plain texture sized to the widget.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(),
						0.0F, 0.0F, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.buttonMedium);
	}
}
