/*
 * Sends a press on this book screen's buttons to the server and turns it into one procedure call
 * there. The payload holds a button index and a block position, serialized by STREAM_CODEC.
 * handleData hands it to handleButtonAction on the main thread, where index 0 calls
 * OpenBookSummary18Procedure, 1 calls OpenBookSummary16Procedure, and 2 through 8 each call one
 * head procedure.
 */
package net.mcreator.mobsheads.network;

import net.mcreator.mobsheads.MobsHeadsMod;
import net.mcreator.mobsheads.procedures.OpenBookAngryBlackWolfHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookAngryChestnutWolfHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookAngryRustyWolfHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookAngrySnowyWolfHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookChestnutWolfHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookRustyWolfHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookSnowyWolfHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookSummary16Procedure;
import net.mcreator.mobsheads.procedures.OpenBookSummary18Procedure;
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
public record BookSummary17ButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Path unique to this screen's payload; it must not clash with the ids of the other summary
	 * pages.
	 */
	public static final Type<BookSummary17ButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath(MobsHeadsMod.MODID, "book_summary_17_buttons"));
	/**
	 * Four 4-byte ints, written buttonID first and z last; the reader takes them in the same
	 * order, so both lambdas have to change together if a field is added.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, BookSummary17ButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, BookSummary17ButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new BookSummary17ButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<BookSummary17ButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final BookSummary17ButtonMessage message, final IPayloadContext context) {
		// The world and player are used only inside the queued task, which runs on the main game
		// thread.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	/**
	 * Level comes from the sending player, so the procedures act in that player's current
	 * dimension. Any index other than 0 to 8, including negative values, matches no check and
	 * leaves the world untouched.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		if (buttonID == 0) {
			OpenBookSummary18Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			OpenBookSummary16Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			OpenBookAngryBlackWolfHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			OpenBookChestnutWolfHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {
			OpenBookAngryChestnutWolfHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {
			OpenBookRustyWolfHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {
			OpenBookAngryRustyWolfHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 7) {
			OpenBookSnowyWolfHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 8) {
			OpenBookAngrySnowyWolfHeadProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(RegisterPayloadHandlersEvent event) {
		// Registered under version "1" for the client-to-server direction only, during the
		// registration event this subscriber listens for.
		event.registrar("1").playToServer(TYPE, STREAM_CODEC, BookSummary17ButtonMessage::handleData);
	}
}
