/*
 * Handles the largest screen in this set: a button index from 0 to 12 and an x, y, z position go
 * from client to server, and the index picks one of thirteen procedures. STREAM_CODEC moves the
 * record as four ints, and registerMessage, found through @EventBusSubscriber, binds TYPE and the
 * codec to handleData for client-to-server traffic. handleData queues handleButtonAction on the
 * main game thread. There the sender's level, the position and the sender are handed to the
 * matching procedure's execute.
 */
package net.mcreator.mobsheads.network;

import net.mcreator.mobsheads.MobsHeadsMod;
import net.mcreator.mobsheads.procedures.OpenBookChargingVexHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookColdStriderHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookSheepHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookShulkerHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookSilverfishHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookSlimeHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookStriderHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookSummary14Procedure;
import net.mcreator.mobsheads.procedures.OpenBookSummary16Procedure;
import net.mcreator.mobsheads.procedures.OpenBookVexHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookWanderingTraderHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookWardenHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookZombifiedPiglinHeadProcedure;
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
public record BookSummary15ButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * This path identifies the payload inside the mod namespace, and no other payload may register
	 * the same one.
	 */
	public static final Type<BookSummary15ButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath(MobsHeadsMod.MODID, "book_summary_15_buttons"));
	/**
	 * Four ints in the order buttonID, x, y, z, 16 bytes in all. Button 12 at (0, 100, 0) goes out
	 * as 12, 0, 100, 0; if the reader alone were reordered, 0 would be read as the index and
	 * OpenBookSummary16Procedure would run.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, BookSummary15ButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, BookSummary15ButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new BookSummary15ButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<BookSummary15ButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final BookSummary15ButtonMessage message, final IPayloadContext context) {
		// Work is deferred to the main thread because the network handler runs elsewhere and the
		// procedures act on the live level.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The level is taken from the sending player, so actions happen in that player's dimension
		// whatever the coordinates are.
		Level world = entity.level();
		// buttonID matches at most one constant, so a press triggers one procedure at most. Index
		// 0 calls OpenBookSummary16Procedure and index 1 calls OpenBookSummary14Procedure.
		if (buttonID == 0) {
			OpenBookSummary16Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			OpenBookSummary14Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			// Indices 2 to 6 call the zombified piglin, sheep, shulker, silverfish and slime
			// procedures in turn.
			OpenBookZombifiedPiglinHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			OpenBookSheepHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {
			OpenBookShulkerHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {
			OpenBookSilverfishHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {
			OpenBookSlimeHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 7) {
			// Indices 7 and 8 call the strider and cold strider procedures, and 9 and 10 the vex
			// and charging vex procedures.
			OpenBookStriderHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 8) {
			OpenBookColdStriderHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 9) {
			OpenBookVexHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 10) {
			OpenBookChargingVexHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 11) {
			// Index 11 calls the wandering trader procedure.
			OpenBookWanderingTraderHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 12) {
			// Index 12 is the highest handled; 13 or any negative index matches no branch and the
			// message has no effect.
			OpenBookWardenHeadProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(RegisterPayloadHandlersEvent event) {
		// Registered only toward the server, under registrar version string "1", like the other
		// payloads here.
		event.registrar("1").playToServer(TYPE, STREAM_CODEC, BookSummary15ButtonMessage::handleData);
	}
}
