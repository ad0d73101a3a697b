/*
 * Worm item with two roles. Used on a block that WormTile.canWormify accepts, it spawns a
 * WormEntity there unless a worm is already nearby. Through the Forge event bus it also lets
 * hoeing sometimes drop one or two worms. The constructor's registration is what connects onHoe to
 * UseHoeEvent, so every constructed instance listens.
 */
package geni.witherutilsfarmer.item;

import geni.witherutilsfarmer.api.common.item.BaseItem;
import geni.witherutilsfarmer.block.WormTile;
import geni.witherutilsfarmer.entity.WormEntity;
import geni.witherutilsfarmer.registry.EntityRegistry;
import geni.witherutilsfarmer.registry.ItemRegistry;

import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.UseHoeEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class WormItem extends BaseItem {

    public WormItem(final Item.Properties props) {
        super(props);
        // Without this registration the @SubscribeEvent method would never receive hoe events.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override
    public ActionResultType func_195939_a(final ItemUseContext context) {
        BlockPos pos = context.func_195995_a();
        ItemStack stack = context.func_195999_j().func_184586_b(context.func_221531_n());
        BlockState state = context.func_195991_k().func_180495_p(pos);
        if (WormTile.canWormify(context.func_195991_k(), context.func_195995_a(), state)) {
            // The box covers x-1..x+2 and z-1..z+2 within the single layer at y, i.e. the 3x3
            // blocks around and including pos. For pos (10, 64, 10) it spans 9..12 by 64..65 by
            // 9..12.
            List<WormEntity> worms = context.func_195991_k().func_217357_a(WormEntity.class, new AxisAlignedBB(pos.func_177958_n() - 1, pos.func_177956_o(), pos.func_177952_p() - 1, pos.func_177958_n() + 2, pos.func_177956_o() + 1, pos.func_177952_p() + 2));
            if (worms.isEmpty()) {
                if (!context.func_195991_k().field_72995_K) {
                    WormEntity worm = new WormEntity(EntityRegistry.WORM, context.func_195991_k());
                    // The worm is centred inside the target block's space and takes the stack's
                    // display name, so a renamed item names the worm.
                    worm.func_70107_b(pos.func_177958_n() + 0.5d, pos.func_177956_o() + 0.5d, pos.func_177952_p() + 0.5d);
                    worm.func_200203_b(stack.func_200301_q());
                    context.func_195991_k().func_217376_c(worm);
                    // Creative players keep the item.
                    if (!context.func_195999_j().func_184812_l_()) {
                        stack.func_190918_g(1);
                    }
                }
                return ActionResultType.SUCCESS;
            }
        }
        // A block that can't be wormified, or one with a worm already nearby, falls back to the
        // parent's use handling.
        return super.func_195939_a(context);
    }

    // Farmland Tilling
    @SubscribeEvent(priority = EventPriority.LOW)
    public void onHoe(final UseHoeEvent event) {
        // Denied hoe uses are skipped; LOW priority lets handlers at higher priorities set DENY
        // first.
        if (event.getResult() != Event.Result.DENY) {
            World world = event.getEntity().field_70170_p;
            if (!world.field_72995_K) {
                BlockPos pos = event.getContext().func_195995_a();
                // The space above must be air and the block must be Blocks.field_196658_i, and the
                // event is left unchanged.
                if (world.func_175623_d(pos.func_177984_a())) {
                    BlockState state = world.func_180495_p(pos);
                    // nextFloat() lies in [0, 1), so this passes on about 5% of tries. The stack
                    // size nextInt(2) + 1 is 1 or 2, dropped at the block's centre one block up.
                    if (state.func_177230_c() == Blocks.field_196658_i && world.field_73012_v.nextFloat() >= 0.95f) {
                        ItemStack stack = new ItemStack(ItemRegistry.WORM, world.field_73012_v.nextInt(2) + 1);
                        ItemEntity item = new ItemEntity(world, pos.func_177958_n() + 0.5d, pos.func_177956_o() + 1d, pos.func_177952_p() + 0.5d, stack);
                        world.func_217376_c(item);
                    }
                }
            }
        }
    }
}
