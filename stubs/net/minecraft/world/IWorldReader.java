// Stand-in for Minecraft.
package net.minecraft.world;

public interface IWorldReader extends IBlockReader {
}
