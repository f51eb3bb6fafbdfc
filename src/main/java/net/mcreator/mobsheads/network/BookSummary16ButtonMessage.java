/*
 * Relays a button press on this book screen to the server and runs the procedure tied to that
 * button. STREAM_CODEC packs a button index and an x, y, z position, and handleData queues
 * handleButtonAction on the main thread. There the index is dispatched: 0 goes to
 * OpenBookSummary17Procedure, 1 to OpenBookSummary15Procedure, and 2 through 9 each go to one head
 * procedure.
 */
package net.mcreator.mobsheads.network;

import net.mcreator.mobsheads.MobsHeadsMod;
import net.mcreator.mobsheads.procedures.OpenBookAngryAshenWolfHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookAngryPaleWolfHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookAshenWolfHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookBlackWolfHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookBlueWitherHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookPaleWolfHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookSummary15Procedure;
import net.mcreator.mobsheads.procedures.OpenBookSummary17Procedure;
import net.mcreator.mobsheads.procedures.OpenBookWitchHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookWitherHeadProcedure;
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
public record BookSummary16ButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Id under the mod namespace that names this payload on the wire; no other registered payload
	 * may reuse the path.
	 */
	public static final Type<BookSummary16ButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath(MobsHeadsMod.MODID, "book_summary_16_buttons"));
	/**
	 * Encodes the four ints in the order buttonID, x, y, z, 16 bytes in all, and decodes them in
	 * the same order; button 3 at (10, 64, -5) goes out as 3, 10, 64, -5 and must be read back
	 * that way.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, BookSummary16ButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, BookSummary16ButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new BookSummary16ButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<BookSummary16ButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final BookSummary16ButtonMessage message, final IPayloadContext context) {
		// enqueueWork defers the dispatch to the main game thread instead of running it inside the
		// network handler.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	/**
	 * The player is the packet's sender and the position is passed on unchanged. The indexes are
	 * distinct, so at most one check matches, and an index outside 0 to 9 does nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		if (buttonID == 0) {
			OpenBookSummary17Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			OpenBookSummary15Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			OpenBookWitchHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			OpenBookWitherHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {
			OpenBookBlueWitherHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {
			OpenBookPaleWolfHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {
			OpenBookAngryPaleWolfHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 7) {
			OpenBookAshenWolfHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 8) {
			OpenBookAngryAshenWolfHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 9) {
			OpenBookBlackWolfHeadProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(RegisterPayloadHandlersEvent event) {
		// Runs on the payload registration event through the class's bus subscription; version "1"
		// with playToServer accepts this payload only in the client-to-server direction.
		event.registrar("1").playToServer(TYPE, STREAM_CODEC, BookSummary16ButtonMessage::handleData);
	}
}
