/*
 * Renders a fixed picture page on a container screen: a page texture, a head-model icon and a
 * bee-head icon linked by an arrow, a right-click icon above the arrow and a honeycomb icon below,
 * plus two translated labels. Mouse position is tested against hover boxes on every render pass to
 * queue translated tooltips. World, block position and player come from the menu in the
 * constructor. The one image button reports id 0 with that position to the server and runs the
 * same action on the client, while Escape closes the container via the player.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.BeeHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.BeeHeadPageMenu;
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

public class BeeHeadPageScreen extends AbstractContainerScreen<BeeHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	/**
	 * Each texture path is parsed once and shared by all instances of this screen.
	 */
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");

	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");

	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");

	private static final Identifier HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/headmodel.png");

	private static final Identifier BEE_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/beehead.png");

	private static final Identifier HONEYCOMB_TEXTURE = Identifier.parse("mobs_heads:textures/screens/honeycomb.png");

	private final Level world;
	/**
	 * Block position copied from the menu; every button message and local button call reuses it
	 * unchanged.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_buttonmedium;

	public BeeHeadPageScreen(BeeHeadPageMenu container, Inventory inventory, Component text) {
		// 149 by 194 is the panel size the base class uses to centre the screen and set leftPos
		// and topPos; the 146 by 180 page drawn at +1,+1 fits inside.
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
		// With strict comparisons this box is panel pixels 71 to 76 across and 56 to 73 down; for
		// leftPos 120 that means mouseX 191 to 196.
		if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.bee_head_page.tooltip_right_click_with"), mouseX, mouseY);
		if (mouseX > this.leftPos + 32 && mouseX < this.leftPos + 44 && mouseY > this.topPos + 62 && mouseY < this.topPos + 75)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.bee_head_page.tooltip_head_model"), mouseX, mouseY);
		// Bee-head box covers 107 to 118 across and 61 to 72 down, within the icon drawn from
		// 105,60.
		if (mouseX > this.leftPos + 106 && mouseX < this.leftPos + 119 && mouseY > this.topPos + 60 && mouseY < this.topPos + 73)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.bee_head_page.tooltip_bee_head"), mouseX, mouseY);
		// Honeycomb box spans 69 to 80 across and 79 to 92 down, over the icon drawn from 67,78.
		if (mouseX > this.leftPos + 68 && mouseX < this.leftPos + 81 && mouseY > this.topPos + 78 && mouseY < this.topPos + 93)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.bee_head_page.tooltip_honey_comb"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);

		// Every blit passes its drawn size again as the texture size, so textures render whole and
		// unscaled at their panel offsets.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);

		// The 64-pixel arrow covers panel x 43 to 106, between the head-model icon at 30 and the
		// bee-head icon at 105.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HEAD_MODEL_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BEE_HEAD_TEXTURE, this.leftPos + 105, this.topPos + 60, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HONEYCOMB_TEXTURE, this.leftPos + 67, this.topPos + 78, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// Escape closes via the player, telling the server, and returning true ends handling here.
		if (InputConstants.getKey(event).getValue() == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Coordinates here are panel-relative; the summary label at 96,16 sits beside the button
		// placed at 97,17. The trailing false means no text shadow.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.bee_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.bee_head_page.label_bee_head"), 16, 16, -1193631, false);
	}

	@Override
	public void init() {
		super.init();

		// Rebuilt in init after super.init, so a resize re-places it from the new leftPos and
		// topPos. Both sprite slots use one texture, so it looks the same in every state.
		imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7, new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {

			// Id 0 and the stored position go to the server first, then the same handler runs
			// immediately for the client's player.
			ClientPacketDistributor.sendToServer(new BeeHeadPageButtonMessage(0, x, y, z));
			BeeHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Draws the texture returned by sprites.get as one whole image scaled to the 35 by
				// 7 button.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		// Registration as a renderable widget is what lets the button draw and take clicks.
		this.addRenderableWidget(imagebutton_buttonmedium);
	}
}
