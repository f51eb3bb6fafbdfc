// Stand-in for the game's GUI drawing context: records each text, each blit and the frame's
// tooltip instead of drawing them. Coordinates are absolute, the pose offset added.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public class GuiGraphicsExtractor {
	public record Text(String text, int x, int y, int colour) {
	}

	public record Blit(Identifier texture, int x, int y, int width, int height) {
	}

	public final List<Text> texts = new ArrayList<>();
	public final List<Blit> blits = new ArrayList<>();
	public String tooltip;
	public int offsetX, offsetY;

	public void text(Font font, Component text, int x, int y, int colour, boolean shadow) {
		texts.add(new Text(text.getString(), x + offsetX, y + offsetY, colour));
	}

	public void blit(RenderPipeline pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		blits.add(new Blit(texture, x + offsetX, y + offsetY, width, height));
	}

	public void setTooltipForNextFrame(Font font, Component text, int mouseX, int mouseY) {
		tooltip = text.getString();
	}
}
