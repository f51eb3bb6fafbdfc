/*
 * Draws a fixed picture page on a container screen: a page texture, two 16-pixel item icons joined
 * by an arrow strip, a right-click icon above the arrow and a shears icon below it, plus three
 * translated labels. Hover boxes over the icons queue translated tooltips on each render pass. The
 * constructor copies the world, block position and player from the menu. The single image button
 * sends that position to the server and runs the same button action on the client. Escape closes
 * the container through the player.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.AxolotlHeadModelPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.AxolotlHeadModelPageMenu;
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

public class AxolotlHeadModelPageScreen extends AbstractContainerScreen<AxolotlHeadModelPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position copied from the menu when the screen is built; every button message and every
	 * local button call carries it unchanged.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_buttonmedium;

	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");

	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");

	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");

	private static final Identifier SHEARS_TEXTURE = Identifier.parse("mobs_heads:textures/screens/shears.png");

	private static final Identifier HORSE_HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/horseheadmodel.png");

	private static final Identifier AXOLOTL_HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/axolotlheadmodel.png");

	public AxolotlHeadModelPageScreen(AxolotlHeadModelPageMenu container, Inventory inventory, Component text) {
		// 149 and 194 are the panel width and height the base class uses to place leftPos and
		// topPos; the 146 by 180 page drawn at +1,+1 fits inside them.
		super(container, inventory, text, 149, 194);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		this.menuStateUpdateActive = true;
		this.menuStateUpdateActive = false;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Every bound here is strict, so this box covers panel pixels 71 to 76 across and 56 to 73
		// down; with leftPos 100 the tooltip shows for mouseX 171 to 176. The checks rerun on
		// every render pass, so a tooltip appears only while the mouse stays inside its box.
		if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.axolotl_head_model_page.tooltip_right_click_with"), mouseX, mouseY);
		// Shears box spans 69 to 79 across and 79 to 89 down, which lies within the 16-pixel
		// shears icon drawn from 66,76.
		if (mouseX > this.leftPos + 68 && mouseX < this.leftPos + 80 && mouseY > this.topPos + 78 && mouseY < this.topPos + 90)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.axolotl_head_model_page.tooltip_shears"), mouseX, mouseY);
		if (mouseX > this.leftPos + 31 && mouseX < this.leftPos + 44 && mouseY > this.topPos + 63 && mouseY < this.topPos + 75)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.axolotl_head_model_page.tooltip_horse_head_model"), mouseX, mouseY);
		if (mouseX > this.leftPos + 106 && mouseX < this.leftPos + 117 && mouseY > this.topPos + 63 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.axolotl_head_model_page.tooltip_axolotl_head_model"), mouseX, mouseY);

		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);

		// Each blit repeats its drawn size as the texture size, so the image is drawn whole at one
		// texture pixel per screen pixel; all offsets count from the panel's top-left corner.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);

		// The 64 by 7 arrow runs from panel x 43 to 106, between the left icon at 29 and the right
		// icon at 102.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, SHEARS_TEXTURE, this.leftPos + 66, this.topPos + 76, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HORSE_HEAD_MODEL_TEXTURE, this.leftPos + 29, this.topPos + 60, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, AXOLOTL_HEAD_MODEL_TEXTURE, this.leftPos + 102, this.topPos + 60, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// Closing through the player also tells the server, and returning true keeps the base
		// handler from seeing the key.
		if (InputConstants.getKey(event).getValue() == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to the panel and carry no leftPos or topPos offset: the
		// summary at 96,16 sits just above and left of the button at 97,17. The final false turns
		// off the text shadow.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.axolotl_head_model_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.axolotl_head_model_page.label_model"), 17, 28, -5403308, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.axolotl_head_model_page.label_axolotl_head"), 17, 16, -5403308, false);
	}

	@Override
	public void init() {
		super.init();

		// Built inside init after super.init, so each rebuild picks up the recomputed leftPos and
		// topPos. Both sprite slots hold the same texture, so the button looks alike in every
		// state.
		imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7, new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {

			// Button id 0 and the stored position go to the server, then the same handler runs at
			// once on the client's own player with identical arguments.
			ClientPacketDistributor.sendToServer(new AxolotlHeadModelPageButtonMessage(0, x, y, z));
			AxolotlHeadModelPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Draws whichever texture sprites.get picks as a standalone image stretched to the
				// button's 35 by 7 bounds.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		// Registering the button as a renderable widget is what makes it drawn and clickable.
		this.addRenderableWidget(imagebutton_buttonmedium);
	}
}
