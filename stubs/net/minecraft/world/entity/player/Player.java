// Stand-in for Minecraft: a player with a stack in each hand.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

public record Player(ItemStack mainHand, ItemStack offHand, boolean creative) {
    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? mainHand : offHand;
    }

    public boolean m_7500_() {
        return creative;
    }
}
