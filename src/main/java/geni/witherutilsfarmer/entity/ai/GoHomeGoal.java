package geni.witherutilsfarmer.entity.ai;

import geni.witherutilsfarmer.entity.FarmerBoyEntity;

import java.util.EnumSet;

import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.util.math.BlockPos;

/**
 * Navigates the Farmer Boy to his "home" location if he's too far away.
 */
public class GoHomeGoal extends Goal {

    private final FarmerBoyEntity farmerboy;

    public GoHomeGoal(FarmerBoyEntity entityFarmerBoy) {
        farmerboy = entityFarmerBoy;
        
        // Claims the Move, Jump and Target flags so no other goal using them runs at the same time.
        this.func_220684_a(EnumSet.of(Flag.MOVE, Flag.JUMP, Flag.TARGET));
    }

    @Override
    public boolean func_75250_a() {
    	 // Check whether the Farmer Boy is currently too far away from home.  Value is block distance.
        return !farmerboy.func_213384_dI().func_218137_a(farmerboy.func_213303_ch(), 1.5d);
    }

    @Override
    public boolean func_75253_b() {
        // Keeps running only while he is still away from home and func_75500_f is false.
        return func_75250_a() && !farmerboy.func_70661_as().func_75500_f();
    }

    public void func_75249_e() {
        moveToHome();
    }
    
    private void moveToHome() {
    	BlockPos home = farmerboy.func_213384_dI();
    	
        // Returns early while the navigator is already heading to home and has either no path or
        // one failing func_75879_b, so that trip is not restarted.
        if (!farmerboy.func_70661_as().func_75500_f() && farmerboy.func_70661_as().func_208485_j().equals(home)
        		&& (farmerboy.func_70661_as().func_75505_d() == null
        			|| !farmerboy.func_70661_as().func_75505_d().func_75879_b())) {
        	return;
        }

        // Speed comes from the current distance to home, so it changes with how far away he is.
        farmerboy.func_70661_as().func_75492_a(
        		home.func_177958_n(), 
        		home.func_177956_o(), 
        		home.func_177952_p(),
        		farmerboy.getSpeed((float) home.func_218138_a(farmerboy.func_213303_ch(), true)));
    }
}
