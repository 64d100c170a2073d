/*
 * Overlays each of the nine hotbar slots in the in-game HUD with its shortened key name, after the
 * hotbar itself has been drawn. Slot positions are worked out from the GUI size, assuming a bar
 * 182 units wide of 20-unit slots that is centred and sits 22 units above the bottom edge.
 */
package obbenia.hotbarkeys.client.mixin;

import obbenia.hotbarkeys.client.util.HotbarKeybindConfig;
import obbenia.hotbarkeys.client.util.KeybindDisplayUtils;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.Hud;

import org.joml.Matrix3x2fStack;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Hud.class)
public abstract class InGameHudMixin {

    @Shadow @Final private Minecraft minecraft;

    @Inject(method = "extractItemHotbar", at = @At("RETURN"))
    private void renderHotbarKeybinds(GuiGraphicsExtractor context, DeltaTracker deltaTracker, CallbackInfo ci) {
        if (minecraft.player == null) return;

        int screenWidth = context.guiWidth();
        int screenHeight = context.guiHeight();
        int hotbarWidth = 182;
        int slotSize = 20;
        
        int hotbarX = (screenWidth - hotbarWidth) / 2;
        int hotbarY = screenHeight - 22;

        // Render keybind labels on each slot of hotbar
        Matrix3x2fStack matrices = context.pose();
        matrices.pushMatrix();
        matrices.scale(HotbarKeybindConfig.TEXT_SCALE, HotbarKeybindConfig.TEXT_SCALE);
        
        // The loop reads keyHotbarSlots indexes 0 to 8, so that array needs at least nine entries.
        for (int i = 0; i < 9; i++) {
            KeyMapping keybind = minecraft.options.keyHotbarSlots[i];
            String keybindText = KeybindDisplayUtils.getShortenedKeyName(keybind, minecraft.options.keyHotbarSlots);
            
            // Scaling is applied once before the loop, so each position is divided by TEXT_SCALE
            // to land at its unscaled spot; e.g. a 400-wide GUI gives hotbarX 109, and slot 0 gets
            // x = 113 / 0.8 = 141.25, truncated to 141 and drawn at 112.8.
            float x = (hotbarX + i * slotSize + 4) / HotbarKeybindConfig.TEXT_SCALE;
            float y = (hotbarY + 4) / HotbarKeybindConfig.TEXT_SCALE;
            
            context.text(minecraft.font, keybindText, (int)x, (int)y, HotbarKeybindConfig.getColorWithAlpha(), true);
        }
        matrices.popMatrix();
    }
}
