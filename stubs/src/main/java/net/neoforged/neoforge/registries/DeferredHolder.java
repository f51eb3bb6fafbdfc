// Stand-in for NeoForge's deferred holder: the value registered under an id, once the
// registration event has created it.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
	private final ResourceKey<? extends Registry<R>> registryKey;
	private final Identifier id;

	protected DeferredHolder(ResourceKey<? extends Registry<R>> registryKey, Identifier id) {
		this.registryKey = registryKey;
		this.id = id;
	}

	public Identifier getId() {
		return id;
	}

	@Override
	@SuppressWarnings("unchecked")
	public T get() {
		// Searches the built-in registries on every call, unlike NeoForge, which binds the holder
		// once and keeps it.
		for (Registry<?> registry : BuiltInRegistries.REGISTRIES)
			if (registry.key().equals(registryKey) && registry.getValue(id) != null)
				return (T) registry.getValue(id);
		throw new NullPointerException("Trying to access unbound value: " + id);
	}
}
