/*
 * Gives callers one MapVariables object per world. On the server it is created on demand in the
 * overworld's data storage, while client code gets a single static copy.
 */
package net.mcreator.mobsheads.network;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;

public class MobsHeadsModVariables {
	/**
	 * The world's variables, kept with the overworld's saved data: the book's open page.
	 */
	public static class MapVariables extends SavedData {
		public static final SavedDataType<MapVariables> TYPE = new SavedDataType<>("mobs_heads_mapvars", MapVariables::new);
		/**
		 * Returned for every non-server world, and not kept in any level's data storage.
		 */
		private static final MapVariables clientSide = new MapVariables();
		public double book_page = 1;
		public double book_recipe_page = 0;

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel _level)
				return _level.getServer().overworld().getDataStorage().computeIfAbsent(TYPE);
			return clientSide;
		}
	}
}
