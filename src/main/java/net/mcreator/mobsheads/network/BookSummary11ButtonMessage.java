/*
 * Carries presses of a ten-button screen to the server and dispatches them by index. The record
 * holds the button index and an x, y, z position, which STREAM_CODEC writes and reads as four ints
 * in a fixed order. registerMessage is found through @EventBusSubscriber and registers handleData
 * for client-to-server payloads under TYPE. handleData queues handleButtonAction on the main
 * thread, which calls one procedure's execute with the sender's level, the position and the
 * sender.
 */
package net.mcreator.mobsheads.network;

import net.mcreator.mobsheads.MobsHeadsMod;
import net.mcreator.mobsheads.procedures.OpenBookElderGuardianHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookGlowSquidHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookGoatHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookGoatLeftHornHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookGoatRightHornHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookGoatWithoutHornsHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookGuardianHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookSquidHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookSummary10Procedure;
import net.mcreator.mobsheads.procedures.OpenBookSummary12Procedure;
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
public record BookSummary11ButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * The path is the payload's identity inside the mod namespace, so it has to stay distinct from
	 * every other payload here.
	 */
	public static final Type<BookSummary11ButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath(MobsHeadsMod.MODID, "book_summary_11_buttons"));
	/**
	 * Sixteen bytes per message. Button 7 at (100, 50, -20) is sent as 7, 100, 50, -20; if only
	 * the reader's order changed, x would be taken as the button index.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, BookSummary11ButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, BookSummary11ButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new BookSummary11ButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<BookSummary11ButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final BookSummary11ButtonMessage message, final IPayloadContext context) {
		// The lambda captures both the message and the context, and the world is reached only once
		// the main thread runs the queued task.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// Each check compares against a distinct constant, so only one branch can match. Index 0
		// calls OpenBookSummary12Procedure and index 1 calls OpenBookSummary10Procedure.
		if (buttonID == 0) {
			OpenBookSummary12Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			OpenBookSummary10Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			// Indices 2 to 5 go to the four goat procedures: plain, right horn, left horn and
			// without horns, in that order.
			OpenBookGoatHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			OpenBookGoatRightHornHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {
			OpenBookGoatLeftHornHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {
			OpenBookGoatWithoutHornsHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {
			// Indices 6 and 7 call the glow squid and squid procedures.
			OpenBookGlowSquidHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 7) {
			OpenBookSquidHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 8) {
			// Indices 8 and 9 call the guardian and elder guardian procedures; any value outside 0
			// to 9, for example 10, runs nothing.
			OpenBookGuardianHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 9) {
			OpenBookElderGuardianHeadProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(RegisterPayloadHandlersEvent event) {
		// Only the server side gets a handler for this payload; it is registered with version
		// string "1".
		event.registrar("1").playToServer(TYPE, STREAM_CODEC, BookSummary11ButtonMessage::handleData);
	}
}
