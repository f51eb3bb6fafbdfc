/*
 * Shows one table-of-contents page of the mob heads book as a container screen with a page
 * texture, sixteen text labels and thirteen image buttons. The constructor copies the block
 * position and the player out of the menu. init then builds the buttons from leftPos and topPos,
 * which the parent class sets during its own init. Each click sends a BookSummary15ButtonMessage
 * to the server with a fixed index from 0 to 12 and that position. It then runs the same message's
 * handleButtonAction on the client with identical arguments, so both sides act on one click.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.BookSummary15ButtonMessage;
import net.mcreator.mobsheads.world.inventory.BookSummary15Menu;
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
 * Client screen for one table-of-contents page of the mob heads book.
 */
public class BookSummary15Screen extends AbstractContainerScreen<BookSummary15Menu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block coordinates taken from the menu; nothing here draws with them, they are only forwarded
	 * unchanged inside every button message.
	 */
	private final int x, y, z;
	/**
	 * Player passed to handleButtonAction when a click is handled on the client side.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;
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
	private ImageButton imagebutton_buttonfinal10;

	/**
	 * Parsed once when the class loads and reused for every background draw.
	 */
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");

	public BookSummary15Screen(BookSummary15Menu container, Inventory inventory, Component text) {
		// 149 by 194 become imageWidth and imageHeight, which the parent uses to centre the page.
		// With a scaled window 427 wide, leftPos = (427 - 149) / 2 = 139, and the background and
		// every button are offset from that.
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
		// Region size equals the declared texture size, so the whole 146 by 180 texture is drawn
		// unscaled one pixel in from the corner. That leaves 2 pixels free on the right and 13
		// below inside the 149 by 194 image area.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0.0F, 0.0F, 146, 180, 146, 180);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// Turns the key event into its GLFW key code so it can be compared with the escape
		// constant.
		int key = InputConstants.getKey(event).getValue();
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Closing through the player also tells the server the container is closed, not just
			// the client screen. Returning true keeps the parent from handling the same key press
			// again.
			this.minecraft.player.closeContainer();
			return true;
		}
		// Every other key goes to the parent's handling unchanged.
		return super.keyPressed(event);
	}

	/**
	 * Coordinates here are relative to the page corner because the parent translates by leftPos
	 * and topPos before calling this. The buttons in init add leftPos and topPos themselves. All
	 * labels share one colour value and one final flag. Their text comes from translation keys, so
	 * wording changes belong in the language files, not here.
	 */
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.book_summary_15.label_table_of_contents"), 30, 16, -12829636, false);
		// Four labels sit on the bottom row at y 160, two near x 17 and two near x 115, on the
		// same row as the two small buttons that start at y 162.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.book_summary_15.label_empty"), 115, 160, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.book_summary_15.label_empty1"), 119, 160, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.book_summary_15.label_empty2"), 17, 160, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.book_summary_15.label_empty3"), 21, 160, -12829636, false);
		// Entry rows start at y 28 and step by 12. Each sits 2 pixels above the 100-by-7 button at
		// the matching row in init, so clicking the text hits the button: the label at y 28 pairs
		// with the button at y 30.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.book_summary_15.label_zombified_piglin_head"), 15, 28, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.book_summary_15.label_sheep_head"), 15, 40, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.book_summary_15.label_shulker_head"), 15, 52, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.book_summary_15.label_silverfish_head"), 15, 64, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.book_summary_15.label_slime_head"), 15, 76, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.book_summary_15.label_strider_head"), 15, 88, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.book_summary_15.label_cold_strider_head"), 15, 100, -12829636, false);
		// The step here is 13 instead of 12 (100 to 113), and the button rows in init jump the
		// same way from 102 to 115. Moving a label without its button breaks that pairing.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.book_summary_15.label_vex_head"), 15, 113, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.book_summary_15.label_charging_vex_head"), 15, 125, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.book_summary_15.label_wandering_trader_head"), 15, 137, -12829636, false);
		// Last entry at y 149 pairs with the button at y 151, which sends index 12.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.book_summary_15.label_warden_head"), 15, 149, -12829636, false);
	}

	@Override
	public void init() {
		// The parent's init must run first because it computes leftPos and topPos, which every
		// button position below is built from.
		super.init();
		// Small 10-by-5 button at the bottom right of the page, index 0. Both sprite slots name
		// the same texture, so it looks the same in every state.
		this.imagebutton_smallbutton = new ImageButton(this.leftPos + 114, this.topPos + 162, 10, 5,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/smallbutton.png"), Identifier.parse("mobs_heads:textures/screens/smallbutton.png")),
				e -> {
					// Packs index 0 and the block position into one packet for the server.
					ClientPacketDistributor.sendToServer(new BookSummary15ButtonMessage(0, x, y, z));
					// The same handler then runs locally with the client player, so any
					// client-side effect of the click happens without waiting for the server.
					BookSummary15ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			// Replaces the default sprite drawing. It picks the sprite for the current active and
			// hovered-or-focused state, then draws the whole texture stretched over the widget's
			// own width and height, so the image always fills the button exactly.
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0f, 0f, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_smallbutton);
		// Bottom-left twin of the first button at x 17, sending index 1.
		this.imagebutton_smallbutton1 = new ImageButton(this.leftPos + 17, this.topPos + 162, 10, 5,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/smallbutton.png"), Identifier.parse("mobs_heads:textures/screens/smallbutton.png")),
				e -> {
					ClientPacketDistributor.sendToServer(new BookSummary15ButtonMessage(1, x, y, z));
					BookSummary15ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}) {
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0f, 0f, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_smallbutton1);
		// First of eleven 100-by-7 entry buttons, all at x 15, sending indices 2 to 12 in
		// top-to-bottom order. The index is the only value in the message that tells the entries
		// apart.
		this.imagebutton_buttonfinal = new ImageButton(this.leftPos + 15, this.topPos + 30, 100, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonfinal.png"), Identifier.parse("mobs_heads:textures/screens/buttonfinal.png")),
				e -> {
					ClientPacketDistributor.sendToServer(new BookSummary15ButtonMessage(2, x, y, z));
					BookSummary15ButtonMessage.handleButtonAction(entity, 2, x, y, z);
				}) {
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0f, 0f, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_buttonfinal);
		this.imagebutton_buttonfinal1 = new ImageButton(this.leftPos + 15, this.topPos + 42, 100, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonfinal.png"), Identifier.parse("mobs_heads:textures/screens/buttonfinal.png")),
				e -> {
					ClientPacketDistributor.sendToServer(new BookSummary15ButtonMessage(3, x, y, z));
					BookSummary15ButtonMessage.handleButtonAction(entity, 3, x, y, z);
				}) {
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0f, 0f, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_buttonfinal1);
		this.imagebutton_buttonfinal2 = new ImageButton(this.leftPos + 15, this.topPos + 54, 100, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonfinal.png"), Identifier.parse("mobs_heads:textures/screens/buttonfinal.png")),
				e -> {
					ClientPacketDistributor.sendToServer(new BookSummary15ButtonMessage(4, x, y, z));
					BookSummary15ButtonMessage.handleButtonAction(entity, 4, x, y, z);
				}) {
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0f, 0f, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_buttonfinal2);
		this.imagebutton_buttonfinal3 = new ImageButton(this.leftPos + 15, this.topPos + 66, 100, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonfinal.png"), Identifier.parse("mobs_heads:textures/screens/buttonfinal.png")),
				e -> {
					ClientPacketDistributor.sendToServer(new BookSummary15ButtonMessage(5, x, y, z));
					BookSummary15ButtonMessage.handleButtonAction(entity, 5, x, y, z);
				}) {
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0f, 0f, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_buttonfinal3);
		this.imagebutton_buttonfinal4 = new ImageButton(this.leftPos + 15, this.topPos + 78, 100, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonfinal.png"), Identifier.parse("mobs_heads:textures/screens/buttonfinal.png")),
				e -> {
					ClientPacketDistributor.sendToServer(new BookSummary15ButtonMessage(6, x, y, z));
					BookSummary15ButtonMessage.handleButtonAction(entity, 6, x, y, z);
				}) {
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0f, 0f, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_buttonfinal4);
		this.imagebutton_buttonfinal5 = new ImageButton(this.leftPos + 15, this.topPos + 90, 100, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonfinal.png"), Identifier.parse("mobs_heads:textures/screens/buttonfinal.png")),
				e -> {
					ClientPacketDistributor.sendToServer(new BookSummary15ButtonMessage(7, x, y, z));
					BookSummary15ButtonMessage.handleButtonAction(entity, 7, x, y, z);
				}) {
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0f, 0f, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_buttonfinal5);
		this.imagebutton_buttonfinal6 = new ImageButton(this.leftPos + 15, this.topPos + 102, 100, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonfinal.png"), Identifier.parse("mobs_heads:textures/screens/buttonfinal.png")),
				e -> {
					ClientPacketDistributor.sendToServer(new BookSummary15ButtonMessage(8, x, y, z));
					BookSummary15ButtonMessage.handleButtonAction(entity, 8, x, y, z);
				}) {
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0f, 0f, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_buttonfinal6);
		// Follows the 13-pixel jump in the label rows: 102 + 13 = 115, pairing with the label at y
		// 113.
		this.imagebutton_buttonfinal7 = new ImageButton(this.leftPos + 15, this.topPos + 115, 100, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonfinal.png"), Identifier.parse("mobs_heads:textures/screens/buttonfinal.png")),
				e -> {
					ClientPacketDistributor.sendToServer(new BookSummary15ButtonMessage(9, x, y, z));
					BookSummary15ButtonMessage.handleButtonAction(entity, 9, x, y, z);
				}) {
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0f, 0f, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_buttonfinal7);
		this.imagebutton_buttonfinal8 = new ImageButton(this.leftPos + 15, this.topPos + 127, 100, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonfinal.png"), Identifier.parse("mobs_heads:textures/screens/buttonfinal.png")),
				e -> {
					ClientPacketDistributor.sendToServer(new BookSummary15ButtonMessage(10, x, y, z));
					BookSummary15ButtonMessage.handleButtonAction(entity, 10, x, y, z);
				}) {
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0f, 0f, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_buttonfinal8);
		this.imagebutton_buttonfinal9 = new ImageButton(this.leftPos + 15, this.topPos + 139, 100, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonfinal.png"), Identifier.parse("mobs_heads:textures/screens/buttonfinal.png")),
				e -> {
					ClientPacketDistributor.sendToServer(new BookSummary15ButtonMessage(11, x, y, z));
					BookSummary15ButtonMessage.handleButtonAction(entity, 11, x, y, z);
				}) {
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0f, 0f, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_buttonfinal9);
		this.imagebutton_buttonfinal10 = new ImageButton(this.leftPos + 15, this.topPos + 151, 100, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonfinal.png"), Identifier.parse("mobs_heads:textures/screens/buttonfinal.png")),
				e -> {
					ClientPacketDistributor.sendToServer(new BookSummary15ButtonMessage(12, x, y, z));
					BookSummary15ButtonMessage.handleButtonAction(entity, 12, x, y, z);
				}) {
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0f, 0f, this.width, this.height, this.width, this.height);
			}
		};
		// Registering each button as a renderable widget makes the screen both draw it and route
		// clicks to it.
		this.addRenderableWidget(this.imagebutton_buttonfinal10);
	}
}
