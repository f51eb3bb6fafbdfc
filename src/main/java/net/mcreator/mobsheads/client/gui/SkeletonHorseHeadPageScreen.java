/*
 * Shows a fixed guide page for a skeleton horse head on a container screen that takes the world,
 * position and player from its menu. Hovering one of four icon areas queues a translated tooltip
 * before the superclass draws the frame. extractBackground paints a page and five images, and
 * extractLabels writes three text lines. An image button sends message id 0 with the position to
 * the server and calls the same message's handler with the player on the client.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.SkeletonHorseHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.SkeletonHorseHeadPageMenu;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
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

public class SkeletonHorseHeadPageScreen extends AbstractContainerScreen<SkeletonHorseHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
	private final static int IMAGE_WIDTH = 149;
	private final static int IMAGE_HEIGHT = 194;
	private final Level world;
	/**
	 * The position from the menu, included unchanged in each button message.
	 */
	private final int x, y, z;
	/**
	 * The player passed to the handler when the button runs it on the client.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	/**
	 * null until init builds the button.
	 */
	private ImageButton imagebutton_buttonmedium;

	/**
	 * Parsed once at class load and used on every background pass.
	 */
	private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
	private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
	private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
	private static final Identifier HORSE_HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/horseheadmodel.png");
	private static final Identifier SKELETON_HORSE_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/skeletonhorsehead.png");
	private static final Identifier BONE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/bone.png");

	public SkeletonHorseHeadPageScreen(SkeletonHorseHeadPageMenu container, Inventory inventory, Component text) {
		// The superclass stores the menu itself. Only the values that the button needs are copied
		// into fields here.
		super(container, inventory, text, IMAGE_WIDTH, IMAGE_HEIGHT);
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
		// Because the bounds are strict, the area is x 71..76 and y 56..73 over the right-click
		// image drawn at 70..76 by 55..73.
		if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.skeleton_horse_head_page.tooltip_right_click_with"), mouseX, mouseY);
		// Covers x 32..43 and y 64..74, inside the horse head model image drawn at 29..44 by
		// 60..75.
		if (mouseX > leftPos + 31 && mouseX < leftPos + 44 && mouseY > topPos + 63 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.skeleton_horse_head_page.tooltip_horse_head_model"), mouseX, mouseY);
		// Covers x 102..113 and y 65..74, inside the skeleton horse head image drawn at 99..114 by
		// 60..75.
		if (mouseX > leftPos + 101 && mouseX < leftPos + 114 && mouseY > topPos + 64 && mouseY < topPos + 75)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.skeleton_horse_head_page.tooltip_skeleton_horse_head"), mouseX, mouseY);
		// The bone area is x 67..80 and y 79..91. It sits under the right-click area, which stops
		// at y 73, so the two do not overlap.
		if (mouseX > leftPos + 66 && mouseX < leftPos + 81 && mouseY > topPos + 78 && mouseY < topPos + 92)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.skeleton_horse_head_page.tooltip_bone"), mouseX, mouseY);
		// Tooltips are only queued above. The superclass then extracts the background, widgets and
		// labels.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float delta) {
		// This must come before the page blits, since later blits paint over earlier ones.
		super.extractBackground(guiGraphics, mouseX, mouseY, delta);
		// The texture size matches the drawn size in each blit, so every image is copied whole at
		// 1:1. The page spans 1..146 by 1..180.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
		// The arrow spans x 43..106 and is drawn before the head images. The model image, which
		// ends at 44, and the head image, which starts at 99, are blitted after it and cover its
		// ends.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HORSE_HEAD_MODEL_TEXTURE, this.leftPos + 29, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, SKELETON_HORSE_HEAD_TEXTURE, this.leftPos + 99, this.topPos + 60, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BONE_TEXTURE, this.leftPos + 65, this.topPos + 77, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent keyEvent) {
		// getValue returns the GLFW key code that is compared with escape below.
		int key = InputConstants.getKey(keyEvent).getValue();
		// Closing via the player ends the menu on the server too, and returning true stops the
		// default key handling.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// Any key other than escape falls through to the default container handling.
		return super.keyPressed(keyEvent);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Positions are relative to the container corner, because the container screen translates
		// before this call. false means no text shadow.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.skeleton_horse_head_page.label_summary"), 96, 16, -12829636, false);
		// The two title lines share one colour and sit 12 pixels apart. The summary at 96, 16 lies
		// one pixel outside the button's top-left corner at 97, 17.
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.skeleton_horse_head_page.label_skeleton"), 16, 16, -1842205, false);
		guiGraphics.text(font, Component.translatable("gui.mobs_heads.skeleton_horse_head_page.label_horse_head"), 16, 28, -1842205, false);
	}

	@Override
	public void init() {
		// Runs first so that leftPos and topPos are set before the button's position is computed
		// from them.
		super.init();

		// The 35 by 7 button passes one texture for both sprite states, so its look does not
		// change on hover.
		this.imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7,
				new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")),
				new Button.OnPress() {
					@Override
					public void onPress(Button button) {
						// Sends button id 0 with the stored position to the server, then invokes
						// the handler on the client with the stored player, so it runs on both
						// sides.
						ClientPacketDistributor.sendToServer(new SkeletonHorseHeadPageButtonMessage(0, x, y, z));
						SkeletonHorseHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
					}
				}) {
			@Override
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
				// Drawing with texture size equal to the widget size maps the whole texture 1:1
				// onto the button.
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		// Without this call the button would be neither drawn nor clickable.
		this.addRenderableWidget(this.imagebutton_buttonmedium);
	}
}
