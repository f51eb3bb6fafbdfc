package net.mcreator.mobsheads;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod(MobsHeadsMod.MODID)
public class MobsHeadsMod {
	public static final String MODID = "mobs_heads";

	public MobsHeadsMod(IEventBus modEventBus) {
	}
}
