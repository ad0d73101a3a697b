// Stand-in for Minecraft.
package net.minecraft.entity;

public enum SpawnReason { SPAWN_EGG }
