/*
 * Client screen for a mob-heads guide page on the pillager head. It draws a page picture with an
 * arrow, a right-click icon, a head model, the pillager head and an iron axe, and shows a
 * translated tooltip while the pointer is over four of those images. The constructor copies the
 * block coordinates and the player from the menu, and the single button later uses them. Pressing
 * the button sends a message to the server and runs the same action on the client.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.PillagerHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.PillagerHeadPageMenu;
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

public class PillagerHeadPageScreen extends AbstractContainerScreen<PillagerHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Copied from the menu once; the button passes them unchanged with action id 0.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Written only by updateMenuState, which leaves it false when it returns.
	 */
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_buttonmedium;

	/**
	 * Both states name the same image, so hovering or focusing does not change the button's look.
	 */
	private static final WidgetSprites buttonmedium_sprites = new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"),
			Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"));

	private final static Identifier PAGE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private final static Identifier ARROW = Identifier.parse("mobs_heads:textures/screens/arrow.png");

	private final static Identifier RIGHT_CLICK = Identifier.parse("mobs_heads:textures/screens/rightclick.png");

	private final static Identifier HEAD_MODEL = Identifier.parse("mobs_heads:textures/screens/headmodel.png");
	private final static Identifier PILLAGER_HEAD = Identifier.parse("mobs_heads:textures/screens/pillagerhead.png");
	private final static Identifier IRON_AXE = Identifier.parse("mobs_heads:textures/screens/ironaxe.png");

	public PillagerHeadPageScreen(PillagerHeadPageMenu container, Inventory inventory, Component text) {
		// 149 and 194 go to the base class as the panel size; it centres the panel from them and
		// sets leftPos and topPos, which every offset below is added to.
		super(container, inventory, text, 149, 194);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// The arguments are not read; the flag is true only between these two assignments.
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
		// Strict comparisons drop the box edges: with leftPos 100 and topPos 50 this shows for
		// mouseX 171 to 176 and mouseY 106 to 123, the 7 by 19 right-click image at 70,55 minus
		// its left column and top row.
		if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 74) {
			guiGraphics.setTooltipForNextFrame(this.font,
					Component.translatable("gui.mobs_heads.pillager_head_page.tooltip_right_click_with"), mouseX, mouseY);
		}

		// The box, 33 to 43 across and 63 to 74 down from the panel corner, lies inside the 16 by
		// 16 head model at 30,60, so the image's margins show no tooltip.
		if (mouseX > this.leftPos + 32 && mouseX < this.leftPos + 44 && mouseY > this.topPos + 62 && mouseY < this.topPos + 75) {
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.pillager_head_page.tooltip_head_model"), mouseX,
					mouseY);
		}

		// Pillager head image spans 103 to 118; only 107 to 117 across and 61 to 74 down trigger
		// this tooltip.
		if (mouseX > this.leftPos + 106 && mouseX < this.leftPos + 118 && mouseY > this.topPos + 60 && mouseY < this.topPos + 75) {
			guiGraphics.setTooltipForNextFrame(this.font,
					Component.translatable("gui.mobs_heads.pillager_head_page.tooltip_pillager_head"), mouseX, mouseY);
		}

		// Iron axe image spans 66 to 81 by 77 to 92; the box is 69 to 79 by 79 to 91.
		if (mouseX > this.leftPos + 68 && mouseX < this.leftPos + 80 && mouseY > this.topPos + 78 && mouseY < this.topPos + 92) {
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.pillager_head_page.tooltip_iron_axe"), mouseX, mouseY);
		}

		// The four boxes do not overlap, so at most one tooltip is set per frame before the base
		// rendering runs.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTick);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The base background goes first so the images land on top; each blit copies the whole
		// texture at its own size because region and texture sizes match.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// A 146 by 180 page at offset 1,1 leaves a margin inside the 149 by 194 panel.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HEAD_MODEL, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PILLAGER_HEAD, this.leftPos + 103, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, IRON_AXE, this.leftPos + 66, this.topPos + 77, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// Escape closes the container through the player and returns true, so the base class never
		// sees that key. All other keys fall through.
		if (InputConstants.getKey(event).getValue() == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to the panel corner, unlike the absolute tooltip and
		// background coordinates; this label at 96,16 shares the spot of the button at panel
		// offset 97,17.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.pillager_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.pillager_head_page.label_pillager_head"), 17, 16, -8946564, false);
	}

	@Override
	public void init() {
		super.init();
		// super.init sets leftPos and topPos, so the button must be built after it to land at the
		// right place.
		imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7, buttonmedium_sprites, e -> {
			// The packet asks the server to run action 0 at the stored coordinates; the direct
			// call runs the same action for the client player at once.
			ClientPacketDistributor.sendToServer(new PillagerHeadPageButtonMessage(0, x, y, z));
			PillagerHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
				// Maps the whole sprite picked from the active and hover-or-focus state onto the
				// 35 by 7 widget.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(),
						0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(imagebutton_buttonmedium);
	}
}
