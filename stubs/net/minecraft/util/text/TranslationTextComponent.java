// Stand-in for Minecraft.
package net.minecraft.util.text;

public class TranslationTextComponent extends StringTextComponent {
	/**
	 * The arguments are ignored and the key itself becomes the text, unlike Minecraft, which
	 * translates.
	 */
	public TranslationTextComponent(String key, Object... args) {
		super(key);
	}
}
