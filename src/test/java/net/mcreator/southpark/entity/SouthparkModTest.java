/*
 * JUnit checks of the loaded mod against the stub game, after one class-wide Launcher.load. Each
 * test looks up the two mobs and their spawn eggs by registry name. The helpers build small
 * worlds, spawn mobs through their eggs at height 64, test spawn rules over a single block, and
 * read non-public fields by name up the class chain. The checks cover element order, registry
 * contents and object holders, eggs, biome spawns and light, attributes and goals, the ranged goal
 * and shot, client spawning, renderers and model drawing.
 */
package net.mcreator.southpark.entity;

import static net.minecraftforge.registries.ForgeRegistries.*;
import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.*;

import org.junit.BeforeClass;
import org.junit.Test;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import host.Launcher;
import net.mcreator.southpark.SouthparkMod;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.*;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.*;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.network.FMLPlayMessages;

public class SouthparkModTest {
	/**
	 * Kyle comes first, matching the expected element order, and this order indexes the colours,
	 * textures and models arrays below.
	 */
	private static final String[] NAMES = {"kyle_broflovski", "kenny_mc_cormic"};

	@BeforeClass
	public static void load() throws Exception {
		// After its first call Launcher.load returns at once, so all tests in the JVM share the
		// registries it fills.
		Launcher.load();
	}

	private static EntityType<?> type(String name) {
		return ENTITIES.getValue(new ResourceLocation("southpark:" + name));
	}

	private static Item egg(String name) {
		return ITEMS.getValue(new ResourceLocation("southpark:" + name + "_spawn_egg"));
	}

	private static boolean canSpawn(EntityType<?> type, Material below, int light) {
		World world = new World();
		// The only block placed is the one at y 63, directly under the spawn point at y 64 passed
		// below; light applies to the whole world.
		world.blocks.put(new BlockPos(0, 63, 0), new BlockState(below));
		world.light = light;
		// A null Random is passed, so the rule under test must not draw from it.
		return EntitySpawnPlacementRegistry.func_223515_a(type, world, SpawnReason.NATURAL, new BlockPos(0, 64, 0), null);
	}

	private static CreatureEntity spawn(World world, String name, double x, double z) {
		// Height is fixed at 64 so the eye-height and distance numbers in the tests below come out
		// exact.
		return (CreatureEntity) Launcher.spawn(world, egg(name), x, 64, z);
	}

	private static Object field(Object object, String name) throws Exception {
		// Walks up from the object's runtime class and returns the first field with that name, so
		// a subclass field hides a same-named superclass field; the name must exist somewhere in
		// the chain.
		for (Class<?> type = object.getClass();; type = type.getSuperclass())
			for (Field field : type.getDeclaredFields())
				if (field.getName().equals(name)) {
					// Needed because fields read here, such as field_70728_aV, are protected or
					// private.
					field.setAccessible(true);
					return field.get(object);
				}
	}

	@Test
	public void loadCreatesTheElementsInTheOrderOfTheirNumbers() {
		List<?> elements = ModList.get().<SouthparkMod> getModObjectById("southpark").get().elements.getElements();
		// Passes only if Kyle's element sorts before Kenny's and no third tagged element exists.
		assertTrue(elements.get(0) instanceof KyleBroflovskiEntity && elements.get(1) instanceof KennyMcCormicEntity && elements.size() == 2);
	}

	@Test
	public void registryEventsRegisterTypesAndEggsAndFillTheObjectHolders() {
		// Entity names are collected before item names, so the expected string lists both mob
		// types and their bullet types first, then the two eggs.
		List<Object> names = new ArrayList<>();
		ENTITIES.getValues().forEach(type -> names.add(type.getRegistryName()));
		ITEMS.getValues().forEach(item -> names.add(item.getRegistryName()));
		assertEquals("[southpark:kyle_broflovski, southpark:entitybulletkyle_broflovski, southpark:kenny_mc_cormic, "
				+ "southpark:entitybulletkenny_mc_cormic, southpark:kyle_broflovski_spawn_egg, southpark:kenny_mc_cormic_spawn_egg]", names.toString());
		// arrow is an object holder that Launcher fills after the registry events, so it must be
		// the very instance registered.
		assertSame(type("entitybulletkyle_broflovski"), KyleBroflovskiEntity.arrow);
		assertSame(type("entitybulletkenny_mc_cormic"), KennyMcCormicEntity.arrow);
	}

	@Test
	public void eggsAreInMiscWithTheirColoursAndSpawnTheirMob() {
		// Two values per mob: index 2i is the primary colour read with tint 0, and 2i+1 the
		// secondary read with tint 1; for Kenny (i = 1) these are -1470150 and -9289697. Both eggs
		// must sit in the misc tab.
		int[] colours = {-3312601, -14992122, -1470150, -9289697};
		for (int i = 0; i < 2; i++) {
			SpawnEggItem egg = (SpawnEggItem) egg(NAMES[i]);
			assertSame(ItemGroup.field_78026_f, egg.func_77640_w());
			assertEquals(colours[2 * i], egg.func_195983_a(0));
			assertEquals(colours[2 * i + 1], egg.func_195983_a(1));
			// Each egg is used in a fresh world, so the mob it creates must carry the registered
			// type.
			assertSame(type(NAMES[i]), spawn(new World(), NAMES[i], 0, 0).func_200600_R());
		}
	}

	@Test
	public void setupAddsSpawnsToEveryBiomeOnGrassInLightAboveEight() {
		for (String name : NAMES) {
			EntityType<?> type = type(name);
			// Every biome Launcher registers (plains, forest, desert) must hold exactly one
			// CREATURE entry for the type, with weight 1 and group size 1 to 1.
			for (Biome biome : BIOMES.getValues())
				assertEquals(1, biome.func_76747_a(EntityClassification.CREATURE).stream().filter(entry -> entry.field_200702_b == type
						&& entry.field_76292_a == 1 && entry.field_76301_c == 1 && entry.field_76299_d == 1).count());
			// Grass below at light 9 passes while light 8 fails, so light must be above 8; stone
			// below fails even at light 15.
			assertTrue(canSpawn(type, Material.field_151577_b, 9));
			assertFalse(canSpawn(type, Material.field_151577_b, 8) || canSpawn(type, Material.field_151576_e, 15));
		}
	}

	@Test
	public void mobsGetTheirAttributesGoalsAndSounds() throws Exception {
		// Each mob is built straight from its type in a fresh world, with no egg and no position.
		KennyMcCormicEntity.CustomEntity kenny = (KennyMcCormicEntity.CustomEntity) type(NAMES[1]).func_200721_a(new World());
		KyleBroflovskiEntity.CustomEntity kyle = (KyleBroflovskiEntity.CustomEntity) type(NAMES[0]).func_200721_a(new World());
		// Kenny gives 0 experience and Kyle 5, and everything else is shared; the hurt sound is
		// read with a null damage source.
		checkMob(kenny, 0, kenny.func_184601_bQ(null), kenny.func_184615_bR());
		checkMob(kyle, 5, kyle.func_184601_bQ(null), kyle.func_184615_bR());
	}

	private static void checkMob(CreatureEntity mob, int experience, SoundEvent hurt, SoundEvent death) throws Exception {
		assertEquals(0.3, mob.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111125_b(), 0);
		assertEquals(20, mob.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111125_b(), 0);
		assertEquals(0, mob.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111125_b(), 0);
		// A living entity has no attack damage until the mob registers it.
		assertEquals(3, mob.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111125_b(), 0);
		// Experience has no getter here, so it is read by name; assertEquals boxes the expected
		// int and compares it with the Integer read.
		assertEquals(experience, field(mob, "field_70728_aV"));
		assertFalse(mob.func_175446_cd());
		assertSame(CreatureAttribute.field_223222_a_, mob.func_70668_bt());
		// Sounds are compared by registry name, so they must be the generic hurt and death entries
		// Launcher registers before loading the mod.
		assertEquals("minecraft:entity.generic.hurt minecraft:entity.generic.death", hurt.getRegistryName() + " " + death.getRegistryName());
		List<String> goals = new ArrayList<>();
		// The goal selector is read before the target selector, so the expected list has five
		// goals, then the one target goal. Each entry is its priority followed by the class name,
		// or, for RangedAttackGoal, its attack interval and radius.
		for (String selector : new String[] {"field_70714_bg", "field_70715_bh"})
			((GoalSelector) field(mob, selector)).goals.forEach((goal, priority) -> goals.add(priority + " " + (goal instanceof RangedAttackGoal
					? "ranged " + ((RangedAttackGoal) goal).maxRangedAttackTime + " " + ((RangedAttackGoal) goal).attackRadius : goal.getClass().getSimpleName())));
		assertEquals("[1 MeleeAttackGoal, 2 RandomWalkingGoal, 4 LookRandomlyGoal, 5 SwimGoal, 1 ranged 20 10.0, 3 HurtByTargetGoal]", goals.toString());
	}

	@Test
	public void rangedGoalGoesOnOnlyWhileTheTargetLives() throws Exception {
		for (String name : NAMES) {
			World world = new World();
			// The target stands at x 6, z 8 at the same height, so it is 10 blocks away, equal to
			// the ranged radius of 10.0 checked above.
			CreatureEntity mob = spawn(world, name, 0, 0), target = spawn(world, name, 6, 8);
			RangedAttackGoal ranged = (RangedAttackGoal) ((GoalSelector) field(mob, "field_70714_bg")).goals.keySet().stream()
					.filter(goal -> goal instanceof RangedAttackGoal).findFirst().get();
			// With no attack target the goal may neither start nor continue.
			assertFalse(ranged.func_75250_a() || ranged.func_75253_b());
			mob.func_70624_b(target);
			assertTrue(ranged.func_75250_a() && ranged.func_75253_b());
			// Removal makes the target not alive while it is still set as the attack target, and
			// that alone must stop the goal.
			target.func_70106_y();
			assertFalse(ranged.func_75253_b());
		}
	}

	@Test
	public void rangedAttackFiresOneSnowballWithLiftAndTheClientBuildsItFromTheSpawnPacket() throws Exception {
		// The arrow stack getter is protected in AbstractArrowEntity, so it is called through
		// reflection.
		Method arrowStack = AbstractArrowEntity.class.getDeclaredMethod("func_184550_j");
		arrowStack.setAccessible(true);
		for (String name : NAMES) {
			World world = new World(), client = new World();
			((IRangedAttackMob) spawn(world, name, 0, 0)).func_82196_d(spawn(world, name, 6, 8), 1);
			// Two mobs plus exactly one bullet; the bullet is the third entity added.
			assertEquals(3, world.entities.size());
			Entity bullet = world.entities.get(2);
			assertSame(type("entitybullet" + name), bullet.func_200600_R());
			// The bullet starts at the shooter's eye height minus 0.1: 64 + 1.8 × 0.85 − 0.1 =
			// 65.43, where 1.8 is the mob type's height.
			assertEquals(64 + 1.8 * 0.85 - 0.1, bullet.func_226278_cu_(), 1e-6);
			Vec3d motion = bullet.func_213322_ci();
			// Motion is the direction (6, 1, 8) scaled to length 1.6, the 1 being lift above level
			// aim: 1.6 / √101 ≈ 0.159, giving about (0.955, 0.159, 1.274).
			double speed = 1.6 / Math.sqrt(6 * 6 + 1 + 8 * 8);
			assertArrayEquals(new double[] {6 * speed, speed, 8 * speed}, new double[] {motion.field_72450_a, motion.field_72448_b, motion.field_72449_c}, 1e-6);
			// The bullet must both show as a snowball and carry a snowball as its arrow stack.
			assertSame(Items.field_151126_ay, ((IRendersAsItem) bullet).func_184543_l().func_77973_b());
			assertSame(Items.field_151126_ay, ((ItemStack) arrowStack.invoke(bullet)).func_77973_b());
			// Each server entity's spawn packet is handled in a separate client world, which must
			// end up with the same classes and types in the same order.
			for (Entity entity : world.entities)
				FMLPlayMessages.SpawnEntity.handle((FMLPlayMessages.SpawnEntity) entity.func_213297_N(), client);
			for (int i = 0; i < 3; i++)
				assertTrue(world.entities.get(i).getClass() == client.entities.get(i).getClass()
						&& world.entities.get(i).func_200600_R() == client.entities.get(i).func_200600_R());
		}
	}

	@Test
	public void modelEventRegistersMobAndBulletRenderers() throws Exception {
		EntityRendererManager manager = new EntityRendererManager();
		RenderingRegistry.loadEntityRenderers(manager);
		String[] textures = {"kyle", "kenny"};
		Class<?>[] models = {KyleBroflovskiEntity.Modelkyle.class, KennyMcCormicEntity.Modelkenny.class};
		for (int i = 0; i < 2; i++) {
			MobRenderer<?, ?> renderer = (MobRenderer<?, ?>) manager.renderers.get(type(NAMES[i]));
			// The texture getter is given a null entity, so it must return a fixed location; note
			// the file names kyle and kenny differ from the registry names.
			assertEquals("southpark:textures/" + textures[i] + ".png", renderer.func_110775_a(null).toString());
			// The PNG must also exist on the test classpath under assets.
			assertNotNull(getClass().getResource("/assets/southpark/textures/" + textures[i] + ".png"));
			assertSame(models[i], renderer.func_217764_d().getClass());
			// field_76989_e holds the shadow size, 0.5 for both mobs.
			assertEquals(0.5f, field(renderer, "field_76989_e"));
			// Bullet renderers must use the game's single item renderer, read from the private
			// itemRenderer field.
			assertSame(Minecraft.func_71410_x().func_175599_af(), field(manager.renderers.get(type("entitybullet" + NAMES[i])), "itemRenderer"));
		}
	}

	@Test
	public void modelsDrawEveryPartAndTurnWithTheLookAndWalk() {
		List<List<Number>> drawn = new ArrayList<>();
		// The buffer records only colour, overlay and light; the stub model part emits one vertex
		// per box, so the counts below are box counts.
		IVertexBuilder buffer = (x, y, z, red, green, blue, alpha, u, v, overlay, light, nx, ny, nz) -> drawn.add(Arrays.asList(red, green, blue, alpha, overlay, light));
		KennyMcCormicEntity.Modelkenny kenny = new KennyMcCormicEntity.Modelkenny();
		KyleBroflovskiEntity.Modelkyle kyle = new KyleBroflovskiEntity.Modelkyle();
		kenny.func_225598_a_(new MatrixStack(), buffer, 240, 10, 1, 0.5f, 0.25f, 1);
		// Kenny has 10 boxes; Kyle adds 7, making 17.
		assertEquals(10, drawn.size());
		kyle.func_225598_a_(new MatrixStack(), buffer, 240, 10, 1, 0.5f, 0.25f, 1);
		assertEquals(17, drawn.size());
		// Light 240 and overlay 10 are passed in that order and recorded as (10, 240); with colour
		// (1, 0.5, 0.25, 1), every vertex must match, so the set has one entry.
		assertEquals(Collections.singleton(Arrays.asList(1f, 0.5f, 0.25f, 1f, 10, 240)), new HashSet<>(drawn));
		// Limb swing 0 with amount 1, yaw 90 and pitch 30 degrees, which the models must turn into
		// π/2 and π/6 radians.
		kenny.func_225597_a_(null, 0, 1, 0, 90, 30);
		kyle.func_225597_a_(null, 0, 1, 0, 90, 30);
		// Kenny's head and four abrigo parts, and Kyle's head, take both yaw and pitch, while
		// oreja takes the yaw but keeps pitch 0.
		for (ModelRenderer part : Arrays.asList(kenny.head, kenny.abrigo, kenny.abrigo2, kenny.abrigo3, kenny.abrigo4, kyle.head, kyle.oreja))
			assertArrayEquals(new float[] {(float) Math.PI / 2, part == kyle.oreja ? 0 : (float) Math.PI / 6}, new float[] {part.field_78796_g, part.field_78795_f}, 1e-5f);
		// A walk at phase 0 swings the right leg and left arm forward, the others back.
		assertArrayEquals(new float[] {1, 1, -1, -1, 1, 1, -1, -1}, new float[] {kenny.rightleg.field_78795_f, kenny.leftarm.field_78795_f, kenny.leftleg.field_78795_f,
				kenny.rightarm.field_78795_f, kyle.rightleg.field_78795_f, kyle.leftarm.field_78795_f, kyle.leftleg.field_78795_f, kyle.rightarm.field_78795_f}, 1e-5f);
	}
}
