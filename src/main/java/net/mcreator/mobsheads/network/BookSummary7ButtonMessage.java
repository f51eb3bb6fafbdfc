/*
 * Sends a screen button press from the client and acts on it on the server. The button number and
 * x, y, z are encoded as four ints by STREAM_CODEC. handleData queues handleButtonAction on the
 * main thread with the sending player, and that method matches the number against 0 to 7 to call
 * one OpenBook procedure. registerMessage registers the payload type and handler.
 */
package net.mcreator.mobsheads.network;

import net.mcreator.mobsheads.MobsHeadsMod;
import net.mcreator.mobsheads.procedures.OpenBookBrownMooshroomHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookBrownPandaHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookCowHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookGrayTraderLlamaHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookRedMooshroomHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookSummary6Procedure;
import net.mcreator.mobsheads.procedures.OpenBookSummary8Procedure;
import net.mcreator.mobsheads.procedures.OpenBookWhiteTraderLlamaHeadProcedure;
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
public record BookSummary7ButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Client and server identify this payload by this id, so renaming it requires both sides to
	 * change together.
	 */
	public static final Type<BookSummary7ButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath(MobsHeadsMod.MODID, "book_summary_7_buttons"));
	/**
	 * Field order on the wire is buttonID, x, y, z, each 4 bytes, and the decoder mirrors it.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, BookSummary7ButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, BookSummary7ButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new BookSummary7ButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<BookSummary7ButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final BookSummary7ButtonMessage message, final IPayloadContext context) {
		// The player is taken from the context, so the payload itself carries no player identity.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	/**
	 * Only one branch can match any buttonID. A value outside 0 to 7 calls nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// IDs 0 and 1 call OpenBookSummary8Procedure and OpenBookSummary6Procedure, and 2 to 7
		// each call one head procedure; for example, 6 with (0, 64, 0) calls
		// OpenBookCowHeadProcedure.execute(world, 0, 64, 0, entity).
		if (buttonID == 0) {
			OpenBookSummary8Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			OpenBookSummary6Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			OpenBookGrayTraderLlamaHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			OpenBookWhiteTraderLlamaHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {
			OpenBookBrownMooshroomHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {
			OpenBookRedMooshroomHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {
			OpenBookCowHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 7) {
			OpenBookBrownPandaHeadProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(RegisterPayloadHandlersEvent event) {
		// Registers under version "1" for the play-to-server direction only.
		event.registrar("1").playToServer(TYPE, STREAM_CODEC, BookSummary7ButtonMessage::handleData);
	}
}
