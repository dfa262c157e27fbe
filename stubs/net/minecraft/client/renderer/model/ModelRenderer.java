// Stand-in for Minecraft's model part: its boxes, pivot and angles; rendering hands one vertex a box
// to the vertex builder (textures are left to the game).
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;

public class ModelRenderer {
	public float field_78800_c, field_78797_d, field_78798_e;
	public float field_78795_f, field_78796_g, field_78808_h;
	public boolean field_78809_i;
	private final List<float[]> boxes = new ArrayList<>();

	public ModelRenderer(EntityModel<?> model, int textureOffsetX, int textureOffsetY) {
	}

	public ModelRenderer func_228300_a_(float x, float y, float z, float width, float height, float depth) {
		boxes.add(new float[] {x, y, z});
		return this;
	}

	public void func_78793_a(float x, float y, float z) {
		field_78800_c = x;
		field_78797_d = y;
		field_78798_e = z;
	}

	public ModelRenderer func_78787_b(int width, int height) {
		return this;
	}

	public void func_228309_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
			float alpha) {
		// Emits one unrotated vertex per box, whereas Minecraft's emits four per box face,
		// transformed by the angles and the matrix stack.
		for (float[] box : boxes)
			buffer.func_225588_a_(field_78800_c + box[0], field_78797_d + box[1], field_78798_e + box[2], red, green, blue, alpha,
					0, 0, packedOverlay, packedLight, 0, 0, -1);
	}
}
