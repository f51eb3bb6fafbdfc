/*
 * Sends a screen button press from the client to the server and runs the procedure tied to that
 * button. Four ints travel through STREAM_CODEC, and handleData passes them with the sending
 * player to a main-thread task. handleButtonAction maps the number to one of six OpenBook
 * procedures, each time with the sender's own level and the coordinates unchanged. registerMessage
 * installs this route when payload handlers are registered.
 */
package net.mcreator.mobsheads.network;

import net.mcreator.mobsheads.MobsHeadsMod;
import net.mcreator.mobsheads.procedures.OpenBookCamelHuskHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookCoralZombieNautilusHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookNautilusHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookParchedHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookSummary24Procedure;
import net.mcreator.mobsheads.procedures.OpenBookZombieNautilusHeadProcedure;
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
public record BookSummary25ButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Both ends find this payload by this id, so the string must match on client and server.
	 */
	public static final Type<BookSummary25ButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath(MobsHeadsMod.MODID, "book_summary_25_buttons"));
	public static final StreamCodec<RegistryFriendlyByteBuf, BookSummary25ButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, BookSummary25ButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new BookSummary25ButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<BookSummary25ButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final BookSummary25ButtonMessage message, final IPayloadContext context) {
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	/**
	 * Only buttonIDs 1 through 6 have a branch, so a value of 0, a negative value or a larger
	 * value passes every check and nothing happens.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// buttonID 1 goes to OpenBookSummary24Procedure, and 2 through 6 each go to one head
		// procedure, for example 5 to OpenBookCamelHuskHeadProcedure.
		if (buttonID == 1) {
			OpenBookSummary24Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			OpenBookNautilusHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			OpenBookZombieNautilusHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {
			OpenBookCoralZombieNautilusHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {
			OpenBookCamelHuskHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {
			OpenBookParchedHeadProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(RegisterPayloadHandlersEvent event) {
		// Registering under version "1" in the play-to-server direction means handleData is called
		// for packets the server receives.
		event.registrar("1").playToServer(TYPE, STREAM_CODEC, BookSummary25ButtonMessage::handleData);
	}
}
