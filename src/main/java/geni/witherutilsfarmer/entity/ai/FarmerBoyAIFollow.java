/*
 * Makes the farmer boy walk toward its owner while following is switched on. It starts only once
 * the owner is farther than minDist away and in the same dimension. The start check stores the
 * owner in theOwner. The continue check and the per-tick update then use that owner until the stop
 * method clears it. While following is off, the boy only turns its head toward the owner.
 */
package geni.witherutilsfarmer.entity.ai;

import geni.witherutilsfarmer.entity.FarmerBoyEntity;

import net.minecraft.entity.player.PlayerEntity;

public class FarmerBoyAIFollow extends FarmerBoyAIBase {

    private PlayerEntity theOwner;
    private final float maxDist;
    private final float minDist;

    public FarmerBoyAIFollow(FarmerBoyEntity entityFarmerBoy, float speed, float min, float max)
    {
        super(entityFarmerBoy, speed);
        minDist = min;
        maxDist = max;
    }

    @Override
    public boolean func_75250_a() {
        PlayerEntity player = farmerboy.getOwner();
        if(player != null && !player.func_175149_v())
        {
        	// Check Player's dimension against the boy
        	if(farmerboy.field_70170_p.func_234923_W_() != player.field_70170_p.func_234923_W_())
        	{ 
        		return false; 
        	}
        	
            if(!farmerboy.getFollowing()) {
                // When not following, the boy only turns to look at the player and stays idle.
                farmerboy.func_70671_ap().func_75651_a(player, 6f, farmerboy.func_70646_bf() / 10f);
                return false;
            }

            // Thresholds are squared before comparing, so minDist and maxDist are in blocks; with
            // min 2 the goal starts only when the owner is more than 2 blocks away (squared 4).
            if(farmerboy.func_70068_e(player) < minDist*minDist)
            {
                return false;
            }

            theOwner = player;
            return true;
        }
        return false;
    }

    @Override
    public boolean func_75253_b() {
        // Running stops once the owner comes within maxDist, the path ends, following is switched
        // off or the two are in different dimensions.
        return !this.thePathfinder.func_75500_f() &&
                this.farmerboy.func_70068_e(theOwner) > maxDist*maxDist &&
                this.farmerboy.getFollowing() && theOwner.field_70170_p.func_234923_W_() == farmerboy.field_70170_p.func_234923_W_();
    }

    @Override
    public void func_75251_c()
    {
        // Clearing the owner here means each start must find it again through the start check.
        this.theOwner = null;
        super.func_75251_c();
    }

    @Override
    public void func_75246_d()
    {
        if(farmerboy.getFollowing()) {
            updateTask(theOwner);
        }
    }
}
