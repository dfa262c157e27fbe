/*
 * Finds the mod's elements and builds them. Each class carrying ModElement.Tag in Forge's scan
 * data is constructed reflectively with this collector, then ordered by sortid and given
 * initElements. In initElements an element can add suppliers to the shared entities and items
 * lists that SouthparkMod later registers. getElements hands out the live sorted list that common
 * setup walks.
 */
package net.mcreator.southpark;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import org.objectweb.asm.Type;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class SouthparkModElements {
	/** Filled by the elements; the mod registers what they supply. */
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	private final List<ModElement> elements = new ArrayList<>();

	/** Creates the tagged elements found in Forge's scan data, sorts them by number and runs their initElements. */
	public SouthparkModElements() {
		Type tag = Type.getType(ModElement.Tag.class);
		for (ModFileScanData scanData : ModList.get().getAllScanData())
			for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations())
				if (annotation.getAnnotationType().equals(tag)) {
					try {
						// Each tagged class needs a public constructor taking
						// SouthparkModElements; a missing constructor, or one that throws, stops
						// loading with an IllegalStateException naming the class.
						elements.add((ModElement) Class.forName(annotation.getClassType().getClassName()).getConstructor(SouthparkModElements.class)
								.newInstance(this));
					} catch (ReflectiveOperationException e) {
						throw new IllegalStateException("Cannot create the element " + annotation.getClassType().getClassName(), e);
					}
				}
		// Sorting must come before initElements so that lower sortids add their suppliers first,
		// which fixes registration order; equal sortids keep scan order because Collections.sort
		// is stable.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public static abstract class ModElement implements Comparable<ModElement> {
		/**
		 * With no Retention annotation it has class-file retention, which the bytecode scan reads
		 * but reflection cannot see.
		 */
		public @interface Tag {
		}

		protected final SouthparkModElements elements;
		protected final int sortid;

		public ModElement(SouthparkModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			return Integer.compare(sortid, other.sortid);
		}
	}
}
