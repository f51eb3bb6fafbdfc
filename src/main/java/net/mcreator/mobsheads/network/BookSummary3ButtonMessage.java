/*
 * Moves a button press from a client screen to the server and runs the matching procedure. The
 * record's four ints are encoded by STREAM_CODEC, and handleData turns them into a main-thread
 * call of handleButtonAction for the sending player. handleButtonAction checks the number against
 * 0 to 6 and calls one OpenBook procedure with the player's level and the given coordinates.
 * registerMessage registers the route.
 */
package net.mcreator.mobsheads.network;

import net.mcreator.mobsheads.MobsHeadsMod;
import net.mcreator.mobsheads.procedures.OpenBookAngryBeeHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookAngryPollinatedBeeHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookBeeHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookPollinatedBeeHeadProcedure;
import net.mcreator.mobsheads.procedures.OpenBookSummary2Procedure;
import net.mcreator.mobsheads.procedures.OpenBookSummary4Procedure;
import net.mcreator.mobsheads.procedures.OpenBookTurtleHeadProcedure;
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
public record BookSummary3ButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<BookSummary3ButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath(MobsHeadsMod.MODID, "book_summary_3_buttons"));
	/**
	 * Each field is a fixed 4-byte int, so the payload is always 16 bytes, and negative
	 * coordinates pass through unchanged.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, BookSummary3ButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, BookSummary3ButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new BookSummary3ButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<BookSummary3ButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final BookSummary3ButtonMessage message, final IPayloadContext context) {
		// The player comes from the connection context, not from the payload, so the procedures
		// act on whoever sent the packet.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	/**
	 * At most one branch matches, because the ifs test distinct values. For example, buttonID 4 at
	 * (0, 70, 0) calls OpenBookPollinatedBeeHeadProcedure.execute(world, 0, 70, 0, entity), and a
	 * buttonID of 7 or more calls nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		if (buttonID == 0) {
			OpenBookSummary4Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			OpenBookSummary2Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			OpenBookBeeHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			OpenBookAngryBeeHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {
			OpenBookPollinatedBeeHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {
			OpenBookAngryPollinatedBeeHeadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {
			OpenBookTurtleHeadProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(RegisterPayloadHandlersEvent event) {
		// The handler is bound to TYPE under version "1" for client-to-server packets only.
		event.registrar("1").playToServer(TYPE, STREAM_CODEC, BookSummary3ButtonMessage::handleData);
	}
}
