/*
 * Shows the cartographer villager head page as a 149x194 container screen. It draws a page, an
 * arrow, a right-click marker, a plain villager head, a plain cartographer villager head and a
 * cartography table icon. It adds tooltips over four of these areas, six lines of translated text
 * and one image button. The constructor stores the menu's block position and player. The button's
 * handler sends them to the server in a CartographerVillagerHeadPageButtonMessage with id 0 and
 * also calls CartographerVillagerHeadPageButtonMessage.handleButtonAction locally. Escape closes
 * the container directly; other keys are left to the base screen.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.CartographerVillagerHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.CartographerVillagerHeadPageMenu;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

import org.lwjgl.glfw.GLFW;

public class CartographerVillagerHeadPageScreen extends AbstractContainerScreen<CartographerVillagerHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position copied from the menu at construction; only the button handler reads it.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	/**
	 * Recreated on every init call and registered as a renderable widget there.
	 */
	private ImageButton buttonMedium;

	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier PLAIN_VILLAGER_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/plainvillagerhead.png");
	private static final Identifier PLAIN_CARTOGRAPHER_VILLAGER_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/plaincartographervillagerhead.png");
	private static final Identifier CARTOGRAPHY_TABLE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/cartographytable.png");

	public CartographerVillagerHeadPageScreen(CartographerVillagerHeadPageMenu container, Inventory inventory, Component text) {
		// 149 by 194 is the panel size the base screen centres; the 146x180 page starts one pixel
		// in from its corner.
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
		// Every bound is exclusive. The plain villager head is drawn over x 30..45 and y 60..75,
		// but its tooltip below triggers only for x 33..43 and y 61..75. The cartographer head at
		// 104 has a region of 107..117 for the same reason.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.cartographer_villager_head_page.tooltip_right_click_with"), mouseX, mouseY);
		if (mouseX > leftPos + 32 && mouseX < leftPos + 44 && mouseY > topPos + 60 && mouseY < topPos + 76)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.cartographer_villager_head_page.tooltip_plain_villager_head"), mouseX, mouseY);
		if (mouseX > leftPos + 106 && mouseX < leftPos + 118 && mouseY > topPos + 60 && mouseY < topPos + 76)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.cartographer_villager_head_page.tooltip_plain_cartographer_villager_head"), mouseX, mouseY);
		if (mouseX > leftPos + 67 && mouseX < leftPos + 81 && mouseY > topPos + 78 && mouseY < topPos + 94)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.cartographer_villager_head_page.tooltip_cartography_table"), mouseX, mouseY);
		// Tooltips are registered before delegating, so the base screen sees them when it builds
		// this frame's render state.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The page is drawn after the base background. Each image is drawn whole at 1:1 because
		// the region and texture sizes passed are equal, for example 16x16 for the three icons.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PLAIN_VILLAGER_HEAD_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PLAIN_CARTOGRAPHER_VILLAGER_HEAD_TEXTURE, this.leftPos + 104, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, CARTOGRAPHY_TABLE_TEXTURE, this.leftPos + 66, this.topPos + 78, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(net.minecraft.client.input.KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Escape closes the container through the player and is consumed, so the base key handling
		// is skipped for it.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	/**
	 * Coordinates here are not offset by leftPos/topPos, unlike the icons and tooltips. The two
	 * header lines at y 16 and 28 use one colour, and the three body lines at y 113, 125 and 137
	 * use another. Each line is 12 pixels below the one before it, and false disables the text
	 * shadow.
	 */
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.cartographer_villager_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.cartographer_villager_head_page.label_villager_head"), 16, 28, -3696868, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.cartographer_villager_head_page.label_cartographer"), 16, 16, -3696868, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.cartographer_villager_head_page.label_this_craft_give_you"), 16, 113, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.cartographer_villager_head_page.label_the_head_of_the"), 16, 125, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.cartographer_villager_head_page.label_corresponding_biome"), 16, 137, -12829636, false);
	}

	@Override
	public void init() {
		// Runs first so that leftPos and topPos are computed before the button is positioned from
		// them.
		super.init();
		// A 35x7 button whose enabled and disabled sprites are the same texture, so it looks
		// unchanged in every state.
		buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7, new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
			// The server and the client both handle action 0 for the menu's coordinates: the
			// message goes out first, then the local call uses the client player.
			ClientPacketDistributor.sendToServer(new CartographerVillagerHeadPageButtonMessage(0, x, y, z));
			CartographerVillagerHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Draws the state's sprite whole, scaled to the button's width and height.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(buttonMedium);
	}
}
