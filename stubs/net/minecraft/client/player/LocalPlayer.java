// Stand-in for Minecraft: the client's player, of which only its inventory.
package net.minecraft.client.player;

import net.minecraft.world.entity.player.Inventory;

public class LocalPlayer {
    private final Inventory inventory = new Inventory();

    public Inventory getInventory() {
        return inventory;
    }
}
