// Stand-in for the game's block behaviour: only its properties, which hold nothing here.
package net.minecraft.world.level.block.state;

public class BlockBehaviour {
	public static class Properties {
		public static Properties of() {
			return new Properties();
		}
	}
}
