/*
 * Draws a fixed picture page over a container menu: a page background, an arrow, a right-click
 * icon, three item images, three translated labels and hover tooltips over boxes inside the
 * images. leftPos and topPos, set by the base screen in init from the constructor's 149 by 194
 * size, anchor every blit, hit test and the button. The image button sends a
 * PersianCatHeadPageButtonMessage with id 0 and the menu's x, y, z to the server and runs the
 * message's handler on the client as well. Escape closes the menu through the player rather than
 * through the base handling.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.PersianCatHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.PersianCatHeadPageMenu;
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

public class PersianCatHeadPageScreen extends AbstractContainerScreen<PersianCatHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_buttonmedium;
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier OCELOT_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/ocelothead.png");
	private static final Identifier PERSIAN_CAT_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/persiancathead.png");
	private static final Identifier WHITE_DYE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/whitedye.png");

	public PersianCatHeadPageScreen(PersianCatHeadPageMenu container, Inventory inventory, Component text) {
		// 149 by 194 is the panel size used for centring; the 146 by 180 page texture drawn at
		// offset 1 stays within it.
		super(container, inventory, text, 149, 194);
		// The menu's level, coordinates and player are copied here once so the button callback in
		// init can read x, y, z and entity.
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
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
		// Strict bounds give x offsets 71 to 76 and y 56 to 73, inside the 7 by 19 right-click
		// image at 70, 55.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.persian_cat_head_page.tooltip_right_click_with"), mouseX, mouseY);
		// x 38 to 43 and y 67 to 73, a small box in the lower part of the 16 by 16 image at 32,
		// 60.
		if (mouseX > leftPos + 37 && mouseX < leftPos + 44 && mouseY > topPos + 66 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.persian_cat_head_page.tooltip_ocelot_head"), mouseX, mouseY);
		// x 107 to 112 and y 67 to 73, inside the image at 101, 60.
		if (mouseX > leftPos + 106 && mouseX < leftPos + 113 && mouseY > topPos + 66 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.persian_cat_head_page.tooltip_persian_cat_head"), mouseX, mouseY);
		// x 66 to 80 and y 79 to 91, inside the 16 by 16 image at 65, 76.
		if (mouseX > leftPos + 65 && mouseX < leftPos + 81 && mouseY > topPos + 78 && mouseY < topPos + 92)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.persian_cat_head_page.tooltip_white_dye"), mouseX, mouseY);
		// Tooltips are set first, then the base screen produces the rest of the frame.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTick);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// u and v start at 0 and the drawn size equals the texture size, so each image is blitted
		// whole at 1:1.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, OCELOT_HEAD_TEXTURE, this.leftPos + 32, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PERSIAN_CAT_HEAD_TEXTURE, this.leftPos + 101, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, WHITE_DYE_TEXTURE, this.leftPos + 65, this.topPos + 76, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Closing through the player closes the menu on the server as well, and returning true
		// keeps super from handling the key.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Coordinates here are relative to the panel because the base screen draws labels in that
		// frame; the two labels at x 16 form lines at y 16 and 28.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.persian_cat_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.persian_cat_head_page.label_persian_cat"), 16, 16, -2243430, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.persian_cat_head_page.label_head"), 16, 28, -2243430, false);
	}

	@Override
	public void init() {
		// Sets leftPos and topPos, which the button position below needs, so it must come first.
		super.init();
		// The same texture is given for enabled and disabled; the 35 by 7 button spans x offsets
		// 97 to 131 and y 17 to 23.
		imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7, new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
			// Button id 0 and the menu coordinates go to the server, and the handler is also run
			// here with the client player, so both sides act on the click.
			ClientPacketDistributor.sendToServer(new PersianCatHeadPageButtonMessage(0, x, y, z));
			PersianCatHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
				// Draws the whole texture chosen by active and hovered-or-focused state at widget
				// size; all states share one texture, so it never changes look.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		// As a renderable widget it is drawn by the screen and receives clicks; each init call
		// builds and adds a new one.
		this.addRenderableWidget(imagebutton_buttonmedium);
	}
}
