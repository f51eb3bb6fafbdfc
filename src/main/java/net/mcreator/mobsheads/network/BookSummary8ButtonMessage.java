/*
 * Carries a button press from a client screen to the server and runs the procedure assigned to
 * that button. STREAM_CODEC sends the button number and three coordinates as four ints. handleData
 * schedules handleButtonAction on the main thread with the sending player. handleButtonAction
 * checks the number against 0 to 10 and calls one of eleven OpenBook procedures with the player's
 * level and the coordinates as received. registerMessage hooks the payload into handler
 * registration.
 */
package net.mcreator.mobsheads.network;

import net.mcreator.mobsheads.MobsHeadsMod;
import net.mcreator.mobsheads.procedures.OpenBookCaveSpiderHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookChickenHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookCodHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookDolphinHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookPandaHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookPufferfishHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookSalmonHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookSpiderHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookSummary7Procedure;
import net.mcreator.mobsheads.procedures.OpenBookSummary9Procedure;
import net.mcreator.mobsheads.procedures.OpenBookTropicalFishHeadProcedure;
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
public record BookSummary8ButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * The id "book_summary_8_buttons" under the mod id must match on both ends for this payload to
	 * be decoded as this type.
	 */
	public static final Type<BookSummary8ButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath(MobsHeadsMod.MODID, "book_summary_8_buttons"));
	/**
	 * Four ints of 4 bytes each make a 16-byte body, written as buttonID, x, y, z and read back in
	 * the same order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, BookSummary8ButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, BookSummary8ButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new BookSummary8ButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<BookSummary8ButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final BookSummary8ButtonMessage message, final IPayloadContext context) {
		// The dispatch runs later as a main-thread task, and the context supplies the sending
		// player.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	/**
	 * The checks are separate ifs on distinct values, so each packet triggers at most one
	 * procedure. IDs below 0 or above 10 trigger none.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// 0 calls OpenBookSummary9Procedure, 1 calls OpenBookSummary7Procedure, and 2 to 10 each
		// call a head procedure.
		if (buttonID == 0) {
			OpenBookSummary9Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			OpenBookSummary7Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			OpenBookPandaHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			OpenBookCaveSpiderHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {
			OpenBookSpiderHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {
			OpenBookChickenHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {
			OpenBookCodHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 7) {
			OpenBookSalmonHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 8) {
			OpenBookPufferfishHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 9) {
			OpenBookTropicalFishHeadProcedure.execute(world, x, y, z, entity);
		}
		// For example, buttonID 10 with (-4, 60, 9) calls
		// OpenBookDolphinHeadProcedure.execute(world, -4, 60, 9, entity).
		if (buttonID == 10) {
			OpenBookDolphinHeadProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(RegisterPayloadHandlersEvent event) {
		// Binds TYPE, the codec and handleData for client-to-server play packets under version
		// "1".
		event.registrar("1").playToServer(TYPE, STREAM_CODEC, BookSummary8ButtonMessage::handleData);
	}
}
