/*
 * Declares the mod's items on a deferred register keyed by the cfc mod id. It has one BlockItem
 * for basin_with_magma and seven plain Items with default properties. ModCreativeTab lists six of
 * them. RawIronWithFluxItem and RawIronWithFluxAndCoalItem compare dropped stacks by identity
 * against RAW_IRON_WITH_FLUX and RAW_IRON_WITH_FLUX_AND_COAL.
 */
package com.brinolor.cfc.items;

import com.brinolor.cfc.CreateFirmaCraft;
import com.brinolor.cfc.blocks.CfcBlocks;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CfcItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, CreateFirmaCraft.MODID);

    /**
     * Shares the id basin_with_magma with the block. Its supplier calls
     * CfcBlocks.BASIN_WITH_MAGMA.get(), so it relies on blocks being registered before items,
     * which Forge does.
     */
    public static final RegistryObject<Item> BASIN_WITH_MAGMA_ITEM =
            ITEMS.register("basin_with_magma", () -> new BlockItem(CfcBlocks.BASIN_WITH_MAGMA.get(), new Item.Properties()));

    public static final RegistryObject<Item> ENRICHED_COAL = ITEMS.register("enriched_coal", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> CRUSHED_BISMUTH_ORE = ITEMS.register("crushed_bismuth_ore", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> CRUSHED_CHROMIUM_ORE = ITEMS.register("crushed_chromium_ore", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> UNFINISHED_GLASS = ITEMS.register("unfinished_glass", () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UNFINISHED_ENRICHED_COAL = ITEMS.register("unfinished_enriched_coal", () -> new Item(new Item.Properties()));

    /**
     * These two are plain Items with no behaviour of their own. Their conversion on a blast
     * furnace or molten block is driven entirely by the Forge-bus handlers in the two classes that
     * match them.
     */
    public static final RegistryObject<Item> RAW_IRON_WITH_FLUX = ITEMS.register("raw_iron_with_flux", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RAW_IRON_WITH_FLUX_AND_COAL = ITEMS.register("raw_iron_with_flux_and_coal", () -> new Item(new Item.Properties()));

}
