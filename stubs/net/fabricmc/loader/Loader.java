// Stand-in for Fabric Loader: it reads the mod's fabric.mod.json, boots Mixin on the client side
// with the mod's mixin configs, loads Minecraft's classes and the mod's own through a class loader
// that hands them to the mixin transformer, calls the main and then the client entry points, and
// starts the game stand-in with this command's arguments.
package net.fabricmc.loader;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public class Loader {
    public static void main(String[] args) throws Exception {
        JsonObject mod;
        try (InputStream in = Loader.class.getResourceAsStream("/fabric.mod.json")) {
            mod = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        for (JsonElement config : mod.getAsJsonArray("mixins")) {
            Mixins.addConfiguration(config.getAsString());
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);

        ClassLoader loader = new TransformingClassLoader(((MixinServiceStandIn) MixinService.getService()).createTransformer());
        MixinServiceStandIn.gameLoader = loader;
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (JsonElement entrypoint : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(loader, entrypoint)).onInitialize();
        }
        for (JsonElement entrypoint : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(loader, entrypoint)).onInitializeClient();
        }
        loader.loadClass("net.minecraft.client.main.Main").getMethod("main", String[].class).invoke(null, (Object) args);
    }

    private static Object create(ClassLoader loader, JsonElement entrypoint) throws ReflectiveOperationException {
        return loader.loadClass(entrypoint.getAsString()).getConstructor().newInstance();
    }

    /** Defines Minecraft's classes and the mod's from their transformed bytes; the rest come from the parent. */
    static class TransformingClassLoader extends ClassLoader {
        private final IMixinTransformer transformer;

        TransformingClassLoader(IMixinTransformer transformer) {
            super(Loader.class.getClassLoader());
            this.transformer = transformer;
        }

        @Override
        protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
            if (!name.startsWith("net.minecraft.") && !name.startsWith("obbenia.")) {
                return super.loadClass(name, resolve);
            }
            synchronized (getClassLoadingLock(name)) {
                Class<?> loaded = findLoadedClass(name);
                if (loaded == null) {
                    byte[] bytes = transformer.transformClassBytes(name, name, MixinServiceStandIn.readClass(name));
                    loaded = defineClass(name, bytes, 0, bytes.length);
                }
                return loaded;
            }
        }
    }
}
