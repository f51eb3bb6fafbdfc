/*
 * Turns a button press on this book screen into a server-side procedure call. The client fills in
 * the button index and a position, STREAM_CODEC carries them as four ints, and handleData queues
 * handleButtonAction on the main thread. Index 0 leads to OpenBookSummary19Procedure, 1 to
 * OpenBookSummary17Procedure, and 2 through 7 to the plain and angry variants of three wolf heads.
 */
package net.mcreator.mobsheads.network;

import net.mcreator.mobsheads.MobsHeadsMod;
import net.mcreator.mobsheads.procedures.OpenBookAngrySpottedWolfHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookAngryStripedWolfHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookAngryWoodsWolfHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookSpottedWolfHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookStripedWolfHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookSummary17Procedure;
import net.mcreator.mobsheads.procedures.OpenBookSummary19Procedure;
import net.mcreator.mobsheads.procedures.OpenBookWoodsWolfHeadProcedure;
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
public record BookSummary18ButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Identifier this payload is known by on both sides; it has to match when the client sends and
	 * the server decodes.
	 */
	public static final Type<BookSummary18ButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath(MobsHeadsMod.MODID, "book_summary_18_buttons"));
	/**
	 * Writes buttonID, x, y, z as four ints (16 bytes) and reads them back in that same order; for
	 * example, button 5 at (0, 70, 12) round-trips as 5, 0, 70, 12.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, BookSummary18ButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, BookSummary18ButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new BookSummary18ButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<BookSummary18ButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final BookSummary18ButtonMessage message, final IPayloadContext context) {
		// Work is queued onto the main game thread rather than run straight from the network
		// handler.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	/**
	 * Exactly one procedure runs for an index from 0 to 7, because each check compares against a
	 * different constant. Any other value, such as 8, falls through every check and has no effect.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		if (buttonID == 0) {
			OpenBookSummary19Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			OpenBookSummary17Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			OpenBookSpottedWolfHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			OpenBookAngrySpottedWolfHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {
			OpenBookStripedWolfHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {
			OpenBookAngryStripedWolfHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {
			OpenBookWoodsWolfHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 7) {
			OpenBookAngryWoodsWolfHeadProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(RegisterPayloadHandlersEvent event) {
		// Hooked to the payload registration event; "1" is this registrar's version, and
		// playToServer limits the payload to client-to-server traffic.
		event.registrar("1").playToServer(TYPE, STREAM_CODEC, BookSummary18ButtonMessage::handleData);
	}
}
