// Stand-in for Forge's mod loader (FML): loads the mod that META-INF/mods.toml names, and launches it.
package net.minecraftforge.fml.javafmlmod;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import com.simibubi.create.content.processing.burner.BlazeBurnerBlock;
import net.dries007.tfc.common.blocks.MoltenBlock;
import net.dries007.tfc.common.blocks.devices.BlastFurnaceBlock;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Unlike FML, this constructs only the one named mod, registers its FORGE-bus subscribers and
 * posts just three RegisterEvents.
 */
public class ModLoader {
    private static boolean loaded;

    /** Loads the mod once, since registries are static. */
    public static synchronized void load() throws Exception {
        if (loaded) return;
        loaded = true;
        // The coals tag holds just coal and charcoal, added by hand; in Minecraft, tag contents
        // come from data packs.
        ItemTags.f_13160_.add(hostItem("minecraft:coal"));
        ItemTags.f_13160_.add(hostItem("minecraft:charcoal"));
        hostItem("create:crushed_raw_iron");
        hostItem("tfc:powder/flux");
        ForgeRegistries.BLOCKS.register(ResourceLocation.m_135820_("create:blaze_burner"), new BlazeBurnerBlock(Properties.m_284310_()));
        ForgeRegistries.BLOCKS.register(ResourceLocation.m_135820_("tfc:blast_furnace"), new BlastFurnaceBlock(Properties.m_284310_()));
        ForgeRegistries.BLOCKS.register(ResourceLocation.m_135820_("tfc:molten"), new MoltenBlock(Properties.m_284310_()));

        Path root = Path.of(ModLoader.class.getClassLoader().getResource("META-INF/mods.toml").toURI()).getParent().getParent();
        // Unlike a TOML parser, this matches only a line that begins modId= with no spaces and
        // keeps its first quoted value, so a second mod entry is never read.
        String modid = Files.readAllLines(root.resolve("META-INF/mods.toml")).stream().filter(line -> line.startsWith("modId="))
                .findFirst().orElseThrow().split("\"")[1];
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace('/', '.');
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, ModLoader.class.getClassLoader()));
            }
        }

        FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext();
        classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modid)).findFirst().orElseThrow()
                .getDeclaredConstructor().newInstance();
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modid)) MinecraftForge.EVENT_BUS.register(type);
        }
        var modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        modEventBus.post(new RegisterEvent(ForgeRegistries.BLOCKS));
        modEventBus.post(new RegisterEvent(ForgeRegistries.ITEMS));
        modEventBus.post(new RegisterEvent(Registries.f_279569_));
    }

    /** Registers an item of the game or another mod that the mod looks up by id. */
    private static Item hostItem(String id) {
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(ResourceLocation.m_135820_(id), item);
        return item;
    }

    /** Loads the mod, then prints its registered ids and its creative tab. */
    public static void main(String[] args) throws Exception {
        load();
        ForgeRegistries.BLOCKS.getKeys().stream().filter(id -> id.namespace().equals("cfc")).forEach(id -> System.out.println("block " + id));
        ForgeRegistries.ITEMS.getKeys().stream().filter(id -> id.namespace().equals("cfc")).forEach(id -> System.out.println("item " + id));
        CreativeModeTab tab = Registries.f_279569_.getValue(ResourceLocation.m_135820_("cfc:cfc_tab"));
        System.out.println("tab cfc:cfc_tab: title " + tab.getTitle().key() + ", icon " + ForgeRegistries.ITEMS.getKey(tab.getIconItem().m_41720_()));
        tab.buildDisplayItems().forEach(item -> System.out.println("  " + ForgeRegistries.ITEMS.getKey(item)));
    }
}
