/*
 * Sends the farmer boy toward the nearest reachable dropped item within 10 blocks, but only when
 * pickup is enabled and its inventory has room. The start check caches that item in closest, and
 * the continue check and the per-tick update reuse it. A later start check keeps an earlier target
 * without rescanning if that target is more than 10 blocks away and still has a path.
 */
package geni.witherutilsfarmer.entity.ai;

import geni.witherutilsfarmer.entity.FarmerBoyEntity;

import java.util.Iterator;
import java.util.List;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.util.math.AxisAlignedBB;

public class FarmerBoyAIPickup extends FarmerBoyAIBase {

    private ItemEntity closest;

    public FarmerBoyAIPickup(FarmerBoyEntity entityFarmerBoy, float speed)
    {
        super(entityFarmerBoy, speed);
    }

    @Override
    public boolean func_75250_a() {
        if(!this.farmerboy.getDropPickup() || !this.farmerboy.hasSpaceInInventory())
        {
            return false;
        }

        // 100.0 is 10 squared, the same 10-block radius the scan below uses.
        if(this.closest != null && this.farmerboy.func_70068_e(this.closest) > 100.0D && this.thePathfinder.func_75494_a(this.closest, 0) != null)
        {
            return true;
        }
        // The box is a 20-block cube centred on the boy. Its corners reach past 10 blocks, so the
        // distance test below trims the result to a sphere.
        List<ItemEntity> items = this.farmerboy.field_70170_p.func_217357_a(ItemEntity.class, new AxisAlignedBB(this.farmerboy.func_226277_ct_()-10.0D, this.farmerboy.func_226278_cu_()-10.0D, this.farmerboy.func_226281_cx_()-10.0D, this.farmerboy.func_226277_ct_()+10.0D, this.farmerboy.func_226278_cu_()+10.0D, this.farmerboy.func_226281_cx_()+10.0D));
        Iterator<ItemEntity> iter = items.iterator();
        double closestDistance = -1.0D;
        this.closest = null;
        ItemEntity entity;
        while(iter.hasNext())
        {
            entity = iter.next();
            final double distance = this.farmerboy.func_70032_d(entity);
            // The -1.0 sentinel lets the first item in range set the baseline. Later items replace
            // it only when strictly closer, so on a tie the earlier one in the list wins.
            if(distance <= 10.0D && (closestDistance == -1.0D || distance < closestDistance) && this.thePathfinder.func_75494_a(entity,0) != null)
            {
                // closest was reset above, so if nothing qualifies the goal does not start.
                this.closest = entity;
                closestDistance = distance;
            }
        }

        return this.closest != null && this.closest.func_70089_S();
    }

    @Override
    public boolean func_75253_b() {
        // The goal keeps walking only while the item is still more than 10 blocks away, so it
        // stops near the item rather than on it.
        return this.closest.func_70089_S() && !this.thePathfinder.func_75500_f() &&
                this.farmerboy.func_70068_e(this.closest) > 100.0D &&
                this.farmerboy.getDropPickup() && closest.field_70170_p.func_234923_W_() == farmerboy.field_70170_p.func_234923_W_();
    }

    @Override
    public void func_75246_d()
    {
        if(farmerboy.getDropPickup()) {
            this.updateTask(this.closest);
        }
    }

}
