/*
 * Carries a button press from a client screen to the server and runs the procedure chosen by the
 * button's number. The record holds a button number and three block coordinates. STREAM_CODEC
 * turns these into four ints and back, and registerMessage binds TYPE, that codec and handleData
 * for client-to-server traffic. handleData passes the decoded fields to handleButtonAction on the
 * server's main thread, which compares the number against the twelve values 0 through 11 and calls
 * the matching procedure with the player's level, the coordinates and the player.
 */
package net.mcreator.mobsheads.network;

import net.mcreator.mobsheads.MobsHeadsMod;
import net.mcreator.mobsheads.procedures.OpenBookColdFrogHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookDonkeyHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookEndermanHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookEndermiteHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookEvokerHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookPillagerHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookSummary10Procedure;
import net.mcreator.mobsheads.procedures.OpenBookSummary8Procedure;
import net.mcreator.mobsheads.procedures.OpenBookTadpoleHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookTemperateFrogHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookVindicatorHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookWarmFrogHeadProcedure;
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
public record BookSummary9ButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Identifies this payload on the wire; registerMessage uses this same object, and the path has
	 * to stay unique among the mod's payload types so packets reach this handler.
	 */
	public static final Type<BookSummary9ButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath(MobsHeadsMod.MODID, "book_summary_9_buttons"));
	/**
	 * Encoder and decoder must agree on order: buttonID, x, y, z, each a 4-byte int, so 16 bytes
	 * per message. The decoder relies on Java evaluating constructor arguments left to right, so
	 * the first readInt fills buttonID and the last fills z.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, BookSummary9ButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, BookSummary9ButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new BookSummary9ButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<BookSummary9ButtonMessage> type() {
		return TYPE;
	}

	/**
	 * Runs as the packet arrives, off the main thread; enqueueWork defers handling to the server
	 * thread where the world is touched, and context.player() is the player whose client sent it.
	 */
	public static void handleData(final BookSummary9ButtonMessage message, final IPayloadContext context) {
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	/**
	 * Each branch is a separate if, not else-if, but only one can match because buttonID is a
	 * single value; a number with no branch, such as 12 or -1, runs nothing. Example: buttonID 7
	 * fails the checks for 0 to 6, calls OpenBookEndermanHeadProcedure, then fails the rest.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Procedures receive the level the sending player is in; x, y and z are handed on exactly
		// as the client sent them.
		Level world = entity.level();
		if (buttonID == 0) {
			OpenBookSummary10Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			OpenBookSummary8Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			OpenBookColdFrogHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			OpenBookTemperateFrogHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {
			OpenBookWarmFrogHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {
			OpenBookTadpoleHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {
			OpenBookDonkeyHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 7) {
			OpenBookEndermanHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 8) {
			OpenBookEndermiteHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 9) {
			OpenBookEvokerHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 10) {
			OpenBookPillagerHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 11) {
			OpenBookVindicatorHeadProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(RegisterPayloadHandlersEvent event) {
		// Registers under protocol version "1" and only for the client-to-server direction,
		// pairing TYPE with the codec and handler.
		event.registrar("1").playToServer(TYPE, STREAM_CODEC, BookSummary9ButtonMessage::handleData);
	}
}
