/*
 * Delivers a button press from a client screen to the server and runs one procedure for it.
 * STREAM_CODEC converts the record's four int fields to and from bytes. handleData places a call
 * to handleButtonAction on the main thread for the sending player, and handleButtonAction
 * dispatches on the numbers 0 to 9 to one of ten OpenBook procedures. registerMessage binds
 * everything together during payload handler registration.
 */
package net.mcreator.mobsheads.network;

import net.mcreator.mobsheads.MobsHeadsMod;
import net.mcreator.mobsheads.procedures.OpenBookBlazeHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookBrownLlamaHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookBrownTraderLlamaHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookCreamyLlamaHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookCreamyTraderLlamaHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookGrayLlamaHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookSummary5Procedure;
import net.mcreator.mobsheads.procedures.OpenBookSummary7Procedure;
import net.mcreator.mobsheads.procedures.OpenBookWhiteLlamaHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookWhiteRabbitHeadProcedure;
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
public record BookSummary6ButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * The id "book_summary_6_buttons" in the mod's namespace is how this payload is recognised, so
	 * it must be the same on client and server.
	 */
	public static final Type<BookSummary6ButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath(MobsHeadsMod.MODID, "book_summary_6_buttons"));
	/**
	 * The codec has no length prefix or optional fields; it writes exactly four ints, and the
	 * reader expects exactly those four in the same order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, BookSummary6ButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, BookSummary6ButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new BookSummary6ButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<BookSummary6ButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final BookSummary6ButtonMessage message, final IPayloadContext context) {
		// The procedures run inside the queued task on the main thread, not inside handleData
		// itself.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	/**
	 * The coordinates arrive as the client sent them and are forwarded as they are; the level is
	 * the sender's.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// 0 and 1 call OpenBookSummary7Procedure and OpenBookSummary5Procedure, and 2 to 9 call
		// head procedures. Any other ID does nothing.
		if (buttonID == 0) {
			OpenBookSummary7Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			OpenBookSummary5Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			OpenBookWhiteRabbitHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			OpenBookBlazeHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {
			OpenBookBrownLlamaHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {
			OpenBookCreamyLlamaHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {
			OpenBookGrayLlamaHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 7) {
			OpenBookWhiteLlamaHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 8) {
			OpenBookBrownTraderLlamaHeadProcedure.execute(world, x, y, z, entity);
		}
		// For example, buttonID 9 with (1, 2, 3) calls
		// OpenBookCreamyTraderLlamaHeadProcedure.execute(world, 1, 2, 3, entity).
		if (buttonID == 9) {
			OpenBookCreamyTraderLlamaHeadProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(RegisterPayloadHandlersEvent event) {
		// The handler is registered for client-to-server play packets under version "1".
		event.registrar("1").playToServer(TYPE, STREAM_CODEC, BookSummary6ButtonMessage::handleData);
	}
}
