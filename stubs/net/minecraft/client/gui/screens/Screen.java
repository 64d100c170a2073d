// Stand-in for Minecraft: a screen, which gets the client when it is opened.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;

public class Screen {
    protected Minecraft minecraft;

    public void init(Minecraft minecraft) {
        this.minecraft = minecraft;
    }
}
