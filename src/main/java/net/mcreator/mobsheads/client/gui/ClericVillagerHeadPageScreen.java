/*
 * Draws a read-only guide page inside a container screen: a page backdrop, an arrow between two
 * head icons, a right-click marker and a brewing stand icon, with text labels and hover tooltips
 * over the icons. The constructor copies the world, block position and player from the menu. init
 * places one image button. A press on that button sends a message with id 0 and that position to
 * the server, and also runs the same handler on the client. Drawing is split into background
 * images, labels placed relative to the screen origin, and tooltip checks made before the base
 * class renders.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.ClericVillagerHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.ClericVillagerHeadPageMenu;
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

/**
 * The 149 by 194 passed to super are the image width and height, which the base class uses to
 * centre leftPos and topPos; every offset below is added to those two values.
 */
public class ClericVillagerHeadPageScreen extends AbstractContainerScreen<ClericVillagerHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position taken from the menu; it never changes after construction and is only passed
	 * along with button presses.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * updateMenuState sets this true and then back to false, so it is false whenever that method
	 * has returned.
	 */
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_buttonmedium;

	/**
	 * Identifiers are parsed once, when the class loads, and the blit calls reuse them on every
	 * frame.
	 */
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier PLAIN_VILLAGER_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/plainvillagerhead.png");
	private static final Identifier PLAIN_CLERIC_VILLAGER_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/plainclericvillagerhead.png");
	private static final Identifier BREWING_STAND_TEXTURE = Identifier.parse("mobs_heads:textures/screens/brewingstand.png");

	public ClericVillagerHeadPageScreen(ClericVillagerHeadPageMenu container, Inventory inventory, Component text) {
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
		// Bounds are strict, so this box spans x 71 to 76 and y 56 to 73 from the origin. That
		// sits just inside the 7 by 19 right-click image drawn at (70, 55).
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.cleric_villager_head_page.tooltip_right_click_with"), mouseX, mouseY);
		// Likewise this covers x 33 to 43 and y 61 to 75, which is narrower than the 16 pixel
		// villager head image drawn at (30, 60).
		if (mouseX > leftPos + 32 && mouseX < leftPos + 44 && mouseY > topPos + 60 && mouseY < topPos + 76)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.cleric_villager_head_page.tooltip_plain_villager_head"), mouseX, mouseY);
		if (mouseX > leftPos + 106 && mouseX < leftPos + 118 && mouseY > topPos + 60 && mouseY < topPos + 76)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.cleric_villager_head_page.tooltip_plain_cleric_villager_head"), mouseX, mouseY);
		if (mouseX > leftPos + 68 && mouseX < leftPos + 80 && mouseY > topPos + 78 && mouseY < topPos + 89)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.cleric_villager_head_page.tooltip_brewing_stand"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The base background is drawn first, so each image below is layered on top of it.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);

		// The region and the texture size are both 146 by 180, so the whole page image is drawn
		// 1:1, offset one pixel inside the 149 by 194 area.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0.0F, 0.0F, 146, 180, 146, 180);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0.0F, 0.0F, 64, 7, 64, 7);

		// Placed at x 70, so the 64-wide arrow, which spans x 43 to 106, runs underneath this
		// marker.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0.0F, 0.0F, 7, 19, 7, 19);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PLAIN_VILLAGER_HEAD_TEXTURE, this.leftPos + 30, this.topPos + 60, 0.0F, 0.0F, 16, 16, 16, 16);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PLAIN_CLERIC_VILLAGER_HEAD_TEXTURE, this.leftPos + 104, this.topPos + 60, 0.0F, 0.0F, 16, 16, 16, 16);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BREWING_STAND_TEXTURE, this.leftPos + 66, this.topPos + 75, 0.0F, 0.0F, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// Maps the event to its GLFW key code so it can be compared with GLFW constants.
		int key = InputConstants.getKey(event).getValue();
		// Closing through the player ends the menu, not just the screen. Returning true keeps super
		// from handling the same key.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// Any key other than escape falls through to the base handling.
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to leftPos and topPos. x 96 places the summary beside the
		// button drawn at (97, 17).
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.cleric_villager_head_page.label_summary"), 96, 16, -12829636, false);
		// Drawn at y 28, below the cleric label at y 16, even though it is emitted first;
		// on-screen order follows the y values, not call order.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.cleric_villager_head_page.label_villager_head"), 16, 28, -10407863, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.cleric_villager_head_page.label_cleric"), 16, 16, -10407863, false);
		// These three lines step down 12 pixels each (113, 125, 137), stacked under the images.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.cleric_villager_head_page.label_this_craft_give_you"), 16, 113, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.cleric_villager_head_page.label_the_head_of_the"), 16, 125, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.cleric_villager_head_page.label_corresponding_biome"), 16, 137, -12829636, false);
	}

	@Override
	public void init() {
		// super.init must run first because it sets leftPos and topPos, which the button position
		// relies on.
		super.init();
		// The button is 35 by 7 at (97, 17) from the origin. Both sprite slots hold the same
		// image, so it looks the same whether it is active, hovered or focused.
		imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
				// The server receives button id 0 and the stored position. The next line then
				// calls the handler locally with the same arguments, so both sides act on a single
				// press.
				ClientPacketDistributor.sendToServer(new ClericVillagerHeadPageButtonMessage(0, x, y, z));
				ClericVillagerHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// The texture is treated as exactly the widget's width and height, so the whole
				// sprite fills the 35 by 7 bounds.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0.0F, 0.0F, width, height, width, height);
			}
		};
		// Registering the button makes it both drawn and clickable.
		this.addRenderableWidget(imagebutton_buttonmedium);

	}
}
