/*
 * Turns dropped RAW_IRON_WITH_FLUX_AND_COAL stacks into three stacks of the same count:
 * create:crushed_raw_iron, tfc:powder/flux and minecraft:charcoal. This happens once the drop
 * rests on a TFC BlastFurnaceBlock or MoltenBlock. onEntityJoin records matching item entities in
 * the static list. At the end of each server tick, onServerTick re-checks every listed entity,
 * passes those that qualify to convertItem, and keeps the rest for the next tick. Despite its
 * name, the class is an event subscriber on the Forge bus, not an Item.
 */
package com.brinolor.cfc.items;

import java.util.ArrayList;
import java.util.List;

import net.dries007.tfc.common.blocks.MoltenBlock;
import net.dries007.tfc.common.blocks.devices.BlastFurnaceBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "cfc", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class RawIronWithFluxAndCoalItem {

    /**
     * Static and shared by both handlers, holding entities from every server level. An entity stays
     * listed while m_6084_() holds and it is not converted.
     */
    private static final List<ItemEntity> itemsToConvert = new ArrayList<>();

    /**
     * Matching is by item identity only, so any count qualifies. A stack that turns into this item
     * after it joined is never picked up.
     */
    @SubscribeEvent
    public static void onEntityJoin(EntityJoinLevelEvent event) {
        // Only server-level entities are listed, so the client thread never touches the list.
        if (event.getEntity() instanceof ItemEntity itemEntity && !itemEntity.m_9236_().f_46443_) {
            if (itemEntity.m_32055_().m_41720_() == CfcItems.RAW_IRON_WITH_FLUX_AND_COAL.get()) {
                itemsToConvert.add(itemEntity);
            }
        }
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // Only the END phase is handled, so the list is processed once per server tick rather than
        // once per phase.
        if (event.phase != TickEvent.Phase.END) return;

        // The loop runs over a copy, and the list is cleared before the loop starts. Entries
        // re-added below, and any added by join events fired while new entities spawn, go into the
        // fresh list instead of the one being iterated.
        List<ItemEntity> toProcess = new ArrayList<>(itemsToConvert);
        itemsToConvert.clear();

        for (ItemEntity itemEntity : toProcess) {
            // The checks run left to right, so isValidSurface reads the world only for entities
            // that pass m_6084_(), m_20096_() and f_19797_ > 10. An entity that fails any check
            // but still satisfies m_6084_() is listed again and retried next tick.
            if (itemEntity.m_6084_() && itemEntity.m_20096_() && itemEntity.f_19797_ > 10 && isValidSurface(itemEntity)) {
                convertItem(itemEntity);
            } else if (itemEntity.m_6084_()) {
                itemsToConvert.add(itemEntity);
            }
        }
    }

    /**
     * Returns true only for a BlastFurnaceBlock or MoltenBlock, or a subclass of either, at
     * m_20183_().m_7495_(). Any other block there keeps the entity waiting.
     */
    private static boolean isValidSurface(ItemEntity itemEntity) {
        Level level = itemEntity.m_9236_();
        BlockPos pos = itemEntity.m_20183_().m_7495_();
        Block block = level.m_8055_(pos).m_60734_();
        return block instanceof BlastFurnaceBlock || block instanceof MoltenBlock;
    }

    private static void convertItem(ItemEntity itemEntity) {
        Level level = itemEntity.m_9236_();

        // If this returns early, the entity has already been taken off the list and is not added
        // back.
        if (level.f_46443_) return;

        // Получаем размер стака
        ItemStack originalStack = itemEntity.m_32055_();
        // Every output copies this count. For example, a stack of 16 becomes 16 crushed iron, 16
        // flux and 16 charcoal.
        int stackSize = originalStack.m_41613_();

        // Заменяем входящий предмет на 3 предмета с соответствующим количеством
        ItemStack crushedIronStack = createItemStack("create", "crushed_raw_iron", stackSize);  // Crushed iron
        ItemStack fluxStack = createItemStack("tfc", "powder/flux", stackSize);  // Flux
        ItemStack coalStack = createItemStack("minecraft", "charcoal", stackSize);  // Charcoal

        // All three lookups must succeed. If any one fails, nothing spawns and the source entity
        // stays in the world, but it is no longer listed, so it is never tried again.
        if (crushedIronStack.m_41619_() || fluxStack.m_41619_() || coalStack.m_41619_()) return;

        // Создаем и добавляем в мир 3 разных предмета
        level.m_7967_(new ItemEntity(level, itemEntity.m_20185_(), itemEntity.m_20186_(), itemEntity.m_20189_(), crushedIronStack));
        // Offsets of 0.1 on x for the flux and on z for the charcoal keep the three new entities
        // from sharing one exact point.
        level.m_7967_(new ItemEntity(level, itemEntity.m_20185_() + 0.1, itemEntity.m_20186_(), itemEntity.m_20189_(), fluxStack));
        level.m_7967_(new ItemEntity(level, itemEntity.m_20185_(), itemEntity.m_20186_(), itemEntity.m_20189_() + 0.1, coalStack));

        // Удаляем исходный предмет
        itemEntity.m_146870_();
    }

    /**
     * Falls back to ItemStack.f_41583_ when getValue returns null. convertItem checks each result
     * with m_41619_() before spawning anything.
     */
    private static ItemStack createItemStack(String modid, String itemName, int count) {
        ResourceLocation resourceLocation = new ResourceLocation(modid, itemName);
        Item item = ForgeRegistries.ITEMS.getValue(resourceLocation);
        if (item != null) {
            return new ItemStack(item, count);
        }
        return ItemStack.f_41583_;
    }
}
