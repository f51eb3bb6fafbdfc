/*
 * Client-side container screen that draws a page texture, a column of translated text lines and
 * twelve image buttons over the menu it is given. The constructor copies the world, the block
 * coordinates and the player from that menu, and init reads those copies when it builds the
 * buttons, so they must be set first. Each button click sends a BookSummary9ButtonMessage carrying
 * the button's index and those coordinates to the server, then calls the same message class's
 * static handler locally with identical arguments. Pressing Escape closes the container rather
 * than going through the default key handling.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.BookSummary9ButtonMessage;
import net.mcreator.mobsheads.world.inventory.BookSummary9Menu;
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

public class BookSummary9Screen extends AbstractContainerScreen<BookSummary9Menu> implements MobsHeadsModScreens.ScreenAccessor {
	/**
	 * Copied from the menu in the constructor and never reassigned; every button lambda in init
	 * captures x, y, z and entity, so all twelve clicks report the same position and player.
	 */
	private final Level world;
	private final int x, y, z;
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

	/**
	 * The page image, parsed once and shared by every instance; extractBackground draws it on each
	 * frame.
	 */
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");

	/**
	 * The last two super arguments, 149 and 194, set the screen's width and height, from which the
	 * parent derives leftPos and topPos used by the background and every button.
	 */
	public BookSummary9Screen(BookSummary9Menu container, Inventory inventory, Component text) {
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
		// Draws the page one pixel in from the top-left corner of the screen area. The region size
		// (146 by 180) equals the texture size passed in the last two arguments, so the whole
		// image is drawn at one texture pixel per screen unit, starting at u = v = 0. On a 149 by
		// 194 screen this leaves 2 units at the right and 13 at the bottom uncovered.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0.0F, 0.0F, 146, 180, 146, 180);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// Converts the event to its GLFW key code so it can be compared with the GLFW constants
		// directly.
		int key = InputConstants.getKey(event).getValue();
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Closes through the player, not just this screen, so the open container is shut as
			// well; returning true stops any other handler from seeing the key.
			this.minecraft.player.closeContainer();
			return true;
		}
		// Every key other than Escape keeps the parent screen's default behaviour.
		return super.keyPressed(event);
	}

	/**
	 * Label positions here are offsets from the screen area's corner rather than absolute window
	 * coordinates, which is why they differ from the leftPos/topPos sums used for the buttons in
	 * init. Each list entry's y equals the y of the button built for it in init minus 2. For
	 * example, the entry at y 40 pairs with the button at topPos + 42, so each 7-unit-high button
	 * lies over its line of text.
	 */
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.book_summary_9.label_table_of_contents"), 30, 16, -12829636, false);
		// Four labels share y 160, in pairs near x 17 and x 115. The two small buttons in init sit
		// at y 162 with x 17 and 114, one under each pair.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.book_summary_9.label_empty"), 115, 160, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.book_summary_9.label_empty1"), 119, 160, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.book_summary_9.label_empty2"), 17, 160, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.book_summary_9.label_empty3"), 21, 160, -12829636, false);
		// A heading line at x 15. The four entries below it are indented to x 26, while later
		// entries return to x 15, and the button x positions in init follow the same indentation.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.book_summary_9.label_frogs_heads"), 15, 28, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.book_summary_9.label_cold_frog_head"), 26, 40, -10911446, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.book_summary_9.label_temperate_frog_head"), 26, 52, -5675712, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.book_summary_9.label_cold_frog_head1"), 26, 64, -6579835, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.book_summary_9.label_tadpole_head"), 26, 76, -8034998, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.book_summary_9.label_donkey_head"), 15, 88, -8360354, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.book_summary_9.label_enderman_head"), 15, 100, -14145496, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.book_summary_9.label_endermite_head"), 15, 113, -10928270, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.book_summary_9.label_evoker_head"), 15, 125, -8946564, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.book_summary_9.label_pillager_head"), 15, 137, -8946564, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.book_summary_9.label_vindicator_head"), 15, 149, -8946564, false);
	}

	@Override
	public void init() {
		// Must run before the buttons are built, since the parent's init computes the leftPos and
		// topPos that every button position below is added to.
		super.init();
		// The first two buttons are the 10 by 5 ones at the page's bottom corners, with indices 0
		// and 1. The ten 100 by 7 buttons that follow take indices 2 to 11, in the same
		// top-to-bottom order as the list entries drawn in extractLabels.
		this.imagebutton_smallbutton = new ImageButton(this.leftPos + 114, this.topPos + 162, 10, 5,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/smallbutton.png"), Identifier.parse("mobs_heads:textures/screens/smallbutton.png")),
				e -> {
					// The server is notified first, then the same action is run on the client with
					// the same index and coordinates, so both sides receive identical arguments.
					ClientPacketDistributor.sendToServer(new BookSummary9ButtonMessage(0, x, y, z));
					BookSummary9ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			// Replaces the default drawing with a single stretched blit. Both sprite entries name
			// the same texture, so the button looks the same whether it is active, inactive,
			// hovered or focused. The region and texture sizes are both the button's own width and
			// height, so the full image is scaled into the 10 by 5 rectangle.
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0f, 0f, this.width, this.height, this.width, this.height);
			}
		};
		// Registering the widget makes it both drawn and clickable; a button that is built but not
		// added here would never appear.
		this.addRenderableWidget(this.imagebutton_smallbutton);
		this.imagebutton_smallbutton1 = new ImageButton(this.leftPos + 17, this.topPos + 162, 10, 5,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/smallbutton.png"), Identifier.parse("mobs_heads:textures/screens/smallbutton.png")),
				e -> {
					ClientPacketDistributor.sendToServer(new BookSummary9ButtonMessage(1, x, y, z));
					BookSummary9ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}) {
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0f, 0f, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_smallbutton1);
		// Button index 2, at the first indented list entry (label y 40, button y 42). The same 100
		// by 7 size and texture are reused for all ten list buttons.
		this.imagebutton_buttonfinal = new ImageButton(this.leftPos + 26, this.topPos + 42, 100, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonfinal.png"), Identifier.parse("mobs_heads:textures/screens/buttonfinal.png")),
				e -> {
					ClientPacketDistributor.sendToServer(new BookSummary9ButtonMessage(2, x, y, z));
					BookSummary9ButtonMessage.handleButtonAction(entity, 2, x, y, z);
				}) {
			// Same stretched drawing as the small buttons, here mapping the whole buttonfinal
			// texture onto a 100 by 7 rectangle.
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0f, 0f, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_buttonfinal);
		this.imagebutton_buttonfinal1 = new ImageButton(this.leftPos + 26, this.topPos + 54, 100, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonfinal.png"), Identifier.parse("mobs_heads:textures/screens/buttonfinal.png")),
				e -> {
					ClientPacketDistributor.sendToServer(new BookSummary9ButtonMessage(3, x, y, z));
					BookSummary9ButtonMessage.handleButtonAction(entity, 3, x, y, z);
				}) {
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0f, 0f, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_buttonfinal1);
		// This button sits at x 25 while the indented entries and the buttons above and below
		// start at 26.
		this.imagebutton_buttonfinal2 = new ImageButton(this.leftPos + 25, this.topPos + 66, 100, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonfinal.png"), Identifier.parse("mobs_heads:textures/screens/buttonfinal.png")),
				e -> {
					ClientPacketDistributor.sendToServer(new BookSummary9ButtonMessage(4, x, y, z));
					BookSummary9ButtonMessage.handleButtonAction(entity, 4, x, y, z);
				}) {
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0f, 0f, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_buttonfinal2);
		this.imagebutton_buttonfinal3 = new ImageButton(this.leftPos + 26, this.topPos + 78, 100, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonfinal.png"), Identifier.parse("mobs_heads:textures/screens/buttonfinal.png")),
				e -> {
					ClientPacketDistributor.sendToServer(new BookSummary9ButtonMessage(5, x, y, z));
					BookSummary9ButtonMessage.handleButtonAction(entity, 5, x, y, z);
				}) {
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0f, 0f, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_buttonfinal3);
		// From here on, buttons start at x 15 to match the unindented entries in extractLabels.
		// The rows continue at 12-unit steps from y 90.
		this.imagebutton_buttonfinal4 = new ImageButton(this.leftPos + 15, this.topPos + 90, 100, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonfinal.png"), Identifier.parse("mobs_heads:textures/screens/buttonfinal.png")),
				e -> {
					ClientPacketDistributor.sendToServer(new BookSummary9ButtonMessage(6, x, y, z));
					BookSummary9ButtonMessage.handleButtonAction(entity, 6, x, y, z);
				}) {
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0f, 0f, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_buttonfinal4);
		this.imagebutton_buttonfinal5 = new ImageButton(this.leftPos + 15, this.topPos + 102, 100, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonfinal.png"), Identifier.parse("mobs_heads:textures/screens/buttonfinal.png")),
				e -> {
					ClientPacketDistributor.sendToServer(new BookSummary9ButtonMessage(7, x, y, z));
					BookSummary9ButtonMessage.handleButtonAction(entity, 7, x, y, z);
				}) {
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0f, 0f, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_buttonfinal5);
		// The step from the previous row is 13 units here (102 to 115), matching the 100 to 113
		// step between the corresponding labels. Later rows return to 12-unit spacing.
		this.imagebutton_buttonfinal6 = new ImageButton(this.leftPos + 15, this.topPos + 115, 100, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonfinal.png"), Identifier.parse("mobs_heads:textures/screens/buttonfinal.png")),
				e -> {
					ClientPacketDistributor.sendToServer(new BookSummary9ButtonMessage(8, x, y, z));
					BookSummary9ButtonMessage.handleButtonAction(entity, 8, x, y, z);
				}) {
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0f, 0f, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_buttonfinal6);
		this.imagebutton_buttonfinal7 = new ImageButton(this.leftPos + 15, this.topPos + 127, 100, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonfinal.png"), Identifier.parse("mobs_heads:textures/screens/buttonfinal.png")),
				e -> {
					ClientPacketDistributor.sendToServer(new BookSummary9ButtonMessage(9, x, y, z));
					BookSummary9ButtonMessage.handleButtonAction(entity, 9, x, y, z);
				}) {
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0f, 0f, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_buttonfinal7);
		this.imagebutton_buttonfinal8 = new ImageButton(this.leftPos + 15, this.topPos + 139, 100, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonfinal.png"), Identifier.parse("mobs_heads:textures/screens/buttonfinal.png")),
				e -> {
					ClientPacketDistributor.sendToServer(new BookSummary9ButtonMessage(10, x, y, z));
					BookSummary9ButtonMessage.handleButtonAction(entity, 10, x, y, z);
				}) {
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0f, 0f, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_buttonfinal8);
		// The last list button, index 11, at y 151. Its bottom edge is at 158, just above the row
		// of labels at 160 and the small buttons at 162.
		this.imagebutton_buttonfinal9 = new ImageButton(this.leftPos + 15, this.topPos + 151, 100, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonfinal.png"), Identifier.parse("mobs_heads:textures/screens/buttonfinal.png")),
				e -> {
					// Changing the index here or in any other lambda changes which action the
					// server and the local handler receive, so indices must stay unique and match
					// the handler's expectations.
					ClientPacketDistributor.sendToServer(new BookSummary9ButtonMessage(11, x, y, z));
					BookSummary9ButtonMessage.handleButtonAction(entity, 11, x, y, z);
				}) {
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0f, 0f, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_buttonfinal9);
	}
}
