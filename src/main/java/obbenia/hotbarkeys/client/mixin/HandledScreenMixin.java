/*
 * Draws each hotbar key's shortened name over the matching slot whenever a container screen draws
 * a slot from the player's own inventory. It runs after the screen's own slot drawing, reaches the
 * client through ScreenAccessor, and takes the label text from KeybindDisplayUtils and the scale
 * and colour from HotbarKeybindConfig.
 */
package obbenia.hotbarkeys.client.mixin;

import obbenia.hotbarkeys.client.util.HotbarKeybindConfig;
import obbenia.hotbarkeys.client.util.KeybindDisplayUtils;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.world.inventory.Slot;

import org.joml.Matrix3x2fStack;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AbstractContainerScreen.class)
public abstract class HandledScreenMixin {

    @Inject(method = "extractSlot", at = @At("TAIL"))
    private void renderHotbarKeybinds(GuiGraphicsExtractor context, Slot slot, int mouseX, int mouseY, CallbackInfo ci) {
        Minecraft client = ((ScreenAccessor) this).getClient();
        if (client == null || client.player == null) return;

        // Only slots backed by the player's inventory get labels, so slots of chests or other
        // containers are skipped.
        if (slot.container == client.player.getInventory()) {
            int index = slot.getContainerSlot();

            AbstractContainerScreen<?> screen = (AbstractContainerScreen<?>) (Object) this;
            if (screen instanceof CreativeModeInventoryScreen creativeScreen) {
                if (creativeScreen.isInventoryOpen()) {
                    // With the creative inventory tab open, the index is shifted down by 36 before
                    // the 0 to 8 check, so only container indexes 36 to 44 get labels there.
                    index = index - 36;
                }
            }
            if (index >= 0 && index <= 8) { // hotbar slots 0-8
                KeyMapping keybind = client.options.keyHotbarSlots[index];
                String keybindText = KeybindDisplayUtils.getShortenedKeyName(keybind, client.options.keyHotbarSlots);
                
                // Scale down the text
                Matrix3x2fStack matrices = context.pose();
                matrices.pushMatrix();
                
                // Translating before scaling keeps the slot position in unscaled GUI units, so the
                // label's origin lands on the slot's top-left corner.
                matrices.translate(slot.x, slot.y);
                matrices.scale(HotbarKeybindConfig.TEXT_SCALE, HotbarKeybindConfig.TEXT_SCALE);
                
                // Render at top-left of scaled transformation
                context.text(client.font, keybindText, 0, 0, HotbarKeybindConfig.getColorWithAlpha(), true);
                matrices.popMatrix();
            }
        }
    }

}
