/*
 * Turns a key binding's displayed name into a label of at most three characters. Names of three
 * characters or fewer are returned unchanged. Longer names are compared against every entry of
 * hotbarKeys. If more than one shares the first three characters, the third character is replaced
 * by the first character that tells this name apart from another match.
 */
package obbenia.hotbarkeys.util;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_304;

@Environment(EnvType.CLIENT)
public class KeybindDisplayUtils {
    public static String getShortenedKeyName(class_304 keybind, class_304[] hotbarKeys) {
        String translationKey = keybind.method_1428();
        String fullText = keybind.method_16007().getString();
        
        // Only left or right keyboard keys lose their first word, so a name like "Left Shift"
        // becomes "Shift". The bounds test leaves names with no space, or a leading or trailing
        // space, unchanged.
        if (translationKey.startsWith("key.keyboard.left.") || translationKey.startsWith("key.keyboard.right.")) {
            int spaceIndex = fullText.indexOf(' ');
            if (spaceIndex > 0 && spaceIndex < fullText.length() - 1) {
                fullText = fullText.substring(spaceIndex + 1);
            }
        }
        
        if (fullText.length() <= 3) {
            return fullText;
        }
        
        String prefix = fullText.substring(0, 3);
        
        List<String> conflictingTexts = new ArrayList<>();
        // Each entry is stripped the same way so prefixes compare on equal terms. When keybind is
        // itself one of hotbarKeys, its own text is among the matches, which is why a clash needs
        // more than one.
        for (class_304 kb : hotbarKeys) {
            String kbTranslationKey = kb.method_1428();
            String text = kb.method_16007().getString();
            
            if (kbTranslationKey.startsWith("key.keyboard.left.") || kbTranslationKey.startsWith("key.keyboard.right.")) {
                int spaceIndex = text.indexOf(' ');
                if (spaceIndex > 0 && spaceIndex < text.length() - 1) {
                    text = text.substring(spaceIndex + 1);
                }
            }
            
            if (text.length() >= 3 && text.substring(0, 3).equals(prefix)) {
                conflictingTexts.add(text);
            }
        }
        
        if (conflictingTexts.size() > 1) {
            for (int i = 3; i < fullText.length(); i++) {
                char currentChar = fullText.charAt(i);
                
                for (String other : conflictingTexts) {
                    // Scans from the fourth character and returns at the first position where
                    // another match is shorter or differs, so "Keypad 1" against "Keypad 2" gives
                    // "Ke1". Matches equal to fullText, such as a duplicate binding, are skipped.
                    if (!other.equals(fullText) && (i >= other.length() || other.charAt(i) != currentChar)) {
                        return fullText.substring(0, 2) + currentChar;
                    }
                }
            }
        }
        
        // Also reached when no position tells fullText apart, for example when the only other
        // match just extends it.
        return fullText.substring(0, 3);
    }
}
