/*
 * Draws a fixed page about the creamy trader llama head: a page background, two 16 by 24 head
 * icons joined by an arrow, a right-click marker, a lead icon and three labels. Four hover boxes
 * over those icons queue tooltips. The constructor takes the world, the coordinates and the player
 * from the menu. init, which depends on the base class having placed the panel first, adds a
 * single image button that messages the server and runs the same handler locally.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.CreamyTraderLlamaHeadPage2ButtonMessage;
import net.mcreator.mobsheads.world.inventory.CreamyTraderLlamaHeadPage2Menu;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

import org.lwjgl.glfw.GLFW;

public class CreamyTraderLlamaHeadPage2Screen extends AbstractContainerScreen<CreamyTraderLlamaHeadPage2Menu> implements MobsHeadsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Copied from the menu and forwarded unchanged by the button, both in the server message and
	 * in the local call.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton mediumButton;
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier CREAMY_LLAMA_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/creamyllamahead.png");
	private static final Identifier CREAMY_TRADER_LLAMA_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/creamytraderllamahead.png");
	private static final Identifier LEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/lead.png");

	public CreamyTraderLlamaHeadPage2Screen(CreamyTraderLlamaHeadPage2Menu container, Inventory inventory, Component text) {
		// The 149 by 194 panel size; all icon and button offsets are measured from the corner the
		// base class computes from it.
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
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {

		// Because the comparisons are strict, each box sits inside its icon: for the right-click
		// icon at columns 70 to 76, only 71 to 76 count, and only rows 56 to 73 of its 55 to 73.
		// The four boxes never overlap, so one frame sets at most one tooltip.
		if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.creamy_trader_llama_head_page_2.tooltip_right_click_with"), mouseX, mouseY);

		if (mouseX > this.leftPos + 31 && mouseX < this.leftPos + 43 && mouseY > this.topPos + 52 && mouseY < this.topPos + 75)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.creamy_trader_llama_head_page_2.tooltip_creamy_llama_head"), mouseX, mouseY);

		if (mouseX > this.leftPos + 104 && mouseX < this.leftPos + 116 && mouseY > this.topPos + 52 && mouseY < this.topPos + 75)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.creamy_trader_llama_head_page_2.tooltip_creamy_trader_llama_head"), mouseX, mouseY);

		// The lead icon covers columns 66 to 81 and rows 76 to 91, but this box only reacts on
		// columns 70 to 79 and rows 79 to 90.
		if (mouseX > this.leftPos + 69 && mouseX < this.leftPos + 80 && mouseY > this.topPos + 78 && mouseY < this.topPos + 91)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.creamy_trader_llama_head_page_2.tooltip_lead"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTick);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Drawn before the icons so they all appear over it; at offset 1 the 146 by 180 page
		// leaves 13 rows at the bottom of the 194-high panel uncovered.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		// The arrow runs over columns 43 to 106, and the heads drawn next cover its ends at 43 to
		// 45 and 103 to 106.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, CREAMY_LLAMA_HEAD_TEXTURE, this.leftPos + 30, this.topPos + 52, 0, 0, 16, 24, 16, 24);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, CREAMY_TRADER_LLAMA_HEAD_TEXTURE, this.leftPos + 103, this.topPos + 52, 0, 0, 16, 24, 16, 24);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, LEAD_TEXTURE, this.leftPos + 66, this.topPos + 76, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Closing through the player also tells the server, and returning true keeps super from
		// handling the key as well.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {

		// Unlike the blits, label coordinates are relative to the panel corner and need no leftPos
		// or topPos.
		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.creamy_trader_llama_head_page_2.label_summary"), 96, 16, -12829636, false);

		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.creamy_trader_llama_head_page_2.label_creamy_trader"), 16, 16, -3359852, false);

		guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.creamy_trader_llama_head_page_2.label_llama_head"), 16, 28, -3359852, false);
	}

	@Override
	public void init() {
		// Must run first: the button's position reads leftPos and topPos, which the base init
		// sets.
		super.init();
		// The hovered and unhovered sprites are the same texture, so hovering or focusing does not
		// change how the 35 by 7 button looks.
		mediumButton = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")),
				e -> {

					// Sends button id 0 with the stored coordinates; the empty array means no
					// extra payloads go with it.
					ClientPacketDistributor.sendToServer(new CreamyTraderLlamaHeadPage2ButtonMessage(0, x, y, z), new CustomPacketPayload[0]);
					// Runs the same handler on the client with the same arguments, so the action
					// takes effect on both client and server.
					CreamyTraderLlamaHeadPage2ButtonMessage.handleButtonAction(entity, 0, x, y, z);

				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
				// Both the region and the texture size are the button size, so the full sprite
				// fills the 35 by 7 box.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width,
						this.height);
			}
		};
		this.addRenderableWidget(mediumButton);
	}
}
