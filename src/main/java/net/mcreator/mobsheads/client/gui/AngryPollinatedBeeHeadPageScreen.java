/*
 * Draws a fixed guide page on a container screen: a page background, angry bee head and poppy
 * icons with an arrow to an angry pollinated bee head, and three translated labels. Placement
 * comes from leftPos and topPos, which the superclass derives from the 149 by 194 size passed to
 * it. So every blit, tooltip box and the button move with the window. Hovering an icon area queues
 * a tooltip before the superclass renders the frame. The one image button sends button id 0 and
 * the menu's block position to the server, then runs the same action locally.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.AngryPollinatedBeeHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.AngryPollinatedBeeHeadPageMenu;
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

public class AngryPollinatedBeeHeadPageScreen extends AbstractContainerScreen<AngryPollinatedBeeHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position copied from the menu, used here only as the payload of the button message and
	 * the local button action.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton buttonMedium;
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier ANGRY_BEE_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/angrybeehead.png");
	private static final Identifier ANGRY_POLLINATED_BEE_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/angrypollinatedbeehead.png");
	private static final Identifier POPPY_TEXTURE = Identifier.parse("mobs_heads:textures/screens/poppy.png");

	/**
	 * 149 and 194 are the image width and height the superclass centres on screen; the world,
	 * position and player are read from the menu once and stay fixed for the screen's life.
	 */
	public AngryPollinatedBeeHeadPageScreen(AngryPollinatedBeeHeadPageMenu container, Inventory inventory, Component text) {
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
		this.menuStateUpdateActive = false;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The comparisons are strict, so box edges are excluded: this one fires only for mouseX 71
		// to 76 and mouseY 56 to 73, one pixel inside the 7 by 19 right-click icon drawn at offset
		// 70,55.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.angry_pollinated_bee_head_page.tooltip_right_click_with"), mouseX, mouseY);
		if (mouseX > leftPos + 31 && mouseX < leftPos + 44 && mouseY > topPos + 60 && mouseY < topPos + 73)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.angry_pollinated_bee_head_page.tooltip_angry_bee_head"), mouseX, mouseY);
		if (mouseX > leftPos + 106 && mouseX < leftPos + 119 && mouseY > topPos + 60 && mouseY < topPos + 73)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.angry_pollinated_bee_head_page.tooltip_angry_pollinated_bee_head"), mouseX, mouseY);
		if (mouseX > leftPos + 71 && mouseX < leftPos + 78 && mouseY > topPos + 78 && mouseY < topPos + 89)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.angry_pollinated_bee_head_page.tooltip_poppy"), mouseX, mouseY);
		// Tooltips are queued first, and this call then renders the frame that shows them.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The default background goes down first so the blits below cover it; each later blit also
		// covers earlier ones where they overlap.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Arguments are screen position, source u,v 0,0, drawn size, then full texture size; equal
		// sizes draw the whole image at 1:1, here a 146 by 180 page inset one pixel into the 149
		// by 194 frame.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		// The arrow spans offsets 43 to 107, so its right end runs under the pollinated head at
		// 105, which is blitted later and stays on top.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ANGRY_BEE_HEAD_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ANGRY_POLLINATED_BEE_HEAD_TEXTURE, this.leftPos + 105, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, POPPY_TEXTURE, this.leftPos + 66, this.topPos + 73, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// The event is reduced to its GLFW key code so it can be compared with the GLFW constant;
		// every other key falls through to the superclass.
		int key = InputConstants.getKey(event).getValue();
		// closeContainer also closes the menu on the server, and returning true stops the
		// superclass from handling the key again.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the screen's top-left corner; colours are packed ARGB
		// ints written as negative decimals because the alpha byte holds the sign bit, and false
		// turns off the drop shadow.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.angry_pollinated_bee_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.angry_pollinated_bee_head_page.label_angry"), 16, 16, -1193631, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.angry_pollinated_bee_head_page.label_pollinated_bee_head"), 16, 28, -1193631, false);
	}

	@Override
	public void init() {
		// Must run before the button is built, because it computes leftPos and topPos; init runs
		// again on resize, so each run builds a fresh button at the new position.
		super.init();
		// The 35 by 7 button sits at offset 97,17, right over the summary label drawn at 96,16;
		// both sprite slots hold the same texture, so hover or focus changes nothing visible.
		buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7, new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
			ClientPacketDistributor.sendToServer(new AngryPollinatedBeeHeadPageButtonMessage(0, x, y, z));
			// Runs the action on the client at once, with the same id 0 and position just sent to
			// the server.
			AngryPollinatedBeeHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Draws the whole sprite chosen for the current active and hover state, sized to
				// the widget's own width and height.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0,
						this.width, this.height, this.width, this.height);
			}
		};
		// Registering the widget lets it both render and receive clicks; a button only stored in
		// the field would do neither.
		this.addRenderableWidget(buttonMedium);
	}
}
