/*
 * Draws a read-only recipe page for the weathered copper golem head: a page background, an arrow
 * from a head model to the weathered copper golem head, a right-click marker and a weathered
 * copper block, each with a hover tooltip, plus three labels and one small image button. The
 * constructor takes the world, block position and player from the menu. All placement is relative
 * to leftPos and topPos, which the base class centres using the 149 by 194 size. Pressing the
 * button sends id 0 and the stored position to the server and calls the same handler on the client
 * player. Escape closes the container.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.WeatheredCopperGolemHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.WeatheredCopperGolemHeadPageMenu;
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

public class WeatheredCopperGolemHeadPageScreen extends AbstractContainerScreen<WeatheredCopperGolemHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position from the menu, used only as arguments to the button message and its handler.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * True only for the span of an updateMenuState call, because that method sets and clears it
	 * back to back.
	 */
	private boolean menuStateUpdateActive = false;
	private ImageButton buttonMedium;
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/headmodel.png");
	private static final Identifier WEATHERED_COPPER_GOLEM_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/weatheredcoppergolemhead.png");
	private static final Identifier WEATHERED_COPPER_BLOCK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/weatheredcopperblock.png");

	public WeatheredCopperGolemHeadPageScreen(WeatheredCopperGolemHeadPageMenu container, Inventory inventory, Component text) {
		// 149 by 194 is the image size the base class centres on screen; leftPos and topPos come
		// from it.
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
		// With strict comparisons this covers x offsets 71 to 76 and y offsets 56 to 73, inside
		// the 7 by 19 right-click icon at 70,55.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.weathered_copper_golem_head_page.tooltip_right_click_with"), mouseX, mouseY);
		}
		// Covers x offsets 33 to 43 and y offsets 62 to 73, inside the head model icon drawn at
		// 30,59.
		if (mouseX > leftPos + 32 && mouseX < leftPos + 44 && mouseY > topPos + 61 && mouseY < topPos + 74) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.weathered_copper_golem_head_page.tooltip_head_model"), mouseX, mouseY);
		}
		// Covers x offsets 107 to 119 and y offsets 59 to 72; the golem head icon is drawn one
		// pixel left and two higher than the heads on the other pages, at 105,58.
		if (mouseX > leftPos + 106 && mouseX < leftPos + 120 && mouseY > topPos + 58 && mouseY < topPos + 73) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.weathered_copper_golem_head_page.tooltip_weathered_copper_golem_head"), mouseX, mouseY);
		}
		// Covers x offsets 68 to 80 and y offsets 79 to 93, inside the copper block icon drawn at
		// 66,78.
		if (mouseX > leftPos + 67 && mouseX < leftPos + 81 && mouseY > topPos + 78 && mouseY < topPos + 94) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.weathered_copper_golem_head_page.tooltip_weather_copper_block"), mouseX, mouseY);
		}
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Each texture is drawn whole at 1:1 by passing its size as both region and texture size;
		// the page must come first because the other blits draw on top of it.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HEAD_MODEL_TEXTURE, this.leftPos + 30, this.topPos + 59, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, WEATHERED_COPPER_GOLEM_HEAD_TEXTURE, this.leftPos + 105, this.topPos + 58, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, WEATHERED_COPPER_BLOCK_TEXTURE, this.leftPos + 66, this.topPos + 78, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// The container is closed through the player and the key is consumed by returning true;
		// any other key goes to super.
		if (InputConstants.getKey(event).getValue() == InputConstants.KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	/**
	 * Coordinates are relative to the screen's top-left corner, colours are packed ARGB ints, and
	 * the final false turns off the text shadow.
	 */
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		guiGraphics.text(font,
						Component.translatable("gui.mobs_heads.weathered_copper_golem_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font,
						Component.translatable("gui.mobs_heads.weathered_copper_golem_head_page.label_happy_ghast"), 16, 16, -8734823, false);
		// Shares the colour of the label above it and sits 12 pixels lower at y 28, forming the
		// second line of the title.
		guiGraphics.text(font,
						Component.translatable("gui.mobs_heads.weathered_copper_golem_head_page.label_head"), 16, 28, -8734823, false);
	}

	@Override
	public void init() {
		super.init();
		// Placed after super.init, which sets leftPos and topPos; the 35 by 7 button at 97,17 lies
		// under the summary label at 96,16.
		buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
			new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
			// The press reaches the server as id 0 with the stored position, and the same handler
			// then runs directly on the client player.
			ClientPacketDistributor.sendToServer(new WeatheredCopperGolemHeadPageButtonMessage(0, x, y, z));
			WeatheredCopperGolemHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			// The button is drawn by blitting its sprite texture stretched to the button's width
			// and height; with both sprite slots set to the same texture it never changes on hover
			// or focus.
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()),this.getX(), this.getY(), 0, 0, this.width,
						this.height, this.width, this.height);
			}
		};
		addRenderableWidget(buttonMedium);
	}
}
