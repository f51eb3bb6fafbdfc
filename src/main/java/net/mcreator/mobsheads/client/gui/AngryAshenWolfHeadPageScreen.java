/*
 * Shows an information page for the angry ashen wolf head, drawn as a page texture with icons for
 * an angry pale wolf head, light gray dye and the result, plus two title lines, tooltips and one
 * button. The menu supplies the block coordinates and player, which the button packs into an
 * AngryAshenWolfHeadPageButtonMessage. Background textures, panel-relative labels and
 * cursor-dependent tooltips come from separate overrides that the superclass calls each frame. The
 * button is created in init only after the superclass has positioned the panel.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.AngryAshenWolfHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.AngryAshenWolfHeadPageMenu;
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

public class AngryAshenWolfHeadPageScreen extends AbstractContainerScreen<AngryAshenWolfHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final static Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private final static Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private final static Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private final static Identifier LIGHT_GRAY_DYE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/lightgraydye.png");
	private final static Identifier ANGRY_PALE_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/angrypalehead.png");
	private final static Identifier ANGRY_ASHEN_WOLF_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/angryashenwolfhead.png");
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_buttonmedium;

	/**
	 * The image size passed here, 149 by 194, is what the superclass centres on screen. Every
	 * leftPos and topPos offset in this class is relative to that panel.
	 */
	public AngryAshenWolfHeadPageScreen(AngryAshenWolfHeadPageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, 149, 194);
		this.world = container.world;
		// The coordinates are copied from the menu once and stay fixed for the screen's lifetime.
		// They go to the server with each click.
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
		if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.angry_ashen_wolf_head_page.tooltip_right_click_with"), mouseX, mouseY);
		// The strict bounds shrink each box inward. The dye icon is drawn at 66..81 by 76..91, but
		// the tooltip shows only for x 67..81 and y 79..91, so its top three rows give no tooltip.
		if (mouseX > this.leftPos + 66 && mouseX < this.leftPos + 82 && mouseY > this.topPos + 78 && mouseY < this.topPos + 92)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.angry_ashen_wolf_head_page.tooltip_light_gray_dye"), mouseX, mouseY);
		// The pale head box accepts only x 36..42 and y 64..73, which is narrower than its 16 by
		// 16 icon drawn from 30, 60.
		if (mouseX > this.leftPos + 35 && mouseX < this.leftPos + 43 && mouseY > this.topPos + 63 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.angry_ashen_wolf_head_page.tooltip_angry_pale_wolf_head"), mouseX, mouseY);
		if (mouseX > this.leftPos + 105 && mouseX < this.leftPos + 113 && mouseY > this.topPos + 63 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.angry_ashen_wolf_head_page.tooltip_angry_ashen_wolf_head"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters here because later blits cover earlier ones. The superclass background
		// comes first, then the page, then the arrow, hand and item icons.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// u and v of 0, with a texture size equal to the drawn size, copy each image whole without
		// scaling. The page is 146 by 180 inside the 149 by 194 panel.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, LIGHT_GRAY_DYE_TEXTURE, this.leftPos + 66, this.topPos + 76, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ANGRY_PALE_HEAD_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ANGRY_ASHEN_WOLF_HEAD_TEXTURE, this.leftPos + 100, this.topPos + 60, 0, 0, 16, 16, 16, 16);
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
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.angry_ashen_wolf_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.angry_ashen_wolf_head_page.label_angry_ashen"), 16, 16, -4512218, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.angry_ashen_wolf_head_page.label_wolf_head"), 16, 28, -4512218, false);
	}

	@Override
	public void init() {
		// The superclass computes leftPos and topPos here, so the button must be built after this
		// call. Otherwise it would be placed from stale values.
		super.init();
		this.imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
					// Button id 0 and the coordinates are sent to the server, and
					// handleButtonAction runs the same action locally with the client player.
					ClientPacketDistributor.sendToServer(new AngryAshenWolfHeadPageButtonMessage(0, x, y, z));
					AngryAshenWolfHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Draws the sprite stretched to the widget's 35 by 7 area, with the texture size
				// set to that area so the whole image fills the button.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height,
						this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_buttonmedium);
	}
}
