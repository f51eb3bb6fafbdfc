/*
 * Client-side container screen for the guide page about the butcher villager head. It draws the
 * shared page, arrow and right-click images plus a plain villager head, a plain butcher villager
 * head and a smoker picture, and shows tooltips over four strict rectangles. It prints six
 * translated labels: a title in two lines, a summary, and a three-line note about the craft.
 * Positions come from leftPos/topPos, which the base class computes from the 149×194 panel size.
 * The single image button sends id 0 with the menu's block position to the server and also calls
 * the message's static handler on the client. Escape closes the container.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.ButcherVillagerHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.ButcherVillagerHeadPageMenu;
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

public class ButcherVillagerHeadPageScreen extends AbstractContainerScreen<ButcherVillagerHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Position taken from the menu at construction and reused unchanged in each button message.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton mediumButton;
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier PLAIN_VILLAGER_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/plainvillagerhead.png");
	private static final Identifier PLAIN_BUTCHER_VILLAGER_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/plainbutchervillagerhead.png");
	private static final Identifier SMOKER_TEXTURE = Identifier.parse("mobs_heads:textures/screens/smoker.png");

	public ButcherVillagerHeadPageScreen(ButcherVillagerHeadPageMenu container, Inventory inventory, Component text) {
		// Gives the base class the panel size it uses to centre the screen and compute
		// leftPos/topPos.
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
		// Strict comparisons leave the edges out: with leftPos 0 and topPos 0, the tooltip shows
		// for mouseX 71..76 and mouseY 56..73, inside the right-click icon drawn at +70,+55.
		if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.butcher_villager_head_page.tooltip_right_click_with"), mouseX, mouseY);

		// The hover area is x +33..+43 and y +61..+75, which covers most of the 16×16 plain
		// villager head image drawn at +30,+60.
		if (mouseX > this.leftPos + 32 && mouseX < this.leftPos + 44 && mouseY > this.topPos + 60 && mouseY < this.topPos + 76)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.butcher_villager_head_page.tooltip_plain_villager_head"), mouseX, mouseY);

		// The hover area is x +68..+80 and y +79..+93, the smoker image drawn at +66,+78 with a
		// pixel or so trimmed.
		if (mouseX > this.leftPos + 67 && mouseX < this.leftPos + 81 && mouseY > this.topPos + 78 && mouseY < this.topPos + 94)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.butcher_villager_head_page.tooltip_smoker"), mouseX, mouseY);

		// Mirrors the left head's hover area 74 pixels further right, matching the butcher head
		// image drawn at +104.
		if (mouseX > this.leftPos + 106 && mouseX < this.leftPos + 118 && mouseY > this.topPos + 60 && mouseY < this.topPos + 76)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.butcher_villager_head_page.tooltip_plain_butcher_villager_head"), mouseX, mouseY);

		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The base background goes down first, and each following blit draws over the earlier
		// ones.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		// Both heads here use 16×16 textures drawn 1:1 at the same height (+60), one on each side
		// of the arrow.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PLAIN_VILLAGER_HEAD_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PLAIN_BUTCHER_VILLAGER_HEAD_TEXTURE, this.leftPos + 104, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, SMOKER_TEXTURE, this.leftPos + 66, this.topPos + 78, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Returning true stops super from also handling Escape. Non-Escape keys go to the default
		// handling.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.butcher_villager_head_page.label_summary"), 96, 16, -12829636, false);
		// Title labels are drawn in two lines, 12 pixels apart at y 16 and 28, from the panel's
		// top-left corner. The base class already applies leftPos/topPos to labels.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.butcher_villager_head_page.label_villager_head"), 16, 28, -8634824, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.butcher_villager_head_page.label_butcher"), 16, 16, -8634824, false);
		// Lines at y 113, 125 and 137 form one sentence split across three translation keys, so
		// each part must stay in this order and spacing.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.butcher_villager_head_page.label_this_craft_give_you"), 16, 113, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.butcher_villager_head_page.label_the_head_of_the"), 16, 125, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.butcher_villager_head_page.label_corresponding_biome"), 16, 137, -12829636, false);
	}

	@Override
	public void init() {
		// Must come first so leftPos/topPos are set before the button is placed.
		super.init();
		// The button is 35×7 at +97,+17, placed just over the summary label at 96,16. Both sprite
		// slots use the same texture.
		this.mediumButton = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7, new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
			ClientPacketDistributor.sendToServer(new ButcherVillagerHeadPageButtonMessage(0, x, y, z));
			// After the packet goes out, the same static handler also runs on the client with the
			// local player, id 0 and the stored x, y, z.
			ButcherVillagerHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// The sprite chosen for the current active/hover state is drawn at the widget's
				// own size, so the 35×7 texture maps one-to-one.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.mediumButton);
	}
}
