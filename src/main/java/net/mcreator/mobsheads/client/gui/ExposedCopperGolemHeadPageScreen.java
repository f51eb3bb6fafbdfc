/*
 * Draws a fixed guide page for the exposed copper golem head recipe. It places a head model icon
 * and an arrow leading to the golem head icon, with a right-click marker above the arrow and an
 * exposed copper block icon below it. Each of these four spots has its own hover tooltip. A
 * two-line title sits on the left and a summary label sits on the right, covered by an image
 * button. Clicking that button sends button id 0 with the menu's coordinates to the server and
 * also runs the same action on the client. All drawing is offset from leftPos/topPos, which the
 * base class derives from the 149x194 panel size passed in the constructor.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.ExposedCopperGolemHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.ExposedCopperGolemHeadPageMenu;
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

public class ExposedCopperGolemHeadPageScreen extends AbstractContainerScreen<ExposedCopperGolemHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Coordinates copied from the menu at construction; the button click is the only code here
	 * that reads them.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_buttonmedium;

	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/headmodel.png");
	private static final Identifier EXPOSED_COPPER_GOLEM_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/exposedcoppergolemhead.png");
	private static final Identifier EXPOSED_COPPER_BLOCK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/exposedcopperblock.png");

	public ExposedCopperGolemHeadPageScreen(ExposedCopperGolemHeadPageMenu container, Inventory inventory, Component text) {
		// The last two arguments set the panel size (149 wide, 194 tall), from which leftPos and
		// topPos are centred.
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
		// Strict comparisons exclude the box edges. For example, mouseY equal to topPos+55 or
		// topPos+74 shows no right-click tooltip, so the live rows are 56 to 73.
		if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 74) {
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.exposed_copper_golem_head_page.tooltip_right_click_with"), mouseX, mouseY);
		}
		if (mouseX > this.leftPos + 32 && mouseX < this.leftPos + 44 && mouseY > this.topPos + 61 && mouseY < this.topPos + 74) {
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.exposed_copper_golem_head_page.tooltip_head_model"), mouseX, mouseY);
		}
		// This box lies inside the golem head icon drawn at 105,58 (16x16, so up to 121,74); it
		// accepts x 107 to 119 and y 59 to 72.
		if (mouseX > this.leftPos + 106 && mouseX < this.leftPos + 120 && mouseY > this.topPos + 58 && mouseY < this.topPos + 73) {
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.exposed_copper_golem_head_page.tooltip_exposed_copper_golem_head"), mouseX, mouseY);
		}
		// This box sits below the right-click box with no overlap (y from 78 versus up to 74), so
		// these two tooltips never compete.
		if (mouseX > this.leftPos + 67 && mouseX < this.leftPos + 81 && mouseY > this.topPos + 78 && mouseY < this.topPos + 94) {
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.exposed_copper_golem_head_page.tooltip_exposed_copper_block"), mouseX, mouseY);
		}
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The base background is drawn first and then the page; every blit passes a texture size
		// equal to its drawn size, so each image appears whole and unscaled.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0.0F, 0.0F, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0.0F, 0.0F, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0.0F, 0.0F, 7, 19, 7, 19);
		// The head model is one pixel higher here (y 59) than the other icons' row, and the golem
		// head starts at y 58.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HEAD_MODEL_TEXTURE, this.leftPos + 30, this.topPos + 59, 0.0F, 0.0F, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, EXPOSED_COPPER_GOLEM_HEAD_TEXTURE, this.leftPos + 105, this.topPos + 58, 0.0F, 0.0F, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, EXPOSED_COPPER_BLOCK_TEXTURE, this.leftPos + 66, this.topPos + 78, 0.0F, 0.0F, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Escape closes the container
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// The container is closed directly for Escape, and true is returned so the key is not
			// passed on to the base handler.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to the panel; the summary text at 96,16 lies under the image
		// button placed at 97,17.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.exposed_copper_golem_head_page.label_summary"), 96, 16, -12829636, false);
		// The title is split over two rows, 12 pixels apart (y 16 and 28), in the same colour.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.exposed_copper_golem_head_page.label_happy_ghast"), 16, 16, -3240573, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.exposed_copper_golem_head_page.label_head"), 16, 28, -3240573, false);
	}

	@Override
	public void init() {
		// Sets leftPos and topPos, which must be in place before the button is positioned from
		// them.
		super.init();
		// Both WidgetSprites entries use one texture, so hover, focus or disabled state does not
		// change how the button looks.
		this.imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7, new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
			// The server and the client each run button 0's action; the local call uses the menu's
			// player and the same x, y, z.
			ClientPacketDistributor.sendToServer(new ExposedCopperGolemHeadPageButtonMessage(0, x, y, z));
			ExposedCopperGolemHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// The texture size given equals the widget size, so the selected sprite is scaled
				// to fill the 35x7 button exactly.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0.0F, 0.0F, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_buttonmedium);
	}
}
