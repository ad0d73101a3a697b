// Stand-in for Minecraft.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.UsernameCache;

public class PlayerEntity extends LivingEntity {
	private static final EntityType<PlayerEntity> TYPE = new EntityType<>(null, 0.6f, 1.8f);
	public boolean creative, lastMessageOnActionBar;
	public ITextComponent lastMessage;

	static {
		AttributeModifierMap.BY_TYPE.put(TYPE, new AttributeModifierMap.MutableAttribute().func_233815_a_(Attributes.field_233818_a_, 20).func_233813_a_());
	}

	public PlayerEntity(World world, String name) {
		super(TYPE, world);
		UsernameCache.setUsername(func_110124_au(), name);
	}

	public void func_146105_b(ITextComponent message, boolean actionBar) {
		lastMessage = message;
		lastMessageOnActionBar = actionBar;
	}

	/**
	 * Reads a plain field instead of Minecraft's player abilities.
	 */
	public boolean func_184812_l_() {
		return creative;
	}
}
