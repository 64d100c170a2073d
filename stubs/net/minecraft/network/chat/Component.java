// Stand-in for Minecraft: a piece of chat text, here only its plain string.
package net.minecraft.network.chat;

public interface Component {
    String getString();
}
