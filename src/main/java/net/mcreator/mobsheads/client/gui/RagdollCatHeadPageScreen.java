/*
 * Client screen that shows a static guide page for a ragdoll cat head. It layers a page image, an
 * arrow, a right-click icon, a British shorthair cat head, a ragdoll cat head and white dye over a
 * 149x194 panel, with hover tooltips and three translated labels. The menu supplies the block
 * position and player at construction. Rendering, tooltips and the button all measure from the
 * leftPos/topPos origin that super.init computes. The single button reports id 0 to the server and
 * applies the same action on the client player.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.RagdollCatHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.RagdollCatHeadPageMenu;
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

public class RagdollCatHeadPageScreen extends AbstractContainerScreen<RagdollCatHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Toggled on and off only inside updateMenuState; it is false at every other point.
	 */
	private boolean menuStateUpdateActive = false;

	private ImageButton buttonMedium;

	private static final Identifier PAGE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier BRITISH_SHORTHAIR_CAT_HEAD = Identifier.parse("mobs_heads:textures/screens/britishshorthaircathead.png");
	private static final Identifier RAGDOLL_CAT_HEAD = Identifier.parse("mobs_heads:textures/screens/ragdollcathead.png");
	private static final Identifier WHITE_DYE = Identifier.parse("mobs_heads:textures/screens/whitedye.png");

	public RagdollCatHeadPageScreen(RagdollCatHeadPageMenu container, Inventory inventory, Component text) {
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
		// Each test is independent and uses strict bounds, so a rectangle from leftPos+70 to
		// leftPos+77 reacts only to mouseX 71 to 76 past leftPos.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.ragdoll_cat_head_page.tooltip_right_click_with"), mouseX, mouseY);
		}
		if (mouseX > leftPos + 37 && mouseX < leftPos + 44 && mouseY > topPos + 66 && mouseY < topPos + 74) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.ragdoll_cat_head_page.tooltip_british_shorthair_cat_head"), mouseX, mouseY);
		}
		if (mouseX > leftPos + 106 && mouseX < leftPos + 113 && mouseY > topPos + 66 && mouseY < topPos + 74) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.ragdoll_cat_head_page.tooltip_ragdoll_cat_head"), mouseX, mouseY);
		}
		// The dye image is drawn at topPos+76, but this region starts below topPos+78, so hovering
		// the top two rows of the image shows no tooltip.
		if (mouseX > leftPos + 65 && mouseX < leftPos + 81 && mouseY > topPos + 78 && mouseY < topPos + 92) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.ragdoll_cat_head_page.tooltip_white_dye"), mouseX, mouseY);
		}
		// Tooltips are registered before super continues extracting the rest of the frame.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Drawn in order after super, so the page image forms the base and the smaller icons
		// overlay it.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BRITISH_SHORTHAIR_CAT_HEAD, this.leftPos + 32, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		// The ragdoll head sits at leftPos+101, one pixel further right than the head in the
		// rabbit layout, and its tooltip box at leftPos+106 to 113 covers only the image's middle.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RAGDOLL_CAT_HEAD, this.leftPos + 101, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, WHITE_DYE, this.leftPos + 65, this.topPos + 76, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int keyCode = InputConstants.getKey(event).getValue();
		// Escape closes the screen
		if (keyCode == GLFW.GLFW_KEY_ESCAPE) {
			// Closes through the player so the open menu is shut as a whole, then returns true to
			// stop super from also acting on Escape.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.ragdoll_cat_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.ragdoll_cat_head_page.label_ragdoll_cat"), 16, 16, -2565928, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.ragdoll_cat_head_page.label_head"), 16, 28, -2565928, false);
	}

	@Override
	public void init() {
		// leftPos and topPos are only valid after this call; on a 320-wide screen leftPos is
		// (320-149)/2 = 85 with integer division, so the button's x is 182.
		super.init();

		buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {

					// The message carries button id 0 and the menu's x, y, z; the handler is then
					// called directly with the same values for the client's player.
					ClientPacketDistributor.sendToServer(new RagdollCatHeadPageButtonMessage(0, x, y, z));
					RagdollCatHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Selects the sprite from the active and hovered-or-focused flags, then blits it
				// whole at the widget's position and size.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height,
						this.width, this.height);
			}
		};
		// Without registration the button would be neither drawn nor clickable.
		this.addRenderableWidget(buttonMedium);
	}
}
