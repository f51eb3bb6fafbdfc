/*
 * Draws a read-only guide page: a page background, an arrow with a right-click icon, head pictures
 * on the left and right and a glass bottle picture below, with a hover tooltip over each picture
 * and two title labels. A single image button near the top right sends a
 * WitchHeadPageButtonMessage with id 0 and the menu's block position to the server, and runs the
 * same handler on the client for the menu's player. Escape closes the container instead of going
 * through the base key handling.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.WitchHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.WitchHeadPageMenu;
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

public class WitchHeadPageScreen extends AbstractContainerScreen<WitchHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Copied from the menu in the constructor and used only by the button's click handler.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	/**
	 * Rebuilt by every init call, because its position comes from leftPos and topPos.
	 */
	private ImageButton imagebutton_buttonmedium;

	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier VILLAGER_HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/villagerheadmodel.png");
	private static final Identifier GLASS_BOTTLE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/glassbottle.png");
	private static final Identifier WITCH_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/witchhead.png");

	public WitchHeadPageScreen(WitchHeadPageMenu container, Inventory inventory, Component text) {
		// 149 by 194 is the image size the base class centres. Every later position is an offset
		// from that corner.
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
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74) {
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.witch_head_page.tooltip_right_click_with"), mouseX, mouseY);
		}

		// With strict bounds this accepts x 33–43 and y 61–74, inside the picture drawn at 30,60,
		// which spans x 30–45 and y 60–75.
		if (mouseX > leftPos + 32 && mouseX < leftPos + 44 && mouseY > topPos + 60 && mouseY < topPos + 75) {
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.witch_head_page.tooltip_villager_head_model"), mouseX, mouseY);
		}

		// This accepts x 107–117 while the picture at 104,60 spans x 104–119, so its outer columns
		// show no tooltip.
		if (mouseX > leftPos + 106 && mouseX < leftPos + 118 && mouseY > topPos + 60 && mouseY < topPos + 75) {
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.witch_head_page.tooltip_witch_head"), mouseX, mouseY);
		}

		// This accepts x 70–77 and y 79–90. The bottle picture at 65,76 spans x 65–80 and y 76–91,
		// so only its middle area triggers the tooltip.
		if (mouseX > leftPos + 69 && mouseX < leftPos + 78 && mouseY > topPos + 78 && mouseY < topPos + 91) {
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.witch_head_page.tooltip_glass_bottle"), mouseX, mouseY);
		}

		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The base background comes first, then the page at offset 1,1 (146 by 180). Later blits
		// paint over it, so the page has to stay first.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		RenderPipeline renderType = RenderPipelines.GUI_TEXTURED;
		guiGraphics.blit(renderType, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(renderType, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		// Drawn after the arrow, whose rows 65–71 lie within this icon's rows 55–73, so the icon
		// covers that part of the arrow.
		guiGraphics.blit(renderType, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(renderType, VILLAGER_HEAD_MODEL_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(renderType, GLASS_BOTTLE_TEXTURE, this.leftPos + 65, this.topPos + 76, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(renderType, WITCH_HEAD_TEXTURE, this.leftPos + 104, this.topPos + 60, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Returning true here keeps the base class from also acting on it.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Going through the player closes the container menu as well as this screen.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Positions count from the image corner. The negative colours are packed ARGB with full
		// alpha, whose top bit makes the int negative. The summary at 96,16 overlaps the button at
		// 97,17.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.witch_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.witch_head_page.label_witch_head"), 16, 16, -5661301, false);
	}

	@Override
	public void init() {
		// Has to come first because it computes leftPos and topPos. A 500-wide window gives (500 -
		// 149) / 2 = 175 after truncation, placing the button at x 272.
		super.init();
		// Both sprite slots share one texture, so focus or hover leaves the button's look
		// unchanged.
		imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7, new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
			// The server receives button 0 with this x, y, z, and the same handler runs right away
			// on the client too.
			ClientPacketDistributor.sendToServer(new WitchHeadPageButtonMessage(0, x, y, z));
			WitchHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// The button's own size doubles as the texture size, so the whole sprite is scaled
				// onto the 35 by 7 area.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};

		this.addRenderableWidget(imagebutton_buttonmedium);
	}
}
