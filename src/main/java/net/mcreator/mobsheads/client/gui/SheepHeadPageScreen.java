/*
 * Client screen for a container menu that renders a static info page: page background, arrow,
 * right-click icon, three 16 by 16 pictures, one title line, a summary label and hover tooltips
 * over four regions. The constructor copies a block position and player from the menu, and those
 * are only used when the one image button is clicked. super.init() establishes leftPos and topPos;
 * the button, every blit and every tooltip hit box are offsets from them. A click sends button id
 * 0 to the server and then invokes the same handler on the client side.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.SheepHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.SheepHeadPageMenu;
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

public class SheepHeadPageScreen extends AbstractContainerScreen<SheepHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position taken from the menu; sent with button id 0 when the button is pressed.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * True only while updateMenuState executes.
	 */
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_buttonmedium;

	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/headmodel.png");
	private static final Identifier SHEEP_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/sheephead.png");
	private static final Identifier WHITE_WOOL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/whitewool.png");

	public SheepHeadPageScreen(SheepHeadPageMenu container, Inventory inventory, Component text) {
		// 149 by 194 is the panel size the base screen centers; the 146 by 180 page blitted at
		// offset 1 stays inside it.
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
		// Each hit box uses strict comparisons, so edge pixels do not count: the sheep head is
		// drawn at 103,60 and its box below matches only x 107 to 115 and y 65 to 74. No two boxes
		// overlap, so at most one tooltip is requested per frame.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.sheep_head_page.tooltip_right_click_with"), mouseX, mouseY);
		if (mouseX > leftPos + 32 && mouseX < leftPos + 44 && mouseY > topPos + 62 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.sheep_head_page.tooltip_head_model"), mouseX, mouseY);
		if (mouseX > leftPos + 106 && mouseX < leftPos + 116 && mouseY > topPos + 64 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.sheep_head_page.tooltip_sheep_head"), mouseX, mouseY);
		if (mouseX > leftPos + 67 && mouseX < leftPos + 81 && mouseY > topPos + 78 && mouseY < topPos + 94)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.sheep_head_page.tooltip_white_wool"), mouseX, mouseY);
		// Tooltips must be registered before this call so the frame it renders picks them up.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Base background first, page second, icons last; each later blit draws over the earlier
		// ones.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// u,v start at 0,0 and the drawn size equals the texture size, so each texture appears
		// whole and unscaled.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HEAD_MODEL_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, SHEEP_HEAD_TEXTURE, this.leftPos + 103, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, WHITE_WOOL_TEXTURE, this.leftPos + 66, this.topPos + 78, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Escape closes the container
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Returning true consumes Escape so the base screen does not handle it too; all other
			// keys fall through.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	/**
	 * Label positions are relative to the panel because the base screen offsets labels by leftPos
	 * and topPos; only one title line is drawn here, and false means no shadow.
	 */
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.sheep_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.sheep_head_page.label_sheep_head"), 16, 16, -2171170, false);
	}

	@Override
	public void init() {
		// Runs first so leftPos and topPos are set before the button is positioned from them.
		super.init();
		// The 35 by 7 button at 97,17 sits over the summary label at 96,16; both sprite slots
		// share one texture, so hover leaves it unchanged.
		imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7, new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
			// The server receives id 0 and the block position, then the same handler is run
			// locally with identical arguments.
			ClientPacketDistributor.sendToServer(new SheepHeadPageButtonMessage(0, x, y, z));
			SheepHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			// Maps the whole texture for the current state onto the button's own width and height.
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(imagebutton_buttonmedium);
	}
}
