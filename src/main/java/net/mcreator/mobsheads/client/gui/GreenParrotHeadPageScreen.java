/*
 * Renders a read-only guide page for a green parrot head: a page background, an arrow, a
 * right-click icon, a parrot head model, the green parrot head and lime dye, each with a hover
 * tooltip, plus translated title labels. The menu supplies the world, block position and player
 * when the screen is built. The only button, created in init, sends a button message (id 0)
 * carrying that position to the server and then calls the same message's handler locally with
 * identical values. Tooltip hit tests run before the superclass frame pass, which draws the
 * background and labels. Escape closes the container.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.GreenParrotHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.GreenParrotHeadPageMenu;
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

public class GreenParrotHeadPageScreen extends AbstractContainerScreen<GreenParrotHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Position copied from the menu. It is the only data the button forwards besides the fixed id
	 * 0.
	 */
	private final int x, y, z;
	/**
	 * Player from the menu, used only as the first argument of the local handleButtonAction call.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	/**
	 * Created during init, because its position depends on leftPos and topPos, which are only
	 * known after layout.
	 */
	private ImageButton imagebutton_buttonmedium;

	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier PARROT_HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/parrotheadmodel.png");
	private static final Identifier GREEN_PARROT_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/greenparrothead.png");
	private static final Identifier LIME_DYE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/limedye.png");

	public GreenParrotHeadPageScreen(GreenParrotHeadPageMenu container, Inventory inventory, Component text) {
		// Passes the 149 by 194 panel size. The superclass centres the panel with it to produce
		// leftPos and topPos.
		super(container, inventory, text, 149, 194);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	@Override public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;

		menuStateUpdateActive = false;
	}

	@Override public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
		// Strict comparisons leave out the border pixels. The right-click icon spans x 70..76 from
		// leftPos, but its tooltip responds only to x 71..76 and y 56..73. At leftPos 100, mouseX
		// 170 gives no tooltip and 171 does.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.green_parrot_head_page.tooltip_right_click_with"), mouseX,
					mouseY);
		// The head model is drawn as 16 by 17 at (32,59), while this hit box covers only x 36..43
		// and y 60..72 within it.
		if (mouseX > leftPos + 35 && mouseX < leftPos + 44 && mouseY > topPos + 59 && mouseY < topPos + 73)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.green_parrot_head_page.tooltip_parrot_head_model"), mouseX,
					mouseY);
		if (mouseX > leftPos + 104 && mouseX < leftPos + 113 && mouseY > topPos + 59 && mouseY < topPos + 73)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.green_parrot_head_page.tooltip_green_parrot_head"), mouseX,
					mouseY);
		// The lime dye tooltip spans x 67..81 and y 78..89. This starts four rows below the top of
		// the dye icon drawn at y 74.
		if (mouseX > leftPos + 66 && mouseX < leftPos + 82 && mouseY > topPos + 77 && mouseY < topPos + 90)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.green_parrot_head_page.tooltip_lime_dye"), mouseX, mouseY);
		// The super call comes after the tooltip checks, so a tooltip set here is shown in this
		// same frame.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTick);
	}

	@Override public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTick);
		// Source region and texture size are equal in every blit, so each texture is drawn once,
		// whole and unscaled. Draw order sets layering, with the page at the bottom.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, leftPos + 1, topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, leftPos + 43, topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, leftPos + 70, topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PARROT_HEAD_MODEL_TEXTURE, leftPos + 32, topPos + 59, 0, 0, 16, 17, 16, 17);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, GREEN_PARROT_HEAD_TEXTURE, leftPos + 101, topPos + 59, 0, 0, 16, 17, 16, 17);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, LIME_DYE_TEXTURE, leftPos + 66, topPos + 74, 0, 0, 16, 16, 16, 16);
	}

	@Override public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();

		// Escape closes the container
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Closing through the player shuts the container. Returning true stops the superclass
			// from handling Escape as well.
			this.minecraft.player.closeContainer();
			return true;
		}

		return super.keyPressed(event);
	}

	@Override protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Positions are panel-relative, so the summary at (96,16) lines up with the button at
		// leftPos+97, topPos+17. The colour arguments are ARGB ints written as signed values.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.green_parrot_head_page.label_summary"), 96, 16, -12829636, false);
		// Drawn before the y 16 title line, which is harmless because the two do not overlap. Both
		// use the same colour.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.green_parrot_head_page.label_head"), 16, 28, -7549184, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.green_parrot_head_page.label_green_parrot"), 16, 16, -7549184, false);
	}

	@Override public void init() {
		super.init();
		// The button is 35 by 7, and the same texture fills both the normal and highlighted slots,
		// so hovering leaves it unchanged.
		imagebutton_buttonmedium = new ImageButton(leftPos + 97, topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"),
						Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")),

				e -> {
					// The server is notified first, and then the handler runs on the client with
					// the same id 0 and coordinates, so both sides act on the click.
					ClientPacketDistributor.sendToServer(new GreenParrotHeadPageButtonMessage(0, x, y, z));
					GreenParrotHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
				// The sprite is picked from the active and hovered state and blitted at the
				// widget's full size, with the texture size equal to that size so it maps 1:1.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0,
						this.width, this.height, this.width, this.height);
			}
		};
		// Without registering the widget, the button would be neither drawn nor clickable.
		this.addRenderableWidget(imagebutton_buttonmedium);
	}
}
