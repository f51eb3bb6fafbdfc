/*
 * Sends a screen's button presses to the server, where indices 0 to 9 each run one procedure. The
 * record's four ints (button index, x, y, z) make the whole wire format through STREAM_CODEC, and
 * registerMessage binds it to handleData for client-to-server traffic. handleData moves the work
 * onto the main thread, and handleButtonAction passes the sender's level, the position and the
 * sender to the matching procedure's execute.
 */
package net.mcreator.mobsheads.network;

import net.mcreator.mobsheads.MobsHeadsMod;
import net.mcreator.mobsheads.procedures.OpenBookBlackHorseHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookBrownHorseHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookChestnutHorseHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookCreamyHorseHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookDarkbrownHorseHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookGrayHorseHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookHoglinHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookSummary11Procedure;
import net.mcreator.mobsheads.procedures.OpenBookSummary13Procedure;
import net.mcreator.mobsheads.procedures.OpenBookZoglinHeadProcedure;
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
public record BookSummary12ButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * The TYPE id is what the receiving side uses to find this codec and handler, so the path must
	 * not collide with any other payload in the namespace.
	 */
	public static final Type<BookSummary12ButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath(MobsHeadsMod.MODID, "book_summary_12_buttons"));
	/**
	 * Write and read orders match field for field. Button 5 at (12, 80, 12) travels as 5, 12, 80,
	 * 12, 16 bytes in all.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, BookSummary12ButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, BookSummary12ButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new BookSummary12ButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<BookSummary12ButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final BookSummary12ButtonMessage message, final IPayloadContext context) {
		// The handler is called off the main thread, so the action is queued instead of run
		// inline; the sender comes from the context.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// buttonID can equal only one of these constants, so one procedure runs at most. Index 0
		// calls OpenBookSummary13Procedure and index 1 calls OpenBookSummary11Procedure.
		if (buttonID == 0) {
			OpenBookSummary13Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			OpenBookSummary11Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			// Index 2 calls the hoglin procedure and index 3 the zoglin procedure.
			OpenBookHoglinHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			OpenBookZoglinHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {
			// Indices 4 to 9 run the six horse-colour procedures in the order black, brown,
			// chestnut, creamy, darkbrown, gray.
			OpenBookBlackHorseHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {
			OpenBookBrownHorseHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {
			OpenBookChestnutHorseHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 7) {
			OpenBookCreamyHorseHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 8) {
			OpenBookDarkbrownHorseHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 9) {
			// Above 9 or below 0 nothing matches, so a press with index 10 has no effect.
			OpenBookGrayHorseHeadProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(RegisterPayloadHandlersEvent event) {
		// Registered toward the server only, with registrar version string "1".
		event.registrar("1").playToServer(TYPE, STREAM_CODEC, BookSummary12ButtonMessage::handleData);
	}
}
