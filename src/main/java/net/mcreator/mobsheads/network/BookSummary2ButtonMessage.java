/*
 * Relays a button press from a client screen to the server and runs one procedure for it.
 * STREAM_CODEC packs the button number and x, y, z as ints, and handleData queues
 * handleButtonAction with the sender as player. handleButtonAction compares the number against 0
 * to 7 to choose the procedure. registerMessage connects the type, codec and handler during
 * payload handler registration.
 */
package net.mcreator.mobsheads.network;

import net.mcreator.mobsheads.MobsHeadsMod;
import net.mcreator.mobsheads.procedures.OpenBookBatHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookBlueAxolotlHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookCyanAxolotlHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookGoldAxolotlHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookLucyAxolotlHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookSummary1Procedure;
import net.mcreator.mobsheads.procedures.OpenBookSummary3Procedure;
import net.mcreator.mobsheads.procedures.OpenBookWildAxolotlHeadProcedure;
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
public record BookSummary2ButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<BookSummary2ButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath(MobsHeadsMod.MODID, "book_summary_2_buttons"));
	/**
	 * The write order buttonID, x, y, z must stay in step with the readInt calls below, or fields
	 * land in the wrong slots, for example x being read as buttonID.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, BookSummary2ButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, BookSummary2ButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new BookSummary2ButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<BookSummary2ButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final BookSummary2ButtonMessage message, final IPayloadContext context) {
		// enqueueWork runs the dispatch as a task on the main thread, where the world may be
		// changed.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The same level object goes to every branch, and it is taken from the sender rather than
		// from x, y, z.
		Level world = entity.level();
		// IDs 0 and 1 call OpenBookSummary3Procedure and OpenBookSummary1Procedure, and 2 to 7
		// call head procedures, so 7 runs OpenBookBatHeadProcedure. Any other value does nothing.
		if (buttonID == 0) {
			OpenBookSummary3Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			OpenBookSummary1Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			OpenBookBlueAxolotlHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			OpenBookCyanAxolotlHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {
			OpenBookGoldAxolotlHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {
			OpenBookLucyAxolotlHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {
			OpenBookWildAxolotlHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 7) {
			OpenBookBatHeadProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(RegisterPayloadHandlersEvent event) {
		event.registrar("1").playToServer(TYPE, STREAM_CODEC, BookSummary2ButtonMessage::handleData);
	}
}
