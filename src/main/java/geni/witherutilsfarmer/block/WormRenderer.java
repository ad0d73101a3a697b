/*
 * A client-only tile renderer bound to WormTile. Its render method is empty, so nothing is drawn
 * for the tile, and the block itself renders as INVISIBLE.
 */
package geni.witherutilsfarmer.block;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class WormRenderer extends TileEntityRenderer<WormTile> {

	public WormRenderer(TileEntityRendererDispatcher d) {
		super(d);
	}

	@Override
	public void func_225616_a_(WormTile te, float partialTicks, MatrixStack mStack, IRenderTypeBuffer getter, int light,
			int packedOverlay) {
	}

}
