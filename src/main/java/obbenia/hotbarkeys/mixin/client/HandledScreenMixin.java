/*
 * Hooks the end of method_2385, which receives a draw context and a slot, and draws a short key
 * label in that slot's top-left corner. The client object is reached by casting the screen to
 * ScreenAccessor. The slot's index picks an entry of field_1852, KeybindDisplayUtils shortens its
 * name, and HotbarKeybindConfig supplies the scale and colour. Only slots whose field_7871 is the
 * object returned by field_1724.method_31548(), and whose adjusted index falls in 0 to 8, get a
 * label.
 */
package obbenia.hotbarkeys.mixin.client;

import obbenia.hotbarkeys.util.HotbarKeybindConfig;
import obbenia.hotbarkeys.util.KeybindDisplayUtils;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1735;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_465;
import net.minecraft.class_481;

import org.joml.Matrix3x2fStack;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_465.class)
public abstract class HandledScreenMixin {
    @Inject(method = "method_2385", at = @At("TAIL"))
    private void renderHotbarKeybinds(class_332 context, class_1735 slot, CallbackInfo ci) {
        // The cast relies on the ScreenAccessor mixin applying to this object's type, so getClient
        // can read field_22787 from it.
        ScreenAccessor screenAccessor = (ScreenAccessor)this;
        
        class_310 client = screenAccessor.getClient();
        // Returns before drawing when either is null, since field_1724 is dereferenced just below.
        if (client == null || client.field_1724 == null) return;
        
        if (slot.field_7871 == client.field_1724.method_31548()) {
            int index = slot.method_34266();
            class_465<?> screen = (class_465<?>)(Object)this;
            // When method_47424 is true on a class_481 screen, the index is shifted down by 36, so
            // index 36 maps to key 0 and 44 to key 8.
            if (screen instanceof class_481) {
                class_481 creativeScreen = (class_481)screen;
                if (creativeScreen.method_47424()) {
                    index -= 36;
                }
            }
            
            // Keeps the index within 0 to 8 before it indexes field_1852; every other slot gets no
            // label.
            if (index >= 0 && index <= 8) {
                class_304 keybind = client.field_1690.field_1852[index];
                String keybindText = KeybindDisplayUtils.getShortenedKeyName(keybind, client.field_1690.field_1852);
                
                Matrix3x2fStack matrices = context.method_51448();
                // Pushed here and popped after drawing, so the translate and scale apply only to
                // this label and do not leak into later slots.
                matrices.pushMatrix();
                
                int x = slot.field_7873;
                int y = slot.field_7872;
                
                matrices.translate(x, y);
                // Translating before scaling puts the origin at the unscaled slot corner and
                // shrinks only the text, so drawing at 0,0 lands exactly at x,y.
                matrices.scale(HotbarKeybindConfig.TEXT_SCALE, HotbarKeybindConfig.TEXT_SCALE);
                
                context.method_51433(
                    client.field_1772,
                    keybindText,
                    0,
                    0,
                    HotbarKeybindConfig.getColorWithAlpha(),
                    true
                );
                
                matrices.popMatrix();
            }
        }
    }
}
