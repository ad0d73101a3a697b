// Stand-in for Minecraft.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;

public class StringTextComponent implements ITextComponent {
	private final String text;
	public final List<TextFormatting> formats = new ArrayList<>();

	public StringTextComponent(String text) {
		this.text = text;
	}

	public StringTextComponent func_240699_a_(TextFormatting format) {
		formats.add(format);
		return this;
	}

	/**
	 * Gives only the bare text, where Minecraft's toString also lists siblings and style.
	 */
	@Override
	public String toString() {
		return text;
	}
}
