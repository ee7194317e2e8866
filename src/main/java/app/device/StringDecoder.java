/*
 * Turns hex strings into text. hexToBytes parses pairs of hex digits into bytes, and xorDecode
 * XORs each byte with keyBytes, cycling the key by index, and builds a String with the platform
 * default charset. decodeString chains the two.
 */
package app.device;

public class StringDecoder {

    public static byte[] keyBytes = {
    };

    public static String decodeString(String s) {
        byte[] bytes = hexToBytes(s);

        return xorDecode(bytes);
    }

    public static String xorDecode(byte[] decoded) {
        byte[] xorDecoded = new byte[decoded.length];
        for (int i = 0; i < decoded.length; i++) {
            // Byte i uses key byte i % keyBytes.length, so with a 4-byte key, byte 5 uses key byte
            // 1.
            xorDecoded[i] = (byte) (decoded[i] ^ keyBytes[i % keyBytes.length]);
        }
        return new String(xorDecoded);
    }

    public static byte[] hexToBytes(String s) {
        // Two characters make one byte, so "0aff" gives {0x0a, (byte) 0xff}. An odd-length string
        // throws StringIndexOutOfBoundsException when reading the missing last digit.
        byte[] bytes = new byte[s.length() / 2];
        int byteIndex = 0;
        for (int i = 0; i < s.length(); i += 2) {
            bytes[byteIndex] = (byte) (Character.digit(s.charAt(i), 16) << 4);
            bytes[byteIndex] += (byte) Character.digit(s.charAt(i + 1), 16);
            byteIndex++;
        }
        return bytes;
    }
}
