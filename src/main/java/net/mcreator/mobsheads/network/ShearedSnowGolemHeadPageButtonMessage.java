/*
 * Relays a page-button click from the client to the server. The payload is a button index plus a
 * block position, encoded as four ints by STREAM_CODEC. Once decoded, handleData queues
 * handleButtonAction on the main game thread. handleButtonAction calls OpenBookSummary13Procedure
 * when the index is 0 and ignores every other index.
 */
package net.mcreator.mobsheads.network;

import net.mcreator.mobsheads.MobsHeadsMod;
import net.mcreator.mobsheads.procedures.OpenBookSummary13Procedure;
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
public record ShearedSnowGolemHeadPageButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Mod-namespaced payload id. It ties received bytes to this record's codec and handler, so it
	 * cannot be shared with another payload.
	 */
	public static final Type<ShearedSnowGolemHeadPageButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath(MobsHeadsMod.MODID, "sheared_snow_golem_head_page_buttons"));
	/**
	 * Writes buttonID, x, y, z as 16 bytes of ints. The reader rebuilds the record from four
	 * readInt calls in the same sequence, so both lambdas must stay aligned.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, ShearedSnowGolemHeadPageButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, ShearedSnowGolemHeadPageButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new ShearedSnowGolemHeadPageButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<ShearedSnowGolemHeadPageButtonMessage> type() {
		return TYPE;
	}

	/**
	 * Defers to the main thread so the level is not touched from the network thread. The sending
	 * player is read from the context.
	 */
	public static void handleData(final ShearedSnowGolemHeadPageButtonMessage message, final IPayloadContext context) {
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// Example: buttonID 0 at 1, 80, 1 calls execute(world, 1, 80, 1, player).
		if (buttonID == 0) {
			OpenBookSummary13Procedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(RegisterPayloadHandlersEvent event) {
		// Registers for client-to-server use at version "1".
		event.registrar("1").playToServer(TYPE, STREAM_CODEC, ShearedSnowGolemHeadPageButtonMessage::handleData);
	}
}
