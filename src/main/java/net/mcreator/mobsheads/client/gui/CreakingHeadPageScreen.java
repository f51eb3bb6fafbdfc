/*
 * Shows a fixed guide page as a container screen: a page backdrop with arrow, right-click,
 * head-model, resin-clump and creaking-head icons, hover tooltips over four of them, two
 * translated labels and one image button. The position and player copied from the menu in the
 * constructor feed the button, which init builds only after super.init has centred the panel.
 * Clicking sends button 0 to the server and runs the same action locally, while Escape closes the
 * container through the player.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.CreakingHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.CreakingHeadPageMenu;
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

public class CreakingHeadPageScreen extends AbstractContainerScreen<CreakingHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Menu's block position; its only use is addressing the button message and the local handler
	 * call.
	 */
	private final int x, y, z;
	/**
	 * Local player handed to the client-side run of the button action.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_buttonmedium;

	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/headmodel.png");
	private static final Identifier RESIN_CLUMP_TEXTURE = Identifier.parse("mobs_heads:textures/screens/resinclump.png");
	private static final Identifier CREAKING_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/creakinghead.png");

	public CreakingHeadPageScreen(CreakingHeadPageMenu container, Inventory inventory, Component text) {
		// The 149×194 panel size drives the centring of leftPos and topPos; the 146×180 page
		// texture is drawn one pixel in from that corner.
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
		// Each tooltip box uses strict comparisons, and the four boxes are disjoint, so no two
		// tooltips compete in one frame.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.creaking_head_page.tooltip_right_click_with"), mouseX, mouseY);
		}

		if (mouseX > leftPos + 32 && mouseX < leftPos + 44 && mouseY > topPos + 62 && mouseY < topPos + 75) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.creaking_head_page.tooltip_head_model"), mouseX, mouseY);
		}

		// For the 16×17 creaking head icon at (102,59), this box admits x from leftPos+106 to +114
		// and y from topPos+60 to +74, a region inside the icon.
		if (mouseX > leftPos + 105 && mouseX < leftPos + 115 && mouseY > topPos + 59 && mouseY < topPos + 75) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.creaking_head_page.tooltip_creaking_head"), mouseX, mouseY);
		}

		if (mouseX > leftPos + 67 && mouseX < leftPos + 82 && mouseY > topPos + 78 && mouseY < topPos + 91) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.creaking_head_page.tooltip_resin_clump"), mouseX, mouseY);
		}

		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The base background goes down first so the page and icons are layered over it.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Region size equals the texture size and UV starts at 0,0, so every image is drawn
		// complete at 1:1.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0.0F, 0.0F, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0.0F, 0.0F, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0.0F, 0.0F, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HEAD_MODEL_TEXTURE, this.leftPos + 30, this.topPos + 60, 0.0F, 0.0F, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RESIN_CLUMP_TEXTURE, this.leftPos + 66, this.topPos + 76, 0.0F, 0.0F, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, CREAKING_HEAD_TEXTURE, this.leftPos + 102, this.topPos + 59, 0.0F, 0.0F, 16, 17, 16, 17);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// getKey converts the event into an input key whose value is the GLFW code compared with
		// Escape.
		int key = InputConstants.getKey(event).getValue();
		// closeContainer shuts the menu for both client and server, and true marks the key as
		// consumed before super sees it.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to the panel corner, not the window; colours are ARGB ints that
		// come out negative because alpha is high, and this text at (96,16) overlaps the 35×7
		// button at (97,17).
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.creaking_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.creaking_head_page.label_creaking_head"), 16, 16, -11186612, false);
	}

	@Override
	public void init() {
		// The base init computes leftPos and topPos, e.g. (320-149)/2 = 85 with integer division
		// on a 320-wide screen, so it must precede the button placement.
		super.init();
		this.imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
					// The server receives button 0 plus the menu position, and the following call
					// performs the same action on the client with the local player.
					ClientPacketDistributor.sendToServer(new CreakingHeadPageButtonMessage(0, x, y, z));
					CreakingHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			// Draws the selected texture whole across the button's 35×7 bounds.
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0.0F, 0.0F, this.width,
						this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_buttonmedium);
	}
}
