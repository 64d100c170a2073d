/*
 * Hooks the return of method_1759 and draws a shortened key label at each of nine slot positions
 * along a centred strip 182 pixels wide and 22 pixels up from the bottom. Positions are worked out
 * in screen pixels from the context's width and height. One scale transform then covers the whole
 * loop. Labels come from field_1852 on field_2035's field_1690, shortened against that same array.
 */
package obbenia.hotbarkeys.mixin.client;

import obbenia.hotbarkeys.util.HotbarKeybindConfig;
import obbenia.hotbarkeys.util.KeybindDisplayUtils;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.joml.Matrix3x2fStack;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_329.class)
public abstract class InGameHudMixin {
    /**
     * Shadowed so the injected method can read the target's own field_2035 directly.
     */
    @Shadow
    private class_310 field_2035; 
    @Inject(method = "method_1759", at = @At("RETURN"))
    private void renderHotbarKeybinds(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
        // Nothing is drawn while field_1724 is null.
        if (field_2035.field_1724 == null) {
            return;
        }
        int screenWidth = context.method_51421();
        int screenHeight = context.method_51443();
        
        // Slots step right by slotSize, and the +4 below insets each label from its slot's corner.
        int hotbarWidth = 182;
        int slotSize = 20;
        // On a 480-wide screen, hotbarX is (480 - 182) / 2 = 149; the integer division drops the
        // half pixel when the difference is odd.
        int hotbarX = (screenWidth - hotbarWidth) / 2;
        int hotbarY = screenHeight - 22;
        
        Matrix3x2fStack matrices = context.method_51448();
        matrices.pushMatrix();
        
        // One scale wraps the whole loop and is popped after it, so it touches only these nine
        // labels.
        matrices.scale(HotbarKeybindConfig.TEXT_SCALE, HotbarKeybindConfig.TEXT_SCALE);
        
        for (int i = 0; i < 9; i++) {
            class_304 keybind = field_2035.field_1690.field_1852[i];
            String keybindText = KeybindDisplayUtils.getShortenedKeyName(keybind, field_2035.field_1690.field_1852);
            
            // Positions are divided by the scale so the text lands on the unscaled slot
            float x = (hotbarX + i * slotSize + 4) / HotbarKeybindConfig.TEXT_SCALE;
            float y = (hotbarY + 4) / HotbarKeybindConfig.TEXT_SCALE;
            
            // With hotbarX 149 and hotbarY 248, slot 0 gives x = 153 / 0.8 = 191.25 and y = 315.
            // The casts make them 191 and 315, which the scale maps back to about 152.8 and 252.
            context.method_51433(
                field_2035.field_1772,
                keybindText,
                (int)x,
                (int)y,
                HotbarKeybindConfig.getColorWithAlpha(),
                true
            );
        }
        
        matrices.popMatrix();
    }
}
