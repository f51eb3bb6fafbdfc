/*
 * Shows the guide page for the angry chestnut wolf head: a page texture, an arrow between two head
 * pictures, a right-click hint and a dye picture, plus hover tooltips and one button. The block
 * position and player are copied from the menu when the screen is built and are later passed
 * unchanged into the button's message. extractRenderState chooses at most one tooltip from fixed
 * boxes before deferring to the superclass; extractBackground and extractLabels draw the pictures
 * and text. Pressing the button runs its action on the server and locally; Escape closes the
 * container.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.AngryChestnutWolfHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.AngryChestnutWolfHeadPageMenu;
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

public class AngryChestnutWolfHeadPageScreen extends AbstractContainerScreen<AngryChestnutWolfHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton buttonMedium;
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier ANGRY_CHESTNUT_WOLF_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/angrychestnutwolfhead.png");
	private static final Identifier BROWN_DYE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/browndye.png");
	private static final Identifier ANGRY_ASHEN_WOLF_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/angryashenwolfhead.png");

	public AngryChestnutWolfHeadPageScreen(AngryChestnutWolfHeadPageMenu container, Inventory inventory, Component text) {
		// The panel size 149×194 lets the superclass centre the screen and compute leftPos and
		// topPos; the hit boxes, blits and button all sit at offsets from those two values.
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
		// The comparisons are strict, so a box is one pixel smaller than its bounds on each side:
		// here mouseX must be 71..76 and mouseY 56..73, inside the 7×19 right-click picture at
		// +70,+55.
		if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.angry_chestnut_wolf_head_page.tooltip_right_click_with"), mouseX, mouseY);
		// The right head is blitted 16×16 at +100,+60 (x 100..115), but only x 106..112, y 64..73
		// trigger this tooltip.
		if (mouseX > this.leftPos + 105 && mouseX < this.leftPos + 113 && mouseY > this.topPos + 63 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.angry_chestnut_wolf_head_page.tooltip_angry_chestnut_wolf_head"), mouseX, mouseY);
		if (mouseX > this.leftPos + 35 && mouseX < this.leftPos + 43 && mouseY > this.topPos + 63 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.angry_chestnut_wolf_head_page.tooltip_angry_ashen_wolf_head"), mouseX, mouseY);
		// The brown dye is drawn at +66,+74, covering y 74..89, while this box reacts for x
		// 67..81, y 76..89. It starts below the right-click box, so the two never compete.
		if (mouseX > this.leftPos + 66 && mouseX < this.leftPos + 82 && mouseY > this.topPos + 75 && mouseY < this.topPos + 90)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.angry_chestnut_wolf_head_page.tooltip_brown_dye"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Drawing order matters: the superclass background first, then the page, then the pictures
		// on top of it. Each blit copies its whole image at the size given, with u,v at 0,0.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		// The arrow runs from x 43 to 106 at y 65..71, and the two head blits after it cover its
		// ends.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		// Drawn after the arrow, so where the two cross the right-click picture stays on top.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ANGRY_CHESTNUT_WOLF_HEAD_TEXTURE, this.leftPos + 100, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BROWN_DYE_TEXTURE, this.leftPos + 66, this.topPos + 74, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ANGRY_ASHEN_WOLF_HEAD_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int keyCode = InputConstants.getKey(event).getValue();
		// Escape closes the container
		if (keyCode == GLFW.GLFW_KEY_ESCAPE) {
			// closeContainer on the local player ends the menu as a whole; returning true means
			// the superclass never sees the Escape press.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// These coordinates are relative to the panel rather than the window. The colours are ARGB
		// ints with alpha 0xFF, which is why they are negative, and false turns off the shadow.
		// The summary label at 96,16 lies under the button placed at panel offset 97,17.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.angry_chestnut_wolf_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.angry_chestnut_wolf_head_page.label_angry_chestnut"), 16, 16, -4512218, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.angry_chestnut_wolf_head_page.label_wolf_head"), 16, 28, -4512218, false);
	}

	@Override
	public void init() {
		// leftPos and topPos are only valid after super.init(), so the button must be built
		// afterwards; it is rebuilt each time init runs.
		super.init();
		buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
					// Sends button id 0 with the copied x, y, z to the server, then calls the same
					// static handler on the client with the local player.
					ClientPacketDistributor.sendToServer(new AngryChestnutWolfHeadPageButtonMessage(0, x, y, z));
					AngryChestnutWolfHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Because both sprite entries are the same image, hover and focus make no visible
				// change. The identifier is drawn as a plain texture stretched to the button's own
				// width and height.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height,
						this.width, this.height);
			}
		};
		this.addRenderableWidget(buttonMedium);
	}
}
