/*
 * Delivers a client page-button press to the server, where button 0 runs OpenBookSummary6Procedure
 * with the sender's level, the coordinates and the sender. The record's ints pass through
 * STREAM_CODEC, registerMessage links TYPE, codec and handleData for client-to-server packets, and
 * handleData queues handleButtonAction on the main thread.
 */
package net.mcreator.mobsheads.network;

import net.mcreator.mobsheads.MobsHeadsMod;
import net.mcreator.mobsheads.procedures.OpenBookSummary6Procedure;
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
public record BrownLlamaHeadPageButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Payload id in the mod's namespace; the registrar receives this same constant, and the path
	 * must stay distinct from the mod's other payloads.
	 */
	public static final Type<BrownLlamaHeadPageButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath(MobsHeadsMod.MODID, "brown_llama_head_page_buttons"));
	/**
	 * Encodes buttonID, x, y, z as four ints and decodes them in the same order; the two lambdas
	 * must be changed together.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, BrownLlamaHeadPageButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, BrownLlamaHeadPageButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new BrownLlamaHeadPageButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<BrownLlamaHeadPageButtonMessage> type() {
		return TYPE;
	}

	/**
	 * Work is queued with enqueueWork so it runs on the server thread; context.player() is the
	 * sending player.
	 */
	public static void handleData(final BrownLlamaHeadPageButtonMessage message, final IPayloadContext context) {
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	/**
	 * Acts only on buttonID 0; other values fall through with no effect.
	 * BrownTraderLlamaHeadPageButtonMessage calls the same procedure for its button 0.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		if (buttonID == 0) {
			OpenBookSummary6Procedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(RegisterPayloadHandlersEvent event) {
		// Registers under version "1" for client-to-server traffic only.
		event.registrar("1").playToServer(TYPE, STREAM_CODEC, BrownLlamaHeadPageButtonMessage::handleData);
	}
}
