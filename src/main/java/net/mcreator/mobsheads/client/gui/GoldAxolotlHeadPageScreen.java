/*
 * Shows a fixed recipe-style page for a gold axolotl head inside a container screen, with no
 * slots. The background pass blits a page, an arrow and three item images; the render pass first
 * queues a tooltip for whichever image the mouse is over, then lets the parent draw; the label
 * pass adds the title text. All of these, and the one image button, are placed relative to leftPos
 * and topPos, so changing the 149 by 194 size or any offset means updating the matching hit box
 * too. The button forwards its press, with the menu's coordinates, to both server and client
 * handlers.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.GoldAxolotlHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.GoldAxolotlHeadPageMenu;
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

public class GoldAxolotlHeadPageScreen extends AbstractContainerScreen<GoldAxolotlHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
    private final Level world;
    /**
     * Taken from the menu at construction and passed unchanged into each button message.
     */
    private final int x, y, z;
    private final Player entity;
    /**
     * Raised and cleared inside updateMenuState with nothing between, so it reads false everywhere
     * else.
     */
    private boolean menuStateUpdateActive = false;
    private ImageButton buttonMedium;
    private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
    private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
    private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
    private static final Identifier AXOLOTL_HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/axolotlheadmodel.png");
    private static final Identifier GOLD_AXOLOTL_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/goldaxolotlhead.png");
    private static final Identifier YELLOW_DYE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/yellowdye.png");

    public GoldAxolotlHeadPageScreen(GoldAxolotlHeadPageMenu container, Inventory inventory, Component text) {
        // The parent centres a 149 by 194 box; leftPos and topPos are its top-left corner once
        // init has run.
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
        // Strict bounds mean the tooltip area is one pixel smaller than the image on the left and
        // top: x 71 to 76, y 56 to 73 for an image drawn from 70, 55.
        if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 74)
            guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.gold_axolotl_head_page.tooltip_right_click_with"), mouseX, mouseY);
        // The model image spans x 31 to 46 and y 60 to 75; this box covers x 36 to 45 and y 64 to
        // 73, the middle of it.
        if (mouseX > this.leftPos + 35 && mouseX < this.leftPos + 46 && mouseY > this.topPos + 63 && mouseY < this.topPos + 74)
            guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.gold_axolotl_head_page.tooltip_axolotl_head_model"), mouseX, mouseY);
        // The gold head image starts at x 102, so this box, x 107 to 116, leaves its left five
        // columns without a tooltip.
        if (mouseX > this.leftPos + 106 && mouseX < this.leftPos + 117 && mouseY > this.topPos + 63 && mouseY < this.topPos + 74)
            guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.gold_axolotl_head_page.tooltip_gold_axolotl_head"), mouseX, mouseY);
        // Covers x 67 to 81 and y 79 to 92 of the yellow dye image drawn at 66, 77.
        if (mouseX > this.leftPos + 66 && mouseX < this.leftPos + 82 && mouseY > this.topPos + 78 && mouseY < this.topPos + 93)
            guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.gold_axolotl_head_page.tooltip_yellow_dye"), mouseX, mouseY);
        // Tooltips are queued before the parent extracts the frame with the same mouse position.
        super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
    }

    @Override
    public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
        super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
        // The page is 146 by 180 at offset 1, 1, so it stays within the 149 by 194 image box.
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
        // Source region and texture size are both 16 by 16, so each head image is drawn whole and
        // unscaled.
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, AXOLOTL_HEAD_MODEL_TEXTURE, this.leftPos + 31, this.topPos + 60, 0, 0, 16, 16, 16, 16);
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, GOLD_AXOLOTL_HEAD_TEXTURE, this.leftPos + 102, this.topPos + 60, 0, 0, 16, 16, 16, 16);
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, YELLOW_DYE_TEXTURE, this.leftPos + 66, this.topPos + 77, 0, 0, 16, 16, 16, 16);
    }

    @Override
    public boolean keyPressed(KeyEvent event) {
        // Closing through the player also closes the server-side menu, and returning true keeps the
        // key from the parent.
        if (InputConstants.getKey(event).getValue() == GLFW.GLFW_KEY_ESCAPE) {
            this.minecraft.player.closeContainer();
            return true;
        }
        return super.keyPressed(event);
    }

    @Override
    protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
        // Drawn at (96, 16) in page coordinates, on top of the button's area starting at (97, 17),
        // so this label captions the button.
        guiGraphics.text(font, Component.translatable("gui.mobs_heads.gold_axolotl_head_page.label_summary"), 96, 16, -12829636, false);
        // Title lines start one pixel further right than on the goat page and share a color value
        // different from the summary label.
        guiGraphics.text(font, Component.translatable("gui.mobs_heads.gold_axolotl_head_page.label_gold_axolotl"), 17, 16, -4285420, false);
        guiGraphics.text(font, Component.translatable("gui.mobs_heads.gold_axolotl_head_page.label_head"), 17, 28, -4285420, false);
    }

    @Override
    public void init() {
        super.init();
        // Built after super.init so leftPos and topPos are current; a single texture serves as
        // both sprite states.
        buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7, new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
            // Button id 0 goes to the server with x, y, z, and handleButtonAction then runs the
            // same id locally with the client player.
            ClientPacketDistributor.sendToServer(new GoldAxolotlHeadPageButtonMessage(0, x, y, z));
            GoldAxolotlHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
        }) {
            @Override
            public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
                // The texture is mapped whole onto the button's width and height, so its look
                // matches neither hover nor focus.
                guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
            }
        };
        // Adds the button to the screen's widgets, which is what makes it drawn and clickable.
        addRenderableWidget(buttonMedium);
    }
}
