// Stand-in for TerraFirmaCraft: the molten block.
package net.dries007.tfc.common.blocks;

import net.minecraft.world.level.block.Block;

public class MoltenBlock extends Block {
    public MoltenBlock(Properties properties) {
        super(properties);
    }
}
