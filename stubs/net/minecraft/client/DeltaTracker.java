// Stand-in for Minecraft: the frame's timing, which nothing here reads.
package net.minecraft.client;

public class DeltaTracker {
}
