/*
 * Takes a button index and a block position from a client screen to the server and runs the
 * procedure chosen by the index. The record's four ints are serialised by STREAM_CODEC, and
 * registerMessage registers the payload for client-to-server traffic only. handleData queues
 * handleButtonAction on the main thread. That method resolves the sender's level and passes it, x,
 * y, z and the sender to one of ten procedures, for indices 0 to 9.
 */
package net.mcreator.mobsheads.network;

import net.mcreator.mobsheads.MobsHeadsMod;
import net.mcreator.mobsheads.procedures.OpenBookBlueParrotHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookGrayParrotHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookGreenParrotHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookPhantomHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookPigHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookPiglinBruteHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookRedBlueParrotHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookSummary13Procedure;
import net.mcreator.mobsheads.procedures.OpenBookSummary15Procedure;
import net.mcreator.mobsheads.procedures.OpenBookYellowBlueParrotHeadProcedure;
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
public record BookSummary14ButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * The id links incoming bytes to this record's codec and handler, so it must stay unique among
	 * the mod's payloads.
	 */
	public static final Type<BookSummary14ButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath(MobsHeadsMod.MODID, "book_summary_14_buttons"));
	/**
	 * Encoding and decoding share one order. Button 6 at (30, 65, -30) is sent as 6, 30, 65, -30,
	 * sixteen bytes that decode back to the same record.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, BookSummary14ButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, BookSummary14ButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new BookSummary14ButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<BookSummary14ButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final BookSummary14ButtonMessage message, final IPayloadContext context) {
		// The sender comes from context.player(), not from the payload, and the procedure runs
		// only after the main thread picks up the queued task.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// The checks are separate ifs on distinct constants, so one procedure runs at most. Index
		// 0 calls OpenBookSummary15Procedure and index 1 calls OpenBookSummary13Procedure.
		if (buttonID == 0) {
			OpenBookSummary15Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			OpenBookSummary13Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			// Indices 2 to 6 go to the five parrot procedures: blue, green, gray, red-blue and
			// yellow-blue.
			OpenBookBlueParrotHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			OpenBookGreenParrotHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {
			OpenBookGrayParrotHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {
			OpenBookRedBlueParrotHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {
			OpenBookYellowBlueParrotHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 7) {
			// Indices 7, 8 and 9 go to the phantom, pig and piglin brute procedures.
			OpenBookPhantomHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 8) {
			OpenBookPigHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 9) {
			// Past 9 there is no branch, so index 10 or a negative index does nothing.
			OpenBookPiglinBruteHeadProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(RegisterPayloadHandlersEvent event) {
		// Registered toward the server only, with registrar version string "1".
		event.registrar("1").playToServer(TYPE, STREAM_CODEC, BookSummary14ButtonMessage::handleData);
	}
}
