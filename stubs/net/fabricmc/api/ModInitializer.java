// Stand-in for Fabric Loader's API: the entry point that the loader calls on every side.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
