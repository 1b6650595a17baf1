// Stand-in for Minecraft.
package net.minecraft.tags;

import net.minecraft.world.item.Item;

public class ItemTags {
    /** minecraft:coals */
    public static final TagKey<Item> f_13160_ = new TagKey<>();
}
