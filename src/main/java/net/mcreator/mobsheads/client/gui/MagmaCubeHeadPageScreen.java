/*
 * Renders a fixed guide page for a magma cube head: the background pass lays a page image and then
 * an arrow, a right-click icon, a head model, a magma cube head and magma cream icons at fixed
 * offsets. The labels pass writes two title lines and a summary, and the render pass shows a
 * tooltip for any icon under the mouse before handing on to the base class. The menu supplies the
 * position and player once in the constructor. The image button reuses them to send button id 0 to
 * the server and to run the same action locally.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.MagmaCubeHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.MagmaCubeHeadPageMenu;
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

public class MagmaCubeHeadPageScreen extends AbstractContainerScreen<MagmaCubeHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	/**
	 * Created anew on every init and kept here only as a reference to the latest instance.
	 */
	private ImageButton buttonMedium;
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/headmodel.png");
	private static final Identifier MAGMA_CUBE_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/magmacubehead.png");
	private static final Identifier MAGMA_CREAM_TEXTURE = Identifier.parse("mobs_heads:textures/screens/magmacream.png");

	public MagmaCubeHeadPageScreen(MagmaCubeHeadPageMenu container, Inventory inventory, Component text) {
		// The menu must already hold its position and player, since they are copied into final
		// fields here.
		super(container, inventory, text, 149, 194);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// Nothing runs between these two writes, so the call leaves the flag false and changes
		// nothing else.
		menuStateUpdateActive = true;

		menuStateUpdateActive = false;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The comparisons are strict: with the mouse at leftPos+70 the right-click tooltip does
		// not show; it starts at leftPos+71 and ends at leftPos+76.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.magma_cube_head_page.tooltip_right_click_with"), mouseX, mouseY);
		if (mouseX > leftPos + 32 && mouseX < leftPos + 44 && mouseY > topPos + 62 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.magma_cube_head_page.tooltip_head_model"), mouseX, mouseY);
		// The magma cube head hotspot, leftPos+107 to leftPos+117 and topPos+63 to topPos+74, lies
		// inside the 16 by 16 icon blitted at (104, 60).
		if (mouseX > leftPos + 106 && mouseX < leftPos + 118 && mouseY > topPos + 62 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.magma_cube_head_page.tooltip_magma_cube_head"), mouseX, mouseY);
		if (mouseX > leftPos + 68 && mouseX < leftPos + 80 && mouseY > topPos + 78 && mouseY < topPos + 90)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.magma_cube_head_page.tooltip_magma_cream"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// The page is drawn right after the base background so the icons that follow sit above it;
		// each icon is drawn at its full texture size from uv (0, 0).
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HEAD_MODEL_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, MAGMA_CUBE_HEAD_TEXTURE, this.leftPos + 104, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, MAGMA_CREAM_TEXTURE, this.leftPos + 66, this.topPos + 76, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// The player closes the container, and true is returned so the base class does not handle
		// the key a second time.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// The labels use panel-relative coordinates. The head label at y 28 comes before the magma
		// cube label at y 16, but the order of calls does not matter because the two do not
		// overlap.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.magma_cube_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.magma_cube_head_page.label_head"), 16, 28, -13041664, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.magma_cube_head_page.label_magma_cube"), 16, 16, -13041664, false);
	}

	@Override
	public void init() {
		super.init();
		// Placed at (97, 17) from the panel corner, which is only valid once super.init() has set
		// leftPos and topPos.
		buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
			// The press sends button id 0 and the stored position to the server and then runs the
			// same action on the client with the client's player.
			ClientPacketDistributor.sendToServer(new MagmaCubeHeadPageButtonMessage(0, x, y, z));
			MagmaCubeHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Draws the chosen sprite stretched over the button's own width and height, 35 by
				// 7; both sprites are the same texture, so the state has no visible effect.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, sprites.get(isActive(), isHoveredOrFocused()),
						this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(buttonMedium);
	}
}
