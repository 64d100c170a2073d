// Stand-in for Minecraft: the GUI drawing context. It draws nothing: each text becomes one printed
// line of the screen's name, the text, where it lands once the pose is applied, the pose's scale,
// the colour and the shadow flag.
package net.minecraft.client.gui;

import java.util.Locale;

import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

public class GuiGraphicsExtractor {
    private final String screen;
    private final int width;
    private final int height;
    private final Matrix3x2fStack pose = new Matrix3x2fStack(16);

    public GuiGraphicsExtractor(String screen, int width, int height) {
        this.screen = screen;
        this.width = width;
        this.height = height;
    }

    public Matrix3x2fStack pose() {
        return pose;
    }

    public int guiWidth() {
        return width;
    }

    public int guiHeight() {
        return height;
    }

    public void text(Font font, String text, int x, int y, int color, boolean shadow) {
        Vector2f at = pose.transformPosition(new Vector2f(x, y));
        System.out.printf(Locale.ROOT, "%s %s %.1f %.1f %.1f %08X %b%n", screen, text, at.x, at.y, pose.m00(), color, shadow);
    }
}
