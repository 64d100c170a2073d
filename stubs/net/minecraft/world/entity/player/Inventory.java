// Stand-in for Minecraft: the player's inventory, whose container slots 0 to 8 are the hotbar.
package net.minecraft.world.entity.player;

import net.minecraft.world.Container;

public class Inventory implements Container {
}
