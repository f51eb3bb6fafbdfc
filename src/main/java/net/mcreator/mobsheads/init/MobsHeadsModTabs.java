/*
 * Registers one creative-mode inventory tab in the mobs_heads namespace and fills it with the
 * mod's head blocks and one item. A DeferredRegister holds the tab until the registry event fires.
 * Its supplier then builds the tab with a translated title, an icon taken from the allay head
 * block, a display generator that adds 380 entries in a fixed order, and a search bar. Every block
 * and item holder is read inside lambdas, so nothing from MobsHeadsModBlocks or MobsHeadsModItems
 * is resolved while this class loads. REGISTRY has to be registered on the mod event bus for the
 * tab to reach the game.
 */
package net.mcreator.mobsheads.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Only static state lives here, so the class is never instantiated. Touching either field, for
 * example when REGISTRY is handed to the event bus, runs the static initialisers in declaration
 * order. REGISTRY is therefore created before HEADS is registered on it.
 */
public class MobsHeadsModTabs {
	/**
	 * A deferred register bound to the creative tab registry under the "mobs_heads" namespace.
	 * Holders it returns are only filled once the register has been attached to the mod event bus
	 * and the creative tab registry event has run. Until then, calling get() on any of them fails.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "mobs_heads");
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> HEADS = REGISTRY.register("heads",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.mobs_heads.heads")).icon(() -> new ItemStack(MobsHeadsModBlocks.ALLAYHEAD.get())).displayItems((parameters, tabData) -> {
				// The generator's parameters argument is not used, so the list is the same
				// whatever features or permissions the player has. Each accept call appends one
				// stack, and the tab shows stacks in the order they were accepted. Each call
				// resolves a block holder with get() and turns the block into its item with
				// asItem(). Example: HEADMODEL.get() yields the registered block, and asItem()
				// yields the item that places it, which is what gets listed. Moving a line here
				// moves that head in the tab, and deleting one hides the item from this tab
				// without unregistering it.
				tabData.accept(MobsHeadsModBlocks.HEADMODEL.get().asItem());
				tabData.accept(MobsHeadsModBlocks.LLAMAHEADMODEL.get().asItem());
				tabData.accept(MobsHeadsModBlocks.GOATHEADMODEL.get().asItem());
				tabData.accept(MobsHeadsModBlocks.HORSEHEADMODEL.get().asItem());
				tabData.accept(MobsHeadsModBlocks.AXOLOTLHEADMODEL.get().asItem());
				tabData.accept(MobsHeadsModBlocks.PARROTHEADMODEL.get().asItem());
				tabData.accept(MobsHeadsModBlocks.CATHEADMODEL.get().asItem());
				tabData.accept(MobsHeadsModBlocks.RABBITHEADMODEL.get().asItem());
				tabData.accept(MobsHeadsModBlocks.VILLAGERHEADMODEL.get().asItem());
				tabData.accept(MobsHeadsModBlocks.ALLAYHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.POLARBEARHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.STRAYHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.BOGGEDHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.PARCHEDHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.HUSKHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.DROWNEDHEAD.get().asItem());
				// Each line names a different holder, so no stack is accepted twice. The vanilla
				// display builder refuses a stack that is already present in the tab, so a
				// repeated line would break building the tab.
				tabData.accept(MobsHeadsModBlocks.ARMADILLOHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.AXOLOTLBLUEHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.AXOLOTLCYANHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.AXOLOTLGOLDHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.AXOLOTLLUCYHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.AXOLOTLWILDHEAD.get().asItem());
				// The listing continues with one head per mob, and mob variants sit next to each
				// other. The bee entries that follow cover normal, angry, pollinated and
				// pollinated-angry forms as four separate blocks.
				tabData.accept(MobsHeadsModBlocks.BATHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.BEEHAED.get().asItem());
				tabData.accept(MobsHeadsModBlocks.ANGRYBEEHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.POLLINATEDBEEHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.POLLINATEDANGRYBEEHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.BREEZEHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.TURTLEHEAD.get().asItem());
				// The cat and ocelot heads follow as one run of twelve entries, from the tuxedo
				// cat to the black cat. Cat variants stay together in the tab because the tab
				// order is just this line order.
				tabData.accept(MobsHeadsModBlocks.TUXEDOCATHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.CALICOCATHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.BRITISHSHORTAIRCATHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.JELLIECATHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.OCELOTHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.PERSIANCATHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.RAGDOLLCATHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.REDCATHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SIAMESECATHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.TABBYCATHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.WHITECATHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.BLACKCATHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.BLACKRABBITHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.BROWNRABBITHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.KILLERBUNNYHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.GOLDRABBITHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SALTRABBITHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.TOASTHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.WHITESPLOTCHEDRABBITHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.WHITERABBITHEAD.get().asItem());
				// The blaze head stands alone between the rabbit and llama runs. An entry's
				// neighbours in the tab are simply whatever lines surround it here.
				tabData.accept(MobsHeadsModBlocks.BLAZEHEAD.get().asItem());
				// Eight llama heads follow: four plain colours, then the same four colours as
				// trader llamas. Each colour is its own block, so adding a colour means one more
				// accept line in both halves to keep the pairing.
				tabData.accept(MobsHeadsModBlocks.BROWNLLAMAHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.CREAMYLLAMAHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.GRAYLLAMAHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.WHITELLAMAHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.BROWNTRADERLLAMAHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.CREAMYTRADERLLAMAHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.GRAYTRADERLLAMAHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.WHITETRADERLLAMAHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.BROWNMOOSHROOMHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.REDMOOSHROOMHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.COLD_COWHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.COWHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.WARM_COWHEAD.get().asItem());
				// Seven panda heads, one per personality variant, listed after the plain brown and
				// default pandas.
				tabData.accept(MobsHeadsModBlocks.BROWNPANDAHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.PANDAHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.AGGRESSIVEPANDAHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.LAZYPANDAHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.PLAYFULPANDAHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.WEAKPANDAHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.WORRIEDPANDAHEAD.get().asItem());
				// Spider heads come in the order cave spider, then spider. The chicken trio after
				// them keeps the cold, normal, warm order used for cows.
				tabData.accept(MobsHeadsModBlocks.CAVESPIDERHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SPIDERHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.COLD_CHICKENHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.CHICKENHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.WARM_CHICKENHEAD.get().asItem());
				// Fish and dolphin heads follow, then the three frog heads ordered cold,
				// temperate, warm, then the tadpole.
				tabData.accept(MobsHeadsModBlocks.CODHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SALMONHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.PUFFERFISHHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.TROPICALFISHHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.DOLPHINHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.COLDFROGHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.TEMPERATEFROGHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.WARMFROGHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.TADPOLEHEAD.get().asItem());
				// Several unrelated mobs follow, including the illager group of evoker, pillager,
				// vindicator and ravager kept together. No grouping is enforced by code; the order
				// is only this sequence of calls.
				tabData.accept(MobsHeadsModBlocks.DONKEYHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.ENDERMANHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.ENDERMITEHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.EVOKERHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.PILLAGERHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.VINDICATORHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.RAVAGERHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.FOXHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SNOWFOXHEAD.get().asItem());
				// Four ghast heads: the plain ghast, the shooting ghast, the happy ghast and the
				// ghastling.
				tabData.accept(MobsHeadsModBlocks.GHASTHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SHOOTINGGHASTHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.HAPPY_GHASTHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.GHASTLINGHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.GOATHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.GOATRIGHTHORN.get().asItem());
				tabData.accept(MobsHeadsModBlocks.GOATLEFTHORN.get().asItem());
				tabData.accept(MobsHeadsModBlocks.GOATWITHOUTHORNS.get().asItem());
				// Squid, guardian and hoglin pairs follow. Each pair is two distinct holders
				// listed one after the other.
				tabData.accept(MobsHeadsModBlocks.GLOWSQUIDHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SQUIDHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.GUARDIANHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.ELDERGUARDIANHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.HOGLINHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.ZOGLINHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.BLACKHORSEHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.BROWNHORSEHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.CHESTNUTHORSEHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.CREAMYHORSEHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.DARKBROWNHORSEHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.GRAYHORSEHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SKELETONHORSEHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.WHITEHORSEHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.ZOMBIEHORSEHEAD.get().asItem());
				// Golem heads follow. The snow golem has two entries, a plain head and a pumpkin
				// version, and both are accepted as separate items.
				tabData.accept(MobsHeadsModBlocks.IRONGOLEMHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SNOWGOLEMHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SNOWGOLEMPUMPKIN.get().asItem());
				tabData.accept(MobsHeadsModBlocks.MAGMACUBEHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.MULEHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.BLUEPARROTHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.GREENPARROTHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.GREYPARROTHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.REDBLUEPARROTHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.YELLOWBLUEPARROTHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.PHANTOMHEAD.get().asItem());
				// The pig trio again follows the cold, normal, warm order, and the piglin brute
				// and zombified piglin follow it.
				tabData.accept(MobsHeadsModBlocks.COLD_PIGHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.PIGHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.WARM_PIGHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.PIGLINBRUTEHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.ZOMBIFIEDPIGLINHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SHEEPHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SHULKERHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SILVERFISHHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SLIMEHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.STRIDERHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.COLDSTRIDERHEAD.get().asItem());
				// Vex heads come as a normal and a charging pair.
				tabData.accept(MobsHeadsModBlocks.VEXHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.CHARGINGVEXHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.WNDERINGTRADERHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.WARDENHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.WITCHHEAD.get().asItem());
				// Four wither heads: normal and invulnerable, then the blue form in the same two
				// states. Each state is its own block, so all four are accepted.
				tabData.accept(MobsHeadsModBlocks.WITHERHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.INVULNERABLE_WITHER_HEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.BLUE_WITHER_HEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.INVULNERABLE_BLUE_WITHER_HEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.WOLFHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.ANGRYWOLFHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.ASHENWOLFHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.ANGRY_ASHEN_WOLF_HEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.BLACK_WOLF_HEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.ANGRY_BLACK_WOLF_HEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.CHESTNUT_WOLF_HEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.ANGRY_CHESTNUT_WOLF_HEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.RUSTY_WOLF_HEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.ANGRY_RUSTY_WOLF_HEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SNOWY_WOLF_HEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.ANGRY_SNOWY_WOLF_HEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SPOTTED_WOLF_HEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.ANGRY_SPOTTED_WOLF_HEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.STRIPED_WOLF_HEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.ANGRY_STRIPED_WOLF_HEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.WOODS_WOLF_HEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.ANGRY_WOODS_WOLF_HEAD.get().asItem());
				// Camel, sniffer and creaking heads come between the wolf pairs and the copper
				// golem run.
				tabData.accept(MobsHeadsModBlocks.CAMELHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.CAMELHUSKHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SNIFFERHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.CREAKINGHEAD.get().asItem());
				// Four copper golem heads, ordered by oxidation stage from unweathered to
				// oxidized.
				tabData.accept(MobsHeadsModBlocks.COPPERGOLEMHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.EXPOSEDCOPPERGOLEMHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.WEATHEREDCOPPERGOLEMHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.OXIDIZEDCOPPERGOLEMHEAD.get().asItem());
				// Three nautilus heads: plain, zombie and coral zombie. These are the last mob
				// heads before the villager block.
				tabData.accept(MobsHeadsModBlocks.NAUTILUSHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.ZOMBIENAUTILUSHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.CORALZOMBIENAUTILUSHEAD.get().asItem());
				tabData.accept(MobsHeadsModBlocks.DESERT_ARMORER_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.DESERT_BUTCHER_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.DESERT_CARTOGRAPHER_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.DESERT_CLERIC_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.DESERT_FARMER_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.DESERT_FISHERMAN_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.DESERT_FLETCHER_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.DESERT_LEATHERWORKER_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.DESERT_LIBRARIAN_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.DESERT_MASON_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.DESERT_SHEPHERD_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.DESERT_TOOLSMITH_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.DESERT_WEAPONSMITH_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.DESERT_NITWIT_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.DESERT_VILLAGER.get().asItem());
				// The desert zombie villager run. Professions follow the same order as the living
				// villagers above, ending with the base zombie villager, and there is no nitwit
				// line.
				tabData.accept(MobsHeadsModBlocks.DESERT_ARMORER_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.DESERT_BUTCHER_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.DESERT_CARTOGRAPHER_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.DESERT_CLERIC_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.DESERT_FARMER_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.DESERT_FISHERMAN_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.DESERT_FLETCHER_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.DESERT_LEATHERWORKER_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.DESERT_LIBRARIAN_ZOMMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.DESERT_MASON_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.DESERT_SHEPHERD_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.DESERT_TOOLSMITH_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.DESERT_WEAPONSMITH_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.DESERT_ZOMBIE_VILLAGER.get().asItem());
				// The jungle group has the same twenty-nine-line layout as desert: fifteen
				// villager lines, then fourteen zombie villager lines.
				tabData.accept(MobsHeadsModBlocks.JUNGLE_ARMORER_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.JUNGLE_BUTCHER_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.JUNGLE_CARTOGRAPHER_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.JUNGLE_CLERIC_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.JUNGLE_FARMER_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.JUNGLE_FISHERMAN_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.JUNGLE_FLETCHER_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.JUNGLE_LEATHERWORKER_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.JUNGLE_LIBRARIAN_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.JUNGLE_MASON_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.JUNGLE_SHEPHERD_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.JUNGLE_TOOLSMITH_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.JUNGLE_WEAPONSMITH_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.JUNGLE_NITWIT_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.JUNGLE_VILLAGER.get().asItem());
				// The jungle zombie villagers, in the same profession order as the desert run.
				tabData.accept(MobsHeadsModBlocks.JUNGLE_ARMORER_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.JUNGLE_BUTCHER_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.JUNGLE_CARTOGRAPHER_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.JUNGLE_CLERIC_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.JUNGLE_FARMER_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.JUNGLE_FISHERMAN_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.JUNGLE_FLETCHER_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.JUNGLE_LEATHERWORKER_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.JUNGLE_LIBRARIAN_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.JUNGLE_MASON_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.JUNGLE_SHEPHERD_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.JUNGLE_TOOLSMITH_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.JUNGLE_WEAPONSMITH_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.JUNGLE_ZOMBIE_VILLAGER.get().asItem());
				// The plain group has fifteen villager lines in the standard profession order.
				tabData.accept(MobsHeadsModBlocks.PLAIN_ARMORER_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.PLAIN_BUTCHER_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.PLAIN_CARTOGRAPHER_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.PLAIN_CLERIC_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.PLAIN_FARMER_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.PLAIN_FISHERMAN_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.PLAIN_FLETCHER_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.PLAIN_LEATHERWORKER_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.PLAIN_LIBRARIAN_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.PLAIN_MASON_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.PLAIN_SHEPHERD_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.PLAIN_TOOLSMITH_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.PLAIN_WEAPONSMITH_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.PLAIN_NITWIT_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.PLAIN_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.PLAIN_ARMORER_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.PLAIN_BUTCHER_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.PLAIN_CARTOGRAPHER_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.PLAIN_CLERIC_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.PLAIN_FARMER_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.PLAIN_FISHERMAN_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.PLAIN_FLETCHER_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.PLAIN_LEATHERWORKER_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.PLAIN_LIBRARIAN_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.PLAIN_SHEPHERD_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.PLAIN_TOOLSMITH_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.PLAIN_WEAPONSMITH_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.PLAIN_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.PLAIN_MASON_ZOMBIE_VILLAGER.get().asItem());
				// The savanna group has the standard twenty-nine-line layout.
				tabData.accept(MobsHeadsModBlocks.SAVANNA_ARMORER_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SAVANNA_BUTCHER_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SAVANNA_CARTOGRAPHER_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SAVANNA_CLERIC_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SAVANNA_FARMER_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SAVANNA_FISHERMAN_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SAVANNA_FLETCHER_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SAVANNA_LEATHERWORKER_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SAVANNA_LIBRARIAN_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SAVANNA_MASON_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SAVANNA_SHEPHERD_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SAVANNA_TOOLSMITH_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SAVANNA_WEAPONSMITH_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SAVANNA_NITWIT_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SAVANNA_VILLAGER.get().asItem());
				// The savanna zombie villagers, ending with the base savanna zombie villager.
				tabData.accept(MobsHeadsModBlocks.SAVANNA_ARMORER_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SAVANNA_BUTCHER_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SAVANNA_CARTOGRAPHER_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SAVANNA_CLERIC_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SAVANNA_FARMER_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SAVANNA_FISHERMAN_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SAVANNA_FLETCHER_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SAVANNA_LEATHERWORKER_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SAVANNA_LIBRARIAN_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SAVANNA_MASON_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SAVANNA_SHEPHERD_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SAVANNA_TOOLSMITH_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SAVANNA_WEAPONSMITH_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SAVANNA_ZOMBIE_VILLAGER.get().asItem());
				// The snow group has the standard layout. Its mason zombie line at 331 uses the
				// holder ZNOW_MASON_ZOMBIE_VILLAGER as it is declared in MobsHeadsModBlocks, and
				// that line keeps the mason's usual slot in the order.
				tabData.accept(MobsHeadsModBlocks.SNOW_ARMORER_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SNOW_BUTCHER_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SNOW_CARTOGRAPHER_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SNOW_CLERIC_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SNOW_FARMER_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SNOW_FISHERMAN_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SNOW_FLETCHER_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SNOW_LEATHERWORKER_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SNOW_LIBRARIAN_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SNOW_MASON_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SNOW_SHEPHERD_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SNOW_TOOLSMITH_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SNOW_WEAPONSMITH_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SNOW_NITWIT_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SNOW_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SNOW_ARMORER_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SNOW_BUTCHER_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SNOW_CARTOGRAPHER_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SNOW_CLERIC_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SNOW_FARMER_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SNOW_FISHERMAN_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SNOW_FLETCHER_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SNOW_LEATHERWORKER_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SNOW_LIBRARIAN_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.ZNOW_MASON_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SNOW_SHEPHERD_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SNOW_TOOLSMITH_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SNOW_WEAPONSMITH_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SNOW_ZOMBIE_VILLAGER.get().asItem());
				// The swamp group has the standard twenty-nine-line layout.
				tabData.accept(MobsHeadsModBlocks.SWAMP_ARMORER_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SWAMP_BUTCHER_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SWAMP_CARTOGRAPHER_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SWAMP_CLERIC_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SWAMP_FARMER_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SWAMP_FISHERMAN_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SWAMP_FLETCHER_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SWAMP_LEATHERWORKER_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SWAMP_LIBRARIAN_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SWAMP_MASON_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SWAMP_SHEPHERD_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SWAMP_TOOLSMITH_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SWAMP_WEAPONSMITH_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SWAMP_NITWIT_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SWAMP_VILLAGER.get().asItem());
				// The swamp zombie villagers, in the same order as the other biomes.
				tabData.accept(MobsHeadsModBlocks.SWAMP_ARMORER_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SWAMP_BUTCHER_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SWAMP_CARTOGRAPHER_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SWAMP_CLERIC_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SWAMP_FARMER_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SWAMP_FISHERMAN_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SWAMP_FLETCHER_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SWAMP_LEATHERWORKER_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SWAMP_LIBRARIAN_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SWAMP_MASON_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SWAMP_SHEPHERD_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SWAMP_TOOLSMITH_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SWAMP_WEAPONSMITH_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.SWAMP_ZOMBIE_VILLAGER.get().asItem());
				// The taiga group is the last villager biome, with the standard layout.
				tabData.accept(MobsHeadsModBlocks.TAIGA_ARMORER_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.TAIGA_BUTCHER_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.TAIGA_CARTOGRAPHER_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.TAIGA_CLERIC_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.TAIGA_FARMER_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.TAIGA_FISHERMAN_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.TAIGA_FLETCHER_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.TAIGA_LEATHERWORKER_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.TAIGA_LIBRARIAN_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.TAIGA_MASON_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.TAIGA_SHEPHERD_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.TAIGA_TOOLSMITH_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.TAIGA_WEAPONSMITH_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.TAIGA_NITWIT_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.TAIGA_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.TAIGA_ARMORER_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.TAIGA_BUTCHER_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.TAIGA_CARTOGRAPHER_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.TAIGA_CLERIC_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.TAIGA_FARMER_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.TAIGA_FISHERMAN_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.TAIGA_FLETCHER_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.TAIGA_LEATHERWORKER_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.TAIGA_LIBRARIAN_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.TAIGA_MASON_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.TAIGA_SHEPHERD_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.TAIGA_TOOLSMITH_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.TAIGA_WEAPONSMITH_ZOMBIE_VILLAGER.get().asItem());
				tabData.accept(MobsHeadsModBlocks.TAIGA_ZOMBIE_VILLAGER.get().asItem());
				// The one non-block entry and the last tab slot. BOOK_ITEM is an item holder, so
				// get() already returns an item and no asItem() call is needed. Placed after the
				// lambda's other calls, it is shown after every head.
				tabData.accept(MobsHeadsModItems.BOOK_ITEM.get());
			})

					.withSearchBar().build());
}
