/*
 * Draws a read-only page for the temperate frog head: a page texture, an arrow, a right-click icon
 * and three item pictures, with hover tooltips and three translated labels. The page is built from
 * a TemperateFrogHeadPageMenu, whose block coordinates and player it copies. Clicking its single
 * small image button sends a TemperateFrogHeadPageButtonMessage carrying page id 0 and those
 * coordinates to the server. It then calls the message's handler directly on the client. Escape
 * closes the container, and every other key goes to the default screen handling.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.TemperateFrogHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.TemperateFrogHeadPageMenu;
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

public class TemperateFrogHeadPageScreen extends AbstractContainerScreen<TemperateFrogHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position taken from the menu, only forwarded with the button's message.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Only true during an updateMenuState call.
	 */
	private boolean menuStateUpdateActive = false;

	private ImageButton buttonMedium;

	private static final Identifier PAGE = Identifier.parse("mobs_heads:textures/screens/page.png");

	private static final Identifier ARROW = Identifier.parse("mobs_heads:textures/screens/arrow.png");

	private static final Identifier RIGHT_CLICK = Identifier.parse("mobs_heads:textures/screens/rightclick.png");

	private static final Identifier HEAD_MODEL = Identifier.parse("mobs_heads:textures/screens/headmodel.png");

	private static final Identifier TEMPERATE_FROG_HEAD = Identifier.parse("mobs_heads:textures/screens/temperatefroghead.png");

	private static final Identifier OCHRE_FROGLIGHT = Identifier.parse("mobs_heads:textures/screens/ochrefroglight.png");

	public TemperateFrogHeadPageScreen(TemperateFrogHeadPageMenu container, Inventory inventory, Component text) {
		// The panel is 149 wide and 194 tall. The superclass centres it, so on a 480 x 270 screen
		// leftPos = (480 - 149) / 2 = 165 and topPos = (270 - 194) / 2 = 38.
		super(container, inventory, text, 149, 194);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// Setting and then clearing the flag is all this does, so menu state updates do not alter
		// the page.
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Strict comparisons make the hover area x 71..76 and y 56..73 relative to the panel. That
		// sits one pixel inside the right-click icon drawn at (70, 55) with size 7 x 19.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74) {
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.temperate_frog_head_page.tooltip_right_click_with"), mouseX, mouseY);
		}
		if (mouseX > leftPos + 32 && mouseX < leftPos + 44 && mouseY > topPos + 62 && mouseY < topPos + 75) {
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.temperate_frog_head_page.tooltip_head_model"), mouseX, mouseY);
		}
		// This region is x 104..117 and y 64..74, within the 16 x 16 frog head picture drawn at
		// (102, 60).
		if (mouseX > leftPos + 103 && mouseX < leftPos + 118 && mouseY > topPos + 63 && mouseY < topPos + 75) {
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.temperate_frog_head_page.tooltip_temperate_frog_head"), mouseX, mouseY);
		}
		if (mouseX > leftPos + 67 && mouseX < leftPos + 81 && mouseY > topPos + 77 && mouseY < topPos + 93) {
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.temperate_frog_head_page.tooltip_ochre_froglight"), mouseX, mouseY);
		}

		// The superclass is called after queuing tooltips and extracts the rest of the screen.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The inherited background goes down first, so the page and icons are drawn over it.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);

		// Positions add leftPos/topPos to panel offsets. Passing the texture's own size as both
		// drawn and full size maps the image one to one.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE, this.leftPos + 1, this.topPos + 1, 0.0F, 0.0F, 146, 180, 146, 180);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW, this.leftPos + 43, this.topPos + 65, 0.0F, 0.0F, 64, 7, 64, 7);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK, this.leftPos + 70, this.topPos + 55, 0.0F, 0.0F, 7, 19, 7, 19);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HEAD_MODEL, this.leftPos + 30, this.topPos + 60, 0.0F, 0.0F, 16, 16, 16, 16);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, TEMPERATE_FROG_HEAD, this.leftPos + 102, this.topPos + 60, 0.0F, 0.0F, 16, 16, 16, 16);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, OCHRE_FROGLIGHT, this.leftPos + 66, this.topPos + 77, 0.0F, 0.0F, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Returning true keeps the key from the default handling.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Closing via the player shuts the menu as well as this screen.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// These coordinates are panel-relative. -12829636 packs 0xFF3C3C3C, opaque grey, negative
		// because the alpha byte is full. false disables the text shadow.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.temperate_frog_head_page.label_summary"), 96, 16, -12829636, false);
		// -5675712 is another fully opaque packed colour, shared by both title lines.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.temperate_frog_head_page.label_temperate_frog"), 16, 16, -5675712, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.temperate_frog_head_page.label_head"), 16, 28, -5675712, false);

	}

	@Override
	public void init() {
		// leftPos and topPos are only known after super.init, and the button position depends on
		// them.
		super.init();
		// The button is 35 x 7 at panel offset (97, 16 + 1), just over the summary label. It has
		// the same image for both states, so hovering changes nothing visible.
		this.buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7, new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
			int next_page_id = 0;
			// Page id 0 and the stored coordinates go to the server.
			ClientPacketDistributor.sendToServer(new TemperateFrogHeadPageButtonMessage(next_page_id, x, y, z));
			// The handler runs immediately on the client too, with the client's player.
			TemperateFrogHeadPageButtonMessage.handleButtonAction(entity, next_page_id, x, y, z);
		}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Picks the sprite for the active and hover state and scales the whole image to
				// the button's size.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0.0F, 0.0F, this.width, this.height, this.width, this.height);
			}
		};
		// Adding it as a renderable widget makes it both drawn and clickable.
		this.addRenderableWidget(this.buttonMedium);
	}
}
