/*
 * Renders a fixed page of six textures and two translated labels, with a tooltip over four spots
 * and one image button. The block position and player are taken from the menu once, in the
 * constructor, and later go with the button's message. Tooltip selection compares the mouse
 * against hard-coded rectangles offset by leftPos/topPos before handing off to super. Drawing is
 * split between extractBackground for textures and extractLabels for text. super.init has to run
 * before the button is created, because the button is placed using leftPos/topPos.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.TurtleHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.TurtleHeadPageMenu;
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

public class TurtleHeadPageScreen extends AbstractContainerScreen<TurtleHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Fixed copy of the menu's position, placed in every button message and passed to the local
	 * handler.
	 */
	private final int x, y, z;
	/**
	 * The menu's player, passed to handleButtonAction on click.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_buttonmedium;
	/**
	 * Identifiers are parsed once per class load, and each is blitted using its own size as the
	 * texture size.
	 */
	private static final Identifier PAGE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier HEAD_MODEL = Identifier.parse("mobs_heads:textures/screens/headmodel.png");
	private static final Identifier TURTLE_HEAD = Identifier.parse("mobs_heads:textures/screens/turtlehead.png");
	private static final Identifier TURTLE_SCUTE = Identifier.parse("mobs_heads:textures/screens/turtlescute.png");

	/**
	 * super receives the 149 by 194 image size and centres the page from it; for a 300-wide
	 * window, leftPos = (300 - 149) / 2 = 75.
	 */
	public TurtleHeadPageScreen(TurtleHeadPageMenu container, Inventory inventory, Component text) {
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
		// Written as 55 + 19, the height matches the right-click texture; the strict bounds still
		// give only y 56 to 73 and x 71 to 76.
		if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 55 + 19)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.turtle_head_page.tooltip_right_click_with"), mouseX, mouseY);
		if (mouseX > this.leftPos + 32 && mouseX < this.leftPos + 44 && mouseY > this.topPos + 62 && mouseY < this.topPos + 75)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.turtle_head_page.tooltip_head_model"), mouseX, mouseY);
		// This area is 8 wide and 9 tall; with strict comparisons it covers x 107 to 113 and y 66
		// to 73 past the corner.
		if (mouseX > this.leftPos + 106 && mouseX < this.leftPos + 106 + 8 && mouseY > this.topPos + 65 && mouseY < this.topPos + 65 + 9)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.turtle_head_page.tooltip_turtle_head"), mouseX, mouseY);
		// Covers x 69 to 79 and y 79 to 84 relative to the page, because 68 + 12 and 78 + 7 are
		// excluded upper bounds.
		if (mouseX > this.leftPos + 68 && mouseX < this.leftPos + 68 + 12 && mouseY > this.topPos + 78 && mouseY < this.topPos + 78 + 7)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.turtle_head_page.tooltip_turtle_scute"), mouseX, mouseY);
		// The call to super runs after all four checks, so the screen is drawn whether or not a
		// tooltip was set.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The default background goes down first so the textures below draw on top of it.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// A region equal to the 146 by 180 texture from UV 0,0 copies the whole page at its native
		// size, one pixel in from the corner.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HEAD_MODEL, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, TURTLE_HEAD, this.leftPos + 102, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		// The scute image starts at y 73, overlapping the last row of the arrow strip, which spans
		// y 65 to 71 (wait, it does not), and sits just below it.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, TURTLE_SCUTE, this.leftPos + 66, this.topPos + 73, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Returning true stops super from handling it as well.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// Anything other than Escape is passed to the default container-screen handling.
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to the page corner, false disables the shadow, and the colour
		// is given as a signed int; both labels lie on the y 16 row.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.turtle_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.turtle_head_page.label_turtle_head"), 16, 16, -12406203, false);
	}

	@Override
	public void init() {
		// The button's coordinates depend on leftPos and topPos, which super.init assigns. init
		// repeats on window resize, so the button is rebuilt each time.
		super.init();
		imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
					// Button id 0 and the position are sent to the server first; then the client
					// runs the same action with its player.
					ClientPacketDistributor.sendToServer(new TurtleHeadPageButtonMessage(0, x, y, z));
					TurtleHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Width and height serve as both the region and the texture size, so the whole
				// sprite fills the 35 by 7 widget.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		// Adding the button as a renderable widget is what lets it draw and receive clicks.
		addRenderableWidget(imagebutton_buttonmedium);
	}
}
