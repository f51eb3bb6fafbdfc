/*
 * Draws one page of an in-game book: a page texture, a set of translated labels, and eight image
 * buttons placed over the label rows. Size, world, block position and player all come from the
 * BookSummary24Menu passed to the constructor. A click on any button sends a
 * BookSummary24ButtonMessage to the server carrying its index (0 to 7) and the stored x, y, z. The
 * same click also calls BookSummary24ButtonMessage.handleButtonAction on the client with the same
 * arguments. Pressing Escape closes the container directly.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.BookSummary24ButtonMessage;
import net.mcreator.mobsheads.world.inventory.BookSummary24Menu;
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

public class BookSummary24Screen extends AbstractContainerScreen<BookSummary24Menu> implements MobsHeadsModScreens.ScreenAccessor {
	/**
	 * The page is drawn at 146 by 180 with a matching texture size, so the whole image is drawn
	 * once without scaling.
	 */
	private final static Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private final Level world;
	/**
	 * These are copied from the menu and sent unchanged in every button message, so both sides act
	 * on the same block position.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * This is set to true and back to false inside updateMenuState, so it is false at all other
	 * times.
	 */
	private boolean menuStateUpdateActive = false;
	/**
	 * These fields are reassigned on every init call, so each one refers to the widget built for
	 * the current screen size.
	 */
	private ImageButton imagebutton_smallbutton;
	private ImageButton imagebutton_smallbutton1;
	private ImageButton imagebutton_buttonfinal4;
	private ImageButton imagebutton_buttonfinal5;
	private ImageButton imagebutton_buttonfinal;
	private ImageButton imagebutton_button2lines;
	private ImageButton imagebutton_button2lines1;
	private ImageButton imagebutton_button2lines2;

	public BookSummary24Screen(BookSummary24Menu container, Inventory inventory, Component text) {
		// 149 by 194 is the panel size; leftPos and topPos are derived from it, and every button
		// and label offset below is relative to them.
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
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTick);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTick);
		// The page is offset by 1 pixel inside the panel. It ends at 147 by 181, which leaves the
		// area below it, where the buttons at y 162 sit, outside the texture.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// The event is converted to a GLFW key code so it can be compared with GLFW_KEY_ESCAPE.
		int key = InputConstants.getKey(event).getValue();
		// Escape closes the container
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Returning true afterwards stops super.keyPressed from also seeing this key.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	/**
	 * Labels use panel-relative coordinates, so an x of 15 lines up with the buttons created at
	 * leftPos + 15. Entries that span two lines share one colour value, for example -3240573 at y
	 * 88 and y 100.
	 */
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// The four labels at y 160 sit just above the two small buttons at y 162. The label x
		// values 115/119 and 17/21 bracket the buttons at x 114 and x 17.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.book_summary_24.label_table_of_contents"), 30, 16, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.book_summary_24.label_empty"), 115, 160, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.book_summary_24.label_empty1"), 119, 160, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.book_summary_24.label_empty2"), 17, 160, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.book_summary_24.label_empty3"), 21, 160, -12829636, false);
		// These two rows at y 40 and y 52 sit over the 7-pixel-tall buttons at topPos + 42 and
		// topPos + 54, so each row of text is clickable.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.book_summary_24.label_ghastling_head"), 15, 40, -2500135, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.book_summary_24.label_happy_ghast_head"), 15, 52, -2500135, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.book_summary_24.label_1216"), 56, 28, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.book_summary_24.label_1219"), 56, 64, -12829636, false);
		// The single-line entry at y 76 matches the button at y 78. The pairs at 88/100, 113/125
		// and 137/149 each fall inside a 20-pixel button starting at 90, 114 and 138.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.book_summary_24.label_copper_golem_head"), 15, 76, -1867156, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.book_summary_24.label_oxidized_copper"), 15, 88, -3240573, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.book_summary_24.label_golem_head"), 15, 100, -3240573, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.book_summary_24.label_wheathered_copper"), 15, 113, -8734823, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.book_summary_24.label_golem_head1"), 15, 125, -8734823, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.book_summary_24.label_oxidized_copper1"), 15, 137, -9517665, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.book_summary_24.label_golem_head2"), 15, 149, -9517665, false);
	}

	@Override
	public void init() {
		// This must run first so that leftPos and topPos are computed for the current window
		// before the buttons are placed from them.
		super.init();
		// Both small 10 by 5 buttons use indices 0 and 1 and sit at the page bottom: one on the
		// right at x 114 and one on the left at x 17.
		this.imagebutton_smallbutton = new ImageButton(this.leftPos + 114, this.topPos + 162, 10, 5,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/smallbutton.png"), Identifier.parse("mobs_heads:textures/screens/smallbutton.png")), e -> {
					// The packet is sent before the local call, and both use the same index and
					// position. The server and the client each run the action for this button.
					ClientPacketDistributor.sendToServer(new BookSummary24ButtonMessage(0, x, y, z));
					BookSummary24ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			// The sprite is drawn stretched over the whole widget rectangle. Both WidgetSprites
			// entries name the same file, so hovering or disabling the button does not change how
			// it looks.
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_smallbutton);
		this.imagebutton_smallbutton1 = new ImageButton(this.leftPos + 17, this.topPos + 162, 10, 5,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/smallbutton.png"), Identifier.parse("mobs_heads:textures/screens/smallbutton.png")), e -> {
					ClientPacketDistributor.sendToServer(new BookSummary24ButtonMessage(1, x, y, z));
					BookSummary24ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}) {
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_smallbutton1);
		this.imagebutton_buttonfinal4 = new ImageButton(this.leftPos + 15, this.topPos + 42, 100, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonfinal.png"), Identifier.parse("mobs_heads:textures/screens/buttonfinal.png")), e -> {
					ClientPacketDistributor.sendToServer(new BookSummary24ButtonMessage(2, x, y, z));
					BookSummary24ButtonMessage.handleButtonAction(entity, 2, x, y, z);
				}) {
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_buttonfinal4);
		this.imagebutton_buttonfinal5 = new ImageButton(this.leftPos + 15, this.topPos + 54, 100, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonfinal.png"), Identifier.parse("mobs_heads:textures/screens/buttonfinal.png")), e -> {
					ClientPacketDistributor.sendToServer(new BookSummary24ButtonMessage(3, x, y, z));
					BookSummary24ButtonMessage.handleButtonAction(entity, 3, x, y, z);
				}) {
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_buttonfinal5);
		// Index 4 is the single-line button under the label at y 76. It is the only row between
		// the two 12-pixel rows and the taller two-line buttons.
		this.imagebutton_buttonfinal = new ImageButton(this.leftPos + 15, this.topPos + 78, 100, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonfinal.png"), Identifier.parse("mobs_heads:textures/screens/buttonfinal.png")), e -> {
					ClientPacketDistributor.sendToServer(new BookSummary24ButtonMessage(4, x, y, z));
					BookSummary24ButtonMessage.handleButtonAction(entity, 4, x, y, z);
				}) {
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_buttonfinal);
		// Indices 5 to 7 are 110 by 20 buttons spaced 24 pixels apart (90, 114, 138). Each one
		// covers two label lines, so either line triggers the same index.
		this.imagebutton_button2lines = new ImageButton(this.leftPos + 15, this.topPos + 90, 110, 20,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/button2lines.png"), Identifier.parse("mobs_heads:textures/screens/button2lines.png")), e -> {
					ClientPacketDistributor.sendToServer(new BookSummary24ButtonMessage(5, x, y, z));
					BookSummary24ButtonMessage.handleButtonAction(entity, 5, x, y, z);
				}) {
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_button2lines);
		this.imagebutton_button2lines1 = new ImageButton(this.leftPos + 15, this.topPos + 114, 110, 20,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/button2lines.png"), Identifier.parse("mobs_heads:textures/screens/button2lines.png")), e -> {
					ClientPacketDistributor.sendToServer(new BookSummary24ButtonMessage(6, x, y, z));
					BookSummary24ButtonMessage.handleButtonAction(entity, 6, x, y, z);
				}) {
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_button2lines1);
		// The last button ends at y 158, just above the bottom labels at y 160 and the small
		// buttons at y 162, so no two button rectangles overlap.
		this.imagebutton_button2lines2 = new ImageButton(this.leftPos + 15, this.topPos + 138, 110, 20,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/button2lines.png"), Identifier.parse("mobs_heads:textures/screens/button2lines.png")), e -> {
					ClientPacketDistributor.sendToServer(new BookSummary24ButtonMessage(7, x, y, z));
					BookSummary24ButtonMessage.handleButtonAction(entity, 7, x, y, z);
				}) {
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		// The order in which widgets are added sets their order in the widget list. The button
		// indices follow the same sequence, so the index-to-row mapping stays readable here.
		this.addRenderableWidget(this.imagebutton_button2lines2);
	}
}
