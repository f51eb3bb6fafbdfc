/*
 * Dispatches button presses from this book screen to procedures on the server. The client's
 * payload carries the button index and x, y, z; STREAM_CODEC encodes it, and handleData queues
 * handleButtonAction on the main thread. Index 0 calls OpenBookSummary21Procedure, 1 calls
 * OpenBookSummary19Procedure, and 2 through 8 call seven villager-head procedures, from swamp and
 * taiga through farmer.
 */
package net.mcreator.mobsheads.network;

import net.mcreator.mobsheads.MobsHeadsMod;
import net.mcreator.mobsheads.procedures.OpenBookArmorerVillagerHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookButcherVillagerHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookCartographerVillagerHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookClericVillagerHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookFarmerVillagerHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookSummary19Procedure;
import net.mcreator.mobsheads.procedures.OpenBookSummary21Procedure;
import net.mcreator.mobsheads.procedures.OpenBookSwampVillagerHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookTaigaVillagerHeadProcedure;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber
public record BookSummary20ButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Id that separates this payload from every other screen's button message on the wire.
	 */
	public static final Type<BookSummary20ButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath(MobsHeadsMod.MODID, "book_summary_20_buttons"));
	/**
	 * Four ints are written in the order buttonID, x, y, z and read back in the same order, 16
	 * bytes per message; changing the order on only one side would swap the values.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, BookSummary20ButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, BookSummary20ButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new BookSummary20ButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<BookSummary20ButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final BookSummary20ButtonMessage message, final IPayloadContext context) {
		// Runs the dispatch on the main game thread by queuing it through the payload context.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	/**
	 * Each procedure receives the sender's level, the raw position and the sender. An index from 0
	 * to 8 runs exactly one of them; other values run none.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		if (buttonID == 0) {
			OpenBookSummary21Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			OpenBookSummary19Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			OpenBookSwampVillagerHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			OpenBookTaigaVillagerHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {
			OpenBookArmorerVillagerHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {
			OpenBookButcherVillagerHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {
			OpenBookCartographerVillagerHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 7) {
			OpenBookClericVillagerHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 8) {
			OpenBookFarmerVillagerHeadProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(RegisterPayloadHandlersEvent event) {
		// Registered when the payload registration event reaches this subscriber; version "1",
		// client-to-server only.
		event.registrar("1").playToServer(TYPE, STREAM_CODEC, BookSummary20ButtonMessage::handleData);
	}
}
