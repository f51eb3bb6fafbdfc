// Stand-in for the game's key event: the GLFW key code pressed on a screen.
package net.minecraft.client.input;

public record KeyEvent(int key, int scancode, int modifiers) {
}
