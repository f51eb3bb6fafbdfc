/*
 * Carries a cold strider head page button press to the server and runs the action. STREAM_CODEC
 * encodes the record's button ID and x, y, z as four ints. After decoding, handleData queues
 * handleButtonAction on the main thread. That method takes the sending player's level and calls
 * OpenBookSummary15Procedure for button 0. registerMessage installs the payload during the handler
 * registration event.
 */
package net.mcreator.mobsheads.network;

import net.mcreator.mobsheads.MobsHeadsMod;
import net.mcreator.mobsheads.procedures.OpenBookSummary15Procedure;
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
public record ColdStriderHeadPageButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<ColdStriderHeadPageButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath(MobsHeadsMod.MODID, "cold_strider_head_page_buttons"));
	/**
	 * The message is four fixed-width ints, 16 bytes, written as buttonID, x, y, z. Decoding reads
	 * the same order because the constructor arguments are evaluated left to right.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, ColdStriderHeadPageButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, ColdStriderHeadPageButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new ColdStriderHeadPageButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<ColdStriderHeadPageButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final ColdStriderHeadPageButtonMessage message, final IPayloadContext context) {
		// Queuing onto the main thread means the player and level are touched there, not on the
		// network thread.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// Only buttonID 0 has an effect; every other value is skipped.
		if (buttonID == 0) {
			OpenBookSummary15Procedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(RegisterPayloadHandlersEvent event) {
		// Version "1" must agree on both sides, and playToServer restricts the payload to
		// client-to-server play.
		event.registrar("1").playToServer(TYPE, STREAM_CODEC, ColdStriderHeadPageButtonMessage::handleData);
	}
}
