// Stand-in for Minecraft: the creative screen, open on its inventory tab or on an items tab.
package net.minecraft.client.gui.screens.inventory;

public class CreativeModeInventoryScreen extends AbstractContainerScreen<Object> {
    private final boolean inventoryOpen;

    public CreativeModeInventoryScreen(boolean inventoryOpen) {
        super(195, 136);
        this.inventoryOpen = inventoryOpen;
    }

    public boolean isInventoryOpen() {
        return inventoryOpen;
    }
}
