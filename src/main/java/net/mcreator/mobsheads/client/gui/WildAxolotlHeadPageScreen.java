/*
 * Draws a read-only guide page: a page background, an arrow with a right-click icon, a head
 * picture on each side and a brown dye picture below, with hover tooltips over each picture and
 * title labels. One image button near the top right sends a WildAxolotlHeadPageButtonMessage with
 * id 0 and the menu's block position to the server, then calls the same handler on the client with
 * the menu's player. Escape closes the container instead of using the base key handling.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.WildAxolotlHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.WildAxolotlHeadPageMenu;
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

public class WildAxolotlHeadPageScreen extends AbstractContainerScreen<WildAxolotlHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Set once from the menu. The button's click handler reads all four values, so they must match
	 * the menu that opened this screen.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	/**
	 * Replaced each time init runs, since leftPos and topPos may have changed.
	 */
	private ImageButton imagebutton_buttonmedium;

	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier AXOLOTL_HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/axolotlheadmodel.png");
	private static final Identifier WILD_AXOLOTL_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/wildaxolotlhead.png");
	private static final Identifier BROWN_DYE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/browndye.png");

	public WildAxolotlHeadPageScreen(WildAxolotlHeadPageMenu container, Inventory inventory, Component text) {
		// 149 by 194 is the image size used to centre the page, and all drawing below is offset
		// from the resulting leftPos and topPos.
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
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.wild_axolotl_head_page.tooltip_right_click_with"), mouseX, mouseY);
		}

		// The strict bounds accept x 36–45 and y 64–73, which is only the inner part of the 16 by
		// 16 picture drawn at 31,60 (x 31–46, y 60–75).
		if (mouseX > leftPos + 35 && mouseX < leftPos + 46 && mouseY > topPos + 63 && mouseY < topPos + 74) {
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.wild_axolotl_head_page.tooltip_axolotl_head_model"), mouseX, mouseY);
		}

		// This accepts x 107–116 and y 65–74 inside the picture at 102,61, which spans x 102–117
		// and y 61–76.
		if (mouseX > leftPos + 106 && mouseX < leftPos + 117 && mouseY > topPos + 64 && mouseY < topPos + 75) {
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.wild_axolotl_head_page.tooltip_wild_axolotl_head"), mouseX, mouseY);
		}

		// The dye picture drawn at 66,74 spans y 74–89, but this test starts at y 76, so its top
		// two rows show no tooltip.
		if (mouseX > leftPos + 66 && mouseX < leftPos + 82 && mouseY > topPos + 75 && mouseY < topPos + 90) {
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.wild_axolotl_head_page.tooltip_brown_dye"), mouseX, mouseY);
		}

		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The base background is drawn before the page. Each blit covers what came before, so the
		// page at offset 1,1 must precede the pictures or it would hide them.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		RenderPipeline renderType = RenderPipelines.GUI_TEXTURED;
		guiGraphics.blit(renderType, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(renderType, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		// Drawn after the arrow, whose rows 65–71 lie inside this icon's rows 55–73, so the icon
		// sits over that part of the arrow.
		guiGraphics.blit(renderType, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(renderType, AXOLOTL_HEAD_MODEL_TEXTURE, this.leftPos + 31, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(renderType, WILD_AXOLOTL_HEAD_TEXTURE, this.leftPos + 102, this.topPos + 61, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(renderType, BROWN_DYE_TEXTURE, this.leftPos + 66, this.topPos + 74, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// It is consumed here, so the base class never sees it.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Closing through the player also closes the container menu behind this screen.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// The coordinates count from the image corner. The negative colours are packed ARGB with
		// the alpha byte at full, which sets the sign bit. The summary at 96,16 overlaps the
		// button at 97,17.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.wild_axolotl_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.wild_axolotl_head_page.label_wild_axolotl"), 16, 16, -8824256, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.wild_axolotl_head_page.label_head"), 16, 28, -8824256, false);
	}

	@Override
	public void init() {
		// Must run before the button is built, because it sets leftPos and topPos. For a 320-wide
		// window, (320 - 149) / 2 truncates to 85, so the button goes to x 182.
		super.init();
		// The same texture fills both sprite slots, so hovering or focusing does not change the
		// look.
		imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7, new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
			// The message goes to the server while the same handler also runs here, giving both
			// sides button id 0 and the same x, y, z.
			ClientPacketDistributor.sendToServer(new WildAxolotlHeadPageButtonMessage(0, x, y, z));
			WildAxolotlHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Giving width and height as both the draw size and the texture size stretches the
				// full sprite over the 35 by 7 button.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};

		this.addRenderableWidget(imagebutton_buttonmedium);
	}
}
