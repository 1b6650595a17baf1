/*
 * Turns dropped RAW_IRON_WITH_FLUX stacks into two stacks of the same count,
 * create:crushed_raw_iron and tfc:powder/flux, once they rest on a TFC BlastFurnaceBlock or
 * MoltenBlock. onEntityJoin collects matching server-side item entities. onServerTick, at the end
 * of each tick, converts those that qualify and re-lists the others that still satisfy m_6084_().
 * The flow mirrors RawIronWithFluxAndCoalItem but uses its own list, and both classes are driven
 * by the same Forge-bus events.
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
public class RawIronWithFluxItem {

    /**
     * A static list shared by this class's two handlers. It holds entities from every server level
     * and is kept apart from the list in RawIronWithFluxAndCoalItem.
     */
    private static final List<ItemEntity> itemsToConvert = new ArrayList<>();

    @SubscribeEvent
    public static void onEntityJoin(EntityJoinLevelEvent event) {
        // Only server-level entities are listed, so the client thread never touches the list.
        if (event.getEntity() instanceof ItemEntity itemEntity && !itemEntity.m_9236_().f_46443_) {
            // Compared by item identity, so a stack of any count qualifies. The check happens only
            // when the entity joins a level.
            if (itemEntity.m_32055_().m_41720_() == CfcItems.RAW_IRON_WITH_FLUX.get()) {
                itemsToConvert.add(itemEntity);
            }
        }
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // Skips every phase other than END, so each tick handles the list once.
        if (event.phase != TickEvent.Phase.END) return;

        // Copies the list and then clears it, so re-adding entities during the loop, or join
        // events from spawned outputs, never changes the list being iterated.
        List<ItemEntity> toProcess = new ArrayList<>(itemsToConvert);
        itemsToConvert.clear();

        for (ItemEntity itemEntity : toProcess) {
            // Conditions run left to right, so the world is read only after the cheaper checks
            // pass. A live entity that fails any check is put back for the next tick.
            if (itemEntity.m_6084_() && itemEntity.m_20096_() && itemEntity.f_19797_ > 10 && isValidSurface(itemEntity)) {
                convertItem(itemEntity);
            } else if (itemEntity.m_6084_()) {
                itemsToConvert.add(itemEntity);
            }
        }
    }

    /**
     * True only when the block at m_20183_().m_7495_() is a BlastFurnaceBlock or MoltenBlock, or a
     * subclass of either.
     */
    private static boolean isValidSurface(ItemEntity itemEntity) {
        Level level = itemEntity.m_9236_();
        BlockPos pos = itemEntity.m_20183_().m_7495_();
        Block block = level.m_8055_(pos).m_60734_();
        return block instanceof BlastFurnaceBlock || block instanceof MoltenBlock;
    }

    private static void convertItem(ItemEntity itemEntity) {
        Level level = itemEntity.m_9236_();

        // On an early return the entity stays in the world but is no longer listed.
        if (level.f_46443_) return;

        // Получаем размер стака
        ItemStack originalStack = itemEntity.m_32055_();
        // Both outputs take this count. For example, a stack of 8 gives 8 crushed iron and 8 flux.
        int stackSize = originalStack.m_41613_();

        // Создаем два предмета, которые будут замещать исходный
        ItemStack crushedIronStack = createItemStack("create", "crushed_raw_iron", stackSize);  // Crushed iron
        ItemStack fluxStack = createItemStack("tfc", "powder/flux", stackSize);  // Flux

        // If either id is unregistered, no items spawn, the original entity stays, and because it
        // was already taken off the list it is not retried.
        if (crushedIronStack.m_41619_() || fluxStack.m_41619_()) return;

        // Создаем и добавляем в мир два разных предмета
        level.m_7967_(new ItemEntity(level, itemEntity.m_20185_(), itemEntity.m_20186_(), itemEntity.m_20189_(), crushedIronStack));
        // The flux is offset by 0.1 on both x and z, so it spawns diagonally beside the iron
        // stack.
        level.m_7967_(new ItemEntity(level, itemEntity.m_20185_() + 0.1, itemEntity.m_20186_(), itemEntity.m_20189_() + 0.1, fluxStack));

        // Удаляем исходный предмет
        itemEntity.m_146870_();
    }

    /**
     * Returns ItemStack.f_41583_ when getValue gives null. convertItem tests for that with
     * m_41619_().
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
