/*
 * Renders a fixed guide page for the shulker head: a head model icon, an arrow, the shulker head,
 * a right-click hint and a shulker shell, with two labels and hover tooltips. Construction copies
 * the player and block position from the menu. The single image button forwards those to the
 * server and to a local call of the same handler. Background images, tooltip boxes and the button
 * are all placed relative to leftPos/topPos.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.ShulkerHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.ShulkerHeadPageMenu;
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

public class ShulkerHeadPageScreen extends AbstractContainerScreen<ShulkerHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Only read by the button, which forwards them unchanged.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_buttonmedium;

	public ShulkerHeadPageScreen(ShulkerHeadPageMenu container, Inventory inventory, Component text) {
		// 149 by 194 is the panel size the base class centres, producing leftPos/topPos.
		super(container, inventory, text, 149, 194);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/headmodel.png");
	private static final Identifier SHULKER_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/shulkerhead.png");
	/**
	 * All six textures are drawn at their full size; the shulker head is 16x19 and the rest of the
	 * icons 16x16, apart from the arrow and right-click images.
	 */
	private static final Identifier SHULKER_SHELL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/shulkershell.png");

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;

		menuStateUpdateActive = false;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.shulker_head_page.tooltip_right_click_with"), mouseX, mouseY);
		// The head model icon spans columns 30 to 45, but this box accepts only x 33 to 43 and y
		// 63 to 74, an area inside the icon.
		if (mouseX > leftPos + 32 && mouseX < leftPos + 44 && mouseY > topPos + 62 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.shulker_head_page.tooltip_head_model"), mouseX, mouseY);
		// The shulker head is drawn at 103,57 with size 16x19, covering rows 57 to 75. The box
		// admits x 105 to 118 and y 58 to 74.
		if (mouseX > leftPos + 104 && mouseX < leftPos + 119 && mouseY > topPos + 57 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.shulker_head_page.tooltip_shulker_head"), mouseX, mouseY);
		// The shell icon is drawn at 65,77. Hovering x 68 to 79, y 79 to 91 shows its tooltip.
		if (mouseX > leftPos + 67 && mouseX < leftPos + 80 && mouseY > topPos + 78 && mouseY < topPos + 92)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.shulker_head_page.tooltip_shulker_shell"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTick);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTick);
		// Matching region and texture sizes draw each image whole at 1:1.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HEAD_MODEL_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, SHULKER_HEAD_TEXTURE, this.leftPos + 103, this.topPos + 57, 0, 0, 16, 19, 16, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, SHULKER_SHELL_TEXTURE, this.leftPos + 65, this.topPos + 77, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent keyEvent) {
		int key = InputConstants.getKey(keyEvent).getValue();
		// Escape closes the page
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Goes through the player so the menu closes as well. Returning true prevents super
			// from handling the key again.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(keyEvent);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Panel-relative coordinates: 96,16 overlaps the 35x7 button at 97,17.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.shulker_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.shulker_head_page.label_shulker_head"), 16, 16, -7906169, false);
	}

	@Override
	public void init() {
		// Must come first, because leftPos/topPos are set there.
		super.init();
		imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
					// Button id 0 and the stored position go to the server, then the handler runs
					// here with the stored player.
					ClientPacketDistributor.sendToServer(new ShulkerHeadPageButtonMessage(0, x, y, z));
					ShulkerHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
				// Stretches the selected sprite to the widget's 35x7 size; the hover and normal
				// sprites share one texture.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height,
						this.width, this.height);
			}
		};
		// Adds the button to the screen so it is drawn and receives clicks.
		this.addRenderableWidget(imagebutton_buttonmedium);
	}
}
