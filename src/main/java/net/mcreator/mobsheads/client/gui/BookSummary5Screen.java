/*
 * Draws a book page that lists cat and rabbit head entries, each with a clickable strip, plus two
 * small buttons along the bottom edge. The constructor copies the world, block position and player
 * from the BookSummary5Menu. init then builds twelve ImageButtons with indices 0 to 11. A click
 * sends a BookSummary5ButtonMessage carrying that index and the stored x, y, z to the server, then
 * runs BookSummary5ButtonMessage.handleButtonAction locally with the same arguments.
 * extractBackground and extractLabels paint the page and its translated text at fixed offsets from
 * the GUI origin.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.BookSummary5ButtonMessage;
import net.mcreator.mobsheads.world.inventory.BookSummary5Menu;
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

/**
 * Implements MobsHeadsModScreens.ScreenAccessor so it can receive updateMenuState calls through
 * that interface.
 */
public class BookSummary5Screen extends AbstractContainerScreen<BookSummary5Menu> implements MobsHeadsModScreens.ScreenAccessor {
	/**
	 * World, position and player are copied once from the menu in the constructor. x, y and z are
	 * passed unchanged into every button message and local handler call.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Only true while the body of updateMenuState runs, since that method sets it and clears it
	 * again before returning.
	 */
	private boolean menuStateUpdateActive = false;
	/**
	 * Each button is stored in a field when init creates it. init assigns these fields again on
	 * every call.
	 */
	private ImageButton imagebutton_smallbutton;
	private ImageButton imagebutton_smallbutton1;
	private ImageButton imagebutton_buttonfinal;
	private ImageButton imagebutton_buttonfinal1;
	private ImageButton imagebutton_buttonfinal2;
	private ImageButton imagebutton_buttonfinal3;
	private ImageButton imagebutton_buttonfinal4;
	private ImageButton imagebutton_buttonfinal5;
	private ImageButton imagebutton_buttonfinal6;
	private ImageButton imagebutton_buttonfinal7;
	private ImageButton imagebutton_buttonfinal8;
	private ImageButton imagebutton_buttonfinal9;
	/**
	 * Parsed once for the class. The texture is blitted as a single 146 by 180 image.
	 */
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");

	public BookSummary5Screen(BookSummary5Menu container, Inventory inventory, Component text) {
		// 149 and 194 are the image width and height. AbstractContainerScreen centres the GUI with
		// them: on a 427 by 240 screen, leftPos = (427 - 149) / 2 = 139 and topPos = (240 - 194) /
		// 2 = 23.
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
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Runs after super so the page covers whatever the superclass drew. The region size equals
		// the texture size (146 by 180), so the image is drawn one to one without scaling. It sits
		// 1 pixel inside the GUI origin and covers x 1 to 147 of the 149 wide area.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0.0F, 0.0F, 146, 180, 146, 180);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// Turns the key event into its GLFW key code so it can be compared with GLFW_KEY_ESCAPE.
		int key = InputConstants.getKey(event).getValue();
		// The container is closed through the player so the server side is closed along with the
		// screen.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// Every key other than escape keeps the superclass behaviour.
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to leftPos and topPos, because container labels are drawn in
		// the GUI's local space. Colours are packed ARGB ints. A negative value only means the
		// alpha byte is set; for example, -16777216 is 0xFF000000, opaque black.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.book_summary_5.label_table_of_contents"), 30, 16, -12829636, false);
		// These four labels share row 160, just above the two small buttons at y 162 (x 114 and x
		// 17). What they show comes from the language file.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.book_summary_5.label_empty"), 115, 160, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.book_summary_5.label_empty1"), 119, 160, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.book_summary_5.label_empty2"), 17, 160, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.book_summary_5.label_empty3"), 21, 160, -12829636, false);
		// Entry labels start at x 26 and step 12 pixels down. Each clickable strip below starts 2
		// pixels lower than its label (label 28, strip 30), so moving a label without its button
		// breaks the alignment.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.book_summary_5.label_tabby_cat_head"), 26, 28, -7771825, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.book_summary_5.label_white_cat_head"), 26, 40, -1711645, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.book_summary_5.label_black_cat_head"), 26, 52, -16777216, false);
		// Section heading drawn further left at x 15. No button is created for this row: the
		// strips jump from topPos + 54 to topPos + 78.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.book_summary_5.label_rabbits_heads"), 15, 64, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.book_summary_5.label_black_rabbit_head"), 26, 76, -15461356, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.book_summary_5.label_brown_rabbit_head"), 26, 88, -9215667, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.book_summary_5.label_killer_bunny_head"), 26, 100, -9238249, false);
		// The gap to the previous label is 13 instead of 12. The matching strip likewise moves
		// from 102 to 115.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.book_summary_5.label_gold_rabbit_head"), 26, 113, -3095663, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.book_summary_5.label_salt_rabbit_head"), 26, 125, -7635603, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.book_summary_5.label_toast_head"), 26, 137, -3289651, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.book_summary_5.label_white_splotched"), 26, 149, -2039584, false);
	}

	@Override
	public void init() {
		// Must run first: the superclass computes leftPos and topPos and clears the old widgets,
		// and every button below is placed from those values. Because init runs again when the
		// window is resized, the buttons are rebuilt at the new origin.
		super.init();
		// Small 10 by 5 button near the bottom right, sending index 0. Both sprites are the same
		// texture, so hovering does not change its look.
		this.imagebutton_smallbutton = new ImageButton(this.leftPos + 114, this.topPos + 162, 10, 5,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/smallbutton.png"), Identifier.parse("mobs_heads:textures/screens/smallbutton.png")), e -> {
			// The message goes to the server first, then the same action runs on the client
			// through handleButtonAction. Both sides see the same index and position.
			ClientPacketDistributor.sendToServer(new BookSummary5ButtonMessage(0, x, y, z));
			BookSummary5ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			// Replaces the default drawing. sprites.get picks the enabled or hovered sprite, and
			// it is blitted with the texture size set to the button size, so the image fills the
			// button exactly.
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);}
		};
		this.addRenderableWidget(this.imagebutton_smallbutton);
		// Left counterpart of the first small button, at x 17, sending index 1.
		this.imagebutton_smallbutton1 = new ImageButton(this.leftPos + 17, this.topPos + 162, 10, 5,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/smallbutton.png"), Identifier.parse("mobs_heads:textures/screens/smallbutton.png")), e -> {
			ClientPacketDistributor.sendToServer(new BookSummary5ButtonMessage(1, x, y, z));
			BookSummary5ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}) {
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);}
		};
		this.addRenderableWidget(this.imagebutton_smallbutton1);
		// First entry strip, 100 by 7, under the label at y 28. It sends index 2, and indices rise
		// by one for each strip further down.
		this.imagebutton_buttonfinal = new ImageButton(this.leftPos + 26, this.topPos + 30, 100, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonfinal.png"), Identifier.parse("mobs_heads:textures/screens/buttonfinal.png")), e -> {
			ClientPacketDistributor.sendToServer(new BookSummary5ButtonMessage(2, x, y, z));
			BookSummary5ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}) {
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);}
		};
		this.addRenderableWidget(this.imagebutton_buttonfinal);
		this.imagebutton_buttonfinal1 = new ImageButton(this.leftPos + 26, this.topPos + 42, 100, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonfinal.png"), Identifier.parse("mobs_heads:textures/screens/buttonfinal.png")), e -> {
			ClientPacketDistributor.sendToServer(new BookSummary5ButtonMessage(3, x, y, z));
			BookSummary5ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}) {
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);}
		};
		this.addRenderableWidget(this.imagebutton_buttonfinal1);
		this.imagebutton_buttonfinal2 = new ImageButton(this.leftPos + 26, this.topPos + 54, 100, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonfinal.png"), Identifier.parse("mobs_heads:textures/screens/buttonfinal.png")), e -> {
			ClientPacketDistributor.sendToServer(new BookSummary5ButtonMessage(4, x, y, z));
			BookSummary5ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}) {
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);}
		};
		this.addRenderableWidget(this.imagebutton_buttonfinal2);
		// Index 5 is the first strip after the heading row. From here the indices no longer line
		// up with the visual row count.
		this.imagebutton_buttonfinal3 = new ImageButton(this.leftPos + 26, this.topPos + 78, 100, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonfinal.png"), Identifier.parse("mobs_heads:textures/screens/buttonfinal.png")), e -> {
			ClientPacketDistributor.sendToServer(new BookSummary5ButtonMessage(5, x, y, z));
			BookSummary5ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}) {
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);}
		};
		this.addRenderableWidget(this.imagebutton_buttonfinal3);
		this.imagebutton_buttonfinal4 = new ImageButton(this.leftPos + 26, this.topPos + 90, 100, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonfinal.png"), Identifier.parse("mobs_heads:textures/screens/buttonfinal.png")), e -> {
			ClientPacketDistributor.sendToServer(new BookSummary5ButtonMessage(6, x, y, z));
			BookSummary5ButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}) {
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);}
		};
		this.addRenderableWidget(this.imagebutton_buttonfinal4);
		this.imagebutton_buttonfinal5 = new ImageButton(this.leftPos + 26, this.topPos + 102, 100, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonfinal.png"), Identifier.parse("mobs_heads:textures/screens/buttonfinal.png")), e -> {
			ClientPacketDistributor.sendToServer(new BookSummary5ButtonMessage(7, x, y, z));
			BookSummary5ButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}) {
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);}
		};
		this.addRenderableWidget(this.imagebutton_buttonfinal5);
		// Placed at 115 to follow the label at 113, keeping the 2 pixel offset after the uneven
		// gap.
		this.imagebutton_buttonfinal6 = new ImageButton(this.leftPos + 26, this.topPos + 115, 100, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonfinal.png"), Identifier.parse("mobs_heads:textures/screens/buttonfinal.png")), e -> {
			ClientPacketDistributor.sendToServer(new BookSummary5ButtonMessage(8, x, y, z));
			BookSummary5ButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}) {
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);}
		};
		this.addRenderableWidget(this.imagebutton_buttonfinal6);
		this.imagebutton_buttonfinal7 = new ImageButton(this.leftPos + 26, this.topPos + 127, 100, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonfinal.png"), Identifier.parse("mobs_heads:textures/screens/buttonfinal.png")), e -> {
			ClientPacketDistributor.sendToServer(new BookSummary5ButtonMessage(9, x, y, z));
			BookSummary5ButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}) {
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);}
		};
		this.addRenderableWidget(this.imagebutton_buttonfinal7);
		this.imagebutton_buttonfinal8 = new ImageButton(this.leftPos + 26, this.topPos + 139, 100, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonfinal.png"), Identifier.parse("mobs_heads:textures/screens/buttonfinal.png")), e -> {
			ClientPacketDistributor.sendToServer(new BookSummary5ButtonMessage(10, x, y, z));
			BookSummary5ButtonMessage.handleButtonAction(entity, 10, x, y, z);
		}) {
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);}
		};
		this.addRenderableWidget(this.imagebutton_buttonfinal8);
		// Last strip, sending index 11. It spans y 151 to 158 and ends just above the row of
		// labels at 160.
		this.imagebutton_buttonfinal9 = new ImageButton(this.leftPos + 26, this.topPos + 151, 100, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonfinal.png"), Identifier.parse("mobs_heads:textures/screens/buttonfinal.png")), e -> {
			ClientPacketDistributor.sendToServer(new BookSummary5ButtonMessage(11, x, y, z));
			BookSummary5ButtonMessage.handleButtonAction(entity, 11, x, y, z);
		}) {
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);}
		};
		// Registering the widget makes it both drawn and clickable. A button created but not added
		// would never receive clicks.
		this.addRenderableWidget(this.imagebutton_buttonfinal9);
	}
}
