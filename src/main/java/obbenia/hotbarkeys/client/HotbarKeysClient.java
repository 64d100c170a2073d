package obbenia.hotbarkeys.client;

import net.fabricmc.api.ClientModInitializer;

/**
 * Registered as the client entry point; no setup runs here.
 */
public class HotbarKeysClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Mixins handle the rendering logic
    }
}
