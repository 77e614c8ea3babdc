/*
 * Encodes an int as four little-endian bytes and deflates byte arrays in zlib format for the
 * message socket.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.DeflaterOutputStream;

/**
 * Byte helpers of the message socket: little-endian ints and zlib compression.
 */
public class ByteCodec {

    public static boolean debug = false;

    public static byte[] intToBytes(int value) {
        // Lowest byte first: 0x01020304 becomes {0x04, 0x03, 0x02, 0x01}, and each cast keeps only
        // the low eight bits.
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }

    public static byte[] compress(byte[] data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(out)) {
            deflater.write(data);
        }
        return out.toByteArray();
    }
}
