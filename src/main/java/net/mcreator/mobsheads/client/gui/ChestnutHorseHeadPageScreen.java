/*
 * Client screen for one 149×194 guide page. The page shows a black horse head and a chestnut horse
 * head joined by an arrow, with a right-click icon and a white dye icon between them, hover
 * tooltips over four icons and three translated labels. The constructor copies the menu's
 * coordinates and player, and init hands them to the single button, which sends
 * ChestnutHorseHeadPageButtonMessage with id 0 to the server and runs the same handler locally.
 * Each frame, extractRenderState queues at most one tooltip and then lets the superclass draw the
 * background, widgets and labels.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.ChestnutHorseHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.ChestnutHorseHeadPageMenu;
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

public class ChestnutHorseHeadPageScreen extends AbstractContainerScreen<ChestnutHorseHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block coordinates copied from the menu; they travel unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton buttonMedium;
	private static final Identifier PAGE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier BLACK_HORSE_HEAD = Identifier.parse("mobs_heads:textures/screens/blackhorsehead.png");
	private static final Identifier CHESTNUT_HORSE_HEAD = Identifier.parse("mobs_heads:textures/screens/chestnuthorsehead.png");
	private static final Identifier WHITE_DYE = Identifier.parse("mobs_heads:textures/screens/whitedye.png");

	public ChestnutHorseHeadPageScreen(ChestnutHorseHeadPageMenu container, Inventory inventory, Component text) {
		// 149 and 194 become the image size that the superclass centres to get leftPos and topPos;
		// the 146×180 page drawn at offset 1 fits inside that box.
		super(container, inventory, text, 149, 194);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// The flag is raised and lowered back to back, so it is false again whenever this call
		// returns and the page keeps nothing from the update.
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Bounds are strict, so this box covers leftPos+71..76 by topPos+56..73, just inside the
		// 7×19 icon drawn at 70,55. None of the four boxes overlap, so at most one tooltip is set
		// per frame.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.chestnut_horse_head_page.tooltip_right_click_with"), mouseX, mouseY);

		if (mouseX > leftPos + 31 && mouseX < leftPos + 44 && mouseY > topPos + 63 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.chestnut_horse_head_page.tooltip_black_horse_head"), mouseX, mouseY);

		if (mouseX > leftPos + 101 && mouseX < leftPos + 114 && mouseY > topPos + 63 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.chestnut_horse_head_page.tooltip_chestnut_horse_head"), mouseX, mouseY);

		if (mouseX > leftPos + 66 && mouseX < leftPos + 82 && mouseY > topPos + 78 && mouseY < topPos + 92)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.mobs_heads.chestnut_horse_head_page.tooltip_white_dye"), mouseX, mouseY);

		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The superclass background goes first and each blit covers earlier ones, so the 64-wide
		// arrow spanning x 43..106 is hidden at 43..44 by the head drawn at 29 and at 99..106 by
		// the head drawn at 99.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BLACK_HORSE_HEAD, this.leftPos + 29, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, CHESTNUT_HORSE_HEAD, this.leftPos + 99, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, WHITE_DYE, this.leftPos + 66, this.topPos + 76, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// Escape closes the container through the player and returns true, so the superclass never
		// handles it; other keys fall through.
		if (InputConstants.getKey(event).getValue() == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// These positions carry no leftPos/topPos, so they are relative to the panel; the colours
		// are packed ARGB ints, negative because the alpha byte is set, and false turns off the
		// shadow.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.chestnut_horse_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.chestnut_horse_head_page.label_head"), 16, 28, -8308463, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.chestnut_horse_head_page.label_chestnut_horse"), 16, 16, -8308463, false);
	}

	@Override
	public void init() {
		// super.init() must run first because it sets leftPos and topPos, which place the button.
		super.init();
		this.buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
					// Button id 0 and the menu coordinates go to the server, and the same handler
					// then runs on the client with the local player, so the action happens on both
					// sides.
					ClientPacketDistributor.sendToServer(new ChestnutHorseHeadPageButtonMessage(0, x, y, z));
					ChestnutHorseHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Both sprite slots hold one texture, so the button looks the same whether hovered
				// or not; the whole texture is drawn at the widget's 35×7 size.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(this.buttonMedium);
	}
}
