package geni.witherutilsfarmer.entity.ai;

import geni.witherutilsfarmer.entity.FarmerBoyEntity;

import java.util.EnumSet;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.pathfinding.PathNavigator;

/**
 * Shared base of the farmer boy's goals that walk him to an entity.
 */
public abstract class FarmerBoyAIBase extends Goal {

    protected final FarmerBoyEntity farmerboy;
    protected final PathNavigator thePathfinder;
    protected final float moveSpeed;

    protected FarmerBoyAIBase(FarmerBoyEntity entityFarmerBoy, float speed)
    {
        farmerboy = entityFarmerBoy;
        thePathfinder = entityFarmerBoy.func_70661_as();
        moveSpeed = speed;
        func_220684_a(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    // Turns the boy toward the target and walks him to it.
    protected void updateTask(Entity target)
    {
        farmerboy.func_70671_ap().func_75651_a(target, 6.0F, farmerboy.func_70646_bf() / 10.0F);
        thePathfinder.func_75497_a(target, moveSpeed);
    }

    @Override
    public void func_75251_c()
    {
        thePathfinder.func_75499_g();
    }
}
