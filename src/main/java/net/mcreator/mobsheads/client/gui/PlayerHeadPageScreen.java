/*
 * Client screen for a guide page on the player head. It draws a page picture with an arrow, a
 * right-click icon, a head model, a grass block and the player head, and sets a translated tooltip
 * while the pointer is in one of four boxes near those images. Block coordinates and the player
 * come from the menu when the screen is built and are reused by its only button. Clicking the
 * button sends a message to the server and also runs the action on the client.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.PlayerHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.PlayerHeadPageMenu;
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

public class PlayerHeadPageScreen extends AbstractContainerScreen<PlayerHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Read from the menu once; each button press sends these with action id 0.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Only updateMenuState writes it, and it ends false after every call.
	 */
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_buttonmedium;

	/**
	 * The same image backs both sprite states, so hover leaves the button unchanged.
	 */
	private static final WidgetSprites buttonmedium_sprites = new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"),
			Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"));

	private final static Identifier PAGE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private final static Identifier ARROW = Identifier.parse("mobs_heads:textures/screens/arrow.png");

	private final static Identifier RIGHT_CLICK = Identifier.parse("mobs_heads:textures/screens/rightclick.png");

	private final static Identifier HEAD_MODEL = Identifier.parse("mobs_heads:textures/screens/headmodel.png");
	private final static Identifier GRASS_BLOCK = Identifier.parse("mobs_heads:textures/screens/grassblock.png");
	private final static Identifier PLAYER_HEAD = Identifier.parse("mobs_heads:textures/screens/playerhead.png");

	public PlayerHeadPageScreen(PlayerHeadPageMenu container, Inventory inventory, Component text) {
		// 149 by 194 is handed up as the panel size, from which the base class centres the panel
		// and sets leftPos and topPos.
		super(container, inventory, text, 149, 194);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// The arguments go unread; the flag is raised and cleared again within the call.
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
		// The comparisons are strict, so with leftPos 50 and topPos 20 the tooltip covers x 121 to
		// 126 and y 76 to 93, skipping the left column and top row of the right-click image.
		if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 74) {
			guiGraphics.setTooltipForNextFrame(this.font,
					Component.translatable("gui.mobs_heads.player_head_page.tooltip_right_click_with"), mouseX, mouseY);
		}

		// Covers 33 to 43 by 63 to 74, well inside the 16 by 16 head model at 30,60.
		if (mouseX > this.leftPos + 32 && mouseX < this.leftPos + 44 && mouseY > this.topPos + 62 && mouseY < this.topPos + 75) {
			guiGraphics.setTooltipForNextFrame(this.font,
					Component.translatable("gui.mobs_heads.player_head_page.tooltip_head_model"), mouseX, mouseY);
		}

		// The grass block is drawn at 66 to 81 by 78 to 93; only 68 to 80 by 79 to 93 trigger this
		// tooltip.
		if (mouseX > this.leftPos + 67 && mouseX < this.leftPos + 81 && mouseY > this.topPos + 78 && mouseY < this.topPos + 94) {
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.player_head_page.tooltip_grass_block"), mouseX,
					mouseY);
		}

		// Player head image spans 104 to 119; this box is 107 to 117 across and 63 to 74 down.
		if (mouseX > this.leftPos + 106 && mouseX < this.leftPos + 118 && mouseY > this.topPos + 62 && mouseY < this.topPos + 75) {
			guiGraphics.setTooltipForNextFrame(this.font,
					Component.translatable("gui.mobs_heads.player_head_page.tooltip_player_head"), mouseX, mouseY);
		}

		// The boxes do not overlap, so at most one tooltip is set per frame ahead of the base
		// rendering.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTick);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The base background is drawn first and these images over it, each at full texture size
		// because region and texture sizes match.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Page picture, 146 by 180, placed one pixel in from the panel corner.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HEAD_MODEL, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, GRASS_BLOCK, this.leftPos + 66, this.topPos + 78, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PLAYER_HEAD, this.leftPos + 104, this.topPos + 60, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// Escape closes the container and returns true, so the base handler never gets it. Other
		// keys are passed on.
		if (InputConstants.getKey(event).getValue() == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Positions here are panel-relative; the summary label at 96,16 shares its place with the
		// button at panel offset 97,17.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.player_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.player_head_page.label_player_head"), 16, 16, -6723760, false);
	}

	@Override
	public void init() {
		// leftPos and topPos exist only after super.init, so the button is built next.
		super.init();
		imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7, buttonmedium_sprites, e -> {
			// The server gets action 0 with the stored coordinates, and the following call runs
			// the same action right away for the client player.
			ClientPacketDistributor.sendToServer(new PlayerHeadPageButtonMessage(0, x, y, z));
			PlayerHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
				// Maps the whole sprite chosen by active and hover-or-focus state onto the 35 by 7
				// button.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(),
						0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(imagebutton_buttonmedium);
	}
}
