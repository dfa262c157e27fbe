/*
 * Defines a mod element that registers a ground mob, its projectile and its spawn egg, and
 * describes how the mob spawns, fights and is drawn. initElements builds the entity type into the
 * static field that the spawn rules, renderers and packet constructors later read, so it must run
 * first. On common setup the mob is added to every biome's creature spawns with a grass-and-light
 * check. On the client the mob gets a textured box model and the projectile a sprite. CustomEntity
 * fights in melee and also fires ArrowCustomEntity shots, while Modelkenny turns head and limbs
 * from the animation inputs each frame.
 */
package net.mcreator.southpark.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.southpark.SouthparkModElements;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@SouthparkModElements.ModElement.Tag
public class KennyMcCormicEntity extends SouthparkModElements.ModElement {
	/**
	 * Stays null until initElements runs; the spawn packet constructor, the biome loop and the
	 * renderer all read it, so none of them may run earlier.
	 */
	public static EntityType entity = null;
	/**
	 * Declared final and null, but Forge's ObjectHolder fills it once the projectile type with
	 * this registry name is registered, so it reads null before then.
	 */
	@ObjectHolder("southpark:entitybulletkenny_mc_cormic")
	public static final EntityType arrow = null;
	/**
	 * Registers this instance on the mod event bus so that the SubscribeEvent method
	 * registerModels receives the client model event.
	 */
	public KennyMcCormicEntity(SouthparkModElements instance) {
		super(instance, 4);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The builder gives a 0.6 by 1.8 box, a tracking range of 64 and updates every 3 ticks,
		// and it uses the packet constructor on the client so spawning goes through Forge's spawn
		// packet.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("kenny_mc_cormic").setRegistryName("kenny_mc_cormic"));
		// Added as a supplier so the registry reads the already-built type rather than building a
		// second one.
		elements.entities.add(() -> entity);
		// The two ints are the egg's primary and secondary colours; the egg needs entity set,
		// which the line above already did.
		elements.items.add(() -> new SpawnEggItem(entity, -1470150, -9289697, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("kenny_mc_cormic_spawn_egg"));
		//----------------------------------------BULLET PROJECTILE
		elements.entities.add(() -> (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletkenny_mc_cormic")
				.setRegistryName("entitybulletkenny_mc_cormic")));
	}

	/**
	 * Runs at common setup, after registration, so entity is non-null here.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// Each entry has weight 1 with group size 1 to 1, so the mob competes weakly with
			// other creatures and always spawns alone.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 1, 1, 1));
		}
		// A ground spawn is allowed only when the block under pos has the required material and
		// the light value read at pos is above 8; for example a light value of 8 fails and 9
		// passes.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) ->
				world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b && world.func_226659_b_(pos, 0) > 8);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Draws the mob with Modelkenny, a 0.5 shadow radius and one fixed texture for every
		// instance.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new Modelkenny(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("southpark:textures/kenny.png");
				}
			};
		});
		// The projectile is drawn as a flat sprite of the item that ArrowCustomEntity reports for
		// rendering.
		RenderingRegistry.registerEntityRenderingHandler(arrow,
				renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}
	/**
	 * Server-side mob that uses both melee and ranged goals; func_82196_d is the ranged callback
	 * that RangedAttackGoal calls.
	 */
	public static class CustomEntity extends CreatureEntity implements IRangedAttackMob {
		/**
		 * Client-side path: the type comes from the static field, so the packet must not arrive
		 * before initElements.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Zero experience on death, and AI is left enabled.
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// Shares priority 1 with the melee goal, so the two compete for the same slot. The
			// arguments are move speed 1.25, 20 ticks between shots and a range of 10 blocks.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10) {
				// Continuing is tied to the start condition, so the goal stops as soon as it could
				// no longer start, such as when the target is lost.
				public boolean func_75253_b() {
					return this.func_75250_a();
				}
			});
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}
		/**
		 * Each standard attribute is set only if present, apart from attack damage, which is first
		 * registered if missing so the final set cannot meet a null. Speed becomes 0.3, health 20,
		 * armor 0 and damage 3.
		 */
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
		/**
		 * Spawns one projectile owned by this mob and aims it at the target; distanceFactor is
		 * ignored.
		 */
		public void func_82196_d(LivingEntity target, float distanceFactor) {
			ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, this, field_70170_p);
			// Aims 1.1 below the target's eye height, roughly at the chest.
			double targetY = target.func_226278_cu_() + target.func_70047_e() - 1.1;
			double dx = target.func_226277_ct_() - this.func_226277_ct_();
			double dz = target.func_226281_cx_() - this.func_226281_cx_();
			// Raises the aim by one fifth of the horizontal distance to offset drop: dx 6 and dz 8
			// give distance 10 and lift 2.0.
			double lift = MathHelper.func_76133_a(dx * dx + dz * dz) * (double) 0.2F;
			// Speed 1.6 with inaccuracy 12, so the shot scatters around the aim line.
			entityarrow.func_70186_c(dx, targetY - entityarrow.func_226278_cu_() + lift, dz, 1.6F, 12.0F);
			this.field_70170_p.func_217376_c(entityarrow);
		}
	}
	/**
	 * The IRendersAsItem interface is stripped outside the client, but the class still loads on
	 * the server.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	private static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Client construction from the spawn packet relies on the ObjectHolder field having been
		 * filled.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		/**
		 * Item stack the SpriteRenderer draws for this projectile.
		 */
		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return new ItemStack(Items.field_151126_ay, 1);
		}
		/**
		 * Stack the projectile yields when picked up, one of the same item it renders as.
		 */
		protected ItemStack func_184550_j() {
			return new ItemStack(Items.field_151126_ay, 1);
		}
	}
	/**
	 * Box model on a 64 by 32 texture; head and the four abrigo parts share pivot (0, 10, 0), so
	 * the same angles move them as one.
	 */
	public static class Modelkenny extends EntityModel<Entity> {
		ModelRenderer head;
		ModelRenderer body;
		ModelRenderer rightarm;
		ModelRenderer leftarm;
		ModelRenderer rightleg;
		ModelRenderer abrigo;
		ModelRenderer abrigo2;
		ModelRenderer abrigo3;
		ModelRenderer abrigo4;
		ModelRenderer leftleg;
		/**
		 * Each part takes its texture offset, gets one box relative to its pivot, then the pivot
		 * is placed in model space; arms pivot at height 12 and legs at 18, below the body.
		 */
		public Modelkenny() {
			field_78090_t = 64;
			field_78089_u = 32;
			// Texture offset (0, 0) with an 8 by 8 by 8 box extending upward from the pivot.
			head = new ModelRenderer(this, 0, 0);
			head.func_228300_a_(-4.0F, -8.0F, -4.0F, 8, 8, 8);
			// The body below uses the same pivot, and its box extends downward from it, so it sits
			// directly under the head.
			head.func_78793_a(0.0F, 10.0F, 0.0F);
			head.func_78787_b(64, 32);
			head.field_78809_i = true;
			setRotation(head, 0F, 0F, 0F);
			body = new ModelRenderer(this, 18, 19);
			body.func_228300_a_(-4.0F, 0.0F, -2.0F, 8, 8, 4);
			body.func_78793_a(0.0F, 10.0F, 0.0F);
			body.func_78787_b(64, 32);
			body.field_78809_i = true;
			setRotation(body, 0F, 0F, 0F);
			rightarm = new ModelRenderer(this, 50, 20);
			rightarm.func_228300_a_(-3.0F, -2.0F, -2.0F, 3, 8, 4);
			rightarm.func_78793_a(-4.0F, 12.0F, 0.0F);
			rightarm.func_78787_b(64, 32);
			rightarm.field_78809_i = true;
			setRotation(rightarm, 0F, 0F, 0F);
			leftarm = new ModelRenderer(this, 50, 20);
			leftarm.func_228300_a_(-1.0F, -2.0F, -2.0F, 3, 8, 4);
			leftarm.func_78793_a(5.0F, 12.0F, 0.0F);
			leftarm.func_78787_b(64, 32);
			leftarm.field_78809_i = true;
			setRotation(leftarm, 0F, 0F, 0F);
			rightleg = new ModelRenderer(this, 0, 22);
			rightleg.func_228300_a_(-2.0F, 0.0F, -2.0F, 4, 6, 4);
			rightleg.func_78793_a(-2.0F, 18.0F, 0.0F);
			rightleg.func_78787_b(64, 32);
			rightleg.field_78809_i = true;
			setRotation(rightleg, 0F, 0F, 0F);
			abrigo = new ModelRenderer(this, 40, 0);
			abrigo.func_228300_a_(-3.0F, -6.0F, -5.0F, 6, 1, 1);
			abrigo.func_78793_a(0.0F, 10.0F, 0.0F);
			abrigo.func_78787_b(64, 32);
			abrigo.field_78809_i = true;
			setRotation(abrigo, 0F, 0F, 0F);
			abrigo2 = new ModelRenderer(this, 40, 0);
			abrigo2.func_228300_a_(-3.0F, -2.0F, -5.0F, 6, 1, 1);
			abrigo2.func_78793_a(0.0F, 10.0F, 0.0F);
			abrigo2.func_78787_b(64, 32);
			abrigo2.field_78809_i = true;
			setRotation(abrigo2, 0F, 0F, 0F);
			abrigo3 = new ModelRenderer(this, 40, 9);
			abrigo3.func_228300_a_(-3.0F, -5.0F, -5.0F, 1, 3, 1);
			abrigo3.func_78793_a(0.0F, 10.0F, 0.0F);
			abrigo3.func_78787_b(64, 32);
			abrigo3.field_78809_i = true;
			setRotation(abrigo3, 0F, 0F, 0F);
			abrigo4 = new ModelRenderer(this, 40, 9);
			abrigo4.func_228300_a_(2.0F, -5.0F, -5.0F, 1, 3, 1);
			abrigo4.func_78793_a(0.0F, 10.0F, 0.0F);
			abrigo4.func_78787_b(64, 32);
			abrigo4.field_78809_i = true;
			setRotation(abrigo4, 0F, 0F, 0F);
			leftleg = new ModelRenderer(this, 0, 22);
			leftleg.func_228300_a_(-2.0F, 0.0F, -2.0F, 4, 6, 4);
			leftleg.func_78793_a(2.0F, 18.0F, 0.0F);
			leftleg.func_78787_b(64, 32);
			leftleg.field_78809_i = true;
			setRotation(leftleg, 0F, 0F, 0F);
		}
		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int packedLightIn, int packedOverlayIn, float red, float green, float blue,
				float alpha) {
			// Parts are not parented, so each one is drawn from its own pivot with the same stack,
			// light, overlay and colour.
			head.func_228309_a_(ms, vb, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			body.func_228309_a_(ms, vb, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			rightarm.func_228309_a_(ms, vb, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			leftarm.func_228309_a_(ms, vb, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			rightleg.func_228309_a_(ms, vb, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			abrigo.func_228309_a_(ms, vb, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			abrigo2.func_228309_a_(ms, vb, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			abrigo3.func_228309_a_(ms, vb, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			abrigo4.func_228309_a_(ms, vb, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			leftleg.func_228309_a_(ms, vb, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		}
		private void setRotation(ModelRenderer model, float x, float y, float z) {
			model.field_78795_f = x;
			model.field_78796_g = y;
			model.field_78808_h = z;
		}
		/**
		 * Called before rendering each frame; only rotations are written, so part positions stay
		 * as set in the constructor.
		 */
		public void func_225597_a_(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Degrees to radians: a yaw of 90 becomes 90 / 57.2958 = 1.5708. The mask parts copy
			// the head so they turn with it.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.abrigo.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.abrigo2.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.abrigo3.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.abrigo4.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.abrigo.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.abrigo2.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.abrigo3.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.abrigo4.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The legs swing with opposite signs at frequency 1.0. Their amplitude scales with
			// limbSwingAmount, so at limbSwingAmount = 0 they stand still.
			this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// Arms swing slower than the legs, at 0.6662 of limbSwing, and the PI shift puts the
			// right arm in opposite phase to the left.
			this.rightarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leftarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
}
