/*
 * Exposes the private field_22787 of class_437 through a mixin-generated getter, so
 * HandledScreenMixin can reach the client object by casting a screen to this interface.
 */
package obbenia.hotbarkeys.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Environment(EnvType.CLIENT)
@Mixin(class_437.class)
public interface ScreenAccessor {
    @Accessor("field_22787")
    class_310 getClient();
}
