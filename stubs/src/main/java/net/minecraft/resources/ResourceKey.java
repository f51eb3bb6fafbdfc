// Stand-in for the game's resource key: the key of a registry.
package net.minecraft.resources;

public record ResourceKey<T>(Identifier location) {
	public static <T> ResourceKey<T> createRegistryKey(Identifier location) {
		return new ResourceKey<>(location);
	}
}
