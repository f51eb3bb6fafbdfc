/*
 * Draws a fixed, read-only guide page for the fox head, opened on top of a FoxHeadPageMenu. The
 * menu supplies the block coordinates and player kept by the constructor. extractBackground lays
 * out the icons on a page image, extractRenderState queues one hover tooltip per icon, and
 * extractLabels writes a title and summary. An image button added in init sends a
 * FoxHeadPageButtonMessage to the server and also runs its handler on the client. Escape closes
 * the container.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.FoxHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.FoxHeadPageMenu;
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

public class FoxHeadPageScreen extends AbstractContainerScreen<FoxHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Read from the menu and used only as the position sent with the button action.
	 */
	private final int x, y, z;
	/**
	 * The player passed to the client-side run of the button handler.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_buttonmedium;
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/headmodel.png");
	private static final Identifier FOX_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/foxhead.png");
	private static final Identifier SWEET_BERRIES_TEXTURE = Identifier.parse("mobs_heads:textures/screens/sweetberries.png");

	public FoxHeadPageScreen(FoxHeadPageMenu container, Inventory inventory, Component text) {
		// The panel is 149 x 194; centering it with these sizes gives leftPos and topPos, which
		// every offset below is added to.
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
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.fox_head_page.tooltip_right_click_with"), mouseX, mouseY);
		// The head model box covers x 33..43 and y 63..74 inside the 16 x 16 icon drawn at 30, 60.
		if (mouseX > leftPos + 32 && mouseX < leftPos + 44 && mouseY > topPos + 62 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.fox_head_page.tooltip_head_model"), mouseX, mouseY);
		// The fox head icon is drawn at x 102..117, but the box covers only x 107..116 and y
		// 64..73.
		if (mouseX > leftPos + 106 && mouseX < leftPos + 117 && mouseY > topPos + 63 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.fox_head_page.tooltip_fox_head"), mouseX, mouseY);
		// The sweet berries icon is drawn at y 76..91, while the box covers only y 79..89.
		if (mouseX > leftPos + 67 && mouseX < leftPos + 81 && mouseY > topPos + 78 && mouseY < topPos + 90)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.fox_head_page.tooltip_sweet_berries"), mouseX, mouseY);
		// Tooltips are queued before the base class draws the frame.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The base background is drawn first so the page and icons end up on top.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// The 146 x 180 page starts one pixel inside the panel.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HEAD_MODEL_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, FOX_HEAD_TEXTURE, this.leftPos + 102, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		// The berries are drawn two pixels higher than the block icons on the other pages, at y 76
		// instead of 78.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, SWEET_BERRIES_TEXTURE, this.leftPos + 66, this.topPos + 76, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Returning true keeps the base handler from acting on it too.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// This page has only two labels, both panel-relative: the summary at 96, 16 and the title
		// at 16, 16, each with its own color value.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.fox_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.fox_head_page.label_fox_head"), 16, 16, -4495846, false);
	}

	@Override
	public void init() {
		// super.init sets leftPos and topPos, which the button position below depends on.
		super.init();
		// The 35 x 7 button goes at panel offset 97, 17 and is rebuilt on every init.
		this.imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"),
						Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")),
				e -> {
					// Button id 0 and the menu's coordinates are sent to the server.
					ClientPacketDistributor.sendToServer(new FoxHeadPageButtonMessage(0, x, y, z));
					// The handler also runs on the client right away, so one click acts on both
					// sides.
					FoxHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			// The sprite is drawn at the button's size. Both slots hold the same texture, so
			// hovering does not change its look.
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		addRenderableWidget(this.imagebutton_buttonmedium);
	}
}
