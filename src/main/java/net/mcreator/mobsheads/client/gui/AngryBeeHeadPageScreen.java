/*
 * Shows an information page for the angry bee head, with a page texture, icons for a bee head, a
 * wooden sword and the angry bee head, labels, tooltips and one button. The menu passed in
 * provides the coordinates and player, which the button sends in an AngryBeeHeadPageButtonMessage
 * and also uses for a local action. The superclass calls the three drawing overrides for
 * background, labels and tooltips. init depends on the superclass's own init having positioned the
 * panel before the button is placed.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.AngryBeeHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.AngryBeeHeadPageMenu;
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

public class AngryBeeHeadPageScreen extends AbstractContainerScreen<AngryBeeHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final static Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private final static Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private final static Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private final static Identifier BEE_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/beehead.png");
	private final static Identifier ANGRY_BEE_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/angrybeehead.png");
	private final static Identifier WOODEN_SWORD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/woodensword.png");
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_buttonmedium;

	/**
	 * The superclass centres the 149 by 194 panel, and leftPos and topPos then anchor every
	 * texture, hit box and the button. For example, a window 300 tall gives topPos = (300 - 194) /
	 * 2 = 53.
	 */
	public AngryBeeHeadPageScreen(AngryBeeHeadPageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, 149, 194);
		this.world = container.world;
		this.x = container.x;
		// The coordinates and the player come from the menu and are reused unchanged by each
		// button click.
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
		if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.angry_bee_head_page.tooltip_right_click_with"), mouseX, mouseY);
		// The bee head box is x 32..43 by y 61..72 because the comparisons are strict. That is a
		// 12 by 12 area inside the 16 by 16 icon drawn from 30, 60.
		if (mouseX > this.leftPos + 31 && mouseX < this.leftPos + 44 && mouseY > this.topPos + 60 && mouseY < this.topPos + 73)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.angry_bee_head_page.tooltip_bee_head"), mouseX, mouseY);
		if (mouseX > this.leftPos + 106 && mouseX < this.leftPos + 119 && mouseY > this.topPos + 60 && mouseY < this.topPos + 73)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.angry_bee_head_page.tooltip_angry_bee_head"), mouseX, mouseY);
		// The sword icon covers 66..81 by 78..93, and this test accepts 67..81 by 79..93, dropping
		// only the first column and row.
		if (mouseX > this.leftPos + 66 && mouseX < this.leftPos + 82 && mouseY > this.topPos + 78 && mouseY < this.topPos + 94)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.angry_bee_head_page.tooltip_wooden_sword"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Drawing the superclass background first keeps it under the page. The page is drawn
		// before the icons so they stay visible above it.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Each blit shows a whole texture at its own size, because u and v are 0 and the texture
		// size matches the drawn size.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BEE_HEAD_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ANGRY_BEE_HEAD_TEXTURE, this.leftPos + 105, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, WOODEN_SWORD_TEXTURE, this.leftPos + 66, this.topPos + 78, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// Escape closes the menu through the player and returns true, so the superclass never
		// receives that key.
		if (InputConstants.getKey(event).getValue() == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// These coordinates are panel-relative because the superclass shifts labels to leftPos and
		// topPos. The summary at 96, 16 sits over the button at 97, 17, and the title sits at the
		// page's left.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.angry_bee_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.angry_bee_head_page.label_angry_bee_head"), 16, 16, -1193631, false);
	}

	@Override
	public void init() {
		// leftPos and topPos are computed in this call. Building the button before it would use
		// values from before the screen was sized.
		super.init();
		this.imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
					// The action is requested from the server and also run at once on the client
					// with the same id 0 and coordinates.
					ClientPacketDistributor.sendToServer(new AngryBeeHeadPageButtonMessage(0, x, y, z));
					AngryBeeHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Draws the sprite stretched over the widget's 35 by 7 area, using that area as
				// the texture size so the full image fills it.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height,
						this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_buttonmedium);
	}
}
