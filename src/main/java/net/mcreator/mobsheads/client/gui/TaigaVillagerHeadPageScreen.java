/*
 * Shows a fixed, read-only page on the taiga villager head: a page texture, an arrow, a
 * right-click icon and three item pictures, with tooltips over set regions and three translated
 * labels. It is built from a TaigaVillagerHeadPageMenu and copies that menu's block position and
 * player. Its only control is a small image button that sends a TaigaVillagerHeadPageButtonMessage
 * with page id 0 and that position to the server. It also runs the message's handler at once on
 * the client. Escape closes the container through the player, and other keys fall through to the
 * default screen handling.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.TaigaVillagerHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.TaigaVillagerHeadPageMenu;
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

public class TaigaVillagerHeadPageScreen extends AbstractContainerScreen<TaigaVillagerHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block coordinates copied from the menu. They are only passed on, unchanged, with the
	 * button's message.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Set and cleared inside updateMenuState, so outside that call it is always false.
	 */
	private boolean menuStateUpdateActive = false;

	private ImageButton buttonMedium;

	private static final Identifier PAGE = Identifier.parse("mobs_heads:textures/screens/page.png");

	private static final Identifier ARROW = Identifier.parse("mobs_heads:textures/screens/arrow.png");

	private static final Identifier RIGHT_CLICK = Identifier.parse("mobs_heads:textures/screens/rightclick.png");

	private static final Identifier VILLAGER_HEAD_MODEL = Identifier.parse("mobs_heads:textures/screens/villagerheadmodel.png");

	private static final Identifier TAIGA_VILLAGER_HEAD = Identifier.parse("mobs_heads:textures/screens/taigavillagerhead.png");

	private static final Identifier SPRUCE_LOG = Identifier.parse("mobs_heads:textures/screens/sprucelog.png");

	public TaigaVillagerHeadPageScreen(TaigaVillagerHeadPageMenu container, Inventory inventory, Component text) {
		// 149 x 194 is the panel size the superclass centres on screen. On a screen 427 wide,
		// leftPos = (427 - 149) / 2 = 139.
		super(container, inventory, text, 149, 194);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// The flag is raised and lowered within this one call and nothing else happens here, so
		// incoming menu state leaves this page unchanged.
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The bounds are strict, so this hot spot covers x from leftPos+71 to leftPos+76 and y
		// from topPos+56 to topPos+73. That is just inside the 7 x 19 right-click icon drawn at
		// (70, 55).
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74) {
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.taiga_villager_head_page.tooltip_right_click_with"), mouseX, mouseY);
		}
		// The hot spot is x 33..43 and y 61..74 inside the 16 x 16 head-model picture at (30, 60),
		// so its edges show no tooltip.
		if (mouseX > leftPos + 32 && mouseX < leftPos + 44 && mouseY > topPos + 60 && mouseY < topPos + 75) {
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.taiga_villager_head_page.tooltip_villager_head_model"), mouseX, mouseY);
		}
		if (mouseX > leftPos + 106 && mouseX < leftPos + 118 && mouseY > topPos + 60 && mouseY < topPos + 76) {
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.taiga_villager_head_page.tooltip_taiga_villager_head"), mouseX, mouseY);
		}
		if (mouseX > leftPos + 67 && mouseX < leftPos + 81 && mouseY > topPos + 78 && mouseY < topPos + 94) {
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.taiga_villager_head_page.tooltip_spruce_log"), mouseX, mouseY);
		}

		// Tooltips are queued for the next frame first, then the superclass extracts the
		// background, widgets and labels.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The default background is drawn first, so every texture below lands on top of it.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);

		// The arguments are the screen position, texture origin (0,0), drawn size and full texture
		// size. Equal drawn and texture sizes show the whole image unscaled, here 146 x 180 at one
		// pixel in from the panel corner.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE, this.leftPos + 1, this.topPos + 1, 0.0F, 0.0F, 146, 180, 146, 180);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW, this.leftPos + 43, this.topPos + 65, 0.0F, 0.0F, 64, 7, 64, 7);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK, this.leftPos + 70, this.topPos + 55, 0.0F, 0.0F, 7, 19, 7, 19);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, VILLAGER_HEAD_MODEL, this.leftPos + 30, this.topPos + 60, 0.0F, 0.0F, 16, 16, 16, 16);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, TAIGA_VILLAGER_HEAD, this.leftPos + 104, this.topPos + 60, 0.0F, 0.0F, 16, 16, 16, 16);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, SPRUCE_LOG, this.leftPos + 66, this.topPos + 78, 0.0F, 0.0F, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Returning true stops the key from reaching the default handling.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// The container is closed through the player and not just the screen, so the open menu
			// is shut too.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to the panel's top-left, not offset by leftPos/topPos.
		// -12829636 is 0xFF3C3C3C, an opaque grey: the full alpha byte makes the int negative. The
		// last argument turns the shadow off.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.taiga_villager_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.taiga_villager_head_page.label_villager_head"), 16, 28, -5530759, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.taiga_villager_head_page.label_taiga"), 16, 16, -5530759, false);

	}

	@Override
	public void init() {
		// super.init computes leftPos and topPos, so the button must be built after it or it would
		// be placed at stale coordinates.
		super.init();
		// A 35 x 7 button at panel offset (97, 17), one pixel inside where the summary label is
		// drawn. Both sprite slots use the same image, so it does not change on hover or when
		// disabled.
		this.buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7, new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
			int next_page_id = 0;
			// The server gets page id 0 with the stored block position.
			ClientPacketDistributor.sendToServer(new TaigaVillagerHeadPageButtonMessage(next_page_id, x, y, z));
			// The same handler then runs locally with the client player, so the client acts
			// without waiting for the server.
			TaigaVillagerHeadPageButtonMessage.handleButtonAction(entity, next_page_id, x, y, z);
		}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Draws the sprite chosen for the current active/hover state, stretched so the
				// whole image fills the button's width and height.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0.0F, 0.0F, this.width, this.height, this.width, this.height);
			}
		};
		// Only a registered widget is drawn and receives clicks.
		this.addRenderableWidget(this.buttonMedium);
	}
}
