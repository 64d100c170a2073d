/*
 * Fixed label scale and opacity; getColorWithAlpha packs alpha 0.8 × 255 = 204 over white, giving
 * 0xCCFFFFFF.
 */
package obbenia.hotbarkeys.client.util;

public class HotbarKeybindConfig {
    // Customizable settings
    public static final float TEXT_SCALE = 0.8f;
    public static final float TEXT_ALPHA = 0.8f;
    
    public static int getColorWithAlpha() {
        int alphaInt = (int)(TEXT_ALPHA * 255) << 24;
        return alphaInt | 0xFFFFFF;
    }
}
