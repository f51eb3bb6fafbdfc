/*
 * Draws a guide page in a 149 by 194 panel that shows a villager head turning into a zombie
 * villager head. The page shows the two head icons with an arrow between them, a right-click icon,
 * a rotten flesh icon, and seven translated text lines. Hover boxes over the icons set translated
 * tooltips each frame. An image button sends message id 0 with the menu's block coordinates to the
 * server and also runs that handler locally. Escape closes the container. The coordinates and
 * player are copied from the menu in the constructor, before init builds the button that uses
 * them.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.ZombieVillagerHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.ZombieVillagerHeadPageMenu;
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

public class ZombieVillagerHeadPageScreen extends AbstractContainerScreen<ZombieVillagerHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block coordinates from the menu, passed unchanged with button id 0 both in the network
	 * message and in the local handler call.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_buttonmedium;
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier PLAIN_VILLAGER_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/plainvillagerhead.png");
	private static final Identifier PLAIN_ZOMBIE_VILLAGER_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/plainzombievillagerhead.png");
	private static final Identifier ROTTEN_FLESH_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rottenflesh.png");

	public ZombieVillagerHeadPageScreen(ZombieVillagerHeadPageMenu container, Inventory inventory, Component text) {
		// The superclass stores 149 by 194 as the panel size and later centres it, giving the
		// leftPos and topPos that every blit and hover box adds to.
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

		// Strict comparisons shrink each box by one pixel per edge. For the right-click icon drawn
		// at x 70 to 76 and y 55 to 73, the tooltip appears for x 71 to 76 and y 56 to 73.
		if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.zombie_villager_head_page.tooltip_right_click_with"), mouseX, mouseY);

		// This box covers x 33 to 43 and y 61 to 75, narrower than the 16-pixel icon drawn from
		// 30,60, so the icon's outer columns show no tooltip.
		if (mouseX > this.leftPos + 32 && mouseX < this.leftPos + 44 && mouseY > this.topPos + 60 && mouseY < this.topPos + 76)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.zombie_villager_head_page.tooltip_plain_villager_head"), mouseX, mouseY);

		// The same narrowing applies to the zombie villager head: it is drawn from 104,60, and the
		// tooltip spans x 107 to 117.
		if (mouseX > this.leftPos + 106 && mouseX < this.leftPos + 118 && mouseY > this.topPos + 60 && mouseY < this.topPos + 76)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.zombie_villager_head_page.tooltip_plain_zombie_villager_head"), mouseX, mouseY);

		if (mouseX > this.leftPos + 67 && mouseX < this.leftPos + 82 && mouseY > this.topPos + 78 && mouseY < this.topPos + 92)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.zombie_villager_head_page.tooltip_rotten_flesh"), mouseX, mouseY);

		// The tooltips are set before the superclass call, but they are only queued for the next
		// frame, so the panel drawn afterwards does not cover them.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);

		// The page image is inset one pixel and is 146 by 180, smaller than the 149 by 194 panel.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);

		// Region size and texture size match, so each image is copied whole at 1:1; the
		// right-click icon is 7 by 19.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PLAIN_VILLAGER_HEAD_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PLAIN_ZOMBIE_VILLAGER_HEAD_TEXTURE, this.leftPos + 104, this.topPos + 60, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ROTTEN_FLESH_TEXTURE, this.leftPos + 66, this.topPos + 77, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Escape is consumed here by closing the container, so the superclass handling never runs
		// for it.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are panel-relative, not offset by leftPos/topPos. The text is stacked
		// in 12-pixel rows: title lines at y 16 and 28, body lines at y 113, 125, 137 and 149.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.zombie_villager_head_page.label_summary"), 96, 16, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.zombie_villager_head_page.label_villager_head"), 16, 28, -11642313, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.zombie_villager_head_page.label_this_craft_give_you"), 16, 113, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.zombie_villager_head_page.label_the_head_of_the"), 16, 125, -12829636, false);
		// Although this label is listed later in the code, it is drawn at y 16, above the one at y
		// 28.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.zombie_villager_head_page.label_zombie"), 16, 16, -11642313, false);
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.zombie_villager_head_page.label_except_for_the_nitwit"), 16, 149, -12829636, false);
		// Drawn at y 137, so it appears between the lines at 125 and 149 even though it is listed
		// last.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.zombie_villager_head_page.label_corresponding_villager1"), 16, 137, -12829636, false);
	}

	@Override
	public void init() {
		// This must come first, since leftPos and topPos are only valid after the superclass has
		// laid out the panel.
		super.init();
		// The button is 35 by 7 at 97,17, over the summary label at 96,16. Its two sprites are the
		// same texture, so it has no distinct hover look.
		this.imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
					// The server is told first, then the same handler runs on the client for the
					// client's player with identical arguments.
					ClientPacketDistributor.sendToServer(new ZombieVillagerHeadPageButtonMessage(0, x, y, z));
					ZombieVillagerHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// The sprite is picked from the active and hover/focus flags and drawn stretched
				// to the button's width and height.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width,
						this.height);
			}
		};
		// Adding it as a renderable widget makes it both drawn and clickable; each init call
		// builds it again at the current panel position.
		this.addRenderableWidget(this.imagebutton_buttonmedium);
	}
}
