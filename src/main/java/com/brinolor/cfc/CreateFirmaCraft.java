/*
 * Entry class for the cfc mod. Its constructor takes the mod event bus from the loading context
 * and attaches the block, item and creative-tab deferred registers to it, so their entries are
 * created when that bus runs registration.
 */
package com.brinolor.cfc;

import com.brinolor.cfc.blocks.CfcBlocks;
import com.brinolor.cfc.items.CfcItems;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(CreateFirmaCraft.MODID)
public class CreateFirmaCraft
{
    public static final String MODID = "cfc";

    public CreateFirmaCraft()
    {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Регистрируем блоки и предметы
        CfcBlocks.BLOCKS.register(modEventBus);
        CfcItems.ITEMS.register(modEventBus);


        ModCreativeTab.CREATIVE_MODE_TABS.register(modEventBus);

    }

}
