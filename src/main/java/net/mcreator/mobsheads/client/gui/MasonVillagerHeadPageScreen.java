/*
 * A client-side container screen that draws a fixed recipe page for the mason villager head, with
 * a static picture, translated labels and hover tooltips. The position and player come from the
 * menu passed to the constructor and are kept only to feed the single image button. The background
 * is drawn first, then the labels relative to the panel, then the tooltips whose hit boxes sit
 * over the pictures. A click on the button both sends a message with id 0 to the server and runs
 * the same handler locally, and Escape closes the container directly.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.MasonVillagerHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.MasonVillagerHeadPageMenu;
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

public class MasonVillagerHeadPageScreen extends AbstractContainerScreen<MasonVillagerHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
    private final Level world;
    /**
     * Copied once from the menu; they are read only when the button is clicked, as the coordinates
     * in the button message and in the local handler call.
     */
    private final int x, y, z;
    /**
     * The player taken from the menu; it is passed only to the local button handler.
     */
    private final Player entity;
    private boolean menuStateUpdateActive = false;

    private ImageButton imagebutton_buttonmedium;

    private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
    private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
    private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
    private static final Identifier PLAIN_VILLAGER_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/plainvillagerhead.png");
    private static final Identifier PLAIN_MASON_VILLAGER_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/plainmasonvillagerhead.png");
    private static final Identifier STONECUTTER_TEXTURE = Identifier.parse("mobs_heads:textures/screens/stonecutter.png");

    public MasonVillagerHeadPageScreen(MasonVillagerHeadPageMenu container, Inventory inventory, Component text) {
        // 149 by 194 is the panel size; the base screen centres the panel with it, so on a
        // 427-pixel-wide window leftPos becomes (427 - 149) / 2 = 139.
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
        // The bounds are strict, so offsets 71 to 76 horizontally and 56 to 73 vertically trigger
        // the tooltip, one pixel inside the 7 by 19 right-click picture drawn at offset (70, 55).
        if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
            guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.mason_villager_head_page.tooltip_right_click_with"), mouseX, mouseY);
        // The box covers offsets 33 to 43 by 61 to 75, inside the 16-pixel head picture drawn at
        // (30, 60); none of the four boxes overlap.
        if (mouseX > leftPos + 32 && mouseX < leftPos + 44 && mouseY > topPos + 60 && mouseY < topPos + 76)
            guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.mason_villager_head_page.tooltip_plain_villager_head"), mouseX, mouseY);
        if (mouseX > leftPos + 106 && mouseX < leftPos + 118 && mouseY > topPos + 60 && mouseY < topPos + 76)
            guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.mason_villager_head_page.tooltip_plain_mason_villager_head"), mouseX, mouseY);
        if (mouseX > leftPos + 67 && mouseX < leftPos + 81 && mouseY > topPos + 78 && mouseY < topPos + 91)
            guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.mason_villager_head_page.tooltip_stonecutter"), mouseX, mouseY);
        // The tooltips are only queued for the next frame, so the base render still runs after
        // them every time.
        super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
    }

    @Override
    public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
        super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
        // Each blit gives texture size equal to draw size with UV at 0, so every picture is drawn
        // whole at its native size; the 146 by 180 page sits one pixel inside the 149 by 194
        // panel.
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PLAIN_VILLAGER_HEAD_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PLAIN_MASON_VILLAGER_HEAD_TEXTURE, this.leftPos + 104, this.topPos + 60, 0, 0, 16, 16, 16, 16);
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, STONECUTTER_TEXTURE, this.leftPos + 66, this.topPos + 75, 0, 0, 16, 16, 16, 16);
    }

    @Override
    public boolean keyPressed(KeyEvent event) {
        // The event is reduced to its raw key code so it can be compared with the GLFW constant.
        int key = InputConstants.getKey(event).getValue();
        // Escape closes the page
        if (key == GLFW.GLFW_KEY_ESCAPE) {
            this.minecraft.player.closeContainer();
            // Returning true stops the base class from handling Escape a second time; any other
            // key falls through to the default handling.
            return true;
        }
        return super.keyPressed(event);
    }

    @Override
    protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
        // Label coordinates here carry no leftPos or topPos, so they are relative to the panel;
        // the summary at (96, 16) sits one pixel above and left of the button at (97, 17).
        guiGraphics.text(font, Component.translatable("gui.mobs_heads.mason_villager_head_page.label_summary"), 96, 16, -12829636, false);
        guiGraphics.text(font, Component.translatable("gui.mobs_heads.mason_villager_head_page.label_villager_head"), 16, 28, -13817046, false);
        // These three lines are stacked at 12-pixel steps, at heights 113, 125 and 137.
        guiGraphics.text(font, Component.translatable("gui.mobs_heads.mason_villager_head_page.label_this_craft_give_you"), 16, 113, -12829636, false);
        guiGraphics.text(font, Component.translatable("gui.mobs_heads.mason_villager_head_page.label_the_head_of_the"), 16, 125, -12829636, false);
        guiGraphics.text(font, Component.translatable("gui.mobs_heads.mason_villager_head_page.label_corresponding_biome"), 16, 137, -12829636, false);
        // This label shares the (16, 16) origin as the top line, with the villager head label one
        // 12-pixel line below at height 28.
        guiGraphics.text(font, Component.translatable("gui.mobs_heads.mason_villager_head_page.label_mason"), 16, 16, -13817046, false);
    }

    @Override
    public void init() {
        super.init();
        // The button is 35 by 7 at offset (97, 17); both sprite slots name the same texture, so
        // hover or focus shows no change.
        imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7, new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")),

                e -> {
                    // The action is sent to the server and also run at once on the client, with
                    // the same id and position.
                    ClientPacketDistributor.sendToServer(new MasonVillagerHeadPageButtonMessage(0, x, y, z));
                    MasonVillagerHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
                }) {
            @Override
            public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
                // The sprite is blitted with texture size equal to the widget size, so the whole
                // image fills the 35 by 7 button.
                guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
            }
        };
        // Because init runs again when the window is resized, the button is rebuilt each time with
        // the new leftPos and topPos.
        this.addRenderableWidget(imagebutton_buttonmedium);
    }
}
