/*
 * Multi-mode control stick for farmer boys, keeping the current StickMode as an index in the
 * stack's FarmerStickNBT child tag. Sneak right-click cycles that index, and the mode then decides
 * what entity and block use do. In boyposition mode, clicking a boy adds its entity id to the
 * stack's Selected list and pins its position. In clearselect mode, a block hit releases every
 * selected boy, and in chestposition mode, hitting a chest records its position on the item. In
 * developer mode the stick shows targeting feedback every tick while it sits in a player's
 * inventory.
 */
package geni.witherutilsfarmer.item;

import geni.witherutilsfarmer.api.common.handler.IHudItem;
import geni.witherutilsfarmer.api.common.item.BaseItem;
import geni.witherutilsfarmer.api.stick.IStick;
import geni.witherutilsfarmer.api.stick.StickMode;
import geni.witherutilsfarmer.entity.FarmerBoyEntity;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.IntNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class FarmerStickItem extends BaseItem implements IHudItem, IStick {

    /**
     * Holds the chest picked in chestposition mode. It lives on the item object rather than in any
     * stack's tag and starts at BlockPos.field_177992_a.
     */
    private BlockPos chestPosition = BlockPos.field_177992_a;

    public FarmerStickItem(Item.Properties properties) {
        super(properties);
    }

    // Not listed in any creative tab.
    @Override
    public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items) {
    }

    /**
     * Appends the boy's runtime entity id to the Selected int list (NBT type 3) under the
     * witherutilsfarmer tag, creating the tag if it is missing. An id already in the list returns
     * early, so the list never holds duplicates. The method is static, so no item instance is
     * needed.
     */
    public static void addSelected(FarmerBoyEntity farmerBoy, ItemStack stack) {
        CompoundNBT tag = stack.func_190925_c("witherutilsfarmer");
        ListNBT list = new ListNBT();
        if (tag.func_74764_b("Selected")) {
            list = tag.func_150295_c("Selected", 3);
            for (int i = 0; i < list.size(); i++) {
                if (list.func_186858_c(i) == farmerBoy.func_145782_y()) {
                    return;
                }
            }
        }
        list.add(IntNBT.func_229692_a_(farmerBoy.func_145782_y()));
        tag.func_218657_a("Selected", list);
        stack.func_77983_a("witherutilsfarmer", tag);
    }

    /**
     * For each stored id that still resolves in this world to a FarmerBoyEntity, calls
     * func_184195_f(false) and clears its selected state; ids of gone or other entities are
     * skipped. The whole witherutilsfarmer sub-tag is then removed, so the stack carries no
     * selection afterwards.
     */
    public void clearSelected(ItemStack stack, World w) {
        CompoundNBT tag = stack.func_190925_c("witherutilsfarmer");
        if (tag.func_74764_b("Selected")) {
            ListNBT list = tag.func_150295_c("Selected", 3);
            for (int i = 0; i < list.size(); i++) {
                Entity e = w.func_73045_a(list.func_186858_c(i));
                if (e instanceof FarmerBoyEntity) {
                    ((FarmerBoyEntity) e).func_184195_f(false);
                    ((FarmerBoyEntity) e).setSelected(false);
                }
            }
            tag.func_218657_a("Selected", new ListNBT());
        }
        stack.func_196083_e("witherutilsfarmer");
    }

    @Override
    public ActionResultType func_111207_a(ItemStack stack, PlayerEntity playerIn, LivingEntity entity, Hand hand) {
        // Selecting and positioning run on the server only; the client side passes.
        if (entity.field_70170_p.field_72995_K) {
            return ActionResultType.PASS;
        }
        if (!this.getStickMode(stack).boyposition()) {
            return ActionResultType.PASS;
        }
        // Entities that are not boys are ignored, and the method returns PASS in every case, even
        // after selecting.
        if (entity instanceof FarmerBoyEntity) {
            FarmerBoyEntity farmerBoy = (FarmerBoyEntity) entity;
            FarmerStickItem.addSelected(farmerBoy, playerIn.func_184586_b(hand));
            farmerBoy.setSelected(true);
            // The double coordinates are floored to a block position, e.g. a boy at (10.7, 64.0,
            // -3.2) is pinned to (10, 64, -4).
            BlockPos boyPosition = new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
            farmerBoy.setBoyPosition(boyPosition);
        }
        return ActionResultType.PASS;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        final ItemStack stack = playerIn.func_184586_b(handIn);
        // There is no side check, so client and server each advance the index on their own copy of
        // the stack; the mode name is sent as a status message.
        if (playerIn.func_225608_bj_()) {
            this.nextStickMode(stack);
            playerIn.func_146105_b(new TranslationTextComponent("STICKMODE: " + this.getStickMode(stack).name().toLowerCase(), TextFormatting.YELLOW).func_240699_a_(TextFormatting.GRAY), true);
        }
        return super.func_77659_a(worldIn, playerIn, handIn);
    }

    @Override
    public ActionResultType func_195939_a(ItemUseContext ctx) {
        BlockPos pos = ctx.func_195995_a();
        final BlockState state = ctx.func_195991_k().func_180495_p(pos);
        final ItemStack heldstack = ctx.func_195996_i();
        final PlayerEntity player = ctx.func_195999_j();
        final World world = ctx.func_195991_k();
        // In chestposition and clearselect modes the result is always SUCCESS, whether or not a
        // block was hit.
        if (this.getStickMode(heldstack).chestposition() || this.getStickMode(heldstack).clearselect()) {
            // The hit comes from a fresh ray trace from the player that ignores fluids, not from
            // the context's clicked position.
            RayTraceResult raytraceresult = this.func_219968_a(world, player, RayTraceContext.FluidMode.NONE);
            BlockState rtrstate = world.func_180495_p(((BlockRayTraceResult) raytraceresult).func_216350_a());
            if (player != null && player.func_233580_cy_() != null && raytraceresult != null && raytraceresult.func_216346_c() == RayTraceResult.Type.BLOCK && ((BlockRayTraceResult) raytraceresult).func_216350_a() != null) {
                // A chest hit in chestposition mode stores the chest's position. In clearselect
                // mode any block hit clears the selection, while a non-chest hit in chestposition
                // mode changes nothing.
                if (rtrstate.func_177230_c() == Blocks.field_150486_ae && this.getStickMode(heldstack).chestposition()) {
                    this.setChestPosition(((BlockRayTraceResult) raytraceresult).func_216350_a());
                    return ActionResultType.SUCCESS;
                } else if (this.getStickMode(heldstack).clearselect()) {
                    this.clearSelected(heldstack, world);
                    return ActionResultType.SUCCESS;
                }
            }
            return ActionResultType.SUCCESS;
        }
        // Developer mode reports the context's clicked position, in green for a chest and red
        // otherwise, and plays a sound at volume 1 and pitch 1.5.
        if (this.getStickMode(heldstack).developer()) {
            TextFormatting textcolor;
            if (state.func_177230_c() == Blocks.field_150486_ae) {
                textcolor = TextFormatting.GREEN;
            } else {
                textcolor = TextFormatting.RED;
            }
            ctx.func_195999_j().func_146105_b(new TranslationTextComponent("TARGETSET: " + pos).func_240699_a_(textcolor), false);
            ctx.func_195999_j().func_184185_a(SoundEvents.field_187615_H, 1F, 1.5F);
        }
        return ActionResultType.SUCCESS;
    }

    @Override
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        // Only players get feedback; any other holder returns at once.
        if (!(entityIn instanceof PlayerEntity)) {
            return;
        }
        PlayerEntity player = (PlayerEntity) entityIn;
        if (!this.getStickMode(stack).developer()) {
            return;
        }
        RayTraceResult raytraceresult = this.func_219968_a(worldIn, player, RayTraceContext.FluidMode.NONE);
        BlockState rtrstate = worldIn.func_180495_p(((BlockRayTraceResult) raytraceresult).func_216350_a());
        if (player == null || player.func_233580_cy_() == null || raytraceresult == null || raytraceresult.func_216346_c() != RayTraceResult.Type.BLOCK || ((BlockRayTraceResult) raytraceresult).func_216350_a() == null) {
            return;
        }
        // Air hits are ignored, so looking at air shows no message.
        if (rtrstate.func_177230_c() == Blocks.field_150350_a) {
            return;
        }
        // A chest under the crosshair shows its position on every tick.
        if (rtrstate.func_177230_c() == Blocks.field_150486_ae) {
            BlockPos chestpos = ((BlockRayTraceResult) raytraceresult).func_216350_a();
            player.func_146105_b(new TranslationTextComponent("DEBUG: " + chestpos, TextFormatting.YELLOW).func_240699_a_(TextFormatting.GREEN).func_240699_a_(TextFormatting.BOLD), true);
        }
        // On every tenth game tick the block name replaces that message, e.g. at game time 120 it
        // shows (120 % 10 == 0), but at 125 the method returns.
        if ((worldIn.func_82737_E() % 10L) != 0) {
            return;
        }
        player.func_146105_b(new TranslationTextComponent("DEBUG: " + rtrstate.func_177230_c(), TextFormatting.YELLOW).func_240699_a_(TextFormatting.GOLD).func_240699_a_(TextFormatting.BOLD), true);
    }

    @Override
    public int getItemStackLimit(ItemStack stack) {
        // The stick never stacks, so each stack carries its own mode and selection.
        return 1;
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add(new TranslationTextComponent("STICKMODE: " + this.getStickMode(stack).name().toLowerCase(), TextFormatting.YELLOW).func_240699_a_(TextFormatting.GRAY));
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public boolean renderHud(World world, BlockPos pos, PlayerEntity player, Hand hand, Direction side, Vector3d hit) {
        return false;
    }

    /**
     * Moves the mode forward or back and returns true when the stack's item implements IStick. For
     * any other item the stack is left unchanged and false is returned.
     */
    private boolean changeStickMode(ItemStack stack, boolean next) {
        if (stack.func_77973_b() instanceof IStick) {
            if (next) {
                this.nextStickMode(stack);
                return true;
            }
            this.prevStickMode(stack);
            return true;
        }
        return false;
    }

    /**
     * Cycles forward and wraps. With 7 modes, index 6 becomes 0.
     */
    private void nextStickMode(ItemStack stack) {
        CompoundNBT nbt = this.getStickNBT(stack);
        // A stick with no stored mode reads 0 here, so its first cycle moves to index 1.
        final int i = nbt.func_74762_e("StickMode") + 1;
        final int j = StickMode.values().length - 1;
        nbt.func_74768_a("StickMode", i > j ? 0 : i);
    }

    /**
     * Cycles backward and wraps. With 7 modes, index 0 becomes 6.
     */
    private void prevStickMode(ItemStack stack) {
        CompoundNBT nbt = this.getStickNBT(stack);
        final int i = nbt.func_74762_e("StickMode") - 1;
        final int j = StickMode.values().length - 1;
        nbt.func_74768_a("StickMode", i < 0 ? j : i);
    }

    @Override
    public StickMode getStickMode(ItemStack stack) {
        // A missing StickMode key reads as 0, the first mode. A stored index outside
        // 0..values().length-1 throws ArrayIndexOutOfBoundsException.
        return StickMode.values()[this.getStickNBT(stack).func_74762_e("StickMode")];
    }

    public CompoundNBT getStickNBT(ItemStack stack) {
        // The child tag is created on demand, so even reading the mode adds an empty
        // FarmerStickNBT tag to the stack.
        return stack.func_190925_c("FarmerStickNBT");
    }

    public BlockPos getChestPosition() {
        return chestPosition;
    }

    public void setChestPosition(BlockPos chestPosition) {
        this.chestPosition = chestPosition;
    }
}
