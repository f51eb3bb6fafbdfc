/*
 * Turns a press on a client book screen into a server-side call to one procedure picked by the
 * button number. The four record fields are sent as ints through STREAM_CODEC; registerMessage
 * ties TYPE, codec and handleData together for client-to-server use, and handleData hands the
 * fields to handleButtonAction on the server's main thread. handleButtonAction checks the number
 * against ten values, 0 and 2 through 10, and calls the matching procedure with the player's
 * level, the coordinates and the player.
 */
package net.mcreator.mobsheads.network;

import net.mcreator.mobsheads.MobsHeadsMod;
import net.mcreator.mobsheads.procedures.OpenBookAxolotlHeadModelProcedure;
import net.mcreator.mobsheads.procedures.OpenBookCatHeadModelProcedure;
import net.mcreator.mobsheads.procedures.OpenBookGoatHeadModelProcedure;
import net.mcreator.mobsheads.procedures.OpenBookHeadModelProcedure;
import net.mcreator.mobsheads.procedures.OpenBookHorseHeadModelProcedure;
import net.mcreator.mobsheads.procedures.OpenBookLlamaHeadModelProcedure;
import net.mcreator.mobsheads.procedures.OpenBookParrotHeadModelProcedure;
import net.mcreator.mobsheads.procedures.OpenBookRabbitHeadModelProcedure;
import net.mcreator.mobsheads.procedures.OpenBookSummary1Procedure;
import net.mcreator.mobsheads.procedures.OpenBookVillagerHeadModelProcedure;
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
public record BookSummaryButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Payload id under the mod's namespace; the same constant is passed to the registrar, so the
	 * id and the registration can't disagree.
	 */
	public static final Type<BookSummaryButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath(MobsHeadsMod.MODID, "book_summary_buttons"));
	/**
	 * Writes buttonID, x, y, z as four ints and reads them in that same order, relying on
	 * left-to-right evaluation of the constructor arguments; changing the order on one side only
	 * would shift every field.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, BookSummaryButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, BookSummaryButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new BookSummaryButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<BookSummaryButtonMessage> type() {
		return TYPE;
	}

	/**
	 * Called on arrival; enqueueWork moves the work to the server thread, and context.player()
	 * supplies the sender.
	 */
	public static void handleData(final BookSummaryButtonMessage message, final IPayloadContext context) {
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	/**
	 * Only one branch can match since each compares the same single value; any number without a
	 * branch returns with no effect. Example: buttonID 5 skips the checks for 0 and 2 to 4, runs
	 * OpenBookHorseHeadModelProcedure, then fails the checks for 6 to 10.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The procedures get the sender's current level and the coordinates unchanged from the
		// client.
		Level world = entity.level();
		if (buttonID == 0) {
			OpenBookSummary1Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			OpenBookHeadModelProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			OpenBookLlamaHeadModelProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {
			OpenBookGoatHeadModelProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {
			OpenBookHorseHeadModelProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {
			OpenBookAxolotlHeadModelProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 7) {
			OpenBookParrotHeadModelProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 8) {
			OpenBookCatHeadModelProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 9) {
			OpenBookRabbitHeadModelProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 10) {
			OpenBookVillagerHeadModelProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(RegisterPayloadHandlersEvent event) {
		// Protocol version "1"; only client-to-server sending is registered for this payload.
		event.registrar("1").playToServer(TYPE, STREAM_CODEC, BookSummaryButtonMessage::handleData);
	}
}
