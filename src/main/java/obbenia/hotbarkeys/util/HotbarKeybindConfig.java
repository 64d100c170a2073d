/*
 * Holds the label scale and opacity and packs the opacity into an ARGB colour. Here 0.8 * 255
 * truncates to 204, so the result is 0xCCFFFFFF, white at alpha 204.
 */
package obbenia.hotbarkeys.util;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class HotbarKeybindConfig {
    public static final float TEXT_SCALE = 0.8f;
    public static final float TEXT_ALPHA = 0.8f;
    
    public static int getColorWithAlpha() {
        int alphaInt = (int)(TEXT_ALPHA * 255);
        return (alphaInt << 24) | 0xFFFFFF;
    }
}
