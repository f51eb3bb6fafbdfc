/*
 * Draws a read-only recipe page for the weaponsmith villager head: a page background, an arrow
 * from a plain villager head to the plain weaponsmith villager head, a right-click marker and a
 * grindstone, each with a hover tooltip, plus several lines of label text and one small image
 * button. The constructor copies the world, block position and player from the menu. Drawn
 * elements, tooltip boxes and the button are all offset from leftPos and topPos, which the base
 * class centres from the 149 by 194 size. A button press sends id 0 and the stored position to the
 * server and runs the same handler on the client player. Escape closes the container.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.WeaponsmithVillagerHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.WeaponsmithVillagerHeadPageMenu;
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

public class WeaponsmithVillagerHeadPageScreen extends AbstractContainerScreen<WeaponsmithVillagerHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position taken from the menu; it is only forwarded with button presses.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Set and cleared within the same updateMenuState call, so outside that call it is always
	 * false.
	 */
	private boolean menuStateUpdateActive = false;
	private ImageButton buttonMedium;
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier PLAIN_VILLAGER_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/plainvillagerhead.png");
	private static final Identifier PLAIN_WEAPONSMITH_VILLAGER_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/plainweaponsmithvillagerhead.png");
	private static final Identifier GRINDSTONE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/grindstone.png");

	public WeaponsmithVillagerHeadPageScreen(WeaponsmithVillagerHeadPageMenu container, Inventory inventory, Component text) {
		// Image width 149 and height 194; the base class centres the screen with these, giving the
		// leftPos and topPos offsets used by every other method here.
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
		// Strict bounds: x offsets 71 to 76 and y offsets 56 to 73, which fall inside the
		// right-click icon drawn at 70,55 with size 7 by 19.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.weaponsmith_villager_head_page.tooltip_right_click_with"), mouseX, mouseY);
		}
		// The head boxes here span y offsets 61 to 75, matching the full 16-pixel height of the
		// heads drawn at y offset 60, while x covers only 33 to 43 of the 30 to 45 the icon
		// occupies.
		if (mouseX > leftPos + 32 && mouseX < leftPos + 44 && mouseY > topPos + 60 && mouseY < topPos + 76) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.weaponsmith_villager_head_page.tooltip_plain_villager_head"), mouseX, mouseY);
		}
		if (mouseX > leftPos + 106 && mouseX < leftPos + 118 && mouseY > topPos + 60 && mouseY < topPos + 76) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.weaponsmith_villager_head_page.tooltip_plain_weaponsmith_villager_head"), mouseX, mouseY);
		}
		// Covers x offsets 71 to 79 and y offsets 79 to 90, inside the grindstone icon drawn at
		// 67,77.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 80 && mouseY > topPos + 78 && mouseY < topPos + 91) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.weaponsmith_villager_head_page.tooltip_grindstone"), mouseX, mouseY);
		}
		// Tooltips are set before super runs, so they are registered for the frame that super then
		// extracts.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Draw order sets layering: the page first, then the arrow, the marker and the three 16 by
		// 16 icons on top of it, each as a whole texture at 1:1 scale.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PLAIN_VILLAGER_HEAD_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PLAIN_WEAPONSMITH_VILLAGER_HEAD_TEXTURE, this.leftPos + 104, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, GRINDSTONE_TEXTURE, this.leftPos + 67, this.topPos + 77, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// Returning true after closing stops super from also acting on Escape.
		if (InputConstants.getKey(event).getValue() == InputConstants.KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	/**
	 * Positions are relative to the screen's top-left corner, and false disables the text shadow;
	 * the colours are packed ARGB ints.
	 */
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		guiGraphics.text(font,
						Component.translatable("gui.mobs_heads.weaponsmith_villager_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font,
						Component.translatable("gui.mobs_heads.weaponsmith_villager_head_page.label_villager_head"), 16, 28, -12834784, false);
		// The three description lines start at y 113 and step down by 12 pixels each, to 125 and
		// 137, below the icons, which end at about y offset 93.
		guiGraphics.text(font,
						Component.translatable("gui.mobs_heads.weaponsmith_villager_head_page.label_this_craft_give_you"), 16, 113, -12829636, false);
		guiGraphics.text(font,
						Component.translatable("gui.mobs_heads.weaponsmith_villager_head_page.label_the_head_of_the"), 16, 125, -12829636, false);
		guiGraphics.text(font,
						Component.translatable("gui.mobs_heads.weaponsmith_villager_head_page.label_corresponding_biome"), 16, 137, -12829636, false);
		// Drawn at 16,16 above the villager-head label at 16,28 and in the same colour, so the two
		// lines read as one title.
		guiGraphics.text(font,
						Component.translatable("gui.mobs_heads.weaponsmith_villager_head_page.label_weaponsmith"), 16, 16, -12834784, false);
	}

	@Override
	public void init() {
		super.init();
		// leftPos and topPos are only valid after super.init, so the button is created here rather
		// than in the constructor.
		buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
			new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
			// The server receives id 0 and the block position copied in the constructor, and the
			// client player then runs the same action locally.
			ClientPacketDistributor.sendToServer(new WeaponsmithVillagerHeadPageButtonMessage(0, x, y, z));
			WeaponsmithVillagerHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			// Overrides the button's drawing to blit the chosen sprite texture at the button's
			// position and size.
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()),this.getX(), this.getY(), 0, 0, this.width,
						this.height, this.width, this.height);
			}
		};
		addRenderableWidget(buttonMedium);
	}
}
