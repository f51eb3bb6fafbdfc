/*
 * Takes a button press made on a client screen and runs the corresponding procedure on the server.
 * STREAM_CODEC writes and reads the button number and x, y, z as four ints. handleData schedules
 * handleButtonAction on the main thread with the sending player, and that method selects one of
 * eleven OpenBook procedures by number, from 0 to 10. Every procedure gets the same level,
 * coordinates and player. registerMessage makes the server accept this payload.
 */
package net.mcreator.mobsheads.network;

import net.mcreator.mobsheads.MobsHeadsMod;
import net.mcreator.mobsheads.procedures.OpenBookBritishShorthairCatHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookCalicoCatHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookJellieCatHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookOcelotHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookPersianCatHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookRagdollCatHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookRedCatHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookSiameseCatHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookSummary3Procedure;
import net.mcreator.mobsheads.procedures.OpenBookSummary5Procedure;
import net.mcreator.mobsheads.procedures.OpenBookTuxedoCatHeadProcedure;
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
public record BookSummary4ButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * The id combines the mod id with "book_summary_4_buttons" and must be identical on both sides
	 * for the packet to be matched.
	 */
	public static final Type<BookSummary4ButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath(MobsHeadsMod.MODID, "book_summary_4_buttons"));
	/**
	 * The decoder reads the four ints in the order the encoder wrote them, and each readInt
	 * consumes 4 bytes.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, BookSummary4ButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, BookSummary4ButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new BookSummary4ButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<BookSummary4ButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final BookSummary4ButtonMessage message, final IPayloadContext context) {
		// The record fields are captured by the lambda and used when the queued task runs.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	/**
	 * The ifs are not chained, but each tests a different constant, so one call at most is made
	 * per packet. A buttonID below 0 or above 10 runs nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// 0 and 1 are handled by OpenBookSummary5Procedure and OpenBookSummary3Procedure, and 2 to
		// 10 by head procedures.
		if (buttonID == 0) {
			OpenBookSummary5Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			OpenBookSummary3Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			OpenBookTuxedoCatHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			OpenBookCalicoCatHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {
			OpenBookBritishShorthairCatHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {
			OpenBookJellieCatHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {
			OpenBookOcelotHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 7) {
			OpenBookPersianCatHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 8) {
			OpenBookRagdollCatHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 9) {
			OpenBookRedCatHeadProcedure.execute(world, x, y, z, entity);
		}
		// The highest ID here is 10; for example, (10, 5, 64, 5) calls
		// OpenBookSiameseCatHeadProcedure.execute(world, 5, 64, 5, entity).
		if (buttonID == 10) {
			OpenBookSiameseCatHeadProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(RegisterPayloadHandlersEvent event) {
		// This registers the handler for play-phase packets going from client to server under
		// version "1".
		event.registrar("1").playToServer(TYPE, STREAM_CODEC, BookSummary4ButtonMessage::handleData);
	}
}
