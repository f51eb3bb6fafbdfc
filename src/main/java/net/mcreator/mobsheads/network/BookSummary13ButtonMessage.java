/*
 * Dispatches a button index from a client screen to one of ten server-side procedures, along with
 * an x, y, z position. STREAM_CODEC encodes the record as four ints, registerMessage registers it
 * as client-to-server under TYPE, and handleData queues handleButtonAction on the main thread.
 * That method takes the sender's level from the sender and hands the level, the position and the
 * sender to the procedure chosen by the index.
 */
package net.mcreator.mobsheads.network;

import net.mcreator.mobsheads.MobsHeadsMod;
import net.mcreator.mobsheads.procedures.OpenBookIronGolemHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookMagmaCubeHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookMuleHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookShearedSnowGolemHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookSkeletonHorseHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookSnowGolemHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookSummary12Procedure;
import net.mcreator.mobsheads.procedures.OpenBookSummary14Procedure;
import net.mcreator.mobsheads.procedures.OpenBookWhiteHorseHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookZombieHorseHeadProcedure;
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
public record BookSummary13ButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * The path must not be shared with any other payload id in this namespace, or the two would
	 * clash when registered.
	 */
	public static final Type<BookSummary13ButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath(MobsHeadsMod.MODID, "book_summary_13_buttons"));
	/**
	 * Fixed layout of four ints, buttonID first. Button 9 at (-1, 0, 1) becomes the ints 9, -1, 0,
	 * 1, 16 bytes in all.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, BookSummary13ButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, BookSummary13ButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new BookSummary13ButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<BookSummary13ButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final BookSummary13ButtonMessage message, final IPayloadContext context) {
		// enqueueWork puts the call on the main game thread, which the procedures need because
		// they receive the live level.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// Only one constant can match a given buttonID, so at most one branch runs. Index 0 leads
		// to OpenBookSummary14Procedure and index 1 to OpenBookSummary12Procedure.
		if (buttonID == 0) {
			OpenBookSummary14Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			OpenBookSummary12Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			// Indices 2 to 4 call the skeleton horse, white horse and zombie horse procedures.
			OpenBookSkeletonHorseHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			OpenBookWhiteHorseHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {
			OpenBookZombieHorseHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {
			// Indices 5 to 7 call the iron golem, snow golem and sheared snow golem procedures.
			OpenBookIronGolemHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {
			OpenBookSnowGolemHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 7) {
			OpenBookShearedSnowGolemHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 8) {
			// Indices 8 and 9 call the magma cube and mule procedures; values outside 0 to 9 reach
			// no branch and are ignored.
			OpenBookMagmaCubeHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 9) {
			OpenBookMuleHeadProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(RegisterPayloadHandlersEvent event) {
		// Registered for client-to-server delivery only, with registrar version string "1".
		event.registrar("1").playToServer(TYPE, STREAM_CODEC, BookSummary13ButtonMessage::handleData);
	}
}
