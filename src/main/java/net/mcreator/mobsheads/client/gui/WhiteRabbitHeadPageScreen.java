/*
 * Container screen of 149 by 194 pixels that draws a page with an arrow from a rabbit head model
 * to a white rabbit head, a right-click icon and a white dye icon, and shows a translated tooltip
 * while the mouse is over one of these icons. The x, y, z and player copied from the menu in the
 * constructor are used only by the single image button. Its click sends a button message with id 0
 * to the server and also runs that message's handler on this side. Escape closes the container
 * through the player instead of reaching the base class.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.WhiteRabbitHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.WhiteRabbitHeadPageMenu;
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

public class WhiteRabbitHeadPageScreen extends AbstractContainerScreen<WhiteRabbitHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Position taken from the menu; it is sent unchanged in every button message.
	 */
	private final int x, y, z;
	/**
	 * Player taken from the menu, passed to the local run of the button handler.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	/**
	 * Holds the button built in init; each call to init replaces it with a new one.
	 */
	private ImageButton imagebutton_buttonmedium;
	/**
	 * Each texture below is blitted once in extractBackground at its own full size.
	 */
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier RABBIT_HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rabbitheadmodel.png");
	private static final Identifier WHITE_RABBIT_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/whiterabbithead.png");
	private static final Identifier WHITE_DYE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/whitedye.png");

	public WhiteRabbitHeadPageScreen(WhiteRabbitHeadPageMenu container, Inventory inventory, Component text) {
		// 149 and 194 are the image width and height that the base class uses to work out leftPos
		// and topPos.
		super(container, inventory, text, 149, 194);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		this.menuStateUpdateActive = true;

		this.menuStateUpdateActive = false;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Every test is strict, so a box starts one pixel inside the icon's left and top edges:
		// here x runs from leftPos+71 to +76 and y from +56 to +73, over the right-click icon
		// drawn at +70,+55 with size 7 by 19. None of the four boxes overlap, so at most one
		// tooltip is set per frame.
		if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.white_rabbit_head_page.tooltip_right_click_with"), mouseX, mouseY);
		// Box x +38 to +43, y +62 to +73: a narrow strip inside the 16 by 16 head model drawn at
		// +32,+60.
		if (mouseX > this.leftPos + 37 && mouseX < this.leftPos + 44 && mouseY > this.topPos + 61 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.white_rabbit_head_page.tooltip_rabbit_head_model"), mouseX, mouseY);
		// Same strip shape as the model's box, moved 69 pixels right over the white rabbit head
		// drawn at +101,+60.
		if (mouseX > this.leftPos + 106 && mouseX < this.leftPos + 113 && mouseY > this.topPos + 61 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.white_rabbit_head_page.tooltip_white_rabbit_head"), mouseX, mouseY);
		// Box x +66 to +80, y +79 to +91; the dye is drawn from +65 to +80, so the box reaches its
		// right edge.
		if (mouseX > this.leftPos + 65 && mouseX < this.leftPos + 81 && mouseY > this.topPos + 78 && mouseY < this.topPos + 92)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.white_rabbit_head_page.tooltip_white_dye"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// super runs first, so the page and icons blitted after it lie over whatever it draws.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Source and texture sizes match in each call, so the whole image is copied unscaled.
		// Later blits cover earlier ones: the head model at x +32 to +47 covers the arrow's start
		// at +43 to +47.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RABBIT_HEAD_MODEL_TEXTURE, this.leftPos + 32, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, WHITE_RABBIT_HEAD_TEXTURE, this.leftPos + 101, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, WHITE_DYE_TEXTURE, this.leftPos + 65, this.topPos + 76, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key =  InputConstants.getKey(event).getValue();
		// The player closes the container, and returning true keeps super from handling the same
		// press.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// Every key other than Escape reaches super unchanged.
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Positions carry no leftPos or topPos, unlike extractBackground; the summary at 96,16
		// sits where init places the button at +97,+17. The final false turns off the text shadow.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.white_rabbit_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.white_rabbit_head_page.label_head"), 16, 28, -1315861, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.white_rabbit_head_page.label_white_rabbit"), 16, 16, -1315861, false);
	}

	@Override
	public void init() {
		// super.init() has to run first because it sets leftPos and topPos, which the button's
		// position reads.
		super.init();
		// Both sprite slots name the same image, so hover or focus leaves the button's look
		// unchanged.
		this.imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7, new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
			// The server gets id 0 with the stored coordinates, then the same handler runs here
			// with the local player.
			ClientPacketDistributor.sendToServer(new WhiteRabbitHeadPageButtonMessage(0, x, y, z));
			WhiteRabbitHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Replaces the default drawing: the chosen sprite is fitted to the button's 35 by
				// 7 area.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		// Registering it as a renderable widget is what gets it drawn and lets it receive clicks.
		this.addRenderableWidget(this.imagebutton_buttonmedium);
	}
}
