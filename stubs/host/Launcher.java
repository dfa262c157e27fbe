// Stand-in for the host: loads the mod on the classpath as Forge loads it, then, as the game would,
// spawns each mob from its egg in a small world and lets one fire at the other.
package host;

import static net.minecraftforge.registries.ForgeRegistries.*;

import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

public class Launcher {
	private static final List<ForgeRegistry<?>> REGISTRIES = Arrays.asList(BIOMES, SOUND_EVENTS, ITEMS, ENTITIES);
	private static boolean loaded;

	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws Exception {
		load();
		REGISTRIES.subList(2, 4).forEach(registry -> registry.getValues().forEach(entry -> System.out.println("registered " + entry.getRegistryName())));
		EntityRendererManager renderers = new EntityRendererManager();
		RenderingRegistry.loadEntityRenderers(renderers);
		World world = new World();
		for (Item egg : ITEMS.getValues()) {
			int x = 6 * world.entities.size();
			world.blocks.put(new BlockPos(x, 63, 0), new BlockState(Material.field_151577_b));
			LivingEntity mob = spawn(world, egg, x, 64, 0);
			ResourceLocation texture = ((EntityRenderer<Entity>) renderers.renderers.get(mob.func_200600_R())).func_110775_a(mob);
			System.out.println("spawned " + mob.func_200600_R().getRegistryName() + " from its egg on grass in daylight, drawn with " + texture
					+ (Launcher.class.getResource("/assets/" + texture.func_110624_b() + "/" + texture.func_110623_a()) != null ? " (found)" : " (missing)"));
		}
		((IRangedAttackMob) world.entities.get(0)).func_82196_d((LivingEntity) world.entities.get(1), 1);
		System.out.println(world.entities.get(0).func_200600_R().getRegistryName() + " fired " + world.entities.get(2).func_200600_R().getRegistryName()
				+ " at " + world.entities.get(1).func_200600_R().getRegistryName());
	}

	/** Uses a spawn egg as a player does: its type creates the mob, which joins the world there. */
	public static LivingEntity spawn(World world, Item egg, double x, double y, double z) {
		LivingEntity mob = (LivingEntity) ((SpawnEggItem) egg).func_208076_b(null).func_200721_a(world);
		mob.func_70107_b(x, y, z);
		world.func_217376_c(mob);
		return mob;
	}

	/** Loads the mod once: construction, registry events, object holders, common setup and models. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static synchronized void load() throws Exception {
		if (loaded)
			return;
		loaded = true;
		// The game's own entries come before any mod's.
		SOUND_EVENTS.register(new SoundEvent().setRegistryName("entity.generic.hurt"));
		SOUND_EVENTS.register(new SoundEvent().setRegistryName("entity.generic.death"));
		for (String biome : new String[] {"plains", "forest", "desert"})
			BIOMES.register(new Biome().setRegistryName(biome));
		URL modsToml = Launcher.class.getClassLoader().getResource("META-INF/mods.toml");
		String modId = new TomlParser().parse(modsToml).<List<Config>> get("mods").get(0).get("modId");
		ModFileScanData scanData = new ModFileScanData();
		try (Stream<Path> files = Files.walk(Paths.get(modsToml.toURI()).getParent().getParent())) {
			for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator) {
				ClassReader reader = new ClassReader(Files.readAllBytes(file));
				reader.accept(new ClassVisitor(Opcodes.ASM7) {
					@Override
					public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
						// Only class-level annotations reach this list, each paired with its
						// class; Forge's scan data also records field and method annotations with
						// their target kind.
						scanData.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), Type.getObjectType(reader.getClassName())));
						return null;
					}
				}, ClassReader.SKIP_CODE);
			}
		}
		ModList.get().getAllScanData().add(scanData);
		Set<Class<?>> annotated = new LinkedHashSet<>();
		for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations())
			annotated.add(Class.forName(annotation.getClassType().getClassName()));
		FMLJavaModLoadingContext.get().activeNamespace = modId;
		for (Class<?> modClass : annotated)
			if (modClass.isAnnotationPresent(Mod.class) && modClass.getAnnotation(Mod.class).value().equals(modId))
				ModList.get().mods.put(modId, modClass.newInstance());
		EventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		for (ForgeRegistry registry : REGISTRIES)
			bus.post(new RegistryEvent.Register(registry));
		// Object holders of the scanned classes are filled from the registry of their field's type.
		for (Class<?> holderClass : annotated)
			for (Field field : holderClass.getDeclaredFields())
				for (ForgeRegistry<?> registry : REGISTRIES)
					if (field.isAnnotationPresent(ObjectHolder.class) && registry.getRegistrySuperType().isAssignableFrom(field.getType()))
						setStaticFinal(field, registry.getValue(new ResourceLocation(field.getAnnotation(ObjectHolder.class).value())));
		bus.post(new FMLCommonSetupEvent());
		// Posted on every load here, whereas in the game this event fires on the client only.
		bus.post(new ModelRegistryEvent());
	}

	/** Java refuses to set a static final field by reflection, so Forge writes it through Unsafe. */
	private static void setStaticFinal(Field field, Object value) throws Exception {
		Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
		Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Object unsafe = theUnsafe.get(null);
		unsafeClass.getMethod("putObject", Object.class, long.class, Object.class).invoke(unsafe,
				unsafeClass.getMethod("staticFieldBase", Field.class).invoke(unsafe, field),
				unsafeClass.getMethod("staticFieldOffset", Field.class).invoke(unsafe, field), value);
	}
}
