/*
 * Shows a fixed guide page for the warm frog head in a container screen. The page holds a head
 * model, an arrow, a right-click icon and a pearlescent froglight, with hover tooltips over those
 * icons, text labels and one image button. The constructor copies the block position and player
 * from the menu, and init builds the button from leftPos and topPos. A click sends a message with
 * id 0 to the server and runs the same handler locally. Each frame, extractRenderState sets a
 * tooltip for the icon box under the cursor before the superclass extracts the rest. Escape closes
 * the container directly.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.WarmFrogHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.WarmFrogHeadPageMenu;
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

public class WarmFrogHeadPageScreen extends AbstractContainerScreen<WarmFrogHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position from the menu; nothing here draws with it, and it only rides along in button
	 * messages.
	 */
	private final int x, y, z;
	/**
	 * Player from the menu, given to handleButtonAction when the button runs on the client.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton buttonMedium;
	private static final Identifier PAGE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHTCLICK = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier HEADMODEL = Identifier.parse("mobs_heads:textures/screens/headmodel.png");
	private static final Identifier WARMFROGHEAD = Identifier.parse("mobs_heads:textures/screens/warmfroghead.png");
	private static final Identifier PEARLESCENTFROGLIGHT = Identifier.parse("mobs_heads:textures/screens/pearlescentfroglight.png");

	public WarmFrogHeadPageScreen(WarmFrogHeadPageMenu container, Inventory inventory, Component text) {
		// The superclass centres this 149 by 194 image, producing the leftPos and topPos that
		// everything below is offset from.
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
		// Strict comparisons make the hover area x 71 to 76 and y 56 to 73, one pixel inside the 7
		// by 19 right-click icon at (70, 55).
		if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.warm_frog_head_page.tooltip_right_click_with"), mouseX, mouseY);
		// Covers x 33 to 43 and y 63 to 74 over the head model icon drawn at (30, 60).
		if (mouseX > this.leftPos + 32 && mouseX < this.leftPos + 44 && mouseY > this.topPos + 62 && mouseY < this.topPos + 75)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.warm_frog_head_page.tooltip_head_model"), mouseX, mouseY);
		// Covers x 104 to 117 and y 64 to 74 over the warm frog head icon at (102, 60).
		if (mouseX > this.leftPos + 103 && mouseX < this.leftPos + 118 && mouseY > this.topPos + 63 && mouseY < this.topPos + 75)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.warm_frog_head_page.tooltip_warm_frog_head"), mouseX, mouseY);
		// Covers x 68 to 80 and y 78 to 92 over the froglight icon at (66, 77); it starts below
		// the right-click box, so the two do not overlap.
		if (mouseX > this.leftPos + 67 && mouseX < this.leftPos + 81 && mouseY > this.topPos + 77 && mouseY < this.topPos + 93)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.warm_frog_head_page.tooltip_pearlescent_froglight"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);

		// Each blit passes equal region and texture sizes, drawing every texture whole at native
		// size. The page comes first so the later icons are layered above it.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE, this.leftPos + 1, this.topPos + 1, 0f, 0f, 146, 180, 146, 180);
		// The arrow covers x 43 to 107, between the head model at x 30 and the warm frog head at x
		// 102.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW, this.leftPos + 43, this.topPos + 65, 0f, 0f, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHTCLICK, this.leftPos + 70, this.topPos + 55, 0f, 0f, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HEADMODEL, this.leftPos + 30, this.topPos + 60, 0f, 0f, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, WARMFROGHEAD, this.leftPos + 102, this.topPos + 60, 0f, 0f, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PEARLESCENTFROGLIGHT, this.leftPos + 66, this.topPos + 77, 0f, 0f, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Escape closes the container
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			// A true result stops the superclass from processing the same key.
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label positions are container-relative, so the summary is drawn at leftPos+96,
		// topPos+16, just up and left of the button at (97, 17).
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.warm_frog_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.warm_frog_head_page.label_warm_frog"), 16, 16, -6579835, false);
		// Placed 12 pixels below the warm frog label, so the two labels read as a two-line title.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.warm_frog_head_page.label_head"), 16, 28, -6579835, false);
	}

	@Override
	public void init() {
		// Must come first, since super.init() computes leftPos and topPos, which the button's
		// position depends on. A resize calls init again and replaces buttonMedium.
		super.init();

		buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
					// The server is told of button id 0 at the stored position, and the handler
					// also runs at once on the client with the local player.
					ClientPacketDistributor.sendToServer(new WarmFrogHeadPageButtonMessage(0, x, y, z));
					WarmFrogHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Passing the widget size as the texture size maps the entire selected sprite onto
				// the 35 by 7 button.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0f, 0f, this.width, this.height, this.width,
						this.height);
			}
		};
		this.addRenderableWidget(this.buttonMedium);
	}
}
