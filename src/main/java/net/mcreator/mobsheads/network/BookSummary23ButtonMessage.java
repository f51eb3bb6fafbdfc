/*
 * Forwards presses on this book screen's buttons to the server, where each index selects one
 * procedure. STREAM_CODEC packs the index and an x, y, z position, and handleData queues
 * handleButtonAction on the main thread. Index 0 calls OpenBookSummary24Procedure, 1 calls
 * OpenBookSummary22Procedure, and 2 through 7 call the cold and warm chicken, cow and pig head
 * procedures in pairs.
 */
package net.mcreator.mobsheads.network;

import net.mcreator.mobsheads.MobsHeadsMod;
import net.mcreator.mobsheads.procedures.OpenBookColdChickenHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookColdCowHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookColdPigHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookSummary22Procedure;
import net.mcreator.mobsheads.procedures.OpenBookSummary24Procedure;
import net.mcreator.mobsheads.procedures.OpenBookWarmChickenHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookWarmCowHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookWarmPigHeadProcedure;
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
public record BookSummary23ButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Unique path for this payload within the mod namespace.
	 */
	public static final Type<BookSummary23ButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath(MobsHeadsMod.MODID, "book_summary_23_buttons"));
	/**
	 * Four 4-byte ints in the order buttonID, x, y, z on both write and read; button 6 at (5, 60,
	 * 5) is sent as 6, 5, 60, 5.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, BookSummary23ButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, BookSummary23ButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new BookSummary23ButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<BookSummary23ButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final BookSummary23ButtonMessage message, final IPayloadContext context) {
		// The queued task runs on the main game thread.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	/**
	 * One procedure at most runs per message, chosen by comparing the index against the distinct
	 * values 0 to 7; a value outside that range does nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		if (buttonID == 0) {
			OpenBookSummary24Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			OpenBookSummary22Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			OpenBookColdChickenHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			OpenBookWarmChickenHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {
			OpenBookColdCowHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {
			OpenBookWarmCowHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {
			OpenBookColdPigHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 7) {
			OpenBookWarmPigHeadProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(RegisterPayloadHandlersEvent event) {
		// Version "1", client-to-server only, registered through the subscribed registration
		// event.
		event.registrar("1").playToServer(TYPE, STREAM_CODEC, BookSummary23ButtonMessage::handleData);
	}
}
