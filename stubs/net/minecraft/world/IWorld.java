// Stand-in for Minecraft.
package net.minecraft.world;

public interface IWorld extends IWorldReader {
}
