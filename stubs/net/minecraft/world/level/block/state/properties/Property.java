// Stand-in for Minecraft: a block-state property, a key of the state's values.
package net.minecraft.world.level.block.state.properties;

public class Property<T> {
}
