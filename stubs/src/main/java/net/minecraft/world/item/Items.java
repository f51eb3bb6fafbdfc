// Stand-in for the game's items: only air, the item of a block without one.
package net.minecraft.world.item;

public class Items {
	public static final Item AIR = new Item(new Item.Properties());
}
