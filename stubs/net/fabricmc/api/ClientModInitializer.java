// Stand-in for Fabric Loader's API: the entry point that the loader calls on the client.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
