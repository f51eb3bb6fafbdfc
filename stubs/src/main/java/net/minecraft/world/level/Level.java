// Stand-in for the game's level: the client's or the server's side of a world.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.server.MinecraftServer;

public abstract class Level implements LevelAccessor {
	@Nullable
	public MinecraftServer getServer() {
		return null;
	}
}
