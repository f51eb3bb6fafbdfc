/*
 * Shows a fixed guide page for the killer bunny head inside a container screen. The page and five
 * icon textures are drawn in the background pass, translated labels in the label pass, and hover
 * rectangles queue one tooltip per icon. Blit and tooltip positions are offsets from leftPos and
 * topPos, which the base class derives from the 149 by 194 panel size, so the layout follows the
 * centred panel. The menu supplies the position and player at construction, and the single image
 * button later uses them to report a press to the server and to the local handler.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.KillerBunnyHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.KillerBunnyHeadPageMenu;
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

public class KillerBunnyHeadPageScreen extends AbstractContainerScreen<KillerBunnyHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position copied from the menu; the button sends it unchanged in its message and also
	 * passes it to the local handler.
	 */
	private final int x, y, z;
	/**
	 * Player from the menu, handed to handleButtonAction when the button is pressed.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_buttonmedium;

	/**
	 * Each texture path is parsed once when the class loads and reused on every frame.
	 */
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier RABBIT_HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rabbitheadmodel.png");
	private static final Identifier KILLER_BUNNY_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/killerbunnyhead.png");
	private static final Identifier WOODEN_SWORD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/woodensword.png");

	public KillerBunnyHeadPageScreen(KillerBunnyHeadPageMenu container, Inventory inventory, Component text) {
		// 149 and 194 are the panel width and height; the base class centres the panel with them,
		// e.g. a 427 wide screen gives leftPos (427 - 149) / 2 = 139.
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
		// Bounds are strict, so this region fires for mouseX from leftPos + 71 to leftPos + 76 and
		// mouseY from topPos + 56 to topPos + 73, around the right-click icon drawn at offset (70,
		// 55).
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.killer_bunny_head_page.tooltip_right_click_with"), mouseX, mouseY);
		// None of the four regions overlap, so at most one tooltip is queued per frame; the sword
		// region covers offsets 67 to 81 across and 79 to 93 down.
		if (mouseX > leftPos + 66 && mouseX < leftPos + 82 && mouseY > topPos + 78 && mouseY < topPos + 94)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.killer_bunny_head_page.tooltip_wooden_sword"), mouseX, mouseY);
		if (mouseX > leftPos + 37 && mouseX < leftPos + 44 && mouseY > topPos + 61 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.killer_bunny_head_page.tooltip_rabbit_head_model"), mouseX, mouseY);
		if (mouseX > leftPos + 106 && mouseX < leftPos + 113 && mouseY > topPos + 61 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.killer_bunny_head_page.tooltip_killer_bunny_head"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Each blit draws a whole texture at its natural size: source offset (0, 0), with drawn
		// size equal to texture size in the last four numbers. The 146 by 180 page sits one pixel
		// inside the 149 by 194 panel.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		// The 64 pixel arrow spans offsets 43 to 106, between the two head icons drawn at 32 and
		// 101.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RABBIT_HEAD_MODEL_TEXTURE, this.leftPos + 32, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, KILLER_BUNNY_HEAD_TEXTURE, this.leftPos + 101, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, WOODEN_SWORD_TEXTURE, this.leftPos + 66, this.topPos + 78, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// The event is mapped to its key code for comparison with the GLFW escape constant; any
		// other key falls through to super.
		int key = InputConstants.getKey(event).getValue();
		// Closing through the player closes the menu rather than just the screen. Returning true
		// keeps super from handling the key again.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {

		// Label coordinates are relative to the panel rather than absolute, so the summary at (96,
		// 16) lands on the button placed at leftPos + 97, topPos + 17.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.killer_bunny_head_page.label_summary"), 96, 16, -12829636, false);
		// Both heading lines share one colour value, which differs from the summary's.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.killer_bunny_head_page.label_head"), 16, 28, -9238249, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.killer_bunny_head_page.label_killer_bunny"), 16, 16, -9238249, false);
	}

	@Override
	public void init() {
		super.init();

		// The button is 35 by 7 and gives both sprite states the same texture, so it looks the
		// same when hovered or focused.
		imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(
						Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"),
						Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")
				),
				e -> {
					// Button id 0 and the stored position go to the server, then the same action
					// runs on the client with the local player, so both sides handle the press.
					ClientPacketDistributor.sendToServer(new KillerBunnyHeadPageButtonMessage(0, x, y, z));
					KillerBunnyHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}
		) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// The sprite is chosen from the active and hovered-or-focused state and stretched
				// to the widget's full width and height.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		// Registering the widget makes it both drawn and clickable; each init run builds a fresh
		// button at the current leftPos and topPos.
		this.addRenderableWidget(imagebutton_buttonmedium);
	}
}
