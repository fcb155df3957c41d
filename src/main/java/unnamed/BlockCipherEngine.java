/*
 * Block cipher contract: init sets direction and parameters, then fixed-size blocks are processed
 * until reset.
 */
package unnamed;

public interface BlockCipherEngine {
	void init(boolean encrypting, CipherParameters parameters);

	int getBlockSize();

	int processBlock(byte[] input, int inputOffset, byte[] output, int outputOffset);

	void reset();
}
