// The host's part, standing in for Forge's mod loader (FML): finds the mod that mods.toml names,
// constructs it, subscribes its event listeners, sends it the loading events in FML's order and
// prints what it registered.
package host;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.stream.Stream;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public final class Launcher {
    private static final String MODS_TOML = "META-INF/mods.toml";
    private static boolean loaded;

    private Launcher() {
    }

    public static void main(String[] args) {
        load();
        report(System.out);
    }

    /** Loads the mod on the classpath; once a run, so later calls find it loaded. */
    public static synchronized void load() {
        if (loaded) {
            return;
        }
        loaded = true;
        try {
            URL modsToml = Launcher.class.getClassLoader().getResource(MODS_TOML);
            if (modsToml == null) {
                throw new IllegalStateException("No " + MODS_TOML + " on the classpath");
            }
            String modId = readModId(modsToml);
            List<Class<?>> classes = classesBeside(modsToml);
            Class<?> modClass = classes.stream()
                    .filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
                    .findFirst().orElseThrow(() -> new IllegalStateException("No @Mod(\"" + modId + "\") class beside " + modsToml));
            IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
            modClass.getConstructor().newInstance();
            for (Class<?> c : classes) {
                Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null && subscriber.modid().equals(modId)) {
                    subscriber.bus().bus().get().register(c);
                }
            }
            // RegisterEvent is posted only for these three registries, in this order; Forge fires
            // it for every registry.
            for (ForgeRegistry<?> registry : List.of(ForgeRegistries.SOUND_EVENTS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITY_TYPES)) {
                modBus.post(new RegisterEvent(registry));
            }
            modBus.post(new EntityAttributeCreationEvent(DefaultAttributes.suppliers()));
            // Both setup events run on this one thread, each followed at once by its enqueued
            // work, and client setup is always sent; FML dispatches these in parallel and sends
            // client setup only on a client.
            for (ParallelDispatchEvent setup : List.of(new FMLCommonSetupEvent(), new FMLClientSetupEvent())) {
                modBus.post(setup);
                setup.runEnqueuedWork();
            }
        } catch (ReflectiveOperationException | IOException | URISyntaxException e) {
            throw new IllegalStateException("Could not load the mod", e);
        }
    }

    private static String readModId(URL modsToml) throws IOException {
        try (Reader reader = new InputStreamReader(modsToml.openStream(), StandardCharsets.UTF_8)) {
            List<Config> mods = new TomlParser().parse(reader).get("mods");
            // Only the first mods entry is read, so a second mod declared in the same mods.toml is
            // never loaded, unlike FML, which loads each entry.
            return mods.get(0).get("modId");
        }
    }

    /** Every class in the same folder or jar as mods.toml. */
    private static List<Class<?>> classesBeside(URL modsToml) throws IOException, URISyntaxException, ClassNotFoundException {
        List<String> names = new ArrayList<>();
        if ("jar".equals(modsToml.getProtocol())) {
            ((JarURLConnection) modsToml.openConnection()).getJarFile().stream()
                    .map(JarEntry::getName).forEach(names::add);
        } else {
            Path root = Path.of(modsToml.toURI()).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                files.map(file -> root.relativize(file).toString().replace('\\', '/')).forEach(names::add);
            }
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String name : names) {
            if (name.endsWith(".class") && !name.contains("-")) {
                classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, Launcher.class.getClassLoader()));
            }
        }
        return classes;
    }

    /** What the mod registered: entity types with their attributes, spawn placement and renderer; items; sounds. */
    public static void report(PrintStream out) {
        Map<EntityType<?>, EntityRenderer<?>> renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context());
        out.println("Entity types:");
        for (ResourceLocation id : ForgeRegistries.ENTITY_TYPES.getKeys()) {
            EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(id);
            EntityRenderer<?> renderer = renderers.get(type);
            out.printf("  %s  %.1f x %.1f  %s  attributes: %s  spawn: %s / %s  renderer: %s%n", id, type.getWidth(), type.getHeight(),
                    type.getCategory(), DefaultAttributes.hasSupplier(type) ? "yes" : "none",
                    SpawnPlacements.getPlacementType(type), SpawnPlacements.getHeightmapType(type),
                    renderer == null ? "none" : renderer.getClass().getSimpleName() + " (shadow " + renderer.getShadowRadius() + ")");
        }
        out.println("Items (" + ForgeRegistries.ITEMS.getKeys().size() + "): " + ForgeRegistries.ITEMS.getKeys());
        out.println("Sound events (" + ForgeRegistries.SOUND_EVENTS.getKeys().size() + "): " + ForgeRegistries.SOUND_EVENTS.getKeys());
    }
}
