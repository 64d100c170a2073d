/*
 * Registers as the client initializer but runs no setup of its own, so loading it does nothing by
 * itself.
 */
package obbenia.hotbarkeys;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class HotbarKeysClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
