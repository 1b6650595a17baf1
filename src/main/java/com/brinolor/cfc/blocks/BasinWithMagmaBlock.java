/*
 * A block that, when a player uses it while holding an item tagged ItemTags.f_13160_, replaces
 * itself with Create's blaze burner at the SMOULDERING heat level. It takes one item from the
 * stack unless player.m_7500_() holds. The swap happens only where level.m_5776_() is false.
 */
package com.brinolor.cfc.blocks;

import com.simibubi.create.content.processing.burner.BlazeBurnerBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.registries.ForgeRegistries;

public class BasinWithMagmaBlock extends Block {

    public BasinWithMagmaBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Returns the default state whatever the placement context holds.
        return this.m_49966_(); // Простое размещение блока
    }

    /**
     * There are three outcomes. FAIL comes back for a stack where m_41619_() is false and the item
     * lacks the tag. SUCCESS comes back once the burner is set. PASS covers everything else: a
     * stack where m_41619_() is true, a tagged item while m_5776_() is true, or a lookup that
     * gives no BlazeBurnerBlock.
     */
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack heldItem = player.m_21120_(hand);

        // Проверяем, что рука пустая или в ней уголь
        if (!heldItem.m_41619_() && !heldItem.m_204117_(ItemTags.f_13160_)) {
            return InteractionResult.FAIL; // Если в руке не уголь, ничего не происходит
        }

        // While m_5776_() is true, even a tagged item falls through to PASS. Only the other side
        // changes the block and shrinks the stack.
        if (!level.m_5776_() && heldItem.m_204117_(ItemTags.f_13160_)) {
            // Заменяем блок на "create:blaze_burner"
            Block blazeBurnerBlock = ForgeRegistries.BLOCKS.getValue(ResourceLocation.m_135820_("create:blaze_burner"));
            if (blazeBurnerBlock instanceof BlazeBurnerBlock) {
                // Starts from the burner's default state and overrides only HEAT_LEVEL, so every
                // other property keeps its default.
                BlockState smoulderingState = blazeBurnerBlock.m_49966_()
                        .m_61124_(BlazeBurnerBlock.HEAT_LEVEL, BlazeBurnerBlock.HeatLevel.SMOULDERING);
                level.m_7731_(pos, smoulderingState, 3);

                // Удаляем уголь из руки игрока
                if (!player.m_7500_()) {
                    // Shrinks the held stack in place, so a stack of 1 is used up completely.
                    heldItem.m_41774_(1);
                }
                return InteractionResult.SUCCESS;
            }
        }

        return InteractionResult.PASS;
    }
}
