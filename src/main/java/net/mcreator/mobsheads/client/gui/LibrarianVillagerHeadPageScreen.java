/*
 * Shows a fixed guide page for the librarian villager head inside a container screen. The
 * background pass draws the page, an arrow, a right-click icon, two head icons and a lectern; the
 * label pass writes headings and a three-line explanation; and four hover rectangles each queue a
 * tooltip. Blit and tooltip positions are offsets from leftPos and topPos, which the base class
 * computes from the 149 by 194 panel. The menu's position and player are stored at construction
 * for the image button, which sends its press to the server and also handles it locally.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.LibrarianVillagerHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.LibrarianVillagerHeadPageMenu;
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

public class LibrarianVillagerHeadPageScreen extends AbstractContainerScreen<LibrarianVillagerHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position from the menu; each button press carries it to both the server message and
	 * the local handler.
	 */
	private final int x, y, z;
	/**
	 * Player from the menu, used only for the client-side handleButtonAction call.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_buttonmedium;

	/**
	 * Each path is parsed once at class load and reused for every frame.
	 */
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier PLAIN_VILLAGER_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/plainvillagerhead.png");
	private static final Identifier PLAIN_LIBRARIAN_VILLAGER_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/plainlibrarianvillagerhead.png");
	private static final Identifier LECTERN_TEXTURE = Identifier.parse("mobs_heads:textures/screens/lectern.png");

	public LibrarianVillagerHeadPageScreen(LibrarianVillagerHeadPageMenu container, Inventory inventory, Component text) {
		// 149 and 194 set the panel size used for centring, e.g. a 427 wide screen puts leftPos at
		// 139.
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
		// With strict bounds this region fires for mouseX from leftPos + 71 to leftPos + 76 and
		// mouseY from topPos + 56 to topPos + 73.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.librarian_villager_head_page.tooltip_right_click_with"), mouseX, mouseY);
		if (mouseX > leftPos + 32 && mouseX < leftPos + 44 && mouseY > topPos + 60 && mouseY < topPos + 76)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.librarian_villager_head_page.tooltip_plain_villager_head"), mouseX, mouseY);
		// The librarian head region spans offsets 107 to 117 by 61 to 75, around the icon drawn at
		// (104, 60).
		if (mouseX > leftPos + 106 && mouseX < leftPos + 118 && mouseY > topPos + 60 && mouseY < topPos + 76)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.librarian_villager_head_page.tooltip_plain_librarian_villager_head"), mouseX, mouseY);
		// The lectern region covers offsets 68 to 80 by 79 to 93 and overlaps none of the others,
		// so at most one tooltip is set per frame.
		if (mouseX > leftPos + 67 && mouseX < leftPos + 81 && mouseY > topPos + 78 && mouseY < topPos + 94)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.librarian_villager_head_page.tooltip_lectern"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Each blit draws the full texture unscaled, drawn size equal to texture size from source
		// (0, 0); the page is inset one pixel in the panel.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PLAIN_VILLAGER_HEAD_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PLAIN_LIBRARIAN_VILLAGER_HEAD_TEXTURE, this.leftPos + 104, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		// The lectern is drawn at (66, 78), directly under the arrow, which runs from offset 43 to
		// 106 at y 65.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, LECTERN_TEXTURE, this.leftPos + 66, this.topPos + 78, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// The key code from the event is checked against the GLFW escape constant; other keys
		// reach super.
		int key = InputConstants.getKey(event).getValue();
		// The player closes the menu, not just the screen. Returning true keeps super from acting
		// on the key too.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {

		// Panel-relative coordinates put this summary at (96, 16), on top of the button at leftPos
		// + 97, topPos + 17.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.librarian_villager_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.librarian_villager_head_page.label_villager_head"), 16, 28, -6872542, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.librarian_villager_head_page.label_this_craft_give_you"), 16, 113, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.librarian_villager_head_page.label_the_head_of_the"), 16, 125, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.librarian_villager_head_page.label_corresponding_biome"), 16, 137, -12829636, false);
		// Uses the same colour value as the villager head line, distinct from the body text.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.librarian_villager_head_page.label_librarian"), 16, 16, -6872542, false);
	}

	@Override
	public void init() {
		super.init();

		// 35 by 7 button with one texture in both sprite slots, so hover and focus do not change
		// its look.
		imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(
						Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"),
						Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")
				),
				e -> {
					// The server gets id 0 and the stored position; the client then runs the same
					// handler with the local player.
					ClientPacketDistributor.sendToServer(new LibrarianVillagerHeadPageButtonMessage(0, x, y, z));
					LibrarianVillagerHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}
		) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// The sprite chosen from the active and hovered-or-focused state is stretched over
				// the widget's full size.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		// Adding the widget makes it render and take clicks; every init builds a new one at the
		// current leftPos and topPos.
		this.addRenderableWidget(imagebutton_buttonmedium);
	}
}
