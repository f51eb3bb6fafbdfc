/*
 * Takes a button press from this book screen to the server and calls the procedure that matches
 * it. STREAM_CODEC encodes the index and position, and handleData queues handleButtonAction on the
 * main thread. Index 0 calls OpenBookSummary23Procedure and 1 calls OpenBookSummary21Procedure.
 * Indexes 2 through 7 call the toolsmith, weaponsmith, nitwit, zombie villager, player and
 * creaking head procedures.
 */
package net.mcreator.mobsheads.network;

import net.mcreator.mobsheads.MobsHeadsMod;
import net.mcreator.mobsheads.procedures.OpenBookCreakingHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookNitwitVillagerHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookPlayerHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookSummary21Procedure;
import net.mcreator.mobsheads.procedures.OpenBookSummary23Procedure;
import net.mcreator.mobsheads.procedures.OpenBookToolsmithVillagerHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookWeaponsmithVillagerHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookZombieVillagerHeadProcedure;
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
public record BookSummary22ButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Wire id of this payload; the client and server must both register it under this path.
	 */
	public static final Type<BookSummary22ButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath(MobsHeadsMod.MODID, "book_summary_22_buttons"));
	/**
	 * Write and read both follow the order buttonID, x, y, z, four ints totalling 16 bytes; the
	 * decoder passes them straight to the record constructor in that order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, BookSummary22ButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, BookSummary22ButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new BookSummary22ButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<BookSummary22ButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final BookSummary22ButtonMessage message, final IPayloadContext context) {
		// Schedules the dispatch on the main game thread instead of running it in the network
		// handler.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	/**
	 * Uses the sending player's level and the received coordinates as given. The constants 0 to 7
	 * are distinct, so one procedure runs at most, and an unknown index changes nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		if (buttonID == 0) {
			OpenBookSummary23Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			OpenBookSummary21Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			OpenBookToolsmithVillagerHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			OpenBookWeaponsmithVillagerHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {
			OpenBookNitwitVillagerHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {
			OpenBookZombieVillagerHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {
			OpenBookPlayerHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 7) {
			OpenBookCreakingHeadProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(RegisterPayloadHandlersEvent event) {
		// Registered for client-to-server delivery under version "1" when the registration event
		// fires.
		event.registrar("1").playToServer(TYPE, STREAM_CODEC, BookSummary22ButtonMessage::handleData);
	}
}
