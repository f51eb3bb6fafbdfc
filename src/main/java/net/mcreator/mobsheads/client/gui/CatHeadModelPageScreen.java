/*
 * Draws a guide page for the cat head model inside a container screen: a page background, an arrow
 * from a parrot head model icon to a cat head model icon, right-click and shears icons between
 * them, three text labels and four hover tooltips. The only control is one image button. A click
 * sends a button message with id 0 and the menu's coordinates to the server, and also runs the
 * same handler at once on the client. Every position is an offset from leftPos/topPos, which the
 * base class derives from the 149x194 size passed in the constructor.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.CatHeadModelPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.CatHeadModelPageMenu;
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

public class CatHeadModelPageScreen extends AbstractContainerScreen<CatHeadModelPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Coordinates copied from the menu. They are sent with each button message and passed
	 * unchanged to the local handler.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton buttonMedium;
	/**
	 * Textures are parsed once per class and reused on every frame by extractBackground.
	 */
	private static final Identifier PAGE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier SHEARS = Identifier.parse("mobs_heads:textures/screens/shears.png");
	private static final Identifier PARROT_HEAD_MODEL = Identifier.parse("mobs_heads:textures/screens/parrotheadmodel.png");
	private static final Identifier CAT_HEAD_MODEL = Identifier.parse("mobs_heads:textures/screens/catheadmodel.png");

	public CatHeadModelPageScreen(CatHeadModelPageMenu container, Inventory inventory, Component text) {
		// The 149x194 image size lets the base class centre the screen with leftPos = (width -
		// 149) / 2, so a 427-wide window gives leftPos 139.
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
		// The strict comparisons make this region cover mouseX from leftPos+71 to leftPos+76 and
		// mouseY from topPos+56 to topPos+73. None of the four regions overlap, so at most one
		// tooltip is set per frame.
		if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.cat_head_model_page.tooltip_right_click_with"), mouseX, mouseY);
		if (mouseX > this.leftPos + 68 && mouseX < this.leftPos + 80 && mouseY > this.topPos + 78 && mouseY < this.topPos + 90)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.cat_head_model_page.tooltip_shears"), mouseX, mouseY);
		if (mouseX > this.leftPos + 37 && mouseX < this.leftPos + 46 && mouseY > this.topPos + 59 && mouseY < this.topPos + 73)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.cat_head_model_page.tooltip_parrot_head_model"), mouseX, mouseY);
		if (mouseX > this.leftPos + 105 && mouseX < this.leftPos + 112 && mouseY > this.topPos + 66 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.cat_head_model_page.tooltip_cat_head_model"), mouseX, mouseY);
		// Widgets and labels come from the base call after the tooltip is queued.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The base background is drawn first, and each later blit draws over the earlier ones, so
		// the page lies under the icons.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);

		// Each blit copies the whole texture at 1:1 scale because the drawn size equals the
		// texture size in the last two arguments. The 146x180 page sits one pixel in from the
		// corner of the 149x194 area.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, SHEARS, this.leftPos + 66, this.topPos + 76, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PARROT_HEAD_MODEL, this.leftPos + 34, this.topPos + 59, 0, 0, 16, 17, 16, 17);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, CAT_HEAD_MODEL, this.leftPos + 100, this.topPos + 60, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent keyEvent) {
		int key = InputConstants.getKey(keyEvent).getValue();
		// Escape closes the container
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// The menu is closed through the player, and returning true keeps the key away from
			// the base handler.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(keyEvent);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to the screen's top-left corner, not to the window. Colours
		// are packed ARGB ints that are negative because the alpha byte is set, and false turns
		// off the shadow. The summary label at (96,16) lies under the button placed at leftPos+97,
		// topPos+17.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.cat_head_model_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.cat_head_model_page.label_model"), 17, 28, -5403308, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.cat_head_model_page.label_cat_head"), 17, 16, -5403308, false);
	}

	@Override
	public void init() {
		// super.init must run first because it sets leftPos and topPos, which the button position
		// uses. init runs again on resize, so the button is rebuilt each time.
		super.init();

		// Both sprite slots hold the same texture, so hovering or focusing the button does not
		// change how it looks.
		buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"),
						Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")),
				e -> {
					// Button id 0 goes both to the server and to the local call, so the action
					// runs on both sides.
					ClientPacketDistributor.sendToServer(new CatHeadModelPageButtonMessage(0, x, y, z));
					CatHeadModelPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float ticks) {
				// The sprite is chosen by active and hovered/focused state, and the blit stretches
				// the whole texture to the 35x7 widget size.
				Identifier sprite = this.sprites.get(this.isActive(), this.isHoveredOrFocused());
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, sprite, this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(buttonMedium);
	}
}
