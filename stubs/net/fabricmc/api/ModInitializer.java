package net.fabricmc.api;

/** Stand-in for Fabric Loader's main entrypoint, which is not served here. */
public interface ModInitializer {
    void onInitialize();
}
