// Stand-in for Minecraft: the font that text is drawn with.
package net.minecraft.client.gui;

public class Font {
}
