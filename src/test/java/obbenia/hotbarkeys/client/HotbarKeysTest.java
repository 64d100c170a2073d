package obbenia.hotbarkeys.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.fabricmc.loader.Loader;
import net.minecraft.client.KeyMapping;
import obbenia.hotbarkeys.client.util.KeybindDisplayUtils;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Starts the mod once as the README's run command does, at 320 by 240, and reads what it drew. */
class HotbarKeysTest {
    private static final List<String> LABELS = List.of("Ke1", "Ke2", "Ke3", "Shi", "PaU", "PaD", "Con", "Con", "F");
    private static final List<String[]> drawn = new ArrayList<>();

    @BeforeAll
    static void start(@TempDir Path gameDir) throws Exception {
        String[] keys = {"keypad.1", "keypad.2", "keypad.3", "left.shift", "page.up", "page.down", "right.control", "left.control", "f"};
        StringBuilder options = new StringBuilder();
        for (int i = 0; i < 9; i++) {
            options.append("key_key.hotbar.").append(i + 1).append(":key.keyboard.").append(keys[i]).append('\n');
        }
        Files.writeString(gameDir.resolve("options.txt"), options);
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            Loader.main(new String[] {"--gameDir", gameDir.toString(), "--width", "320", "--height", "240"});
        } finally {
            System.setOut(out);
        }
        for (String line : printed.toString().split("\\R")) {
            drawn.add(line.split(" "));
        }
    }

    private static List<String[]> on(String screen) {
        return drawn.stream().filter(line -> line[0].equals(screen)).toList();
    }

    @Test
    void hudLabelsEachHotbarSlot() {
        List<String[]> hud = on("hud");
        assertEquals(LABELS, hud.stream().map(line -> line[1]).toList());
        for (int i = 0; i < 9; i++) {
            // The 182-wide hotbar is centred at x 69 and sits 22 up; labels are 4 in from each 20-wide slot.
            assertEquals(69 + 20 * i + 4, Float.parseFloat(hud.get(i)[2]), 1);
            assertEquals(240 - 22 + 4, Float.parseFloat(hud.get(i)[3]), 1);
            assertEquals(List.of("0.8", "CCFFFFFF", "true"), Arrays.asList(hud.get(i)).subList(4, 7));
        }
    }

    @Test
    void containerScreensLabelOnlyTheirHotbarSlots() {
        // Where each screen's first hotbar slot sits once the screen is centred; the slots are 18 apart.
        Map<String, int[]> hotbars = Map.of("inventory", new int[] {80, 179}, "chest", new int[] {80, 179},
                "creative-inventory", new int[] {71, 164}, "creative-items", new int[] {71, 164});
        hotbars.forEach((screen, at) -> {
            List<String[]> lines = on(screen);
            assertEquals(LABELS, lines.stream().map(line -> line[1]).toList(), screen);
            for (int i = 0; i < 9; i++) {
                assertEquals(List.of(at[0] + 18 * i + ".0", at[1] + ".0", "0.8"), Arrays.asList(lines.get(i)).subList(2, 5), screen);
            }
        });
    }

    @Test
    void shortenedKeyNames() {
        KeyMapping[] keys = Arrays.stream(new String[] {"key.keyboard.left.shift", "key.keyboard.left", "key.keyboard.up",
                "key.keyboard.page.up", "key.keyboard.page.down", "key.keyboard.right.control", "key.keyboard.left.control"})
                .map(KeyMapping::new).toArray(KeyMapping[]::new);
        List<String> shortened = Arrays.stream(keys).map(key -> KeybindDisplayUtils.getShortenedKeyName(key, keys)).toList();
        // Left Shift loses its first word; the Left arrow is no left/right key; Up stays whole;
        // Page Up and Page Down take the first character that differs; two Controls keep their first three.
        assertEquals(List.of("Shi", "Lef", "Up", "PaU", "PaD", "Con", "Con"), shortened);
    }
}
