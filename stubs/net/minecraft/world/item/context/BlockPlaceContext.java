// Stand-in for Minecraft: the context of placing a block.
package net.minecraft.world.item.context;

public class BlockPlaceContext {
}
