// Stand-in for Minecraft: a container screen, centred in the GUI, that draws its slots one by one.
package net.minecraft.client.gui.screens.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.inventory.Slot;

public class AbstractContainerScreen<T> extends Screen {
    public final List<Slot> slots = new ArrayList<>();
    private final int imageWidth;
    private final int imageHeight;

    public AbstractContainerScreen(int imageWidth, int imageHeight) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY) {
        graphics.pose().pushMatrix();
        graphics.pose().translate((graphics.guiWidth() - imageWidth) / 2, (graphics.guiHeight() - imageHeight) / 2);
        for (Slot slot : slots) {
            extractSlot(graphics, slot, mouseX, mouseY);
        }
        graphics.pose().popMatrix();
    }

    /**
     * Empty in this stub, so a slot draws nothing beyond what a mixin adds; Minecraft's draws the
     * slot's item there.
     */
    protected void extractSlot(GuiGraphicsExtractor graphics, Slot slot, int mouseX, int mouseY) {
    }
}
