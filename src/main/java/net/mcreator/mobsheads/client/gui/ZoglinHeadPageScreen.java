/*
 * Renders a static page for a container menu, with a larger head icon on each side of an arrow, a
 * right-click icon above it and an item icon below, plus tooltips over those icons and two text
 * labels. Position and player come from the menu at construction and feed the single button, which
 * sends a button message to the server and also runs the handler locally. Every texture and hit
 * box is placed relative to leftPos and topPos, and Escape closes the container instead of
 * reaching the base class.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.ZoglinHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.ZoglinHeadPageMenu;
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

public class ZoglinHeadPageScreen extends AbstractContainerScreen<ZoglinHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Set once from the menu and read by the button click.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_buttonmedium;
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier HOGLIN_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/hoglinhead.png");
	private static final Identifier ZOGLIN_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/zoglinhead.png");
	private static final Identifier ROTTEN_FLESH_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rottenflesh.png");

	public ZoglinHeadPageScreen(ZoglinHeadPageMenu container, Inventory inventory, Component text) {
		// The 149 by 194 image size lets the base class center leftPos and topPos; all offsets
		// below start from that corner.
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
		if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.zoglin_head_page.tooltip_right_click_with"), mouseX, mouseY);
		// The strict comparisons leave the icon's edge row and column out: the head texture covers
		// x 26 to 49 and y 52 to 75, while the tooltip shows for x 27 to 49 and y 53 to 75.
		if (mouseX > this.leftPos + 26 && mouseX < this.leftPos + 50 && mouseY > this.topPos + 52 && mouseY < this.topPos + 76)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.zoglin_head_page.tooltip_hoglin_head"), mouseX, mouseY);
		if (mouseX > this.leftPos + 103 && mouseX < this.leftPos + 127 && mouseY > this.topPos + 52 && mouseY < this.topPos + 76)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.zoglin_head_page.tooltip_zoglin_head"), mouseX, mouseY);
		// The flesh icon is drawn over x 66 to 81 and y 77 to 92, but this box only accepts x 68
		// to 81 and y 79 to 91.
		if (mouseX > this.leftPos + 67 && mouseX < this.leftPos + 82 && mouseY > this.topPos + 78 && mouseY < this.topPos + 92)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.zoglin_head_page.tooltip_rotten_flesh"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The base background is drawn first; later blits cover earlier ones, so the page goes
		// down before the icons.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		// Both heads are 24 by 24 textures drawn whole at 1:1, since the region size equals the
		// texture size.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HOGLIN_HEAD_TEXTURE, this.leftPos + 26, this.topPos + 52, 0, 0, 24, 24, 24, 24);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ZOGLIN_HEAD_TEXTURE, this.leftPos + 103, this.topPos + 52, 0, 0, 24, 24, 24, 24);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ROTTEN_FLESH_TEXTURE, this.leftPos + 66, this.topPos + 77, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Escape closes the container through the player and is consumed here. Other keys fall
		// through to super.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to the container corner; the summary label at 96, 16 lies under
		// the button drawn at 97, 17.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.zoglin_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.zoglin_head_page.label_zoglin_head"), 16, 16, -2124910, false);
	}

	@Override
	public void init() {
		// Called first so leftPos and topPos are ready before the button is placed.
		super.init();
		imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
					// The position fields are final, so the message and the local call get the same position.
					ClientPacketDistributor.sendToServer(new ZoglinHeadPageButtonMessage(0, x, y, z));
					// After the packet is sent, the same action id 0 runs on the client with the
					// client-side player.
					ZoglinHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Chooses the sprite by active and hover state and draws the whole texture at the
				// widget size; both slots use one image, so hovering changes nothing.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		addRenderableWidget(imagebutton_buttonmedium);
	}
}
