// Stand-in for Create: the blaze burner block and its heat level.
package com.simibubi.create.content.processing.burner;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class BlazeBurnerBlock extends Block {
    public static final Property<HeatLevel> HEAT_LEVEL = new Property<>();

    public BlazeBurnerBlock(Properties properties) {
        super(properties);
    }

    public enum HeatLevel { SMOULDERING }
}
