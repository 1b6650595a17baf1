// Stand-in for Minecraft: the outcome of using a block.
package net.minecraft.world;

public enum InteractionResult { SUCCESS, PASS, FAIL }
