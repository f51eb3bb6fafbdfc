/*
 * Draws a fixed guide page in a 149 by 194 panel. The page shows two 16 by 16 head icons joined by
 * an arrow, a right-click icon, a rotten flesh icon, and three translated text labels. Hover boxes
 * over the icons set translated tooltips each frame. One image button sends message id 0 with the
 * menu's block coordinates to the server and runs the same action locally. Escape closes the
 * container. The constructor must copy the coordinates and player from the menu before init builds
 * the button that reads them.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.ZombieNautilusHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.ZombieNautilusHeadPageMenu;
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

public class ZombieNautilusHeadPageScreen extends AbstractContainerScreen<ZombieNautilusHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block coordinates copied from the menu; they are passed unchanged in the message and in the
	 * local handler call.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_buttonmedium;
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier NAUTILUS_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/nautilushead.png");
	private static final Identifier ZOMBIE_NAUTILUS_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/zombienautilushead.png");
	private static final Identifier ROTTEN_FLESH_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rottenflesh.png");

	public ZombieNautilusHeadPageScreen(ZombieNautilusHeadPageMenu container, Inventory inventory, Component text) {
		// 149 by 194 is the panel size; super.init() uses it to centre the panel and set leftPos
		// and topPos, which every absolute coordinate below is offset from.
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

		// The bounds are strict, so the hover box is one pixel inside the drawn icon on each edge.
		// The right-click icon covers x 70 to 76 and y 55 to 73, but the tooltip shows only for x
		// 71 to 76 and y 56 to 73.
		if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.zombie_nautilus_head_page.tooltip_right_click_with"), mouseX, mouseY);

		if (mouseX > this.leftPos + 28 && mouseX < this.leftPos + 44 && mouseY > this.topPos + 59 && mouseY < this.topPos + 75)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.zombie_nautilus_head_page.tooltip_nautilus_head"), mouseX, mouseY);

		if (mouseX > this.leftPos + 105 && mouseX < this.leftPos + 121 && mouseY > this.topPos + 59 && mouseY < this.topPos + 75)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.zombie_nautilus_head_page.tooltip_zombie_nautilus_head"), mouseX, mouseY);

		// The rotten flesh icon is drawn at 66,77 with size 16, but this box covers x 68 to 81 and
		// y 79 to 91, so it sits slightly right of and below the icon.
		if (mouseX > this.leftPos + 67 && mouseX < this.leftPos + 82 && mouseY > this.topPos + 78 && mouseY < this.topPos + 92)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.zombie_nautilus_head_page.tooltip_rotten_flesh"), mouseX, mouseY);

		// The tooltips are only queued for the next frame, so setting them before the superclass
		// renders does not hide them behind the panel.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);

		// The page is inset by one pixel and is 146 by 180, so it leaves a strip of the panel
		// uncovered at the right and bottom.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);

		// The region size equals the texture size in each blit, so each whole image is drawn at
		// 1:1 scale; here that is 7 by 19.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, NAUTILUS_HEAD_TEXTURE, this.leftPos + 28, this.topPos + 59, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ZOMBIE_NAUTILUS_HEAD_TEXTURE, this.leftPos + 105, this.topPos + 59, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ROTTEN_FLESH_TEXTURE, this.leftPos + 66, this.topPos + 77, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Escape closes the container and returns true, so the superclass never sees the key.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// Every other key goes to the normal container screen handling.
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to the panel's top-left corner, unlike the absolute
		// leftPos/topPos offsets used for the blits. The summary label at 96,16 sits under the
		// button placed at 97,17.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.zombie_nautilus_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.zombie_nautilus_head_page.label_ghastling_head"), 16, 16, -15194589, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.zombie_nautilus_head_page.label_nautilus_head"), 16, 28, -15194589, false);
	}

	@Override
	public void init() {
		// The superclass must run first because it computes leftPos and topPos, which the button
		// position depends on.
		super.init();
		// The button is 35 by 7. Its normal and highlighted sprites are the same texture, so
		// hovering does not change how it looks.
		this.imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
					// The message goes to the server first, then the same handler runs on the
					// client with the client player, so both sides act on button 0.
					ClientPacketDistributor.sendToServer(new ZombieNautilusHeadPageButtonMessage(0, x, y, z));
					ZombieNautilusHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// The sprite is chosen from the active and hover/focus state and stretched to the
				// button's own 35 by 7 size.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width,
						this.height);
			}
		};
		// Registering the widget makes it both drawn and clickable; init runs again on resize, so
		// the button is rebuilt with fresh positions.
		this.addRenderableWidget(this.imagebutton_buttonmedium);
	}
}
