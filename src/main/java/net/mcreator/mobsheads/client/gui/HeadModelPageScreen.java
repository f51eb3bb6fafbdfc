/*
 * Draws a fixed, book-style page for a container menu that shows two crafting rows and one image
 * button. Each row has an input icon, an arrow, a right-click marker with shears below it, and a
 * head-model result. The second row repeats the first row's layout 49 pixels lower. The
 * constructor copies the menu's level, block position and player. `init` builds the button, whose
 * click sends a `HeadModelPageButtonMessage` with button id 0 and that position to the server and
 * also runs the action locally. Per frame, hover boxes over each icon queue a translated tooltip,
 * and the background and label methods paint textures and text relative to the screen's top-left
 * corner.
 */
package net.mcreator.mobsheads.client.gui;

import org.lwjgl.glfw.GLFW;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.HeadModelPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.HeadModelPageMenu;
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

public class HeadModelPageScreen extends AbstractContainerScreen<HeadModelPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block coordinates from the menu, passed unchanged to the server packet and to the local
	 * button handler.
	 */
	private final int x, y, z;
	/**
	 * Player passed to `HeadModelPageButtonMessage.handleButtonAction` when the button is clicked.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_buttonmedium;

	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier ARROW_TEXTURE_2 = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier OAK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/oak.png");
	private static final Identifier VILLAGER_HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/villagerheadmodel.png");
	private static final Identifier HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/headmodel.png");
	private static final Identifier HEAD_MODEL_TEXTURE_2 = Identifier.parse("mobs_heads:textures/screens/headmodel.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier RIGHT_CLICK_TEXTURE_2 = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier SHEARS_TEXTURE = Identifier.parse("mobs_heads:textures/screens/shears.png");
	private static final Identifier SHEARS_TEXTURE_2 = Identifier.parse("mobs_heads:textures/screens/shears.png");

	public HeadModelPageScreen(HeadModelPageMenu container, Inventory inventory, Component text) {
		// The 149 by 194 frame holds the 146 by 180 page texture drawn at offset 1,1.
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
		// All hover boxes use strict bounds, so edge pixels are excluded: with leftPos 100 and
		// topPos 50 the log box matches mouseX 130 to 142 and mouseY 111 to 125, around the log
		// icon drawn at 28,60.
		if (mouseX > leftPos + 29 && mouseX < leftPos + 43 && mouseY > topPos + 60 && mouseY < topPos + 76)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.head_model_page.tooltip_any_log"), mouseX, mouseY);

		// The boxes for the first row's right-click marker, shears and head model are placed over
		// their icons; none of the eight boxes overlap, so at most one tooltip is queued per
		// frame.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.head_model_page.tooltip_right_click_with"), mouseX, mouseY);

		if (mouseX > leftPos + 68 && mouseX < leftPos + 80 && mouseY > topPos + 78 && mouseY < topPos + 90)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.head_model_page.tooltip_shears"), mouseX, mouseY);

		if (mouseX > leftPos + 105 && mouseX < leftPos + 117 && mouseY > topPos + 62 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.head_model_page.tooltip_head_model"), mouseX, mouseY);

		// Second-row boxes sit 49 pixels lower than the matching first-row ones (for example,
		// shears y 78 to 90 becomes 127 to 139) and use their own translation keys, which end in 1
		// or name the villager head model.
		if (mouseX > leftPos + 32 && mouseX < leftPos + 44 && mouseY > topPos + 109 && mouseY < topPos + 124)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.head_model_page.tooltip_villager_head_model"), mouseX, mouseY);

		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 104 && mouseY < topPos + 123)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.head_model_page.tooltip_right_click_with1"), mouseX, mouseY);

		if (mouseX > leftPos + 68 && mouseX < leftPos + 80 && mouseY > topPos + 127 && mouseY < topPos + 139)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.head_model_page.tooltip_shears1"), mouseX, mouseY);

		if (mouseX > leftPos + 105 && mouseX < leftPos + 117 && mouseY > topPos + 111 && mouseY < topPos + 124)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.head_model_page.tooltip_head_model1"), mouseX, mouseY);

		// Tooltips are queued first; the superclass then renders the slots, labels and widgets for
		// the frame.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The default background goes down first, then the page and the icons over it, in the
		// order listed.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		// The arrows at y 65 and y 114 mark the two rows; the icons in each row keep the same x
		// positions (28–30, 70, 66, 103), so only y changes between rows.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE_2, this.leftPos + 43, this.topPos + 114, 0, 0, 64, 7, 64, 7);
		// Each blit draws its whole texture at 1:1, because the source region starts at 0,0 and
		// the region size equals the texture size passed last.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, OAK_TEXTURE, this.leftPos + 28, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, VILLAGER_HEAD_MODEL_TEXTURE, this.leftPos + 30, this.topPos + 109, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HEAD_MODEL_TEXTURE, this.leftPos + 103, this.topPos + 109, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HEAD_MODEL_TEXTURE_2, this.leftPos + 103, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE_2, this.leftPos + 70, this.topPos + 104, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, SHEARS_TEXTURE, this.leftPos + 66, this.topPos + 76, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, SHEARS_TEXTURE_2, this.leftPos + 66, this.topPos + 125, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();

		// Escape closes the container through the player and reports the key as handled, which
		// skips the superclass handling for it.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();

			return true;
		}

		// All other keys use the default container-screen behaviour.
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Labels are drawn relative to the frame and use packed ARGB int colours; the title at
		// 17,16 gets its own colour.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.head_model_page.label_head_model"), 17, 16, -5403308, false);

		// The summary label at 96,16 sits on top of the 35 by 7 button at frame offset 97,17, so
		// the text appears as the button's caption.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.head_model_page.label_summary"), 96, 16, -12829636, false);
	}

	@Override
	public void init() {
		// `super.init()` sets leftPos and topPos, which the button position below depends on; for
		// example, a window 300 pixels wide gives leftPos 75 and a button x of 172.
		super.init();

		imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"),
						Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")),
				e -> {

					// The server is sent button id 0 with the stored coordinates, and the same
					// action is then run on the client with the local player.
					ClientPacketDistributor.sendToServer(new HeadModelPageButtonMessage(0, x, y, z));
					HeadModelPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// The sprite is picked by active and hover/focus state from two entries that name
				// the same file, then drawn stretched to the button's 35 by 7 size.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height,
						this.width, this.height);
			}
		};
		// The widget is added anew on each init, so it follows the recomputed leftPos and topPos
		// after a resize.
		this.addRenderableWidget(imagebutton_buttonmedium);
	}
}
