/*
 * Shows a guide page for a container menu: an arrow from a bee head icon past a right-click icon
 * to a pollinated bee head icon, with a poppy icon underneath, three labels and one image button.
 * The menu supplies the block position and player, which are kept for the button. After the base
 * class centres the page, init adds the button. The render, background and label passes then draw
 * tooltips, textures and text at offsets from the page corner. A button press sends id 0 to the
 * server and repeats the action locally, and Escape closes the container.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.PollinatedBeeHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.PollinatedBeeHeadPageMenu;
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

public class PollinatedBeeHeadPageScreen extends AbstractContainerScreen<PollinatedBeeHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_buttonmedium;
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier BEE_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/beehead.png");
	private static final Identifier POLLINATED_BEE_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/pollinatedbeehead.png");
	private static final Identifier POPPY_TEXTURE = Identifier.parse("mobs_heads:textures/screens/poppy.png");

	public PollinatedBeeHeadPageScreen(PollinatedBeeHeadPageMenu container, Inventory inventory, Component text) {
		// The 149 by 194 image size is what the base class centres, producing the leftPos and
		// topPos used by every offset in this class.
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
		if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font,
					Component.translatable("gui.mobs_heads.pollinated_bee_head_page.tooltip_right_click_with"),
					mouseX, mouseY);
		// The comparisons are strict, so only columns 32 to 43 and rows 61 to 72 trigger this
		// tooltip. The icon drawn at 30,60 spans 30 to 45 and 60 to 75, so its outer pixels stay
		// silent.
		if (mouseX > this.leftPos + 31 && mouseX < this.leftPos + 44 && mouseY > this.topPos + 60 && mouseY < this.topPos + 73)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.pollinated_bee_head_page.tooltip_bee_head"), mouseX, mouseY);
		if (mouseX > this.leftPos + 106 && mouseX < this.leftPos + 119 && mouseY > this.topPos + 60 && mouseY < this.topPos + 73)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.pollinated_bee_head_page.tooltip_pollinated_bee_head"), mouseX,
					mouseY);
		// Only a 6 by 10 patch, columns 72 to 77 and rows 79 to 88, inside the 16 by 16 poppy icon
		// at 66,73 shows its tooltip.
		if (mouseX > this.leftPos + 71 && mouseX < this.leftPos + 78 && mouseY > this.topPos + 78 && mouseY < this.topPos + 89)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.pollinated_bee_head_page.tooltip_poppy"), mouseX, mouseY);
		// Delegating last lets the base class render the rest of the screen after the tooltips are
		// chosen.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The base background is drawn before the page so the page and icons appear over it.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// The region size equals the texture size in every blit here, so each image is copied
		// whole at native size.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BEE_HEAD_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, POLLINATED_BEE_HEAD_TEXTURE, this.leftPos + 105, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		// Drawn last, the poppy spans rows 73 to 88 and covers row 73 of the right-click icon,
		// which spans rows 55 to 73.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, POPPY_TEXTURE, this.leftPos + 66, this.topPos + 73, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Closing through the player closes the container on the server too, and true stops super
		// handling it.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to the page's top-left corner. Colours are signed ARGB ints,
		// which is why opaque ones are negative, and the final false disables the shadow.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.pollinated_bee_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.pollinated_bee_head_page.label_pollinated_bee"), 16, 16, -1193631, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.pollinated_bee_head_page.label_head"), 16, 28, -1193631, false);
	}

	@Override
	public void init() {
		// The button's position depends on leftPos and topPos, which only exist once super.init
		// has run.
		super.init();
		// Using one texture for both sprite states means hovering or focusing does not change the
		// button. It is 35 by 7 at 97,17, next to the summary label at 96,16.
		this.imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")),
				e -> {
					// Button id 0 and the position go to the server first. The client then calls
					// the same handler with identical arguments, so both sides act on the press.
					ClientPacketDistributor.sendToServer(new PollinatedBeeHeadPageButtonMessage(0, x, y, z));
					PollinatedBeeHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// The texture size passed is the widget's own width and height, so the sprite is
				// scaled to fill the button exactly.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		// Registration makes the button both drawn and clickable. init runs again on resize, so
		// the button is rebuilt at the new position.
		this.addRenderableWidget(this.imagebutton_buttonmedium);
	}
}
