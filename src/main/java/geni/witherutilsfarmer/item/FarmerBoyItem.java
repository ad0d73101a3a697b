/*
 * Item that, used on a block holding a FarmerTile, spawns one FarmerBoyEntity above that block
 * unless a boy is already in the surrounding area. The new boy is homed to the tile's position and
 * gets a fixed gold, bold name. Its owner is the UUID stored on the stack through IOwnerItem, or
 * the using player's UUID when the stack has none. Spawning and using up the item happen only on
 * the server side (field_72995_K false), while both sides report SUCCESS.
 */
package geni.witherutilsfarmer.item;

import geni.witherutilsfarmer.api.common.item.BaseItem;
import geni.witherutilsfarmer.api.common.util.IOwnerItem;
import geni.witherutilsfarmer.api.common.util.Utility;
import geni.witherutilsfarmer.block.FarmerTile;
import geni.witherutilsfarmer.entity.FarmerBoyEntity;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Rarity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class FarmerBoyItem extends BaseItem implements IOwnerItem {

    public FarmerBoyItem(Item.Properties properties) {
        // Every stack of this item gets the rare rarity, whatever properties are passed in.
        super(properties.func_208103_a(Rarity.RARE));
    }

    // Not listed in any creative tab.
    @Override
    public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items) {
    }

    @Override
    @Nonnull
    public ActionResultType func_195939_a(ItemUseContext context) {
        PlayerEntity player = context.func_195999_j();
        // A use with no player does nothing.
        if (player == null) {
            return ActionResultType.PASS;
        }
        World world = context.func_195991_k();
        BlockPos pos = context.func_195995_a();
        FarmerTile farmer = Utility.getTileEntity(FarmerTile.class, world, pos);
        // Only a block whose tile entity is a FarmerTile accepts the item; any other block passes.
        if (farmer == null) {
            return ActionResultType.PASS;
        }
        // Box spans 12 blocks each way horizontally and from 1 block below the tile to 2 above it,
        // so a boy standing on the tile is found, e.g. x 88..112 for a tile at x 100. One boy per
        // tile area.
        List<FarmerBoyEntity> farmboys = world.func_217357_a(FarmerBoyEntity.class, new AxisAlignedBB(pos.func_177958_n() - 12, pos.func_177956_o() - 1, pos.func_177952_p() - 12, pos.func_177958_n() + 12, pos.func_177956_o() + 2, pos.func_177952_p() + 12));
        if (farmboys.isEmpty()) {
            if (!world.field_72995_K) {
                ItemStack stack = context.func_195996_i();
                // The spawn point is the block's horizontal centre, 1.1 above its bottom, e.g.
                // (100.5, 65.1, 100.5) for a block at (100, 64, 100).
                final FarmerBoyEntity boy = new FarmerBoyEntity(world, pos.func_177958_n() + 0.5d, pos.func_177956_o() + 1.1d, pos.func_177952_p() + 0.5d);
                boy.setHome(farmer.getPosition().func_177958_n(), farmer.getPosition().func_177956_o(), farmer.getPosition().func_177952_p());
                boy.func_200203_b(new StringTextComponent("# FARMER-BOY #").func_240699_a_(TextFormatting.GOLD).func_240699_a_(TextFormatting.BOLD));
                final UUID ownerUUID = this.getOwnerUUID(stack);
                if (ownerUUID == null) {
                    boy.setOwnerUUID(player.func_110124_au());
                } else {
                    boy.setOwnerUUID(ownerUUID);
                }
                world.func_217376_c(boy);
                // One item is used up per spawn, and creative players are not exempt.
                stack.func_190918_g(1);
            }
            return ActionResultType.SUCCESS;
        }
        // When a boy is already in range the use passes, so nothing is spawned and no item is
        // spent.
        return ActionResultType.PASS;
    }
}
