/*
 * Shows a fixed guide page on a container screen: a page background, an angry pale wolf head and
 * orange dye leading by an arrow to an angry rusty wolf head, plus three translated labels. The
 * constructor passes a 149 by 194 size, from which the superclass centres the screen and sets
 * leftPos and topPos. Every blit, tooltip area and the button are offsets from those. Hovering an
 * icon queues its tooltip before the superclass draws. The single button sends button id 0 and the
 * menu's block position to the server and then repeats the action on the client.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.AngryRustyWolfHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.AngryRustyWolfHeadPageMenu;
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

public class AngryRustyWolfHeadPageScreen extends AbstractContainerScreen<AngryRustyWolfHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block coordinates taken from the menu; they travel with every button press, both in the
	 * packet and in the local call.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton buttonMedium;
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier ANGRY_PALE_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/angrypalehead.png");
	private static final Identifier ANGRY_RUSTY_WOLF_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/angryrustywolfhead.png");
	private static final Identifier ORANGE_DYE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/orangedye.png");

	/**
	 * The 149 by 194 size drives the superclass's centring; the menu supplies the world, position
	 * and player, copied once here.
	 */
	public AngryRustyWolfHeadPageScreen(AngryRustyWolfHeadPageMenu container, Inventory inventory, Component text) {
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
		this.menuStateUpdateActive = false;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.angry_rusty_wolf_head_page.tooltip_right_click_with"), mouseX, mouseY);
		// Strict comparisons exclude the edges, so the pale head tooltip fires for mouseX 36 to 42
		// and mouseY 64 to 73, a strip inside the 16 by 16 icon drawn at offset 30,60.
		if (mouseX > leftPos + 35 && mouseX < leftPos + 43 && mouseY > topPos + 63 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.angry_rusty_wolf_head_page.tooltip_angry_pale_wolf_head"), mouseX,
					mouseY);
		if (mouseX > leftPos + 105 && mouseX < leftPos + 113 && mouseY > topPos + 63 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.angry_rusty_wolf_head_page.tooltip_angry_rusty_wolf_head"), mouseX,
					mouseY);
		// Matches the dye icon at offset 65,76 minus its edges: mouseX 66 to 80, mouseY 79 to 91;
		// it sits below the right-click box, whose rows end at 73, so at most one of the two
		// fires.
		if (mouseX > leftPos + 65 && mouseX < leftPos + 81 && mouseY > topPos + 78 && mouseY < topPos + 92)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.angry_rusty_wolf_head_page.tooltip_orange_dye"), mouseX, mouseY);
		// Called after the tooltip checks so the queued tooltip appears in this frame.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The default background is laid down before the textures; blits then stack in call order,
		// later ones on top.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Position, then source u,v 0,0, drawn size and texture size; with drawn and texture sizes
		// equal, each image is copied whole at 1:1 scale.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ANGRY_PALE_HEAD_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		// Blitted after the arrow, whose 64-pixel width ends at offset 107, so this head at 100
		// covers the arrow's last seven columns.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ANGRY_RUSTY_WOLF_HEAD_TEXTURE, this.leftPos + 100, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ORANGE_DYE_TEXTURE, this.leftPos + 65, this.topPos + 76, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// Converts the event to a GLFW key code for the comparison; keys other than the one tested
		// go to the superclass.
		int key = InputConstants.getKey(event).getValue();
		// The menu closes on both client and server, and the key is consumed.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Positions are offsets from the screen's corner; the negative numbers are packed ARGB
		// colours, negative because the alpha byte occupies the sign bit, and false disables the
		// shadow.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.angry_rusty_wolf_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.angry_rusty_wolf_head_page.label_angry_rusty"), 16, 16, -4512218, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.angry_rusty_wolf_head_page.label_wolf_head"), 16, 28, -4512218, false);
	}

	@Override
	public void init() {
		// Sets leftPos and topPos, which the button reads, so it has to come first; on resize init
		// reruns and a new button is built at the recomputed spot.
		super.init();
		// A 35 by 7 button at offset 97,17, laid over the summary label at 96,16; the identical
		// texture in both sprite slots keeps its look the same when hovered or focused.
		buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7, new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"),
				Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
					ClientPacketDistributor.sendToServer(new AngryRustyWolfHeadPageButtonMessage(0, x, y, z));
					// After the packet goes out, the same id and position drive the action
					// directly on the client.
					AngryRustyWolfHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Fills the widget's width and height with the full sprite selected by the active
				// and hover flags.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0,
						this.width, this.height, this.width, this.height);
			}
		};
		// Without this registration the button would be neither drawn nor clickable.
		this.addRenderableWidget(buttonMedium);
	}
}
