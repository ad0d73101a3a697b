// Stand-in for Minecraft.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
	public static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();
	private final ItemGroup group;

	public Item(Properties properties) {
		group = properties.group;
	}

	@Override
	public Item func_199767_j() {
		return this;
	}

	/**
	 * Lists the item only for its exact group; Minecraft's check also lets the search tab in.
	 */
	public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items) {
		if (group == this.group) {
			items.add(new ItemStack(this));
		}
	}

	public ActionResultType func_195939_a(ItemUseContext context) {
		return ActionResultType.PASS;
	}

	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
		return new ActionResult<>(ActionResultType.PASS, player.func_184586_b(hand));
	}

	public ActionResultType func_111207_a(ItemStack stack, PlayerEntity player, LivingEntity target, Hand hand) {
		return ActionResultType.PASS;
	}

	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {
	}

	public void func_77624_a(ItemStack stack, World world, List<ITextComponent> tooltip, ITooltipFlag flag) {
	}

	/**
	 * Always 64 here; Minecraft uses the size set in the item's properties.
	 */
	public int getItemStackLimit(ItemStack stack) {
		return 64;
	}

	protected static RayTraceResult func_219968_a(World world, PlayerEntity player, RayTraceContext.FluidMode fluidMode) {
		Vector3d eyes = player.func_174824_e(1);
		return world.func_217299_a(new RayTraceContext(eyes, eyes.func_178787_e(player.func_70040_Z().func_186678_a(5)), RayTraceContext.BlockMode.OUTLINE, fluidMode, player));
	}

	public static class Properties {
		private ItemGroup group;

		/**
		 * Rarity is ignored here, while Minecraft stores it on the item.
		 */
		public Properties func_208103_a(Rarity rarity) {
			return this;
		}

		public Properties func_200916_a(ItemGroup group) {
			this.group = group;
			return this;
		}
	}
}
