/*
 * Handles this book screen's button presses on the server by dispatching each one to a procedure.
 * A payload of button index plus x, y, z is encoded by STREAM_CODEC, and handleData schedules
 * handleButtonAction on the main thread. There, 0 and 1 call OpenBookSummary20Procedure and
 * OpenBookSummary18Procedure, and 2 through 8 call the camel, sniffer and five villager-head
 * procedures.
 */
package net.mcreator.mobsheads.network;

import net.mcreator.mobsheads.MobsHeadsMod;
import net.mcreator.mobsheads.procedures.OpenBookCamelHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookDesertVillagerHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookJungleVillagerHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookPlainVillagerHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookSavannaVillagerHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookSnifferHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookSnowVillagerHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookSummary18Procedure;
import net.mcreator.mobsheads.procedures.OpenBookSummary20Procedure;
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
public record BookSummary19ButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Namespaced id for this payload; each book screen's message uses its own path so the handlers
	 * do not collide.
	 */
	public static final Type<BookSummary19ButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath(MobsHeadsMod.MODID, "book_summary_19_buttons"));
	/**
	 * Encoder and decoder both use buttonID, x, y, z order, each as a 4-byte int; if one side
	 * changes without the other, fields land in the wrong slots.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, BookSummary19ButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, BookSummary19ButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new BookSummary19ButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<BookSummary19ButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final BookSummary19ButtonMessage message, final IPayloadContext context) {
		// Defers handleButtonAction to the main game thread, where world access belongs.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	/**
	 * The sender's level and the received position go to the chosen procedure as they are. Indexes
	 * are compared one by one against distinct constants, so an index outside 0 to 8 triggers
	 * nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		if (buttonID == 0) {
			OpenBookSummary20Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			OpenBookSummary18Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			OpenBookCamelHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			OpenBookSnifferHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {
			OpenBookDesertVillagerHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {
			OpenBookJungleVillagerHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {
			OpenBookPlainVillagerHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 7) {
			OpenBookSavannaVillagerHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 8) {
			OpenBookSnowVillagerHeadProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(RegisterPayloadHandlersEvent event) {
		// Registers under version "1" as a client-to-server payload when the registration event
		// fires for this subscriber.
		event.registrar("1").playToServer(TYPE, STREAM_CODEC, BookSummary19ButtonMessage::handleData);
	}
}
