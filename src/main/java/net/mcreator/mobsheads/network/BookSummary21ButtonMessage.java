/*
 * Brings this book screen's button presses to the server and runs a procedure for each.
 * STREAM_CODEC carries the button index and a position, and handleData defers handleButtonAction
 * to the main thread. There, index 0 calls OpenBookSummary22Procedure, 1 calls
 * OpenBookSummary20Procedure, and 2 through 7 call six villager-head procedures, from fisherman
 * through shepherd.
 */
package net.mcreator.mobsheads.network;

import net.mcreator.mobsheads.MobsHeadsMod;
import net.mcreator.mobsheads.procedures.OpenBookFishermanVillagerHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookFletcherVillagerHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookLeatherworkerVillagerHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookLibrarianVillagerHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookMasonVillagerHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookShepherdVillagerHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookSummary20Procedure;
import net.mcreator.mobsheads.procedures.OpenBookSummary22Procedure;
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
public record BookSummary21ButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Namespaced path naming this payload; it must differ from the paths of the other book
	 * screens.
	 */
	public static final Type<BookSummary21ButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath(MobsHeadsMod.MODID, "book_summary_21_buttons"));
	/**
	 * Encodes buttonID, x, y, z as 4-byte ints and decodes them in matching order, so button 4 at
	 * (1, 2, 3) arrives as exactly 4, 1, 2, 3.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, BookSummary21ButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, BookSummary21ButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new BookSummary21ButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<BookSummary21ButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final BookSummary21ButtonMessage message, final IPayloadContext context) {
		// Defers the call to the main game thread through the payload context.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	/**
	 * Only indexes 0 to 7 map to a procedure; each check compares against a different value, so at
	 * most one fires, and anything else, including 8, is a no-op.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		if (buttonID == 0) {
			OpenBookSummary22Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			OpenBookSummary20Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			OpenBookFishermanVillagerHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			OpenBookFletcherVillagerHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {
			OpenBookLeatherworkerVillagerHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {
			OpenBookLibrarianVillagerHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {
			OpenBookMasonVillagerHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 7) {
			OpenBookShepherdVillagerHeadProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(RegisterPayloadHandlersEvent event) {
		// Version "1" registrar; playToServer means the client sends this payload and the server
		// handles it.
		event.registrar("1").playToServer(TYPE, STREAM_CODEC, BookSummary21ButtonMessage::handleData);
	}
}
