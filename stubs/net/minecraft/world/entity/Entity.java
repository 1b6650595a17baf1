// Stand-in for Minecraft: an entity with a level, a position and an age.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class Entity {
    public int f_19797_;
    private final Level level;
    private final double x, y, z;
    private boolean onGround, removed;

    public Entity(Level level, double x, double y, double z) {
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Level m_9236_() {
        return level;
    }

    public boolean m_6084_() {
        return !removed;
    }

    public boolean m_20096_() {
        return onGround;
    }

    public BlockPos m_20183_() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public void m_146870_() {
        removed = true;
    }

    /** One tick of life: a tick older, and on the ground when the block below is not air. */
    public void tick() {
        f_19797_++;
        onGround = level.m_8055_(m_20183_().m_7495_()) != Level.AIR;
    }
}
