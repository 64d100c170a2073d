// Stand-in for Minecraft: the client, holding its options, font and player.
package net.minecraft.client;

import java.io.File;
import java.io.IOException;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    public final Options options;
    public final Font font = new Font();
    public LocalPlayer player;

    public Minecraft(File gameDir) throws IOException {
        options = new Options(gameDir);
    }

    public void setScreen(Screen screen) {
        screen.init(this);
    }
}
