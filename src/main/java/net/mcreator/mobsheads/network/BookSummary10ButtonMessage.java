/*
 * Routes button presses from one screen to the server, where each index from 0 to 6 calls a
 * different procedure. The record's button index and x, y, z position are encoded as four ints by
 * STREAM_CODEC. registerMessage registers the payload for client-to-server traffic only.
 * handleData queues handleButtonAction on the main game thread, and that method passes the
 * sender's level, the position and the sender to the chosen procedure's execute.
 */
package net.mcreator.mobsheads.network;

import net.mcreator.mobsheads.MobsHeadsMod;
import net.mcreator.mobsheads.procedures.OpenBookFoxHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookGhastHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookRavagerHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookShootingGhastHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookSnowFoxHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookSummary11Procedure;
import net.mcreator.mobsheads.procedures.OpenBookSummary9Procedure;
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
public record BookSummary10ButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<BookSummary10ButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath(MobsHeadsMod.MODID, "book_summary_10_buttons"));
	/**
	 * Both lambdas must keep the order buttonID, x, y, z. Button 3 at (1, 2, 3) goes out as the
	 * ints 3, 1, 2, 3, 16 bytes in all.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, BookSummary10ButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, BookSummary10ButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new BookSummary10ButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<BookSummary10ButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final BookSummary10ButtonMessage message, final IPayloadContext context) {
		// Deferring through enqueueWork makes the procedures run on the server's main thread;
		// context.player() is the player who sent the packet.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	/**
	 * Level is read once and reused by whichever branch matches.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// The ifs are independent rather than chained, but buttonID can equal only one constant,
		// so at most one procedure runs per message. Index 0 goes to OpenBookSummary11Procedure
		// and index 1 to OpenBookSummary9Procedure.
		if (buttonID == 0) {
			OpenBookSummary11Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			OpenBookSummary9Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			// Indices 2 to 6 each call their own head procedure; 4, for instance, reaches
			// OpenBookSnowFoxHeadProcedure.
			OpenBookRavagerHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			OpenBookFoxHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {
			OpenBookSnowFoxHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {
			OpenBookGhastHeadProcedure.execute(world, x, y, z, entity);
		}
		// An index above 6 or below 0, such as 7 or -1, matches nothing and the message has no
		// effect.
		if (buttonID == 6) {
			OpenBookShootingGhastHeadProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(RegisterPayloadHandlersEvent event) {
		// The payload is registered only toward the server; the version string "1" is passed to
		// the registrar.
		event.registrar("1").playToServer(TYPE, STREAM_CODEC, BookSummary10ButtonMessage::handleData);
	}
}
