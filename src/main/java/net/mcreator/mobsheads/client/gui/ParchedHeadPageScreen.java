/*
 * Draws a fixed picture page over a container menu: a page background, an arrow, a right-click
 * icon, three 16 by 16 images, two translated labels, and hover tooltips tied to rectangles around
 * the images. Every draw and hit test is an offset from leftPos and topPos, which the base screen
 * computes in init from the 149 by 194 size given in the constructor. The single image button
 * sends a ParchedHeadPageButtonMessage with id 0 and the menu's x, y, z to the server and also
 * runs the same handler on the client. Escape closes the menu through the player.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.ParchedHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.ParchedHeadPageMenu;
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

public class ParchedHeadPageScreen extends AbstractContainerScreen<ParchedHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_buttonmedium;
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier STRAY_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/strayhead.png");
	private static final Identifier PARCHED_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/parchedhead.png");
	private static final Identifier ROTTEN_FLESH_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rottenflesh.png");

	public ParchedHeadPageScreen(ParchedHeadPageMenu container, Inventory inventory, Component text) {
		// 149 and 194 are the panel width and height the base screen centres on; the 146 by 180
		// page texture drawn at offset 1 fits inside them.
		super(container, inventory, text, 149, 194);
		// The menu's level, block coordinates and player are copied once here; the button callback
		// in init reads x, y, z and entity from these fields.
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
		// Bounds are strict, so this box covers x offsets 71 to 76 and y offsets 56 to 73, just
		// inside the 7 by 19 right-click image drawn at 70, 55.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.parched_head_page.tooltip_right_click_with"), mouseX, mouseY);
		// Same pattern for the image at 29, 59: x 32 to 42 and y 62 to 73 lie within its 16 by 16
		// area.
		if (mouseX > leftPos + 31 && mouseX < leftPos + 43 && mouseY > topPos + 61 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.parched_head_page.tooltip_stray_head"), mouseX, mouseY);
		if (mouseX > leftPos + 106 && mouseX < leftPos + 118 && mouseY > topPos + 61 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.parched_head_page.tooltip_parched_head"), mouseX, mouseY);
		if (mouseX > leftPos + 67 && mouseX < leftPos + 82 && mouseY > topPos + 78 && mouseY < topPos + 92)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.parched_head_page.tooltip_rotten_flesh"), mouseX, mouseY);
		// Tooltips are set before handing off to the base screen, which produces the rest of the
		// frame.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTick);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Arguments are screen x and y, texture u and v at 0, 0, drawn width and height, then full
		// texture size; drawn size equals texture size, so each image appears whole at 1:1.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, STRAY_HEAD_TEXTURE, this.leftPos + 29, this.topPos + 59, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PARCHED_HEAD_TEXTURE, this.leftPos + 104, this.topPos + 59, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ROTTEN_FLESH_TEXTURE, this.leftPos + 66, this.topPos + 77, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Closing through the player also tells the server the menu is gone, and returning true
		// keeps super from handling the key.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label positions carry no leftPos or topPos because the base screen draws labels relative
		// to the panel corner; the summary at 96, 16 falls where the button from init sits.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.parched_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.parched_head_page.label_ghastling_head"), 16, 16, -2243698, false);
	}

	@Override
	public void init() {
		// super.init must run first, since it sets the leftPos and topPos the button position
		// depends on.
		super.init();
		// Both WidgetSprites entries name one texture, so enabled and disabled look alike; the
		// button spans x offsets 97 to 131 and y 17 to 23.
		imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7, new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
			// The click goes to the server with button id 0 and the stored coordinates, and the
			// same handler is also called here with the client's player, so it runs on both sides.
			ClientPacketDistributor.sendToServer(new ParchedHeadPageButtonMessage(0, x, y, z));
			ParchedHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
				// Picks the sprite by active and hovered-or-focused state and draws the whole
				// texture at the 35 by 7 widget size; with one texture for every state there is no
				// hover change.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		// Registering it as a renderable widget makes the screen draw it and route clicks to it;
		// init builds a new one each time it runs.
		this.addRenderableWidget(imagebutton_buttonmedium);
	}
}
