/*
 * A client-side container screen that draws a fixed page for the nautilus head, with a picture
 * row, two translated labels and tooltips over the pictures. The menu supplies the block position
 * and player, which are kept only so the button can send and run its action. Rendering queues
 * tooltips by mouse position before the base render, and the background and labels are drawn in
 * their own hooks. Escape is caught here and closes the container at once.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.NautilusHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.NautilusHeadPageMenu;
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

public class NautilusHeadPageScreen extends AbstractContainerScreen<NautilusHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
    private final Level world;
    /**
     * Filled from the menu in the constructor; the only reader is the button action, which sends
     * them with id 0.
     */
    private final int x, y, z;
    private final Player entity;
    private boolean menuStateUpdateActive = false;

    private ImageButton imagebutton_buttonmedium;

    private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
    private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
    private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
    private static final Identifier HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/headmodel.png");
    private static final Identifier NAUTILUS_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/nautilushead.png");
    private static final Identifier NAUTILUS_SHELL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/nautilusshell.png");

    public NautilusHeadPageScreen(NautilusHeadPageMenu container, Inventory inventory, Component text) {
        // 149 by 194 is handed to the base screen as the panel size, from which it centres the
        // panel and sets leftPos and topPos.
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
        // Offsets 71 to 76 by 56 to 73 trigger this tooltip, because the bounds exclude the edges
        // of the 7 by 19 hint drawn at (70, 55).
        if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
            guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.nautilus_head_page.tooltip_right_click_with"), mouseX, mouseY);
        // This box spans offsets 33 to 43 by 63 to 74, inside the head model picture drawn at (30,
        // 60).
        if (mouseX > leftPos + 32 && mouseX < leftPos + 44 && mouseY > topPos + 62 && mouseY < topPos + 75)
            guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.nautilus_head_page.tooltip_head_model"), mouseX, mouseY);
        // This box spans offsets 106 to 120 by 60 to 74, one pixel inside the nautilus head
        // picture drawn at (105, 59).
        if (mouseX > leftPos + 105 && mouseX < leftPos + 121 && mouseY > topPos + 59 && mouseY < topPos + 75)
            guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.nautilus_head_page.tooltip_nautilus_head"), mouseX, mouseY);
        // This box spans offsets 68 to 80 by 79 to 91, within the shell picture at (66, 77); it
        // does not overlap the other three.
        if (mouseX > leftPos + 67 && mouseX < leftPos + 81 && mouseY > topPos + 78 && mouseY < topPos + 92)
            guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.nautilus_head_page.tooltip_nautilus_shell"), mouseX, mouseY);
        super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
    }

    @Override
    public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // The base background is drawn first, so the page and pictures after it land on top.
        super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, HEAD_MODEL_TEXTURE, this.leftPos + 30, this.topPos + 60, 0, 0, 16, 16, 16, 16);
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, NAUTILUS_HEAD_TEXTURE, this.leftPos + 105, this.topPos + 59, 0, 0, 16, 16, 16, 16);
        // Every picture here is blitted whole at its native 16 by 16 size, since the draw size
        // equals the declared texture size.
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, NAUTILUS_SHELL_TEXTURE, this.leftPos + 66, this.topPos + 77, 0, 0, 16, 16, 16, 16);
    }

    @Override
    public boolean keyPressed(KeyEvent event) {
        // The event is reduced to its raw key code for a direct comparison with GLFW's Escape
        // constant.
        int key = InputConstants.getKey(event).getValue();
        // Escape closes the page
        if (key == GLFW.GLFW_KEY_ESCAPE) {
            this.minecraft.player.closeContainer();
            // Returning true consumes Escape; every other key is left to the base class.
            return true;
        }
        return super.keyPressed(event);
    }

    @Override
    protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
        // Label coordinates are relative to the panel, so (96, 16) sits one pixel up and left of
        // the button at offset (97, 17).
        guiGraphics.text(font, Component.translatable("gui.mobs_heads.nautilus_head_page.label_summary"), 96, 16, -12829636, false);
        guiGraphics.text(font, Component.translatable("gui.mobs_heads.nautilus_head_page.label_ghastling_head"), 16, 16, -7461341, false);
    }

    @Override
    public void init() {
        super.init();
        // The button is 35 by 7 at offset (97, 17), and the same texture fills both sprite slots.
        imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7, new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")),

                e -> {
                    ClientPacketDistributor.sendToServer(new NautilusHeadPageButtonMessage(0, x, y, z));
                    // The local call takes the same id and coordinates as the packet just sent.
                    NautilusHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
                }) {
            @Override
            public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
                // The chosen sprite is drawn as a full texture stretched to the button's own width
                // and height.
                guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
            }
        };
        // init runs again on every resize, so the button is recreated here with the current panel
        // position.
        this.addRenderableWidget(imagebutton_buttonmedium);
    }
}
