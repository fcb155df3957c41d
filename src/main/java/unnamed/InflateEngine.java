package unnamed;

import com.jcraft.jzlib.Deflater;

/**
 * The zlib deflate engine behind InflaterStream; jzlib does the work and writes straight into the
 * stream's output, so nothing is ever pending here.
 */
final class InflateEngine {
    byte[] pendingBuffer;
    int pendingPos;
    int pendingLen;
    private Deflater deflater;

    int init(InflaterStream stream, int level, int bits) {
        deflater = new Deflater();
        return deflater.init(level, bits);
    }

    int inflate(InflaterStream stream, int flush) {
        deflater.next_in = stream.inputBuffer;
        deflater.next_in_index = stream.inputPos;
        deflater.avail_in = stream.inputLen;
        deflater.next_out = stream.outputBuffer;
        deflater.next_out_index = stream.outputPos;
        deflater.avail_out = stream.outputLen;
        int result = deflater.deflate(flush);
        stream.inputPos = deflater.next_in_index;
        stream.inputLen = deflater.avail_in;
        stream.totalIn = deflater.total_in;
        stream.outputPos = deflater.next_out_index;
        stream.outputLen = deflater.avail_out;
        stream.totalOut = deflater.total_out;
        return result;
    }

    int end() {
        return deflater.end();
    }
}
