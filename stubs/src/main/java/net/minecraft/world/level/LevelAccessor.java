// Stand-in for the game's level accessor.
package net.minecraft.world.level;

public interface LevelAccessor {
	boolean isClientSide();
}
