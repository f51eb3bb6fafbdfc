/*
 * Opens WildAxolotlHeadPageMenu for a server player and then writes 21 to book_recipe_page and 0
 * to book_page in the world's shared map variables. The variables are marked dirty.
 */
package net.mcreator.mobsheads.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.mobsheads.network.MobsHeadsModVariables;
import net.mcreator.mobsheads.world.inventory.WildAxolotlHeadPageMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class OpenBookWildAxolotlHeadProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = BlockPos.containing(x, y, z);
			// Both lambdas capture the same _bpos, so the server and client menus refer to one
			// block.
			_ent.openMenu(new SimpleMenuProvider((id, inventory, player) -> new WildAxolotlHeadPageMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos)), Component.literal("WildAxolotlHeadPage")),
					buf -> buf.writeBlockPos(_bpos));
		}
		// These assignments happen after the menu call and also for non-player entities.
		MobsHeadsModVariables.MapVariables.get(world).book_recipe_page = 21;
		MobsHeadsModVariables.MapVariables.get(world).book_page = 0;
		MobsHeadsModVariables.MapVariables.get(world).setDirty();
	}
}
