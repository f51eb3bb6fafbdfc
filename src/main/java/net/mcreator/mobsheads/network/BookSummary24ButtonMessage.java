/*
 * Forwards a button press from a client screen to the server, where it runs one procedure. The
 * record holds a button number and three coordinates, and STREAM_CODEC sends them as four ints.
 * handleData queues handleButtonAction on the main thread with the sending player, and that method
 * picks one of eight procedures by number. registerMessage binds TYPE, the codec and the handler
 * when payload handlers are registered.
 */
package net.mcreator.mobsheads.network;

import net.mcreator.mobsheads.MobsHeadsMod;
import net.mcreator.mobsheads.procedures.ExposedOpenBookCopperGolemHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookCopperGolemHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookGhastlingHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookHappyGhastHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookOxidizedCopperGolemHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookSummary23Procedure;
import net.mcreator.mobsheads.procedures.OpenBookSummary25Procedure;
import net.mcreator.mobsheads.procedures.OpenBookWeatheredCopperGolemHeadProcedure;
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
public record BookSummary24ButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<BookSummary24ButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath(MobsHeadsMod.MODID, "book_summary_24_buttons"));
	/**
	 * Writes four 4-byte ints, 16 bytes in all, in the order buttonID, x, y, z. The reader gets
	 * them back in that order because Java evaluates constructor arguments left to right.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, BookSummary24ButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, BookSummary24ButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new BookSummary24ButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<BookSummary24ButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final BookSummary24ButtonMessage message, final IPayloadContext context) {
		// context.player() is the sender, and enqueueWork runs the dispatch as a task on the main
		// thread.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	/**
	 * Each buttonID from 0 to 7 calls one procedure and any other value runs none. For example,
	 * buttonID 3 with (10, 64, -5) calls OpenBookHappyGhastHeadProcedure.execute(world, 10, 64,
	 * -5, entity).
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		if (buttonID == 0) {
			OpenBookSummary25Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			OpenBookSummary23Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			OpenBookGhastlingHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			OpenBookHappyGhastHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {
			OpenBookCopperGolemHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {
			ExposedOpenBookCopperGolemHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {
			OpenBookWeatheredCopperGolemHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 7) {
			OpenBookOxidizedCopperGolemHeadProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(RegisterPayloadHandlersEvent event) {
		// "1" is this registrar's network version, and playToServer accepts the payload only from
		// client to server.
		event.registrar("1").playToServer(TYPE, STREAM_CODEC, BookSummary24ButtonMessage::handleData);
	}
}
