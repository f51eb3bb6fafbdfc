/*
 * Renders a guide page for an oxidized copper golem head. The page has a background, three images
 * joined by an arrow, a right-click hint, three translated labels and four hover tooltips.
 * Position and player come from the menu in the constructor and are only used by the button. The
 * button, built in `init` once `leftPos` and `topPos` are known, sends button id 0 and the
 * position to the server and also runs the handler locally. Escape closes the container.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.OxidizedCopperGolemHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.OxidizedCopperGolemHeadPageMenu;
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

public class OxidizedCopperGolemHeadPageScreen extends AbstractContainerScreen<OxidizedCopperGolemHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position from the menu; every button message carries it.
	 */
	private final int x, y, z;
	/**
	 * Player taken from the menu, handed to the local button handler.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton buttonMedium;
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/headmodel.png");
	private static final Identifier OXIDIZED_COPPER_GOLEM_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/oxidizedcoppergolemhead.png");
	private static final Identifier OXIDIZED_COPPER_BLOCK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/oxidizedcopperblock.png");

	public OxidizedCopperGolemHeadPageScreen(OxidizedCopperGolemHeadPageMenu container, Inventory inventory, Component text) {
		// 149 by 194 is the area the base class centres to derive `leftPos` and `topPos`.
		super(container, inventory, text, 149, 194);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// The arguments have no effect; the flag ends false, as it started.
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Tests are strict on every side, so a region answers one pixel inside its stated bounds.
		// The right-click strip blitted at 70..76, 55..73 reacts to mouseX 71..76 and mouseY
		// 56..73. The four regions are disjoint, so only one tooltip can be set at a time.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.oxidized_copper_golem_head_page.tooltip_right_click_with"), mouseX, mouseY);
		if (mouseX > leftPos + 32 && mouseX < leftPos + 44 && mouseY > topPos + 61 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.oxidized_copper_golem_head_page.tooltip_head_model"), mouseX, mouseY);
		// The golem head image covers x 105 to 120 and y 58 to 73; this test accepts x 107 to 119
		// and y 59 to 72.
		if (mouseX > leftPos + 106 && mouseX < leftPos + 120 && mouseY > topPos + 58 && mouseY < topPos + 73)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.oxidized_copper_golem_head_page.tooltip_oxidized_copper_golem_head"), mouseX, mouseY);
		if (mouseX > leftPos + 67 && mouseX < leftPos + 81 && mouseY > topPos + 78 && mouseY < topPos + 94)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.oxidized_copper_golem_head_page.tooltip_oxidized_copper_block"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The base background is drawn before the page so the page covers it.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Each blit gives matching drawn and texture sizes with u,v 0,0, so the full image is
		// drawn at its own size relative to the screen corner.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HEAD_MODEL_TEXTURE, this.leftPos + 30, this.topPos + 59, 0, 0, 16, 16, 16, 16);
		// Drawn two pixels higher than the left icon at y 60, and its hover box in
		// `extractRenderState` follows that offset.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, OXIDIZED_COPPER_GOLEM_HEAD_TEXTURE, this.leftPos + 105, this.topPos + 58, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, OXIDIZED_COPPER_BLOCK_TEXTURE, this.leftPos + 66, this.topPos + 78, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Escape closes the container and returns true, which stops the base handler from also
		// reacting; all other keys are passed to super.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Positions are relative to the image corner. The colour values are packed ARGB ints, and
		// false means no shadow. The summary at 96,16 overlaps the button that `init` places at
		// 97,17.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.oxidized_copper_golem_head_page.label_summary"), 96, 16, -12829636, false);
		// The two title lines at y 16 and 28 share one colour.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.oxidized_copper_golem_head_page.label_happy_ghast"), 16, 16, -9517665, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.oxidized_copper_golem_head_page.label_head"), 16, 28, -9517665, false);
	}

	@Override
	public void init() {
		// Base `init` sets `leftPos` and `topPos`, so it has to run before the button is
		// positioned.
		super.init();
		// The same image fills both sprite slots, so the button never changes look on hover.
		buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7, new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
			// Sends id 0 and the position to the server; the next line invokes the same handler on
			// the client with identical arguments.
			ClientPacketDistributor.sendToServer(new OxidizedCopperGolemHeadPageButtonMessage(0, x, y, z));
			OxidizedCopperGolemHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Blits the chosen sprite using the widget's 35 by 7 size as the texture size, so
				// the whole image maps onto the button.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width,
						this.height, this.width, this.height);
			}
		};
		// Without this the button would be neither drawn nor clickable.
		this.addRenderableWidget(buttonMedium);
	}
}
