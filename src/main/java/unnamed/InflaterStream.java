package unnamed;

public final class InflaterStream {
    public byte[] inputBuffer;
    public int inputPos;
    public int inputLen;
    public long totalIn;
    public byte[] outputBuffer;
    public int outputPos;
    public int outputLen;
    public long totalOut;
    InflateEngine inflater;
    public long checksum;
    Adler32Checksum checksumEngine;

    public InflaterStream() {
        this.checksumEngine = new Adler32Checksum();
    }

    /**
     * Each call builds a new engine and drops any earlier one without calling end.
     */
    public final int init(int mode, int bits, boolean flag) {
        this.inflater = new InflateEngine();
        return this.inflater.init(this, mode, bits);
    }

    public final int inflate(int flush) {
        // Returns -2 before init or after end.
        return this.inflater == null ? -2 : this.inflater.inflate(this, flush);
    }

    public final int end() {
        int result;
        if (this.inflater == null) {
            result = -2;
        } else {
            result = this.inflater.end();
            // Clearing the engine makes later inflate and end calls return -2.
            this.inflater = null;
        }

        return result;
    }

    // copies as many pending inflated bytes as fit into the output buffer
    final void flushOutput() {
        int count;
        // Copies the smaller of the pending length and the output room. For example, 100 pending
        // bytes with 40 bytes of room copies 40 and leaves 60 pending. init must have run first,
        // since inflater is used without a null check.
        if ((count = this.inflater.pendingLen) > this.outputLen) {
            count = this.outputLen;
        }

        if (count == 0) {
            return;
        }

        System.arraycopy(this.inflater.pendingBuffer, this.inflater.pendingPos, this.outputBuffer, this.outputPos, count);
        this.outputPos += count;
        this.inflater.pendingPos += count;
        this.totalOut += count;
        this.outputLen -= count;
        this.inflater.pendingLen -= count;
        // Once the pending bytes are drained, the read position goes back to the start of the
        // buffer.
        if (this.inflater.pendingLen == 0) {
            this.inflater.pendingPos = 0;
        }

    }
}
