// Stand-in for Forge's play messages: the spawn packet carries the entity's type, and the client
// builds the entity from it through that type's custom client factory.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;

public class FMLPlayMessages {
	public static class SpawnEntity implements IPacket<Object> {
		private final EntityType<?> type;

		SpawnEntity(Entity entity) {
			type = entity.func_200600_R();
		}

		public static void handle(SpawnEntity message, World clientWorld) {
			clientWorld.func_217376_c(message.type.customClientSpawn(message, clientWorld));
		}
	}
}
