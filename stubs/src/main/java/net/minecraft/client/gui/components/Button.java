// Stand-in for the game's button widget: a box at x, y that runs its action when pressed.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphicsExtractor;

/**
 * isHoveredOrFocused always gives false in this stub, while the game's widget gives true while it
 * is hovered or focused.
 */
public abstract class Button {
	protected int x, y;
	public int width, height;
	public boolean visible = true;
	public boolean active = true;
	private final OnPress onPress;

	protected Button(int x, int y, int width, int height, OnPress onPress) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.onPress = onPress;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public boolean isActive() {
		return visible && active;
	}

	public boolean isHoveredOrFocused() {
		return false;
	}

	public void onPress() {
		onPress.onPress(this);
	}

	public abstract void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks);

	public interface OnPress {
		void onPress(Button button);
	}
}
