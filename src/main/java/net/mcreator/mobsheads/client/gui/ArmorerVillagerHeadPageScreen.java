/*
 * Draws a fixed guide page for the armorer villager head: a page texture, an arrow from a
 * plain-villager-head icon to a plain-armorer-villager-head icon, a right-click icon and a
 * blast-furnace icon, plus six lines of translated text. The constructor takes the block position
 * and player from the menu. The screen's only button sends that position to the server on click
 * and also runs the same handler locally. Rendering first checks four hover rectangles for a
 * tooltip, then calls the superclass.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.ArmorerVillagerHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.ArmorerVillagerHeadPageMenu;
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

public class ArmorerVillagerHeadPageScreen extends AbstractContainerScreen<ArmorerVillagerHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Fixed at construction from the menu and included as-is in each button message.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Holds true only for the span of an updateMenuState call.
	 */
	private boolean menuStateUpdateActive = false;

	private ImageButton buttonMedium;

	/**
	 * Each blit below uses a texture size equal to the drawn size, so these images are drawn whole
	 * at the sizes written there.
	 */
	private static final Identifier PAGE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier PLAIN_VILLAGER_HEAD = Identifier.parse("mobs_heads:textures/screens/plainvillagerhead.png");
	private static final Identifier PLAIN_ARMORER_VILLAGER_HEAD = Identifier.parse("mobs_heads:textures/screens/plainarmorervillagerhead.png");
	private static final Identifier BLAST_FURNACE = Identifier.parse("mobs_heads:textures/screens/blastfurnace.png");

	public ArmorerVillagerHeadPageScreen(ArmorerVillagerHeadPageMenu container, Inventory inventory, Component text) {
		// The 149x194 image size is what the superclass centres to get leftPos and topPos, which
		// are the base for every position in this screen.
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
		// Strict comparisons make the active area x +71 to +76 and y +56 to +73, inside the 7x19
		// right-click icon at (+70, +55).
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.armorer_villager_head_page.tooltip_right_click_with"), mouseX, mouseY);
		// Matches x +33 to +43 and y +61 to +75, within the plain villager head icon drawn at
		// (+30, +60), which covers x +30 to +45.
		if (mouseX > leftPos + 32 && mouseX < leftPos + 44 && mouseY > topPos + 60 && mouseY < topPos + 76)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.armorer_villager_head_page.tooltip_plain_villager_head"), mouseX, mouseY);
		// Matches x +107 to +117, inside the armorer head icon drawn at +104, so this rectangle
		// sits 74 pixels right of the plain-head one.
		if (mouseX > leftPos + 106 && mouseX < leftPos + 118 && mouseY > topPos + 60 && mouseY < topPos + 76)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.armorer_villager_head_page.tooltip_plain_armorer_villager_head"), mouseX, mouseY);
		// Matches y +79 to +93, which starts below the right-click rectangle's last row at +73, so
		// the two never overlap.
		if (mouseX > leftPos + 67 && mouseX < leftPos + 81 && mouseY > topPos + 78 && mouseY < topPos + 94)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.armorer_villager_head_page.tooltip_blast_furnace"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Runs before the blits so that the page and icons appear over the superclass background.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);

		// The arrow reaches x +106. The armorer head icon drawn afterwards at +104 covers its last
		// three pixels, and the right-click icon crosses its middle.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PLAIN_VILLAGER_HEAD, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PLAIN_ARMORER_VILLAGER_HEAD, this.leftPos + 104, this.topPos + 60, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BLAST_FURNACE, this.leftPos + 66, this.topPos + 78, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// The raw GLFW key code is taken from the event so that Escape can be matched directly.
		int key = InputConstants.getKey(event).getValue();
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Closing through the player ends the open menu as well as the screen. The early true
			// return stops the superclass from handling Escape again.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to the container origin, and the negative colours are opaque
		// packed ARGB values; -12829636 is 0xFF3C3C3C.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.armorer_villager_head_page.label_summary"), 96, 16, -12829636, false);
		// -11322836 is 0xFF533A2C. This line sits 12 pixels below the label at y 16 drawn next, so
		// on screen it reads as the title's second line.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.armorer_villager_head_page.label_villager_head"), 16, 28, -11322836, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.armorer_villager_head_page.label_armorer"), 16, 16, -11322836, false);
		// The three body lines sit at y 113, 125 and 137, 12 pixels apart. Their positions decide
		// the reading order, not the order of these calls, so the one at 113 appears first.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.armorer_villager_head_page.label_the_head_of_the"), 16, 125, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.armorer_villager_head_page.label_corresponding_biome"), 16, 137, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.armorer_villager_head_page.label_this_craft_give_you"), 16, 113, -12829636, false);
	}

	@Override
	public void init() {
		// This must come before the button is built because it sets leftPos and topPos.
		super.init();
		// The same texture fills both sprite slots, so the button's look never changes with its
		// state. It sits at (+97, +17), under the summary label at (96, 16).
		this.buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7, new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
			// The packet carries button id 0 and the stored position. The direct call that follows
			// repeats the action on the client with the same arguments.
			ClientPacketDistributor.sendToServer(new ArmorerVillagerHeadPageButtonMessage(0, x, y, z));
			ArmorerVillagerHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// The texture size equals the widget size, so the full image maps one to one onto
				// the 35x7 button.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width,
						this.height);
			}
		};
		// Without this registration the button would be neither drawn nor clickable.
		this.addRenderableWidget(this.buttonMedium);
	}
}
