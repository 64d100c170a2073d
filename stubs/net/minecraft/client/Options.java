// Stand-in for Minecraft: the game's options, of which only the hotbar keys, read from options.txt.
package net.minecraft.client;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Options {
    private static final Pattern HOTBAR_LINE = Pattern.compile("key_key\\.hotbar\\.([1-9]):(.+)");

    public final KeyMapping[] keyHotbarSlots = new KeyMapping[9];

    public Options(File gameDir) throws IOException {
        for (int i = 0; i < 9; i++) {
            keyHotbarSlots[i] = new KeyMapping("key.keyboard." + (i + 1));
        }
        Path file = gameDir.toPath().resolve("options.txt");
        if (!Files.exists(file)) return;
        for (String line : Files.readAllLines(file)) {
            Matcher matcher = HOTBAR_LINE.matcher(line.trim());
            if (matcher.matches()) {
                // Unlike Minecraft, which rebinds the existing mapping, this stub puts a new
                // KeyMapping in the slot.
                keyHotbarSlots[Integer.parseInt(matcher.group(1)) - 1] = new KeyMapping(matcher.group(2));
            }
        }
    }
}
