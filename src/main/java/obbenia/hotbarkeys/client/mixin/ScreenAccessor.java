/*
 * Exposes Screen's private minecraft field so the container-screen mixin can reach the client and
 * player.
 */
package obbenia.hotbarkeys.client.mixin;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Screen.class)
public interface ScreenAccessor {
    @Accessor("minecraft")
    Minecraft getClient();
}
