/*
 * Ground navigator whose path finder is built on a WalkNodeProcessorFarmer instead of the parent's
 * node processor, with two boolean processor flags switched on first, so farmer mobs follow that
 * processor's node rules.
 */
package geni.witherutilsfarmer.entity.path;

import net.minecraft.entity.MobEntity;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.PathFinder;
import net.minecraft.world.World;

public class PathNavigateFarmer extends GroundPathNavigator {

    public PathNavigateFarmer(MobEntity mob, World worldIn) {
        super(mob, worldIn);
    }

    @Override
    protected PathFinder func_179679_a(int range) {
        // The same processor object is stored in the field and handed to the PathFinder, so the
        // flags set on the next two lines apply to the finder's processor.
        this.field_179695_a = new WalkNodeProcessorFarmer();
        this.field_179695_a.func_186317_a(true);
        this.field_179695_a.func_186321_b(true);
        return new PathFinder(this.field_179695_a, range);
    }

}
