package cpw.mods.fml.common.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for Forge 1.7.10's ByteBufUtils; Forge's repository isn't reachable here. Strings go as
 * UTF-8 bytes after their count as a var-int: seven bits a byte, the high bit set while more follow.
 */
public class ByteBufUtils {

    public static void writeUTF8String(ByteBuf to, String string) {
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        // No length check; Forge rejects a count needing three var-int bytes.
        int length = bytes.length;
        while (length > 0x7F) {
            to.writeByte(length & 0x7F | 0x80);
            length >>>= 7;
        }
        to.writeByte(length);
        to.writeBytes(bytes);
    }

    public static String readUTF8String(ByteBuf from) {
        int length = 0;
        int b;
        int shift = 0;
        do {
            b = from.readByte();
            length |= (b & 0x7F) << shift;
            shift += 7;
        } while ((b & 0x80) != 0);
        byte[] bytes = new byte[length];
        from.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
