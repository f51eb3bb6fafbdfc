/*
 * Draws a fixed, read-only guide page for the shepherd villager head: a page background, an arrow
 * between two head icons, a right-click icon and a loom icon, with translated labels and hover
 * tooltips. The screen copies the player and the block position from its menu when it is built.
 * The one image button sends those values to the server and also runs the same handler on the
 * client. All drawing and hit-boxes are offsets from leftPos/topPos, so they move together when
 * the panel is re-centred.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.ShepherdVillagerHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.ShepherdVillagerHeadPageMenu;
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

public class ShepherdVillagerHeadPageScreen extends AbstractContainerScreen<ShepherdVillagerHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Copied from the menu and only forwarded by the button, so the handler gets the position the
	 * menu was opened with.
	 */
	private final int x, y, z;
	/**
	 * The player the menu belongs to, passed to the client-side run of the button handler.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	/**
	 * Assigned in init, which builds a new button each time it runs.
	 */
	private ImageButton imagebutton_buttonmedium;

	public ShepherdVillagerHeadPageScreen(ShepherdVillagerHeadPageMenu container, Inventory inventory, Component text) {
		// 149 and 194 become imageWidth and imageHeight, which the base class uses to centre the
		// panel and set leftPos/topPos.
		super(container, inventory, text, 149, 194);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	/**
	 * Parsed once when the class loads; each is drawn at its full size in extractBackground.
	 */
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier PLAIN_VILLAGER_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/plainvillagerhead.png");
	private static final Identifier PLAIN_SHEPHERD_VILLAGER_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/plainshepherdvillagerhead.png");
	private static final Identifier LOOM_TEXTURE = Identifier.parse("mobs_heads:textures/screens/loom.png");

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;

		menuStateUpdateActive = false;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
		// Strict bounds shrink the box by one pixel at the low edge. The right-click icon covers
		// columns leftPos+70 to +76, but the tooltip shows only for 71 to 76 and for rows 56 to
		// 73.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.shepherd_villager_head_page.tooltip_right_click_with"), mouseX, mouseY);
		if (mouseX > leftPos + 32 && mouseX < leftPos + 44 && mouseY > topPos + 60 && mouseY < topPos + 76)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.shepherd_villager_head_page.tooltip_plain_villager_head"), mouseX, mouseY);
		if (mouseX > leftPos + 105 && mouseX < leftPos + 119 && mouseY > topPos + 60 && mouseY < topPos + 76)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.shepherd_villager_head_page.tooltip_plain_shepherd_villager_head"), mouseX, mouseY);
		if (mouseX > leftPos + 67 && mouseX < leftPos + 81 && mouseY > topPos + 78 && mouseY < topPos + 94)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.shepherd_villager_head_page.tooltip_loom"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTick);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTick);

		// The arguments are position, then u/v 0,0, then region size and texture size. Because the
		// two sizes are equal, the whole image is drawn once at 1:1, one pixel inside the panel's
		// corner.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);

		// Same rectangle as the first tooltip box in extractRenderState; moving the icon means
		// moving that box too.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PLAIN_VILLAGER_HEAD_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PLAIN_SHEPHERD_VILLAGER_HEAD_TEXTURE, this.leftPos + 104, this.topPos + 60, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, LOOM_TEXTURE, this.leftPos + 66, this.topPos + 78, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent keyEvent) {
		int key = InputConstants.getKey(keyEvent).getValue();
		// Escape closes the page
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Closes through the player so the open menu is closed as well, not just the screen;
			// returning true stops super from handling Escape a second time.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(keyEvent);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the panel's corner, so 96,16 puts the summary text
		// over the 35x7 button at 97,17. The final false turns off the text shadow.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.shepherd_villager_head_page.label_summary"), 96, 16, -12829636, false);
		// The two heading lines at y 16 and 28 share one colour. The three body lines below sit 12
		// pixels apart at y 113, 125 and 137.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.shepherd_villager_head_page.label_villager_head"), 16, 28, -8171455, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.shepherd_villager_head_page.label_this_craft_give_you"), 16, 113, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.shepherd_villager_head_page.label_the_head_of_the"), 16, 125, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.shepherd_villager_head_page.label_corresponding_biome"), 16, 137, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.shepherd_villager_head_page.label_shepherd"), 16, 16, -8171455, false);
	}

	@Override
	public void init() {
		// super.init must run first because it computes leftPos/topPos, which the button position
		// depends on.
		super.init();
		imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
					// Button id 0 plus the menu position go to the server. The same call then runs
					// on the client with the stored player, so both sides react to one click.
					ClientPacketDistributor.sendToServer(new ShepherdVillagerHeadPageButtonMessage(0, x, y, z));
					ShepherdVillagerHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
				// Draws the chosen sprite scaled to the button's own 35x7 box. Both sprites use
				// the same texture, so hover or focus does not change the look.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height,
						this.width, this.height);
			}
		};
		// Without registration the button is neither drawn nor receives clicks.
		this.addRenderableWidget(imagebutton_buttonmedium);
	}
}
