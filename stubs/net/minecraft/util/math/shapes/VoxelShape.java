// Stand-in for Minecraft.
package net.minecraft.util.math.shapes;

public class VoxelShape {
	private final double[] box;

	public VoxelShape(double... box) {
		this.box = box;
	}

	/**
	 * Visits one box only, where Minecraft's shapes can hold several.
	 */
	public void func_197755_b(ILineConsumer action) {
		action.consume(box[0], box[1], box[2], box[3], box[4], box[5]);
	}

	public interface ILineConsumer {
		void consume(double minX, double minY, double minZ, double maxX, double maxY, double maxZ);
	}
}
