/*
 * Shortens a key's display name to at most three characters for a hotbar label. It compares the
 * name with the names of all the hotbar keys, so that labels sharing the same first three letters
 * get a third character that tells them apart. Names of left and right keyboard keys lose their
 * first word before any comparison.
 */
package obbenia.hotbarkeys.client.util;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.KeyMapping;

public class KeybindDisplayUtils {
    
    public static String getShortenedKeyName(KeyMapping keybind, KeyMapping[] hotbarKeys) {
        String translationKey = keybind.saveString();
        String fullText = keybind.getTranslatedKeyMessage().getString();
        
        if (translationKey.startsWith("key.keyboard.left.") || translationKey.startsWith("key.keyboard.right.")) {
            int spaceIndex = fullText.indexOf(' ');
            if (spaceIndex > 0 && spaceIndex < fullText.length() - 1) {
                fullText = fullText.substring(spaceIndex + 1);
            }
        }
        
        // Names of three characters or fewer, empty ones included, are returned unchanged.
        if (fullText.length() <= 3) return fullText;

        String prefix = fullText.substring(0, 3);
        List<String> conflictingTexts = new ArrayList<>();

        // Both callers pass a key taken from hotbarKeys itself, so a real conflict needs more than
        // one match.
        for (KeyMapping kb : hotbarKeys) {
            String kbTranslationKey = kb.saveString();
            String text = kb.getTranslatedKeyMessage().getString();
            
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
            // Finds the first position from index 3 where this name differs from, or runs past,
            // another matching name; e.g. 'Keypad 1' against 'Keypad 2' differs at index 7, giving
            // 'Ke1'. Exact duplicates are skipped, so they fall back to the plain prefix.
            for (int i = 3; i < fullText.length(); i++) {
                char currentChar = fullText.charAt(i);
                // Use the first character that differs from another conflicting key
                for (String other : conflictingTexts) {
                    if (!other.equals(fullText)) {
                        if (i >= other.length() || other.charAt(i) != currentChar) {
                            return fullText.substring(0, 2) + currentChar;
                        }
                    }
                }
            }
        }

        return fullText.substring(0, 3);
    }
}
