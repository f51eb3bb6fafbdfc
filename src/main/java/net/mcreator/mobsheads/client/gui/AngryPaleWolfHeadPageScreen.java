/*
 * Shows the guide page for the angry pale wolf head: the plain pale wolf head on the left, an
 * arrow and a wooden sword leading to the angry head on the right. The menu supplies the position
 * and player once, in the constructor, and the button reuses them. Every frame, hover checks
 * against fixed boxes may queue a tooltip before the superclass render. extractBackground lays out
 * the textures and extractLabels writes the title. One button, created in init, triggers message
 * id 0 both on the server and locally; Escape closes the container.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.AngryPaleWolfHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.AngryPaleWolfHeadPageMenu;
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

public class AngryPaleWolfHeadPageScreen extends AbstractContainerScreen<AngryPaleWolfHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton buttonMedium;
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier PALE_WOLF_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/palewolfhead.png");
	private static final Identifier ANGRY_PALE_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/angrypalehead.png");
	private static final Identifier WOODEN_SWORD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/woodensword.png");

	public AngryPaleWolfHeadPageScreen(AngryPaleWolfHeadPageMenu container, Inventory inventory, Component text) {
		// The superclass uses 149×194 to centre the panel and set leftPos and topPos; everything
		// in screen space is placed relative to those.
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
		// Because the tests use > and <, the pixel on each edge is excluded: the 7×19 right-click
		// picture at +70,+55 answers only for mouseX 71..76 and mouseY 56..73.
		if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.angry_pale_wolf_head_page.tooltip_right_click_with"), mouseX, mouseY);
		// Covers x 36..42, y 64..73, only the middle of the 16×16 pale head drawn at +30,+60.
		if (mouseX > this.leftPos + 35 && mouseX < this.leftPos + 43 && mouseY > this.topPos + 63 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.angry_pale_wolf_head_page.tooltip_pale_wolf_head"), mouseX, mouseY);
		if (mouseX > this.leftPos + 105 && mouseX < this.leftPos + 113 && mouseY > this.topPos + 63 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.angry_pale_wolf_head_page.tooltip_angry_pale_wolf"), mouseX, mouseY);
		// The sword is blitted at +66,+78 (y 78..93); this box reacts for x 67..81, y 79..93,
		// below every other box, so no two tooltips can fire together.
		if (mouseX > this.leftPos + 66 && mouseX < this.leftPos + 82 && mouseY > this.topPos + 78 && mouseY < this.topPos + 94)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.angry_pale_wolf_head_page.tooltip_wooden_sword"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The superclass background is drawn first and each blit lands on top of the ones before
		// it. Every image is drawn whole because its texture size equals its draw size and u,v are
		// 0,0.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		// The arrow spans x 43..106 at y 65..71, so the heads at 30..45 and 100..115, blitted
		// after it, cover both ends.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		// Placed after the arrow so the right-click picture is drawn over it where they cross.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PALE_WOLF_HEAD_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ANGRY_PALE_HEAD_TEXTURE, this.leftPos + 100, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, WOODEN_SWORD_TEXTURE, this.leftPos + 66, this.topPos + 78, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int keyCode = InputConstants.getKey(event).getValue();
		// Escape closes the container
		if (keyCode == GLFW.GLFW_KEY_ESCAPE) {
			// Closing via the local player ends the menu too; returning true stops Escape from
			// also reaching the superclass.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Offsets here are panel-relative, not leftPos-based. Each colour is an opaque ARGB int,
		// negative because alpha is 0xFF; false means no text shadow. The two title lines sit 12
		// px apart at x 16.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.angry_pale_wolf_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.angry_pale_wolf_head_page.label_angry_pale"), 16, 16, -4512218, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.angry_pale_wolf_head_page.label_wolf_head"), 16, 28, -4512218, false);
	}

	@Override
	public void init() {
		// Runs first because leftPos and topPos, used for the button's position, are only set
		// there; each call to init creates a new button.
		super.init();
		buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
					// Passes button id 0 and the stored x, y, z to the server, then invokes the
					// same handler on the client with the local player, so the action runs on both
					// sides.
					ClientPacketDistributor.sendToServer(new AngryPaleWolfHeadPageButtonMessage(0, x, y, z));
					AngryPaleWolfHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Both WidgetSprites entries name the same file, so the state chosen by
				// sprites.get never changes the look. The image is drawn as a whole texture at the
				// button's 35×7 size.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height,
						this.width, this.height);
			}
		};
		this.addRenderableWidget(buttonMedium);
	}
}
