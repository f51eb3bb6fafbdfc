/*
 * Shows one guide page for the white llama head in a container screen, centred by the base class
 * on a 149 by 194 area. extractBackground lays the page and icons, extractLabels adds the text,
 * and extractRenderState queues a tooltip while the mouse hovers a fixed rectangle. The llama
 * icons are 16 by 24, taller than the horse and cat ones, so their hover boxes reach higher. The
 * one image button sends id 0 with the menu's x, y, z to the server and applies the same action on
 * the client. Escape closes the menu through the player.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.WhiteLlamaHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.WhiteLlamaHeadPageMenu;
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

public class WhiteLlamaHeadPageScreen extends AbstractContainerScreen<WhiteLlamaHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position from the menu, forwarded as is in each button message.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_buttonmedium;
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier LLAMA_HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/llamaheadmodel.png");
	private static final Identifier WHITE_LLAMA_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/whitellamahead.png");
	private static final Identifier WHITE_DYE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/whitedye.png");

	public WhiteLlamaHeadPageScreen(WhiteLlamaHeadPageMenu container, Inventory inventory, Component text) {
		// The base class uses 149 by 194 to centre the page; leftPos and topPos are set only once
		// init runs.
		super(container, inventory, text, 149, 194);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	public void updateMenuState(int elementType, String name, Object elementState) {
		this.menuStateUpdateActive = true;
		this.menuStateUpdateActive = false;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.white_llama_head_page.tooltip_right_click_with"), mouseX, mouseY);
		// Bounds are exclusive, so this box is x 32 to 42 and y 53 to 74 from the origin. That
		// matches most of the 24-pixel-tall model icon drawn at y 52.
		if (mouseX > leftPos + 31 && mouseX < leftPos + 43 && mouseY > topPos + 52 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.white_llama_head_page.tooltip_llama_head_model"), mouseX, mouseY);
		if (mouseX > leftPos + 104 && mouseX < leftPos + 116 && mouseY > topPos + 52 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.white_llama_head_page.tooltip_white_llama_head"), mouseX, mouseY);
		if (mouseX > leftPos + 65 && mouseX < leftPos + 81 && mouseY > topPos + 78 && mouseY < topPos + 92)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.white_llama_head_page.tooltip_white_dye"), mouseX, mouseY);
		// super still draws the screen after the tooltip has been queued for the next frame.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Later blits paint over earlier ones, which is why the page comes before the icons.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0.0F, 0.0F, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0.0F, 0.0F, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0.0F, 0.0F, 7, 19, 7, 19);
		// Region and texture are both 16 by 24, so the tall icon is drawn whole, without scaling.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, LLAMA_HEAD_MODEL_TEXTURE, this.leftPos + 30, this.topPos + 52, 0.0F, 0.0F, 16, 24, 16, 24);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, WHITE_LLAMA_HEAD_TEXTURE, this.leftPos + 103, this.topPos + 52, 0.0F, 0.0F, 16, 24, 16, 24);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, WHITE_DYE_TEXTURE, this.leftPos + 65, this.topPos + 76, 0.0F, 0.0F, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// The player's closeContainer closes the menu on the server too. Returning true keeps the
		// base class from handling Escape again.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Text positions are offsets from the screen origin because the base class translates the
		// label pass. The two llama labels share a colour distinct from the summary label's.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.white_llama_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.white_llama_head_page.label_head"), 16, 28, -2434342, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.white_llama_head_page.label_white_llama"), 16, 16, -2434342, false);
	}

	@Override
	public void init() {
		// The origin must be set by super before the button is placed. A resize calls init again,
		// so the button is rebuilt.
		super.init();
		this.imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7, new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
			// The packet tells the server, and the static call makes the client act at the same
			// time with the same id and position.
			ClientPacketDistributor.sendToServer(new WhiteLlamaHeadPageButtonMessage(0, x, y, z));
			WhiteLlamaHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// The active and hover state picks an entry, and both are the same file. The
				// entire image is then stretched or fitted into the 35 by 7 bounds.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0.0F, 0.0F, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_buttonmedium);
	}
}
