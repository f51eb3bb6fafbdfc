/*
 * Shows a 149 by 194 book page as a container screen: it draws a page texture, a column of
 * translated table-of-contents labels and nine image buttons over them. Each button click sends a
 * BookSummary20ButtonMessage to the server with the button's index from 0 to 8 and the menu's x,
 * y, z, then calls handleButtonAction locally with the same arguments, so the client and the
 * server both act on the click. The world, position and player come from the BookSummary20Menu at
 * construction and are shared by every button callback. Pressing Escape closes the player's
 * container.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.BookSummary20ButtonMessage;
import net.mcreator.mobsheads.world.inventory.BookSummary20Menu;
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

public class BookSummary20Screen extends AbstractContainerScreen<BookSummary20Menu> implements MobsHeadsModScreens.ScreenAccessor {
	/**
	 * Copied from the menu once and never reassigned; the button callbacks capture these values.
	 */
	private final Level world;
	/**
	 * Passed unchanged as the position in every button message and local action call.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Raised and lowered inside updateMenuState with nothing in between, so it reads false
	 * whenever that method is not running.
	 */
	private boolean menuStateUpdateActive = false;

	/**
	 * Assigned in init, which builds new button instances on each call.
	 */
	private ImageButton imagebutton_smallbutton;
	private ImageButton imagebutton_smallbutton1;
	private ImageButton imagebutton_buttonfinal;
	private ImageButton imagebutton_buttonfinal1;
	private ImageButton imagebutton_button2lines;
	private ImageButton imagebutton_button2lines1;
	private ImageButton imagebutton_button2lines2;
	private ImageButton imagebutton_buttonfinal2;
	private ImageButton imagebutton_buttonfinal3;
	/**
	 * Drawn by extractBackground at its full 146 by 180 size.
	 */
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");

	public BookSummary20Screen(BookSummary20Menu container, Inventory inventory, Component text) {
		// 149 and 194 become the image width and height, which AbstractContainerScreen uses to
		// centre leftPos and topPos; for example, a 427 pixel wide window gives leftPos (427 -
		// 149) / 2 = 139.
		super(container, inventory, text, 149, 194);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// Nothing is read between these two assignments, so a call leaves the screen unchanged.
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Only delegates; widgets, background and labels are drawn by the superclass pass.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Calling super first keeps the page texture on top of whatever the superclass paints
		// behind it.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// The source region and the texture size are both 146 by 180, so the whole image is drawn
		// at 1:1 starting one pixel inside the frame; it ends at row 181 and leaves the last 13 of
		// the 194 rows uncovered.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// Returning true here keeps Escape from also reaching the superclass handler; every other
		// key falls through to it.
		if (InputConstants.getKey(event).getValue() == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to leftPos and topPos, the colours are packed ARGB ints
		// (negative because the alpha byte has its top bit set), and false turns the text shadow
		// off.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.book_summary_20.label_table_of_contents"), 30, 16, -12829636, false);
		// These four labels at y 160 sit just above the two small buttons at y 162, at x 114 and x
		// 17.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.book_summary_20.label_empty"), 115, 160, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.book_summary_20.label_empty1"), 119, 160, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.book_summary_20.label_empty2"), 17, 160, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.book_summary_20.label_empty3"), 21, 160, -12829636, false);
		// Entries start at y 28 and step by 12; a head name that wraps takes two labels, such as
		// armorer at 52 and 64, and a single 20 pixel tall button covers both lines.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.book_summary_20.label_swamp_villager_head"), 26, 28, -11770321, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.book_summary_20.label_taiga_villager_head"), 26, 40, -5530759, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.book_summary_20.label_armorer_villager"), 26, 52, -11322836, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.book_summary_20.label_head"), 26, 64, -11322836, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.book_summary_20.label_butcher_villager"), 26, 76, -8634824, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.book_summary_20.label_head1"), 26, 88, -8634824, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.book_summary_20.label_cleric_villager_head"), 26, 125, -10407863, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.book_summary_20.label_farmer_villager_head"), 26, 137, -2374327, false);
		// Drawn after the cleric and farmer lines but placed between butcher and cleric, at y 100
		// and 113, under the button at topPos + 102.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.book_summary_20.label_cartographer"), 26, 100, -3696868, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.book_summary_20.label_villager_head"), 26, 113, -3696868, false);
	}

	@Override
	public void init() {
		super.init();
		// Index 0; the number passed to the message and to handleButtonAction is all that tells
		// the handlers which button was pressed, so changing it changes what the click does.
		imagebutton_smallbutton = new ImageButton(this.leftPos + 114, this.topPos + 162, 10, 5,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/smallbutton.png"), Identifier.parse("mobs_heads:textures/screens/smallbutton.png")), e -> {
			// Sent first so the server runs the action; the next line repeats it on the client
			// with the same arguments.
			ClientPacketDistributor.sendToServer(new BookSummary20ButtonMessage(0, x, y, z));
			BookSummary20ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			// The texture size passed equals the widget size, so the whole sprite is stretched
			// over the button; both WidgetSprites entries name the same image, so hovering or
			// disabling it changes nothing on screen.
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(imagebutton_smallbutton);
		// Index 1, the small button on the left edge, mirroring index 0 on the right.
		imagebutton_smallbutton1 = new ImageButton(this.leftPos + 17, this.topPos + 162, 10, 5,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/smallbutton.png"), Identifier.parse("mobs_heads:textures/screens/smallbutton.png")), e -> {
			ClientPacketDistributor.sendToServer(new BookSummary20ButtonMessage(1, x, y, z));
			BookSummary20ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}) {
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(imagebutton_smallbutton1);
		// Index 2, a 100 by 7 strip under the first single-line entry at y 28.
		imagebutton_buttonfinal = new ImageButton(this.leftPos + 26, this.topPos + 30, 100, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonfinal.png"), Identifier.parse("mobs_heads:textures/screens/buttonfinal.png")), e -> {
			ClientPacketDistributor.sendToServer(new BookSummary20ButtonMessage(2, x, y, z));
			BookSummary20ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}) {
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(imagebutton_buttonfinal);
		// Index 3, under the entry at y 40, twelve pixels below index 2.
		imagebutton_buttonfinal1 = new ImageButton(this.leftPos + 26, this.topPos + 42, 100, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonfinal.png"), Identifier.parse("mobs_heads:textures/screens/buttonfinal.png")), e -> {
			ClientPacketDistributor.sendToServer(new BookSummary20ButtonMessage(3, x, y, z));
			BookSummary20ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}) {
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(imagebutton_buttonfinal1);
		// Index 4 is 110 by 20, spanning the two armorer lines at y 52 and 64.
		imagebutton_button2lines = new ImageButton(this.leftPos + 26, this.topPos + 54, 110, 20,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/button2lines.png"), Identifier.parse("mobs_heads:textures/screens/button2lines.png")), e -> {
			ClientPacketDistributor.sendToServer(new BookSummary20ButtonMessage(4, x, y, z));
			BookSummary20ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}) {
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(imagebutton_button2lines);
		// Index 5 spans the two butcher lines at y 76 and 88.
		imagebutton_button2lines1 = new ImageButton(this.leftPos + 26, this.topPos + 78, 110, 20,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/button2lines.png"), Identifier.parse("mobs_heads:textures/screens/button2lines.png")), e -> {
			ClientPacketDistributor.sendToServer(new BookSummary20ButtonMessage(5, x, y, z));
			BookSummary20ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}) {
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(imagebutton_button2lines1);
		// Index 6 spans the two cartographer lines at y 100 and 113.
		imagebutton_button2lines2 = new ImageButton(this.leftPos + 26, this.topPos + 102, 110, 20,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/button2lines.png"), Identifier.parse("mobs_heads:textures/screens/button2lines.png")), e -> {
			ClientPacketDistributor.sendToServer(new BookSummary20ButtonMessage(6, x, y, z));
			BookSummary20ButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}) {
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(imagebutton_button2lines2);
		// Index 7, under the cleric entry at y 125.
		imagebutton_buttonfinal2 = new ImageButton(this.leftPos + 26, this.topPos + 127, 100, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonfinal.png"), Identifier.parse("mobs_heads:textures/screens/buttonfinal.png")), e -> {
			ClientPacketDistributor.sendToServer(new BookSummary20ButtonMessage(7, x, y, z));
			BookSummary20ButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}) {
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(imagebutton_buttonfinal2);
		// Index 8, under the farmer entry at y 137; this is the highest index any button sends.
		imagebutton_buttonfinal3 = new ImageButton(this.leftPos + 26, this.topPos + 139, 100, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonfinal.png"), Identifier.parse("mobs_heads:textures/screens/buttonfinal.png")), e -> {
			ClientPacketDistributor.sendToServer(new BookSummary20ButtonMessage(8, x, y, z));
			BookSummary20ButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}) {
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		// Widgets are added in index order, which is also the order the superclass renders them
		// in.
		this.addRenderableWidget(imagebutton_buttonfinal3);
	}
}
