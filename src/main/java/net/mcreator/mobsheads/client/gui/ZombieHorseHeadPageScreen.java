/*
 * Shows a static page for a container menu: a page texture, two 16-pixel head icons joined by an
 * arrow, a right-click icon above the arrow and an item icon below, with tooltips over each icon
 * and two labels in one color. The constructor copies the block position and player from the menu,
 * and the one button reuses them to send a button message to the server and run the same handler
 * on the client. Drawing and hit boxes are offsets from leftPos and topPos, and Escape closes the
 * container.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.ZombieHorseHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.ZombieHorseHeadPageMenu;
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

public class ZombieHorseHeadPageScreen extends AbstractContainerScreen<ZombieHorseHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Copied from the menu once; the button sends these coordinates with its message and to the
	 * local handler.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_buttonmedium;
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier HORSE_HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/horseheadmodel.png");
	private static final Identifier ZOMBIE_HORSE_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/zombiehorsehead.png");
	private static final Identifier ROTTEN_FLESH_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rottenflesh.png");

	public ZombieHorseHeadPageScreen(ZombieHorseHeadPageMenu container, Inventory inventory, Component text) {
		// The base class centers the 149 by 194 image to get leftPos and topPos, which every
		// offset below is added to.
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
		if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.zombie_horse_head_page.tooltip_right_click_with"), mouseX, mouseY);
		// The tooltip box sits inside the icon: the texture covers x 29 to 44 and y 60 to 75, but
		// with strict bounds only x 32 to 43 and y 64 to 74 trigger it.
		if (mouseX > this.leftPos + 31 && mouseX < this.leftPos + 44 && mouseY > this.topPos + 63 && mouseY < this.topPos + 75)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.zombie_horse_head_page.tooltip_horse_head_model"), mouseX, mouseY);
		if (mouseX > this.leftPos + 101 && mouseX < this.leftPos + 114 && mouseY > this.topPos + 63 && mouseY < this.topPos + 75)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.zombie_horse_head_page.tooltip_zombie_horse_head"), mouseX, mouseY);
		// The flesh icon spans x 65 to 80 and y 77 to 92; this box accepts x 67 to 80 and y 79 to
		// 91.
		if (mouseX > this.leftPos + 66 && mouseX < this.leftPos + 81 && mouseY > this.topPos + 78 && mouseY < this.topPos + 92)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.zombie_horse_head_page.tooltip_rotten_flesh"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Super's background goes down first, then each blit paints over the earlier ones, which
		// keeps the page under the icons.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		// Region and texture sizes are both 16 by 16, so each head image is drawn whole at 1:1.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HORSE_HEAD_MODEL_TEXTURE, this.leftPos + 29, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ZOMBIE_HORSE_HEAD_TEXTURE, this.leftPos + 99, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ROTTEN_FLESH_TEXTURE, this.leftPos + 65, this.topPos + 77, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// The key is consumed here. The player closes the container, which also notifies the
		// server, and super never sees the key.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to the container corner; colors are signed packed ARGB
		// ints, and both title labels share one color.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.zombie_horse_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.zombie_horse_head_page.label_head"), 16, 28, -10053801, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.zombie_horse_head_page.label_zombie_horse"), 16, 16, -10053801, false);
	}

	@Override
	public void init() {
		// super.init sets leftPos and topPos, so it must run before the button is built from them.
		super.init();
		// A 35 by 7 button at 97, 17, laid over the summary label drawn at 96, 16.
		imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
					// Sends button id 0 with the position to the server, then runs the same action
					// locally with the client-side player.
					ClientPacketDistributor.sendToServer(new ZombieHorseHeadPageButtonMessage(0, x, y, z));
					ZombieHorseHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Draws the sprite chosen by active and hover state, mapping the whole texture
				// onto the widget; both sprite slots are the same image, so it looks the same in
				// every state.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		addRenderableWidget(imagebutton_buttonmedium);
	}
}
