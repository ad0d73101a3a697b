/*
 * A farmland-watering ticket tied to one FarmerTile. It matches a position only when the farm says
 * it can water it. prepare either adds a box ticket through FarmlandWaterManager on the server or
 * revalidates this ticket.
 */
package geni.witherutilsfarmer.block;

import geni.witherutilsfarmer.api.client.render.Vec3D;

import javax.annotation.Nonnull;

import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.common.FarmlandWaterManager;
import net.minecraftforge.common.ticket.SimpleTicket;

public class TicketFarmingStation extends SimpleTicket<Vec3D> {
	
	@Nonnull private final FarmerTile farm;

	public TicketFarmingStation(@Nonnull FarmerTile farm) {
		this.farm = farm;
	}
	
	@Override
	public boolean matches(Vec3D toMatch) {
		return toMatch != null && farm.canWater(toMatch);
	}
	
	public void prepare() {
		if(getMasterManager() == null && !farm.func_145831_w().field_72995_K) {
			// The box starts at the block under the tile and grows by getRange on X and Z only.
			FarmlandWaterManager.addAABBTicket(farm.func_145831_w(), new AxisAlignedBB(farm.func_174877_v().func_177977_b()).func_72314_b(farm.getRange(), 0, farm.getRange()));
		} else if(!isValid()) {
			validate();
		}
	}

}
