/*
 * Draws a fixed guide page for the farmer villager head recipe. It places an arrow from a plain
 * villager head icon to a wider plain farmer villager head icon, with a right-click marker above
 * the arrow and a composter icon below it. Each of these four spots has its own hover tooltip. A
 * two-line title and a three-line explanation sit on the page, and an image button covers the
 * summary label. Clicking that button sends button id 0 with the menu's coordinates to the server
 * and also runs the same action on the client. Every position is leftPos/topPos plus a fixed
 * offset inside the 149x194 panel.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.FarmerVillagerHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.FarmerVillagerHeadPageMenu;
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

public class FarmerVillagerHeadPageScreen extends AbstractContainerScreen<FarmerVillagerHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Coordinates taken from the menu; they are read only when the button is clicked, to build the
	 * message and the local call.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_buttonmedium;

	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier PLAIN_VILLAGER_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/plainvillagerhead.png");
	private static final Identifier PLAIN_FARMER_VILLAGER_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/plainfarmervillagerhead.png");
	private static final Identifier COMPOSTER_TEXTURE = Identifier.parse("mobs_heads:textures/screens/composter.png");

	public FarmerVillagerHeadPageScreen(FarmerVillagerHeadPageMenu container, Inventory inventory, Component text) {
		// Panel size 149x194; the base class centres this area and stores its corner in leftPos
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
		// Each test is strict on all four sides, so a pointer exactly on a box edge gets no
		// tooltip.
		if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 74) {
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.farmer_villager_head_page.tooltip_right_click_with"), mouseX, mouseY);
		}
		if (mouseX > this.leftPos + 32 && mouseX < this.leftPos + 44 && mouseY > this.topPos + 60 && mouseY < this.topPos + 76) {
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.farmer_villager_head_page.tooltip_plain_villager_head"), mouseX, mouseY);
		}
		// This box is wider than the others because the farmer head texture is 19 pixels wide:
		// drawn from 103 to 122, it shows its tooltip for x 104 to 121.
		if (mouseX > this.leftPos + 103 && mouseX < this.leftPos + 122 && mouseY > this.topPos + 60 && mouseY < this.topPos + 76) {
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.farmer_villager_head_page.tooltip_plain_farmer_villager_head"), mouseX, mouseY);
		}
		// The composter box starts at y 78, below the right-click box that ends at 74, so the four
		// boxes stay disjoint and at most one tooltip is set.
		if (mouseX > this.leftPos + 67 && mouseX < this.leftPos + 81 && mouseY > this.topPos + 78 && mouseY < this.topPos + 94) {
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.farmer_villager_head_page.tooltip_composter"), mouseX, mouseY);
		}
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The base background goes first, then the page, then the icons, so later blits draw over
		// earlier ones.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0.0F, 0.0F, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0.0F, 0.0F, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0.0F, 0.0F, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PLAIN_VILLAGER_HEAD_TEXTURE, this.leftPos + 30, this.topPos + 60, 0.0F, 0.0F, 16, 16, 16, 16);
		// The source size and texture size are both 19x16 here instead of 16x16, so the whole
		// wider image is drawn unscaled.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PLAIN_FARMER_VILLAGER_HEAD_TEXTURE, this.leftPos + 103, this.topPos + 60, 0.0F, 0.0F, 19, 16, 19, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, COMPOSTER_TEXTURE, this.leftPos + 66, this.topPos + 78, 0.0F, 0.0F, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Escape closes the container
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Escape closes the container straight away, and returning true stops the base handler
			// from also acting on the key.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Text positions are relative to the panel corner; colours are packed ARGB ints, negative
		// because the alpha byte is set.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.farmer_villager_head_page.label_summary"), 96, 16, -12829636, false);
		// The title rows are drawn out of order: this one lands on the second row (y 28) and the
		// next line's text on the first (y 16).
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.farmer_villager_head_page.label_villager_head"), 16, 28, -2374327, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.farmer_villager_head_page.label_farmer"), 16, 16, -2374327, false);
		// The three explanation lines are 12 pixels apart (y 113, 125, 137), all below the icon
		// area, which ends near y 94.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.farmer_villager_head_page.label_this_craft_give_you"), 16, 113, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.farmer_villager_head_page.label_the_head_of_the"), 16, 125, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.farmer_villager_head_page.label_corresponding_biome"), 16, 137, -12829636, false);
	}

	@Override
	public void init() {
		// Sets leftPos and topPos; the button constructed next uses them, so this call has to come
		// first.
		super.init();
		// The same texture fills both sprite slots, so the button never changes appearance. It
		// sits at 97,17 over the summary label at 96,16.
		this.imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7, new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
			// The action for button 0 runs on both sides: it is sent to the server and also
			// applied locally with the menu's player.
			ClientPacketDistributor.sendToServer(new FarmerVillagerHeadPageButtonMessage(0, x, y, z));
			FarmerVillagerHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Since the texture size passed equals the widget size, the sprite is scaled to
				// exactly 35x7 whatever its file size.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0.0F, 0.0F, this.width, this.height, this.width, this.height);
			}
		};
		// Adding it as a renderable widget means it is both drawn and able to take clicks.
		this.addRenderableWidget(this.imagebutton_buttonmedium);
	}
}
