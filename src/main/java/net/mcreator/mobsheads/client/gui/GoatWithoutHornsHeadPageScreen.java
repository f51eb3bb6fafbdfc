/*
 * Draws a read-only page for one mob head as a container screen: a background, a row of item
 * images joined by an arrow, hover tooltips, title labels and one small image button. Every
 * position is an offset from leftPos and topPos, which the parent derives from the 149 by 194 size
 * given in the constructor, so the images, hit boxes and button stay aligned. The button sends a
 * GoatWithoutHornsHeadPageButtonMessage with the menu's block coordinates to the server and runs
 * the same action locally.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.GoatWithoutHornsHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.GoatWithoutHornsHeadPageMenu;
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

public class GoatWithoutHornsHeadPageScreen extends AbstractContainerScreen<GoatWithoutHornsHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
    private final Level world;
    /**
     * Block position copied from the menu; in this class it is used only by the button's click
     * handler.
     */
    private final int x, y, z;
    private final Player entity;
    /**
     * True only while updateMenuState runs, since it is reset before that method returns, so any
     * other reader sees false.
     */
    private boolean menuStateUpdateActive = false;
    private ImageButton buttonMedium;
    private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
    private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
    private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
    private static final Identifier GOAT_HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/goatheadmodel.png");
    private static final Identifier GOAT_WITHOUT_HORNS_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/goatwithouthornshead.png");
    private static final Identifier WHITE_DYE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/whitedye.png");

    public GoatWithoutHornsHeadPageScreen(GoatWithoutHornsHeadPageMenu container, Inventory inventory, Component text) {
        // 149 by 194 becomes the image size, which the parent's init centres on screen to set
        // leftPos and topPos.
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
        // Hit boxes use strict comparisons and so drop their edge pixels: the right-click image
        // covers x 70 to 76 and y 55 to 73, but the tooltip shows only for x 71 to 76 and y 56 to
        // 73.
        if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 74)
            guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.goat_without_horns_head_page.tooltip_right_click_with"), mouseX, mouseY);
        // This box and the next lie inside the 16 by 20 head images, for example x 35 to 45 within
        // the image spanning 33 to 48.
        if (mouseX > this.leftPos + 34 && mouseX < this.leftPos + 46 && mouseY > this.topPos + 56 && mouseY < this.topPos + 72)
            guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.goat_without_horns_head_page.tooltip_goat_head_model"), mouseX, mouseY);
        if (mouseX > this.leftPos + 100 && mouseX < this.leftPos + 112 && mouseY > this.topPos + 56 && mouseY < this.topPos + 72)
            guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.goat_without_horns_head_page.tooltip_goat_without_horns_head"), mouseX, mouseY);
        // The dye image spans y 76 to 91, yet this box starts at y 79, so its top rows show no
        // tooltip.
        if (mouseX > this.leftPos + 65 && mouseX < this.leftPos + 81 && mouseY > this.topPos + 78 && mouseY < this.topPos + 92)
            guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.goat_without_horns_head_page.tooltip_white_dye"), mouseX, mouseY);
        super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
    }

    @Override
    public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
        super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
        // Each blit draws the whole texture at native size, because the region width and height
        // equal the texture size given last.
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
        // The 64 pixel arrow runs from x 43 to 106, between the two head images.
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, GOAT_HEAD_MODEL_TEXTURE, this.leftPos + 33, this.topPos + 56, 0, 0, 16, 20, 16, 20);
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, GOAT_WITHOUT_HORNS_HEAD_TEXTURE, this.leftPos + 99, this.topPos + 56, 0, 0, 16, 20, 16, 20);
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, WHITE_DYE_TEXTURE, this.leftPos + 65, this.topPos + 76, 0, 0, 16, 16, 16, 16);
    }

    @Override
    public boolean keyPressed(KeyEvent event) {
        // Closing through the player also closes the menu on the server. Returning true stops the
        // parent from handling the key too.
        if (InputConstants.getKey(event).getValue() == GLFW.GLFW_KEY_ESCAPE) {
            this.minecraft.player.closeContainer();
            return true;
        }
        return super.keyPressed(event);
    }

    @Override
    protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
        // Label coordinates are page-relative; at (96, 16) this text overlaps the 35 by 7 button
        // at (97, 17), so it serves as the button's caption. The last argument disables the drop
        // shadow.
        guiGraphics.text(font, Component.translatable("gui.mobs_heads.goat_without_horns_head_page.label_summary"), 96, 16, -12829636, false);
        guiGraphics.text(font, Component.translatable("gui.mobs_heads.goat_without_horns_head_page.label_goat_without"), 16, 16, -1118482, false);
        guiGraphics.text(font, Component.translatable("gui.mobs_heads.goat_without_horns_head_page.label_horns_head"), 16, 28, -1118482, false);
    }

    @Override
    public void init() {
        // super.init must come first because it sets leftPos and topPos, which the button position
        // depends on.
        super.init();
        // Both WidgetSprites entries name the same texture, so hovering or focusing leaves the
        // look unchanged.
        buttonMedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7, new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {
            // The server gets button id 0 and the block position, then the same action runs with
            // the client player, so both sides handle the press.
            ClientPacketDistributor.sendToServer(new GoatWithoutHornsHeadPageButtonMessage(0, x, y, z));
            GoatWithoutHornsHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
        }) {
            @Override
            public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
                // Stretches the chosen texture over the whole 35 by 7 button rectangle instead of
                // the parent's drawing.
                guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
            }
        };
        // Registering the widget lets the screen draw it and route clicks to it.
        addRenderableWidget(buttonMedium);
    }
}
