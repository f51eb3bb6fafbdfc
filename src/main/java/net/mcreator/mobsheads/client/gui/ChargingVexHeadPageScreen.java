/*
 * Renders a guide page for the charging vex head: a page background with an arrow from a vex head
 * icon to a charging vex head icon, right-click and wooden sword icons between them, three labels
 * and four hover tooltips. Its single image button sends a button message with id 0 and the menu's
 * coordinates to the server, and also runs that message's handler straight away on the client. All
 * drawing is placed relative to leftPos/topPos, which the base class computes from the 149x194
 * size passed to super.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.ChargingVexHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.ChargingVexHeadPageMenu;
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

public class ChargingVexHeadPageScreen extends AbstractContainerScreen<ChargingVexHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Copied from the menu at construction and reused for every button click, both in the packet
	 * and in the local handler call.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton buttonMedium;
	/**
	 * Each texture is parsed once and drawn every frame by extractBackground.
	 */
	private static final Identifier PAGE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier VEX_HEAD = Identifier.parse("mobs_heads:textures/screens/vexhead.png");
	private static final Identifier CHARGING_VEX_HEAD = Identifier.parse("mobs_heads:textures/screens/chargingvexhead.png");
	private static final Identifier WOODEN_SWORD = Identifier.parse("mobs_heads:textures/screens/woodensword.png");

	public ChargingVexHeadPageScreen(ChargingVexHeadPageMenu container, Inventory inventory, Component text) {
		// Centring uses leftPos = (width - 149) / 2. For example, a 427-wide window puts the
		// screen at x 139.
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
		// Strict inequalities give this region x from leftPos+71 to +76 and y from topPos+56 to
		// +73. The four regions share no pixel, so no more than one tooltip is queued per frame.
		if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.charging_vex_head_page.tooltip_right_click_with"), mouseX, mouseY);
		if (mouseX > this.leftPos + 32 && mouseX < this.leftPos + 44 && mouseY > this.topPos + 62 && mouseY < this.topPos + 75)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.charging_vex_head_page.tooltip_vex_head"), mouseX, mouseY);
		if (mouseX > this.leftPos + 106 && mouseX < this.leftPos + 118 && mouseY > this.topPos + 62 && mouseY < this.topPos + 75)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.charging_vex_head_page.tooltip_charging_vex_head"), mouseX, mouseY);
		// This region, x 67 to 81 and y 79 to 93, is the 16x16 sword icon at (66,78) without its
		// outer rows and columns.
		if (mouseX > this.leftPos + 66 && mouseX < this.leftPos + 82 && mouseY > this.topPos + 78 && mouseY < this.topPos + 94)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.charging_vex_head_page.tooltip_wooden_sword"), mouseX, mouseY);
		// The base call draws the widgets and labels after the tooltip checks.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Layers stack in call order: the base background first, then the page, then each icon
		// over it.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);

		// Because drawn size matches texture size, each blit copies its texture whole and
		// unscaled. The 146x180 page is offset by one pixel inside the 149x194 area.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, VEX_HEAD, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, CHARGING_VEX_HEAD, this.leftPos + 104, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, WOODEN_SWORD, this.leftPos + 66, this.topPos + 78, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent keyEvent) {
		int key = InputConstants.getKey(keyEvent).getValue();
		// Escape closes the container
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// The container is closed through the player, and true is returned so the key goes no
			// further.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(keyEvent);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Positions are screen-relative. The negative colour ints are ARGB values with the alpha
		// byte set, and false means no shadow. Both title labels use the same colour, and the
		// summary text lies under the 35x7 button at (97,17).
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.charging_vex_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.charging_vex_head_page.label_head"), 16, 28, -6601378, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.charging_vex_head_page.label_charging_vex"), 16, 16, -6601378, false);
	}

	@Override
	public void init() {
		// The button's position needs leftPos and topPos, which exist only after super.init. init
		// runs again on resize, so the button is recreated then.
		super.init();

		// One texture fills both sprite slots, so hover and focus leave the button's look
		// unchanged.
		buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"),
						Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")),
				e -> {
					// The server receives id 0 and the coordinates, and the same call runs right
					// away on this client.
					ClientPacketDistributor.sendToServer(new ChargingVexHeadPageButtonMessage(0, x, y, z));
					ChargingVexHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float ticks) {
				// The sprite is selected by active and hovered/focused state, and its whole
				// texture is stretched to the widget's 35x7 size.
				Identifier sprite = this.sprites.get(this.isActive(), this.isHoveredOrFocused());
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, sprite, this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(buttonMedium);
	}
}
