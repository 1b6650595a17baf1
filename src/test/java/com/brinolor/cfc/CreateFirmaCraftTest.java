/*
 * Checks the cfc mod end to end: the loader runs once, then the tests inspect the block, item and
 * creative-tab registries. They also drive the basin block's use handler and item entities dropped
 * onto blocks. Registries are static and filled only in load, but each test method gets its own
 * Level through the instance field, so placed blocks and entities do not carry over between tests.
 * The use helper places the basin and calls its use method. The drop and tick helpers spawn a
 * stack, advance server ticks and print the surviving entities as text that the assertions
 * compare.
 */
package com.brinolor.cfc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import java.util.Set;

import com.brinolor.cfc.blocks.CfcBlocks;
import com.brinolor.cfc.items.CfcItems;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Each job through the mod as the stand-in loader loads it, once per run since registries are static. */
class CreateFirmaCraftTest {
    /**
     * The origin: drop spawns its item at y 1.0, which floors to block (0, 1, 0), directly above
     * this block.
     */
    private static final BlockPos POS = new BlockPos(0, 0, 0);
    private final Level level = new Level(false);

    @BeforeAll
    static void load() throws Exception {
        // Only the first call does work, because load returns early once its loaded flag is set.
        ModLoader.load();
    }

    /**
     * Keeps only ids in the cfc namespace, in the registry's iteration order, which is
     * registration order here, so the list assertions also check order.
     */
    private static List<String> cfcPaths(Set<ResourceLocation> ids) {
        return ids.stream().filter(id -> id.namespace().equals("cfc")).map(ResourceLocation::path).toList();
    }

    private static Block block(String id) {
        // An unknown or malformed id yields null rather than throwing, so a typo shows up as a
        // failed assertSame.
        return ForgeRegistries.BLOCKS.getValue(ResourceLocation.m_135820_(id));
    }

    private static ItemStack twoOf(String id) {
        // Two items so that consumption is visible: survival use should leave 1, creative use 2.
        return new ItemStack(ForgeRegistries.ITEMS.getValue(ResourceLocation.m_135820_(id)), 2);
    }

    @Test
    void registersTheBlockAndTheEightItems() {
        // Exactly one cfc block; the loader registers blaze_burner, blast_furnace and molten under
        // other namespaces, so the filter drops them.
        assertEquals(List.of("basin_with_magma"), cfcPaths(ForgeRegistries.BLOCKS.getKeys()));
        assertEquals(List.of("basin_with_magma", "enriched_coal", "crushed_bismuth_ore", "crushed_chromium_ore", "unfinished_glass",
                "unfinished_enriched_coal", "raw_iron_with_flux", "raw_iron_with_flux_and_coal"), cfcPaths(ForgeRegistries.ITEMS.getKeys()));
        // The block item must wrap the very block instance held in the registry.
        assertSame(block("cfc:basin_with_magma"), ((BlockItem) CfcItems.BASIN_WITH_MAGMA_ITEM.get()).getBlock());
    }

    @Test
    void creativeTabHasTitleIconAndItemsInOrder() {
        // f_279569_ is used directly as the creative-tab registry.
        CreativeModeTab tab = Registries.f_279569_.getValue(ResourceLocation.m_135820_("cfc:cfc_tab"));
        assertEquals("itemGroup.cfc", tab.getTitle().key());
        assertSame(CfcItems.ENRICHED_COAL.get(), tab.getIconItem().m_41720_());
        // Six entries: the two unfinished items are registered but do not appear in the tab.
        assertEquals(List.of(CfcItems.BASIN_WITH_MAGMA_ITEM.get(), CfcItems.ENRICHED_COAL.get(), CfcItems.CRUSHED_BISMUTH_ORE.get(),
                CfcItems.CRUSHED_CHROMIUM_ORE.get(), CfcItems.RAW_IRON_WITH_FLUX.get(), CfcItems.RAW_IRON_WITH_FLUX_AND_COAL.get()),
                tab.buildDisplayItems());
    }

    /** Places the basin, has a player use it with the stack in the main hand, and gives the result. */
    private static InteractionResult use(Level level, boolean creative, ItemStack held) {
        Block basin = CfcBlocks.BASIN_WITH_MAGMA.get();
        level.m_7731_(POS, basin.m_5573_(new BlockPlaceContext()), 3);
        // The off hand is empty and the hit result is null, so the block can decide only from the
        // main-hand stack, the creative flag and the level side.
        return basin.m_6227_(level.m_8055_(POS), level, POS, new Player(held, ItemStack.f_41583_, creative), InteractionHand.MAIN_HAND, null);
    }

    @Test
    void coalTurnsTheBasinIntoASmoulderingBlazeBurner() {
        Block basin = CfcBlocks.BASIN_WITH_MAGMA.get();
        // The placement state and the default state must be the same object, because use places
        // through m_5573_ while drop uses m_49966_.
        assertSame(basin.m_49966_(), basin.m_5573_(new BlockPlaceContext()));
        assertEquals(5, basin.getLightEmission(basin.m_49966_()));

        ItemStack coal = twoOf("minecraft:coal");
        // Coal in survival: SUCCESS, the basin becomes a blaze burner at SMOULDERING heat, and one
        // coal is used, so 2 - 1 = 1 remains.
        assertEquals(InteractionResult.SUCCESS, use(level, false, coal));
        assertSame(block("create:blaze_burner"), level.m_8055_(POS).m_60734_());
        assertEquals(BlazeBurnerBlock.HeatLevel.SMOULDERING, level.m_8055_(POS).getValue(BlazeBurnerBlock.HEAT_LEVEL));
        assertEquals(1, coal.m_41613_());

        ItemStack charcoal = twoOf("minecraft:charcoal");
        // Charcoal also succeeds, but a creative player keeps both items; a fresh Level keeps the
        // earlier burner from interfering.
        assertEquals(InteractionResult.SUCCESS, use(new Level(false), true, charcoal));
        assertEquals(2, charcoal.m_41613_());
    }

    @Test
    void otherItemsEmptyHandsAndClientsLeaveTheBasin() {
        Block basin = CfcBlocks.BASIN_WITH_MAGMA.get();
        // Flux is not coal, so the result is FAIL and the basin stays.
        assertEquals(InteractionResult.FAIL, use(level, false, twoOf("tfc:powder/flux")));
        assertSame(basin, level.m_8055_(POS).m_60734_());
        // An empty hand gives PASS, not FAIL.
        assertEquals(InteractionResult.PASS, use(level, false, ItemStack.f_41583_));
        assertSame(basin, level.m_8055_(POS).m_60734_());

        Level client = new Level(true);
        // On a client-side level even coal gives PASS and the block is unchanged.
        assertEquals(InteractionResult.PASS, use(client, false, twoOf("minecraft:coal")));
        assertSame(basin, client.m_8055_(POS).m_60734_());
    }

    /** Drops 16 of the item onto the block, ticks the level that often, and lists its live stacks as "id count x z". */
    private List<String> drop(Item item, Block below, int ticks) {
        level.m_7731_(POS, below.m_49966_(), 3);
        // Adding the entity posts EntityJoinLevelEvent, which gives the mod its first sight of the
        // stack.
        level.m_7967_(new ItemEntity(level, 0.5, 1.0, 0.5, new ItemStack(item, 16)));
        return tick(ticks);
    }

    private List<String> tick(int ticks) {
        for (int i = 0; i < ticks; i++) level.tickServer();
        // Removed entities stay in the list, so only live ones are printed; x and z print as Java
        // doubles such as 0.5 or 0.6.
        return level.entities().stream().filter(Entity::m_6084_).map(e -> {
            ItemStack stack = ((ItemEntity) e).m_32055_();
            return ForgeRegistries.ITEMS.getKey(stack.m_41720_()) + " " + stack.m_41613_() + " " + e.m_20185_() + " " + e.m_20189_();
        }).toList();
    }

    @Test
    void rawIronWithFluxSplitsOnABlastFurnaceAfterItsEleventhTick() {
        // Ten ticks leave the stack whole; the eleventh replaces it with 16 crushed iron in place
        // and 16 flux shifted by 0.1 on both x and z.
        assertEquals(List.of("cfc:raw_iron_with_flux 16 0.5 0.5"), drop(CfcItems.RAW_IRON_WITH_FLUX.get(), block("tfc:blast_furnace"), 10));
        assertEquals(List.of("create:crushed_raw_iron 16 0.5 0.5", "tfc:powder/flux 16 0.6 0.6"), tick(1));
    }

    @Test
    void rawIronWithFluxAndCoalSplitsOnABlastFurnaceAfterItsEleventhTick() {
        assertEquals(List.of("cfc:raw_iron_with_flux_and_coal 16 0.5 0.5"),
                drop(CfcItems.RAW_IRON_WITH_FLUX_AND_COAL.get(), block("tfc:blast_furnace"), 10));
        // With coal, the flux moves only on x and the charcoal only on z, so no two of the three
        // stacks share a position.
        assertEquals(List.of("create:crushed_raw_iron 16 0.5 0.5", "tfc:powder/flux 16 0.6 0.5", "minecraft:charcoal 16 0.5 0.6"), tick(1));
    }

    @Test
    void onlyBlastFurnacesAndMoltenBlocksConvert() {
        // This plain block is not AIR, so the entity counts as on the ground, yet 30 ticks bring
        // no change.
        Block stone = new Block(BlockBehaviour.Properties.m_284310_());
        assertEquals(List.of("cfc:raw_iron_with_flux 16 0.5 0.5"), drop(CfcItems.RAW_IRON_WITH_FLUX.get(), stone, 30));
        // Once the block under the 30-tick-old stack becomes tfc:molten, the next tick converts
        // it.
        level.m_7731_(POS, block("tfc:molten").m_49966_(), 3);
        assertEquals(List.of("create:crushed_raw_iron 16 0.5 0.5", "tfc:powder/flux 16 0.6 0.6"), tick(1));
    }
}
