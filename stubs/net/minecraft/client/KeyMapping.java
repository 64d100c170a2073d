// Stand-in for Minecraft: a key binding, named by its key, such as key.keyboard.left.shift.
package net.minecraft.client;

import net.minecraft.network.chat.Component;

public class KeyMapping {
    private final String key;

    public KeyMapping(String key) {
        this.key = key;
    }

    public String saveString() {
        return key;
    }

    /** The words after key.keyboard. or key.mouse., each capitalised: key.keyboard.page.up gives Page Up. */
    public Component getTranslatedKeyMessage() {
        StringBuilder name = new StringBuilder();
        for (String word : key.replaceFirst("^key\\.(keyboard|mouse)\\.", "").split("\\.")) {
            if (name.length() > 0) name.append(' ');
            name.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        String text = name.toString();
        return () -> text;
    }
}
