/*
 * Turns a button press on the cave spider head page into a server-side action. The record's four
 * int fields are serialized by STREAM_CODEC. On arrival, handleData defers to handleButtonAction
 * on the main thread. That method uses the sending player's level and, for button 0, calls
 * OpenBookSummary8Procedure with the received position and the player. The static registerMessage
 * subscriber installs this payload during the registration event.
 */
package net.mcreator.mobsheads.network;

import net.mcreator.mobsheads.MobsHeadsMod;
import net.mcreator.mobsheads.procedures.OpenBookSummary8Procedure;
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
public record CaveSpiderHeadPageButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<CaveSpiderHeadPageButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath(MobsHeadsMod.MODID, "cave_spider_head_page_buttons"));
	/**
	 * Each field is written as a fixed-width four-byte int, so every message is exactly 16 bytes.
	 * Decoding reads the same order, buttonID then x, y, z, via left-to-right argument evaluation.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, CaveSpiderHeadPageButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, CaveSpiderHeadPageButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new CaveSpiderHeadPageButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<CaveSpiderHeadPageButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final CaveSpiderHeadPageButtonMessage message, final IPayloadContext context) {
		// Queuing moves the work off the network thread so the player and level are read on the
		// main thread.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// Only ID 0 triggers the procedure; every other value is dropped without effect.
		if (buttonID == 0) {
			OpenBookSummary8Procedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(RegisterPayloadHandlersEvent event) {
		// The registrar version "1" and playToServer restrict this payload to the client-to-server
		// play phase.
		event.registrar("1").playToServer(TYPE, STREAM_CODEC, CaveSpiderHeadPageButtonMessage::handleData);
	}
}
