// Stand-in for the game's saved data type: its id and how to make it new. The stand-in keeps
// saved data in memory, so it takes no codec.
package net.minecraft.world.level.saveddata;

import java.util.function.Supplier;

public record SavedDataType<T extends SavedData>(String id, Supplier<T> constructor) {
}
