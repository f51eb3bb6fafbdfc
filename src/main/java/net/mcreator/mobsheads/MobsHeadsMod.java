/*
 * Mod entry point: the constructor attaches the block, item, creative tab and menu registries to
 * the mod event bus it receives, so their entries are created when that bus fires registration.
 */
package net.mcreator.mobsheads;

import net.mcreator.mobsheads.init.MobsHeadsModBlocks;
import net.mcreator.mobsheads.init.MobsHeadsModItems;
import net.mcreator.mobsheads.init.MobsHeadsModMenus;
import net.mcreator.mobsheads.init.MobsHeadsModTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod(MobsHeadsMod.MODID)
public class MobsHeadsMod {
	public static final String MODID = "mobs_heads";

	public MobsHeadsMod(IEventBus modEventBus) {
		MobsHeadsModBlocks.REGISTRY.register(modEventBus);
		MobsHeadsModItems.REGISTRY.register(modEventBus);
		MobsHeadsModTabs.REGISTRY.register(modEventBus);
		MobsHeadsModMenus.REGISTRY.register(modEventBus);
	}
}
