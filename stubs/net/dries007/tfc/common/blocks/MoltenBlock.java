// Stand-in for TerraFirmaCraft.
package net.dries007.tfc.common.blocks;

import net.minecraft.world.level.block.Block;

public class MoltenBlock extends Block {
    public MoltenBlock(Properties properties) {
        super(properties);
    }
}
