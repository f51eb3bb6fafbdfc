/*
 * Draws a fixed guide page that shows a llama head model, an arrow and a goat head model, with a
 * right-click icon above the arrow, shears below it, three translated labels and hover tooltips
 * over the icons. The block position and player are copied from the menu when the screen is built.
 * They are used only by the single image button, whose click sends a button message to the server
 * and also calls the message's handler directly on the client. Escape closes the container instead
 * of being passed to the default handling.
 */
package net.mcreator.mobsheads.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.mobsheads.init.MobsHeadsModScreens;
import net.mcreator.mobsheads.network.GoatHeadModelPageButtonMessage;
import net.mcreator.mobsheads.world.inventory.GoatHeadModelPageMenu;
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

public class GoatHeadModelPageScreen extends AbstractContainerScreen<GoatHeadModelPageMenu> implements MobsHeadsModScreens.ScreenAccessor {
    private final Level world;
    /**
     * Block position copied from the menu; in this class it is only forwarded, unchanged, as the
     * position in the button message and the local handler call.
     */
    private final int x, y, z;
    /**
     * Player from the menu, passed to the local handler call when the button is clicked.
     */
    private final Player entity;
    private boolean menuStateUpdateActive = false;
    /**
     * Created in init rather than the constructor, because its position depends on leftPos and
     * topPos.
     */
    private ImageButton mediumButton;
    /**
     * Each texture below is blitted once per frame in extractBackground at its own pixel size.
     */
    private static final Identifier PAGE_TEXTURE = Identifier.parse("mobs_heads:textures/screens/page.png");
    private static final Identifier ARROW_TEXTURE = Identifier.parse("mobs_heads:textures/screens/arrow.png");
    private static final Identifier RIGHT_CLICK_TEXTURE = Identifier.parse("mobs_heads:textures/screens/rightclick.png");
    private static final Identifier SHEARS_TEXTURE = Identifier.parse("mobs_heads:textures/screens/shears.png");
    private static final Identifier LLAMA_HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/llamaheadmodel.png");
    private static final Identifier GOAT_HEAD_MODEL_TEXTURE = Identifier.parse("mobs_heads:textures/screens/goatheadmodel.png");

    public GoatHeadModelPageScreen(GoatHeadModelPageMenu container, Inventory inventory, Component text) {
        // 149 and 194 are the container width and height; AbstractContainerScreen centres that box
        // to get leftPos and topPos, which every blit, tooltip box and the button are offset from.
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
        // Strict comparisons put each hover zone one pixel inside its edges: the right-click icon
        // is drawn from leftPos+70 with width 7, yet its tooltip appears only for mouseX from
        // leftPos+71 to leftPos+76.
        if (mouseX > this.leftPos + 70 && mouseX < this.leftPos + 77 && mouseY > this.topPos + 55 && mouseY < this.topPos + 74)
            guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.goat_head_model_page.tooltip_right_click_with"), mouseX, mouseY);
        if (mouseX > this.leftPos + 68 && mouseX < this.leftPos + 80 && mouseY > this.topPos + 78 && mouseY < this.topPos + 90)
            guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.goat_head_model_page.tooltip_shears"), mouseX, mouseY);
        if (mouseX > this.leftPos + 31 && mouseX < this.leftPos + 43 && mouseY > this.topPos + 52 && mouseY < this.topPos + 75)
            guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.goat_head_model_page.tooltip_llama_head_model"), mouseX, mouseY);
        if (mouseX > this.leftPos + 101 && mouseX < this.leftPos + 113 && mouseY > this.topPos + 56 && mouseY < this.topPos + 72)
            guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.mobs_heads.goat_head_model_page.tooltip_goat_head_model"), mouseX, mouseY);
        // Tooltips are queued before the default rendering runs, and none of the four hover zones
        // overlap, so at most one tooltip is set per frame.
        super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
    }

    @Override
    public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // The default background is drawn first so that the page and icons blitted after it layer
        // on top.
        super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
        // Passing the same numbers as both draw size and texture size, with UV 0,0, draws the
        // whole image at 1:1; the 146×180 page starts one pixel in from the 149×194 container
        // corner.
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, PAGE_TEXTURE, this.leftPos + 1, this.topPos + 1, 0.0f, 0.0f, 146, 180, 146, 180);
        // The 64-pixel arrow spans x 43 to 107, between the llama head at 30 and the goat head at
        // 100.
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, this.leftPos + 43, this.topPos + 65, 0.0f, 0.0f, 64, 7, 64, 7);
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, RIGHT_CLICK_TEXTURE, this.leftPos + 70, this.topPos + 55, 0.0f, 0.0f, 7, 19, 7, 19);
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, SHEARS_TEXTURE, this.leftPos + 66, this.topPos + 76, 0.0f, 0.0f, 16, 16, 16, 16);
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, LLAMA_HEAD_MODEL_TEXTURE, this.leftPos + 30, this.topPos + 52, 0.0f, 0.0f, 16, 24, 16, 24);
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, GOAT_HEAD_MODEL_TEXTURE, this.leftPos + 100, this.topPos + 56, 0.0f, 0.0f, 16, 20, 16, 20);

    }

    @Override
    public boolean keyPressed(KeyEvent event) {
        int key = InputConstants.getKey(event).getValue();
        // Escape closes the container
        if (key == GLFW.GLFW_KEY_ESCAPE) {
            // Returning true after closing stops super.keyPressed from also acting on Escape.
            this.minecraft.player.closeContainer();
            return true;
        }
        // All other keys fall through to the default container key handling.
        return super.keyPressed(event);
    }

    @Override
    protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
        // No leftPos or topPos is added here because container labels are drawn relative to the
        // container's corner, so 96,16 places the summary label over the button at 97,17.
        guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.goat_head_model_page.label_summary"), 96, 16, -12829636, false);
        guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.goat_head_model_page.label_goat_head"), 17, 16, -5403308, false);
        guiGraphics.text(this.font, Component.translatable("gui.mobs_heads.goat_head_model_page.label_model"), 17, 28, -5403308, false);
    }

    @Override
    public void init() {
        // super.init() must run first, since it computes the leftPos and topPos that the button
        // position below uses.
        super.init();
        // Both sprite slots name the same image, so the button looks the same whether enabled,
        // disabled, hovered or not.
        mediumButton = new ImageButton(this.leftPos + 97, this.topPos + 17, 35, 7, new WidgetSprites(Identifier.parse("mobs_heads:textures/screens/buttonmedium.png"), Identifier.parse("mobs_heads:textures/screens/buttonmedium.png")), e -> {

            // Sends button id 0 with the block position to the server, then runs the same handler
            // on the client with the local player and identical arguments.
            ClientPacketDistributor.sendToServer(new GoatHeadModelPageButtonMessage(0, x, y, z));

            GoatHeadModelPageButtonMessage.handleButtonAction(entity, 0, x, y, z);
        }) {
            @Override
            public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {

                // Using the button's width and height as the texture size makes the whole chosen
                // sprite fill the 35×7 button.
                guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0f, 0f, this.width, this.height, this.width, this.height);

            }
        };

        // Registering the button makes the screen draw it and route clicks to it; because init
        // rebuilds it, it is recreated whenever the screen is re-initialised, such as on resize.
        this.addRenderableWidget(mediumButton);
    }
}
