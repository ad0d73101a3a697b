/*
 * Client-only renderer that supplies one fixed texture for every farmer boy; the OnlyIn mark keeps
 * the class off a dedicated server.
 */
package geni.witherutilsfarmer.entity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class FarmerBoyRenderer extends EntityRenderer<FarmerBoyEntity> {

	/**
	 * Built once and shared, so all boys render with the same skin whatever their state.
	 */
	private static final ResourceLocation TEXTURE = new ResourceLocation("witherutilsfarmer", "textures/entity/farmerboy.png");

	public FarmerBoyRenderer(EntityRendererManager manager) {
		super(manager);
	}

	@Override
	public ResourceLocation func_110775_a(FarmerBoyEntity entity) {
		return TEXTURE;
	}
}
