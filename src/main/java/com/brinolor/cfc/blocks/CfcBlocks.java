/*
 * Holds the mod's block deferred register and its single block, basin_with_magma, which is built
 * as a BasinWithMagmaBlock. CfcItems wraps this block in a BlockItem under the same id.
 * CreateFirmaCraft attaches the register to the mod bus. The block is built inside a supplier, so
 * it exists only after registration has run.
 */
package com.brinolor.cfc.blocks;

import com.brinolor.cfc.CreateFirmaCraft;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CfcBlocks {
    // Создаём DeferredRegister для блоков
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, CreateFirmaCraft.MODID);

    // Регистрация блока cfc:basin_with_magma
    public static final RegistryObject<Block> BASIN_WITH_MAGMA = BLOCKS.register("basin_with_magma",
            () -> new BasinWithMagmaBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283947_)
                    .m_60913_(2.0F, 6.0F)
                    .m_60999_()
                    .m_60953_(state -> 5))); // Уровень освещения 5
}
