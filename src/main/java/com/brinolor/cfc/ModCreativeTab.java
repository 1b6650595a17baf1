/*
 * Declares one creative-mode tab on a deferred register keyed by the cfc mod id, which
 * CreateFirmaCraft attaches to the mod event bus. The icon and the list of shown items are given
 * as lambdas, so the CfcItems entries are read through get() only when those lambdas run, not when
 * this class loads.
 */
package com.brinolor.cfc;

import com.brinolor.cfc.items.CfcItems;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTab {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, CreateFirmaCraft.MODID);

    /**
     * Registered under the id cfc_tab. The builder gets a Component made from the key
     * itemGroup.cfc, a supplier of one ENRICHED_COAL stack, and a lambda that feeds items to
     * pOutput.
     */
    public static final RegistryObject<CreativeModeTab> CFC_TAB = CREATIVE_MODE_TABS.register("cfc_tab", () ->
            CreativeModeTab.builder().m_257941_(Component.m_237115_("itemGroup.cfc"))
                    .m_257737_(() -> new ItemStack(CfcItems.ENRICHED_COAL.get()))
                    .m_257501_((pParameters, pOutput) -> {
                        // Six entries are passed in this fixed order. Each get() needs item
                        // registration to be finished before the lambda runs.
                        pOutput.m_246326_(CfcItems.BASIN_WITH_MAGMA_ITEM.get());
                        pOutput.m_246326_(CfcItems.ENRICHED_COAL.get());
                        pOutput.m_246326_(CfcItems.CRUSHED_BISMUTH_ORE.get());
                        pOutput.m_246326_(CfcItems.CRUSHED_CHROMIUM_ORE.get());
                        pOutput.m_246326_(CfcItems.RAW_IRON_WITH_FLUX.get());
                        pOutput.m_246326_(CfcItems.RAW_IRON_WITH_FLUX_AND_COAL.get());
                    }).m_257652_());


}
