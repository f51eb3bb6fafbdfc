/*
 * Draws a fixed guide page with two rows of icons. The upper row shows a left-horn goat head, and
 * the lower row a right-horn goat head, each followed by an arrow to a plain goat head, with a
 * right-click icon above the arrow and a goat horn below it. Eight hover tooltips, two labels and
 * one image button sit on the page. The block position and player are copied from the menu when
 * the screen is built and are used only when the button is clicked, which sends a button message
 * to the server and also calls its handler on the client. Escape closes the container.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.GoatHeadPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.GoatHeadPageMenu;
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

public class GoatHeadPageScreen extends AbstractContainerScreen<GoatHeadPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
    private final Level world;
    /**
     * Block position from the menu, forwarded unchanged only as the position in the button message
     * and the local handler call.
     */
    private final int x, y, z;
    /**
     * Player from the menu, passed to the local handler when the button is clicked.
     */
    private final Player entity;
    private boolean menuStateUpdateActive = false;
    /**
     * Built in init, since its position depends on leftPos and topPos.
     */
    private ImageButton mediumButton;
    private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
    private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
    /**
     * Each _2 constant parses the same path as its unsuffixed partner and is used only by the
     * lower-row blit, so both rows draw identical images.
     */
    private static final Identifier ARROW_TEXTURE_2 = Identifier.parse("mobs_heads:textures/screens/arrow.png");
    private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
    private static final Identifier RIGHT_CLICK_TEXTURE_2 = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
    private static final Identifier GOAT_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/goathead.png");
    private static final Identifier GOAT_HEAD_TEXTURE_2 = Identifier.parse("mobs_heads:textures/screens/goathead.png");
    private static final Identifier GOAT_LEFT_HORN_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/goatlefthornhead.png");
    private static final Identifier GOAT_RIGHT_HORN_HEAD_TEXTURE = Identifier.parse("mobs_heads:textures/screens/goatrighthornhead.png");
    private static final Identifier GOAT_HORN_TEXTURE = Identifier.parse("mobs_heads:textures/screens/goathorn.png");
    private static final Identifier GOAT_HORN_TEXTURE_2 = Identifier.parse("mobs_heads:textures/screens/goathorn.png");

    public GoatHeadPageScreen(GoatHeadPageMenu container, Inventory inventory, Component text) {
        // 149×194 is the container size; AbstractContainerScreen centres it to get leftPos and
        // topPos, from which every blit, tooltip box and the button are offset.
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
    public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // Strict comparisons keep each hover zone one pixel inside its bounds: the right-click
        // icon is drawn from leftPos+70 with width 7, yet this tooltip shows only for mouseX from
        // leftPos+71 to leftPos+76 and mouseY from topPos+56 to topPos+73.
        if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 74)
            guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.goat_head_page.tooltip_right_click_with"), mouseX, mouseY);
        // The lower-row boxes repeat the upper-row ones shifted down by about 49 pixels, matching
        // the blits at topPos+55 and topPos+104, but each row has its own translation key.
        if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 104 && mouseY < this.topPos + 123)
            guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.goat_head_page.tooltip_right_click_with1"), mouseX, mouseY);
        // The left-horn head's hover zone (mouseY 55 to 71) is paired with the upper row, and the
        // right-horn head's zone just below is paired with the lower row.
        if (mouseX > this.leftPos + 34 && mouseX < this.leftPos + 46 && mouseY > this.topPos + 54 && mouseY < this.topPos + 72)
            guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.goat_head_page.tooltip_goat_left_horn_head"), mouseX, mouseY);
        if (mouseX > this.leftPos + 34 && mouseX < this.leftPos + 46 && mouseY > this.topPos + 102 && mouseY < this.topPos + 121)
            guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.goat_head_page.tooltip_goat_right_horn_head"), mouseX, mouseY);
        if (mouseX > this.leftPos + 100 && mouseX < this.leftPos + 112 && mouseY > this.topPos + 53 && mouseY < this.topPos + 72)
            guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.goat_head_page.tooltip_goat_head"), mouseX, mouseY);
        if (mouseX > this.leftPos + 100 && mouseX < this.leftPos + 112 && mouseY > this.topPos + 102 && mouseY < this.topPos + 121)
            guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.goat_head_page.tooltip_goat_head1"), mouseX, mouseY);
        // The horn hover zone covers mouseX 69 to 81 over the horn icon, which is drawn 16 wide
        // from leftPos+67.
        if (mouseX > this.leftPos + 68 && mouseX < this.leftPos + 82 && mouseY > this.topPos + 78 && mouseY < this.topPos + 90)
            guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.goat_head_page.tooltip_any_gaot_horn"), mouseX, mouseY);
        if (mouseX > this.leftPos + 68 && mouseX < this.leftPos + 82 && mouseY > this.topPos + 127 && mouseY < this.topPos + 139)
            guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.goat_head_page.tooltip_any_goat_horn"), mouseX, mouseY);
        // All eight tooltip checks run before the default rendering, and within each row the zones
        // do not overlap.
        super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
    }

    @Override
    public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // The default background goes first so that the page and icons blitted after it appear on
        // top.
        super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
        // Using the same numbers for draw size and texture size with UV 0,0 draws each whole image
        // at 1:1; the 146×180 page starts one pixel in from the container corner.
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0.0f, 0.0f, 146, 180, 146, 180);
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0.0f, 0.0f, 64, 7, 64, 7);
        // The second arrow is 49 pixels below the first (65 to 114), the same shift applied to
        // every lower-row icon.
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE_2, this.leftPos + 43, this.topPos + 114, 0.0f, 0.0f, 64, 7, 64, 7);
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0.0f, 0.0f, 7, 19, 7, 19);
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE_2, this.leftPos + 70, this.topPos + 104, 0.0f, 0.0f, 7, 19, 7, 19);
        // Goat heads sit at x 99, past the arrow's end at 43+64 = 107 minus overlap, so they
        // appear at the arrow's right end.
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, GOAT_HEAD_TEXTURE, this.leftPos + 99, this.topPos + 53, 0.0f, 0.0f, 16, 23, 16, 23);
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, GOAT_HEAD_TEXTURE_2, this.leftPos + 99, this.topPos + 102, 0.0f, 0.0f, 16, 23, 16, 23);
        // Drawn 16×22 from topPos+54, so the image ends at 76, level with the 23-high goat head
        // drawn from 53.
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, GOAT_LEFT_HORN_HEAD_TEXTURE, this.leftPos + 33, this.topPos + 54, 0.0f, 0.0f, 16, 22, 16, 22);
        // This head is 23 high from topPos+102 and ends at 125, level with the lower goat head.
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, GOAT_RIGHT_HORN_HEAD_TEXTURE, this.leftPos + 33, this.topPos + 102, 0.0f, 0.0f, 16, 23, 16, 23);
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, GOAT_HORN_TEXTURE, this.leftPos + 67, this.topPos + 75, 0.0f, 0.0f, 16, 16, 16, 16);
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, GOAT_HORN_TEXTURE_2, this.leftPos + 67, this.topPos + 124, 0.0f, 0.0f, 16, 16, 16, 16);

    }

    @Override
    public boolean keyPressed(KeyEvent event) {
        int key = InputConstants.getKey(event).getValue();
        // Escape closes the container
        if (key == GLFW.GLFW_KEY_ESCAPE) {
            // Returning true after closing keeps super.keyPressed from also acting on Escape.
            this.minecraft.player.closeContainer();
            return true;
        }
        // Other keys fall through to the default container handling.
        return super.keyPressed(event);
    }

    @Override
    protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
        // Label coordinates are relative to the container corner, with no leftPos or topPos added;
        // 96,16 places the summary label over the button at 97,17.
        guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.goat_head_page.label_summary"), 96, 16, -12829636, false);
        guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.goat_head_page.label_goat_head"), 17, 16, -1118482, false);
    }

    @Override
    public void init() {
        // super.init() must run before the button is built, because it sets the leftPos and topPos
        // the button uses.
        super.init();
        // Both sprite slots name the same image, so the button's look does not change with its
        // state.
        mediumButton = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7, new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {

            // Sends button id 0 and the block position to the server, then calls the same handler
            // on the client with the local player and the same arguments.
            ClientPacketDistributor.sendToServer(new GoatHeadPageButtonMessage(0, x, y, z));

            GoatHeadPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
        }) {
            @Override
            public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {

                // Passing the widget's width and height as the texture size stretches the whole
                // chosen sprite over the 35×7 button.
                guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0f, 0f, this.width, this.height, this.width, this.height);

            }
        };

        // Registration lets the screen draw the button and deliver clicks to it; since init
        // creates it, a re-initialised screen, such as after a resize, gets a fresh button.
        this.addRenderableWidget(mediumButton);
    }
}
