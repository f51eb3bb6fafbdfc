/*
 * Routes a button press from a client screen to a server-side procedure. The record's button
 * number and coordinates are serialised as four ints by STREAM_CODEC. On receipt, handleData
 * queues handleButtonAction with the sending player, and that method compares the number with 0 to
 * 11, giving twelve possible procedures. The level passed on is always the sender's own.
 * registerMessage subscribes to handler registration to bind TYPE, the codec and handleData.
 */
package net.mcreator.mobsheads.network;

import net.mcreator.mobsheads.MobsHeadsMod;
import net.mcreator.mobsheads.procedures.OpenBookBlackCatHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookBlackRabbitHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookBrownRabbitHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookGoldRabbitHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookKillerBunnyHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookSaltRabbitHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookSummary4Procedure;
import net.mcreator.mobsheads.procedures.OpenBookSummary6Procedure;
import net.mcreator.mobsheads.procedures.OpenBookTabbyCatHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookToastHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookWhiteCatHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookWhiteSplotchedRabbitHeadProcedure;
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
public record BookSummary5ButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * The payload is matched on both ends by this id, so both sides must use the same string.
	 */
	public static final Type<BookSummary5ButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath(MobsHeadsMod.MODID, "book_summary_5_buttons"));
	/**
	 * The encoding is 16 bytes: buttonID, then x, y and z, each as a 4-byte int; the lambda on the
	 * next line reads them in that order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, BookSummary5ButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, BookSummary5ButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new BookSummary5ButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<BookSummary5ButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final BookSummary5ButtonMessage message, final IPayloadContext context) {
		// context.player() names the sender, and enqueueWork defers the work to the main thread.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	/**
	 * Only IDs 0 to 11 reach a procedure; other values, including negative ones, leave the method
	 * without doing anything.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// IDs 0 and 1 call OpenBookSummary6Procedure and OpenBookSummary4Procedure, and the
		// remaining IDs each call one head procedure.
		if (buttonID == 0) {
			OpenBookSummary6Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			OpenBookSummary4Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			OpenBookTabbyCatHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			OpenBookWhiteCatHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {
			OpenBookBlackCatHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {
			OpenBookBlackRabbitHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {
			OpenBookBrownRabbitHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 7) {
			OpenBookKillerBunnyHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 8) {
			OpenBookGoldRabbitHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 9) {
			OpenBookSaltRabbitHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 10) {
			OpenBookToastHeadProcedure.execute(world, x, y, z, entity);
		}
		// For example, buttonID 11 with (3, 80, -12) calls
		// OpenBookWhiteSplotchedRabbitHeadProcedure.execute(world, 3, 80, -12, entity).
		if (buttonID == 11) {
			OpenBookWhiteSplotchedRabbitHeadProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(RegisterPayloadHandlersEvent event) {
		// "1" is the version string of this registrar, and the payload is accepted only in the
		// client-to-server direction.
		event.registrar("1").playToServer(TYPE, STREAM_CODEC, BookSummary5ButtonMessage::handleData);
	}
}
