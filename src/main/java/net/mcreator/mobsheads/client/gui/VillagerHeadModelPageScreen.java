/*
 * Client-side screen for a fixed 149 by 194 pixel page that draws a page texture, an arrow, a
 * right-click icon and three 16 by 16 sprites, with hover tooltips on four of them and one image
 * button. The constructor copies the world, block coordinates and player from the menu, and the
 * click handler reads them. init depends on super.init running first to compute leftPos/topPos for
 * the button. Per frame, extractRenderState requests at most one tooltip before the superclass
 * pass. A click sends button id 0 to the server and also invokes the same handler on the client.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.VillagerHeadModelPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.VillagerHeadModelPageMenu;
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

public class VillagerHeadModelPageScreen extends AbstractContainerScreen<VillagerHeadModelPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_buttonmedium;

	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier SHEARS_TEXTURE = Identifier.parse("mobs_heads:textures/screens/shears.png");
	private static final Identifier RABBIT_HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rabbitheadmodel.png");
	private static final Identifier VILLAGER_HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/villagerheadmodel.png");

	public VillagerHeadModelPageScreen(VillagerHeadModelPageMenu container, Inventory inventory, Component text) {
		// The superclass centres the 149 by 194 box, so a 480-wide scaled window gives leftPos =
		// (480 - 149) / 2 = 165 with integer division.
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
		// Comparisons are strict, so the 7-wide right-click icon at leftPos+70 shows its tooltip
		// only on columns 71 to 76 and rows 56 to 73. The four regions are disjoint, so at most
		// one tooltip is requested per frame, before the superclass call.
		if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.villager_head_model_page.tooltip_right_click_with"), mouseX, mouseY);
		// The shears sprite is drawn at (66, 76), but only x 69 to 79 and y 79 to 89 trigger its
		// tooltip.
		if (mouseX > this.leftPos + 68 && mouseX < this.leftPos + 80 && mouseY > this.topPos + 78 && mouseY < this.topPos + 90)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.villager_head_model_page.tooltip_shears"), mouseX, mouseY);
		// A narrow box, x 37 to 42 and y 61 to 72, inside the rabbit sprite drawn at (31, 59).
		if (mouseX > this.leftPos + 36 && mouseX < this.leftPos + 43 && mouseY > this.topPos + 60 && mouseY < this.topPos + 73)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.villager_head_model_page.tooltip_rabbit_head_model"), mouseX, mouseY);
		if (mouseX > this.leftPos + 105 && mouseX < this.leftPos + 117 && mouseY > this.topPos + 60 && mouseY < this.topPos + 75)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.villager_head_model_page.tooltip_villager_head_model"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The superclass background comes first so everything blitted below lands on top of it.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// In each blit the region equals the declared texture size, so the whole texture is drawn
		// unscaled; the 146 by 180 page is inset one pixel from the box's corner.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, SHEARS_TEXTURE, this.leftPos + 66, this.topPos + 76, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RABBIT_HEAD_MODEL_TEXTURE, this.leftPos + 31, this.topPos + 59, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, VILLAGER_HEAD_MODEL_TEXTURE, this.leftPos + 103, this.topPos + 60, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Escape closes the container and returns true so the superclass does not also handle it;
		// any other key is passed on.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to the box's top-left corner, and draw order does not matter
		// because the labels do not overlap. Colours are ARGB ints, negative because the alpha
		// byte's high bit is set; false means no shadow.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.villager_head_model_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.villager_head_model_page.label_model"), 17, 28, -5403308, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.villager_head_model_page.label_villager_head"), 17, 16, -5403308, false);

	}

	@Override
	public void init() {
		// Must come first: super.init computes leftPos and topPos, which the button offset adds
		// to. init repeats on resize, recreating the button at the new position.
		super.init();
		// A 35 by 7 button at offset (97, 17) that uses one texture for both the enabled and the
		// disabled sprite, so its look does not change with state.
		this.imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"),
						Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")),
				e -> {
					// Button id 0 and the menu's block coordinates go to the server. The handler
					// is then also called on the client with the same arguments, so both sides run
					// it.
					ClientPacketDistributor.sendToServer(new VillagerHeadModelPageButtonMessage(0, x, y, z));
					VillagerHeadModelPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Custom drawing stretches the entire sprite chosen from the active and
				// hovered/focused state across the button's bounds.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		// Registering the widget makes the screen draw it and route clicks to it; a widget that is
		// only assigned to the field would never appear.
		this.addRenderableWidget(this.imagebutton_buttonmedium);
	}
}
