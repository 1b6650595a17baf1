// Stand-in for TerraFirmaCraft.
package net.dries007.tfc.common.blocks.devices;

import net.minecraft.world.level.block.Block;

public class BlastFurnaceBlock extends Block {
    public BlastFurnaceBlock(Properties properties) {
        super(properties);
    }
}
