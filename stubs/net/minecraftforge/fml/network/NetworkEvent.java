// Stand-in for Forge.
package net.minecraftforge.fml.network;

public class NetworkEvent {
	public static class Context {
		/**
		 * Runs the work at once and returns nothing, where Forge's version returns a future.
		 */
		public void enqueueWork(Runnable work) {
			work.run();
		}

		public void setPacketHandled(boolean handled) {
		}
	}
}
