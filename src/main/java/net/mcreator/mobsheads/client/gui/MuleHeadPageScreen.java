/*
 * A client-side container screen that shows a fixed recipe page for the mule head. It copies the
 * position and player from its menu, which the only button needs when clicked. Each frame draws
 * the page, an arrow, a right-click hint and three item pictures, then two translated labels.
 * Hover boxes over the pictures queue tooltips. The button both sends id 0 to the server and calls
 * the matching handler locally.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.MuleHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.MuleHeadPageMenu;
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

public class MuleHeadPageScreen extends AbstractContainerScreen<MuleHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
    private final Level world;
    /**
     * Taken from the menu at construction and used only as coordinates for the button message and
     * the local handler.
     */
    private final int x, y, z;
    private final Player entity;
    private boolean menuStateUpdateActive = false;

    private ImageButton imagebutton_buttonmedium;

    private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
    private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
    private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
    private static final Identifier DARK_BROWN_HORSE_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/darkbrownhorsehead.png");
    private static final Identifier MULE_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/mulehead.png");
    private static final Identifier BROWN_DYE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/browndye.png");

    public MuleHeadPageScreen(MuleHeadPageMenu container, Inventory inventory, Component text) {
        // With a panel of 149 by 194, a window 300 pixels tall gives topPos = (300 - 194) / 2 =
        // 53.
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
        if (mouseX > leftPos + 70 && mouseX < leftPos + 77 && mouseY > topPos + 55 && mouseY < topPos + 74)
            guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.mule_head_page.tooltip_right_click_with"), mouseX, mouseY);
        // Strict comparisons give offsets 32 to 43 by 64 to 74, a smaller box than the horse head
        // picture drawn at (29, 60) to (44, 75).
        if (mouseX > leftPos + 31 && mouseX < leftPos + 44 && mouseY > topPos + 63 && mouseY < topPos + 75)
            guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.mule_head_page.tooltip_darkbrown_horse_head"), mouseX, mouseY);
        // This box covers offsets 102 to 113 by 61 to 74, inside the mule head picture at (99,
        // 60).
        if (mouseX > leftPos + 101 && mouseX < leftPos + 114 && mouseY > topPos + 60 && mouseY < topPos + 75)
            guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.mule_head_page.tooltip_mule_head"), mouseX, mouseY);
        // This box covers offsets 67 to 81 by 76 to 89, below the right-click box, so the two
        // never fire together.
        if (mouseX > leftPos + 66 && mouseX < leftPos + 82 && mouseY > topPos + 75 && mouseY < topPos + 90)
            guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.mule_head_page.tooltip_brown_dye"), mouseX, mouseY);
        // The base render is called only after the tooltips are queued, so they are shown over the
        // frame it draws.
        super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
    }

    @Override
    public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
        super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
        // The page picture is 146 by 180, drawn at offset (1, 1) inside the 149 by 194 panel.
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0, 0, 146, 180, 146, 180);
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0, 0, 64, 7, 64, 7);
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0, 0, 7, 19, 7, 19);
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, DARK_BROWN_HORSE_HEAD_TEXTURE, this.leftPos + 29, this.topPos + 60, 0, 0, 16, 16, 16, 16);
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, MULE_HEAD_TEXTURE, this.leftPos + 99, this.topPos + 60, 0, 0, 16, 16, 16, 16);
        // The dye picture starts at height 74, directly under the right-click hint, which ends
        // there (55 + 19).
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BROWN_DYE_TEXTURE, this.leftPos + 66, this.topPos + 74, 0, 0, 16, 16, 16, 16);
    }

    @Override
    public boolean keyPressed(KeyEvent event) {
        // InputConstants turns the event into a key whose numeric value matches the GLFW key
        // codes.
        int key = InputConstants.getKey(event).getValue();
        // Escape closes the page
        if (key == GLFW.GLFW_KEY_ESCAPE) {
            // Closing through the player ends the menu rather than only hiding the screen.
            this.minecraft.player.closeContainer();
            return true;
        }
        return super.keyPressed(event);
    }

    @Override
    protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
        // Coordinates are relative to the panel; at (96, 16) the summary lies one pixel above and
        // left of the button's corner.
        guiGraphics.text(font, Component.translatable("gui.mobs_heads.mule_head_page.label_summary"), 96, 16, -12829636, false);
        guiGraphics.text(font, Component.translatable("gui.mobs_heads.mule_head_page.label_mule_head"), 16, 16, -11325410, false);
    }

    @Override
    public void init() {
        super.init();
        // The button is placed at panel offset (97, 17) and is 35 by 7; both sprite slots use one
        // texture, so it looks the same in every state.
        imagebutton_buttonmedium = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7, new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")),

                e -> {
                    // The packet is sent first, and the local call below runs right away without
                    // waiting for the server.
                    ClientPacketDistributor.sendToServer(new MuleHeadPageButtonMessage(0, x, y, z));
                    MuleHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
                }) {
            @Override
            public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
                // The sprite for the current state is drawn whole, scaled to the widget's own
                // width and height.
                guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
            }
        };
        // Registering the widget makes it both drawn and clickable; init rebuilds it whenever the
        // screen is resized.
        this.addRenderableWidget(imagebutton_buttonmedium);
    }
}
