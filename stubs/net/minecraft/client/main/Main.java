// Stand-in for Minecraft's client start: it reads --gameDir, --width and --height, opens the game
// with the player's options, draws one HUD frame and then each container screen once, and returns.
package net.minecraft.client.main;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.Hud;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;

public class Main {
    public static void main(String[] args) throws IOException {
        Map<String, String> options = new HashMap<>();
        // Arguments are taken strictly as name-value pairs, unlike Minecraft's parser, which also
        // accepts bare flags such as --demo; here a lone flag shifts every later pair.
        for (int i = 0; i + 1 < args.length; i += 2) {
            options.put(args[i], args[i + 1]);
        }
        // Without --width or --height this stub uses 320 by 240, where Minecraft's own defaults
        // are 854 by 480.
        int width = Integer.parseInt(options.getOrDefault("--width", "320"));
        int height = Integer.parseInt(options.getOrDefault("--height", "240"));
        Minecraft minecraft = new Minecraft(new File(options.getOrDefault("--gameDir", ".")));
        minecraft.player = new LocalPlayer();
        Inventory inventory = minecraft.player.getInventory();

        new Hud(minecraft).extractRenderState(new GuiGraphicsExtractor("hud", width, height), new DeltaTracker());

        AbstractContainerScreen<?> screen = new AbstractContainerScreen<>(176, 166);
        addSlots(screen, inventory, 9, 27, 8, 84);
        addSlots(screen, inventory, 0, 9, 8, 142);
        open(minecraft, screen, "inventory", width, height);

        screen = new AbstractContainerScreen<>(176, 168);
        addSlots(screen, new Container() {}, 0, 27, 8, 18);
        addSlots(screen, inventory, 9, 27, 8, 85);
        addSlots(screen, inventory, 0, 9, 8, 143);
        open(minecraft, screen, "chest", width, height);

        // On the inventory tab the player's slots carry the menu's numbers: the hotbar is 36 to 44.
        screen = new CreativeModeInventoryScreen(true);
        addSlots(screen, inventory, 9, 27, 9, 54);
        addSlots(screen, inventory, 36, 9, 9, 112);
        open(minecraft, screen, "creative-inventory", width, height);

        screen = new CreativeModeInventoryScreen(false);
        addSlots(screen, new Container() {}, 0, 45, 9, 18);
        addSlots(screen, inventory, 0, 9, 9, 112);
        open(minecraft, screen, "creative-items", width, height);
    }

    /** Adds count slots numbered from first, in rows of nine from x, y. */
    private static void addSlots(AbstractContainerScreen<?> screen, Container container, int first, int count, int x, int y) {
        for (int i = 0; i < count; i++) {
            screen.slots.add(new Slot(container, first + i, x + i % 9 * 18, y + i / 9 * 18));
        }
    }

    private static void open(Minecraft minecraft, AbstractContainerScreen<?> screen, String name, int width, int height) {
        minecraft.setScreen(screen);
        screen.extractRenderState(new GuiGraphicsExtractor(name, width, height), 0, 0);
    }
}
