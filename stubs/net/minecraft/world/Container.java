// Stand-in for Minecraft: anything that holds item slots.
package net.minecraft.world;

public interface Container {
}
