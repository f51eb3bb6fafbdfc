/*
 * Carries presses of this book screen's buttons to the server and runs the procedure each one maps
 * to. STREAM_CODEC moves a button index and a position as four ints, and handleData queues
 * handleButtonAction on the main thread. Index 0 calls OpenBookSummary2Procedure, 1 calls
 * OpenBookSummaryProcedure, and 2 through 8 each call a head procedure, from allay to armadillo.
 */
package net.mcreator.mobsheads.network;

import net.mcreator.mobsheads.MobsHeadsMod;
import net.mcreator.mobsheads.procedures.OpenBookAllayHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookArmadilloHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookBoggedHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookDrownedHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookHuskHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookPolarBearHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookStrayHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookSummary2Procedure;
import net.mcreator.mobsheads.procedures.OpenBookSummaryProcedure;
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
public record BookSummary1ButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Wire id for this screen's payload under the mod namespace; it must be unique among
	 * registered payloads.
	 */
	public static final Type<BookSummary1ButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath(MobsHeadsMod.MODID, "book_summary_1_buttons"));
	/**
	 * Serializes buttonID, then x, y and z, as 4-byte ints, and deserializes in that order; button
	 * 2 at (-8, 64, 30) travels as -8, 64, 30 after the 2.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, BookSummary1ButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, BookSummary1ButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new BookSummary1ButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<BookSummary1ButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final BookSummary1ButtonMessage message, final IPayloadContext context) {
		// Queued so that handleButtonAction runs on the main game thread, not in the network
		// handler.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	/**
	 * The position is passed through to the procedure unchanged, and the level is taken from the
	 * sender. With distinct constants, at most one branch runs, and any index beyond 0 to 8 is
	 * ignored.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		if (buttonID == 0) {
			OpenBookSummary2Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			OpenBookSummaryProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			OpenBookAllayHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			OpenBookPolarBearHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {
			OpenBookStrayHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {
			OpenBookBoggedHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {
			OpenBookHuskHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 7) {
			OpenBookDrownedHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 8) {
			OpenBookArmadilloHeadProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(RegisterPayloadHandlersEvent event) {
		// Subscribed registration: version "1", and the payload is accepted only when it travels
		// from client to server.
		event.registrar("1").playToServer(TYPE, STREAM_CODEC, BookSummary1ButtonMessage::handleData);
	}
}
