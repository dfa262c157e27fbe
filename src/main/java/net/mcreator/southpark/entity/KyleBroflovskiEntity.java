/*
 * Registers a small humanoid creature with its spawn egg and a projectile type, adds the creature
 * to the creature spawn list of each registered biome, and binds client renderers: a seven-part
 * box model with one texture for the mob and an item sprite for the projectile. The static entity
 * field is filled in initElements and read later by init, registerModels and the packet
 * constructor of CustomEntity, so initElements must run before them. The mob's goals mix melee and
 * ranged attacks, and its ranged attack spawns ArrowCustomEntity aimed at the target. The arrow
 * field is injected by name rather than assigned here.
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
public class KyleBroflovskiEntity extends SouthparkModElements.ModElement {
	/**
	 * Stays null until initElements runs; the suppliers handed to elements read it only when they
	 * are called, so they see the built type.
	 */
	public static EntityType entity = null;
	/**
	 * Filled from the bullet's registry entry in initElements; the names must match exactly, and
	 * it stays null until that entry is registered.
	 */
	@ObjectHolder("southpark:entitybulletkyle_broflovski")
	public static final EntityType arrow = null;

	public KyleBroflovskiEntity(SouthparkModElements instance) {
		super(instance, 1);
		// Registering on the mod bus is what lets registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The hitbox is 0.6 wide and 1.8 tall. The mob sends updates every 3 ticks, while its
		// projectile below sends them every tick.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("kyle_broflovski")
						.setRegistryName("kyle_broflovski");
		// A supplier is added rather than the value, so the registry takes the type at
		// registration time.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -3312601, -14992122, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("kyle_broflovski_spawn_egg"));
		// This registry name must stay identical to the ObjectHolder string on the arrow field,
		// or arrow stays null.
		elements.entities.add(() -> (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)).func_206830_a("entitybulletkyle_broflovski")
						.setRegistryName("entitybulletkyle_broflovski"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each biome gets an entry with weight 1 and group size 1 to 1, so the mob appears singly
		// and at low frequency.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 1, 1, 1));
		// The spawn predicate passes only when the material of the block at pos.func_177977_b()
		// equals Material.field_151577_b and func_226659_b_ at pos with 0 is greater than 8.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) ->
				world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b && world.func_226659_b_(pos, 0) > 8);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The anonymous MobRenderer uses a Modelkyle with 0.5 as its shadow size and returns the
		// same texture for every entity.
		RenderingRegistry.registerEntityRenderingHandler(entity,
				renderManager -> new MobRenderer(renderManager, new Modelkyle(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("southpark:textures/kyle.png");
					}
				});
		// Reads the injected arrow field, so this must run after the bullet type has been
		// registered.
		RenderingRegistry.registerEntityRenderingHandler(arrow, renderManager -> {
			return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
		});
	}

	/**
	 * Rendered as an item through IRendersAsItem, so SpriteRenderer draws the stack returned
	 * below.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	private static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Client-side constructor used by the custom client factory; it ignores the packet and
		 * relies on arrow being already injected.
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

		/**
		 * Sends the Forge spawn packet so the client builds the entity through the registered
		 * custom client factory.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Both item methods return a new one-item stack of Items.field_151126_ay: this one is the
		 * sprite drawn by the renderer.
		 */
		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return new ItemStack(Items.field_151126_ay, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(Items.field_151126_ay, 1);
		}
	}

	public static class CustomEntity extends CreatureEntity implements IRangedAttackMob {
		/**
		 * Packet constructor for the client factory; delegates with the static entity type, which
		 * must already be set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Both MeleeAttackGoal and RangedAttackGoal sit at priority 1; HurtByTargetGoal goes in
		 * the target selector, so the mob picks as its target whatever hurt it.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.0));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// RangedAttackGoal gets speed 1.25, interval 20 and range 10; the override makes its
			// continuation check re-run the parent's start check func_75250_a.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10f) {
				@Override
				public boolean func_75253_b() {
					return super.func_75250_a();
				}
			});
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		/**
		 * Sets the base values 0.3, 20 and 0 only on attributes that already exist, then sets
		 * attack damage to 3 after making sure it exists.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// The attack damage attribute may be missing here, so it is registered first;
			// otherwise the next line would get null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}

		/**
		 * Spawns a new bullet owned by this mob and aims it at the target; distanceFactor is not
		 * used.
		 */
		public void func_82196_d(LivingEntity target, float distanceFactor) {
			ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, this, this.field_70170_p);
			// The aim height is the target's func_226278_cu_ plus func_70047_e, lowered by 1.1.
			double targetY = target.func_226278_cu_() + target.func_70047_e() - 1.1;
			double dx = target.func_226277_ct_() - this.func_226277_ct_();
			double dz = target.func_226281_cx_() - this.func_226281_cx_();
			// The vertical aim adds 0.2 times MathHelper.func_76133_a of dx*dx+dz*dz, so targets
			// that are farther away horizontally are aimed higher; for dx=3 and dz=4 that argument
			// is 25. The last two arguments are 1.6 and 12.
			entityarrow.func_70186_c(dx, targetY - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz,
					1.6f, 12.0F);
			this.field_70170_p.func_217376_c(entityarrow);
		}
	}

	/**
	 * Box model of seven parts; the constructor lays the parts out once, and func_225597_a_
	 * changes only their rotation fields each frame.
	 */
	public static class Modelkyle extends EntityModel<Entity> {
		ModelRenderer head;
		ModelRenderer body;
		ModelRenderer rightarm;
		ModelRenderer leftarm;
		ModelRenderer rightleg;
		ModelRenderer oreja;
		ModelRenderer leftleg;

		public Modelkyle() {
			// The 64 by 32 texture size must match the func_78787_b(64, 32) call on every part, or
			// the texture offsets would map wrongly.
			field_78090_t = 64;
			field_78089_u = 32;

			head = new ModelRenderer(this, 0, 0);
			head.func_228300_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F);
			head.func_78793_a(0.0F, 10.0F, 0.0F);
			head.func_78787_b(64, 32);
			head.field_78809_i = true;

			setRotation(head, 0.0F, 0.0F, 0.0F);

			body = new ModelRenderer(this, 16, 20);
			body.func_228300_a_(-4.0F, 0.0F, -2.0F, 8.0F, 8.0F, 4.0F);
			body.func_78793_a(0.0F, 10.0F, 0.0F);
			body.func_78787_b(64, 32);
			body.field_78809_i = true;

			setRotation(body, 0.0F, 0.0F, 0.0F);

			rightarm = new ModelRenderer(this, 40, 20);
			rightarm.func_228300_a_(-3.0F, -2.0F, -2.0F, 3.0F, 8.0F, 4.0F);
			rightarm.func_78793_a(-4.0F, 12.0F, 0.0F);
			rightarm.func_78787_b(64, 32);
			rightarm.field_78809_i = true;

			setRotation(rightarm, 0.0F, 0.0F, 0.0F);

			// The left arm takes the same texture offset (40, 20) as the right arm, and both legs
			// take (0, 22), so each pair draws the same texture region.
			leftarm = new ModelRenderer(this, 40, 20);
			leftarm.func_228300_a_(-1.0F, -2.0F, -2.0F, 3.0F, 8.0F, 4.0F);
			leftarm.func_78793_a(5.0F, 12.0F, 0.0F);
			leftarm.func_78787_b(64, 32);
			leftarm.field_78809_i = true;

			setRotation(leftarm, 0.0F, 0.0F, 0.0F);

			rightleg = new ModelRenderer(this, 0, 22);
			rightleg.func_228300_a_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F);
			rightleg.func_78793_a(-2.0F, 18.0F, 0.0F);
			rightleg.func_78787_b(64, 32);
			rightleg.field_78809_i = true;

			setRotation(rightleg, 0.0F, 0.0F, 0.0F);

			// oreja is pivoted at the head's point (0, 10, 0), so it turns with the head's yaw in
			// func_225597_a_, but not with its pitch.
			oreja = new ModelRenderer(this, 35, 0);
			oreja.func_228300_a_(-5.0F, -5.0F, -2.0F, 10.0F, 5.0F, 4.0F);
			oreja.func_78793_a(0.0F, 10.0F, 0.0F);
			oreja.func_78787_b(64, 32);
			oreja.field_78809_i = true;

			setRotation(oreja, 0.0F, 0.0F, 0.0F);

			leftleg = new ModelRenderer(this, 0, 22);
			leftleg.func_228300_a_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F);
			leftleg.func_78793_a(2.0F, 18.0F, 0.0F);
			leftleg.func_78787_b(64, 32);
			leftleg.field_78809_i = true;

			setRotation(leftleg, 0.0F, 0.0F, 0.0F);
		}

		/**
		 * Draws all seven parts in field order with the same light, overlay and color values.
		 */
		@Override
		public void func_225598_a_(MatrixStack poseStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			head.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightarm.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftarm.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightleg.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			oreja.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftleg.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Sets the three rotation fields; the constructor uses it with zeros, so every part starts
		 * unrotated.
		 */
		private void setRotation(ModelRenderer model, float x, float y, float z) {
			model.field_78795_f = x;
			model.field_78796_g = y;
			model.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing by 180/π turns degrees into radians: a netHeadYaw of 90 gives about 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.oreja.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			// The legs get the same value with opposite signs so they swing against each other,
			// and both scale with limbSwingAmount, so they stay still when it is 0.
			this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
			// The arms use the slower 0.6662 factor, and the right arm's phase is shifted by π, so
			// the two arms swing against each other.
			this.rightarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
			this.leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			this.leftarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
		}
	}
}
