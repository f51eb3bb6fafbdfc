/*
 * Draws a fixed picture page about a llama head model: the background pass blits a page image plus
 * icons at set offsets from the panel corner, the label pass writes three translated strings, and
 * the render pass shows a tooltip when the mouse is over an icon. The constructor copies the
 * position and player from the menu. They are read again only when the single image button is
 * pressed, which sends a button message with id 0 to the server and also runs that message's
 * action on the client. Escape closes the container directly.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.LlamaHeadModelPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.LlamaHeadModelPageMenu;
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

public class LlamaHeadModelPageScreen extends AbstractContainerScreen<LlamaHeadModelPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * The block position copied from the menu, passed unchanged with button id 0 to both the
	 * network message and the local handler.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton buttonMedium;
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier SHEARS_TEXTURE = Identifier.parse("mobs_heads:textures/screens/shears.png");
	private static final Identifier HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/headmodel.png");
	private static final Identifier LLAMA_HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/llamaheadmodel.png");

	public LlamaHeadModelPageScreen(LlamaHeadModelPageMenu container, Inventory inventory, Component text) {
		// 149 and 194 are the panel width and height the base class uses to place leftPos and
		// topPos; the menu's position and player are copied once here and never refreshed.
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
		// The bounds are strict, so edges are excluded: this hotspot matches leftPos+71 to
		// leftPos+76 across and topPos+56 to topPos+73 down, one pixel in from the 7 by 19
		// right-click icon blitted at (70, 55).
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.llama_head_model_page.tooltip_right_click_with"), mouseX, mouseY);
		if (mouseX > leftPos + 32 && mouseX < leftPos + 44 && mouseY > topPos + 62 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.llama_head_model_page.tooltip_head_model"), mouseX, mouseY);
		if (mouseX > leftPos + 68 && mouseX < leftPos + 80 && mouseY > topPos + 78 && mouseY < topPos + 90)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.llama_head_model_page.tooltip_shears"), mouseX, mouseY);
		if (mouseX > leftPos + 104 && mouseX < leftPos + 116 && mouseY > topPos + 52 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.llama_head_model_page.tooltip_llama_head_model"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The base background goes down first and the page at (1, 1) next, so each later icon
		// lands on top of the page. Each blit passes the region size again as the texture size, so
		// the whole image is drawn at 1:1 from uv (0, 0).
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, SHEARS_TEXTURE, this.leftPos + 66, this.topPos + 76, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HEAD_MODEL_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, LLAMA_HEAD_MODEL_TEXTURE, this.leftPos + 103, this.topPos + 52, 0, 0, 16, 24, 16, 24);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Closing through the player and returning true keeps the base class from handling the key
		// as well.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// No leftPos or topPos here because labels are drawn relative to the panel corner. The
		// colours are signed ARGB ints, negative because the alpha byte is full, and false turns
		// off the shadow.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.llama_head_model_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.llama_head_model_page.label_llama_head"), 17, 16, -5403308, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.llama_head_model_page.label_model"), 17, 28, -5403308, false);
	}

	@Override
	public void init() {
		// super.init() sets leftPos and topPos, which the button is placed from, so it must run
		// first; a resize calls init again and rebuilds the button.
		super.init();
		buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
			// One click acts on both sides: the server gets button id 0 with the stored position,
			// then the same action runs here with the client-side player.
			ClientPacketDistributor.sendToServer(new LlamaHeadModelPageButtonMessage(0, x, y, z));
			LlamaHeadModelPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Picks the sprite by active and hovered-or-focused state and fits it to the 35 by
				// 7 button; both sprites are one image, so hovering does not change the look.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, sprites.get(isActive(), isHoveredOrFocused()),
						this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(buttonMedium);
	}
}
