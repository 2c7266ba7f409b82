package brain.tab.util;

public final class TextUtil {

    /** Colour and format codes the game understands after a section sign. */
    private static final String CODES = "0123456789abcdefklmnorABCDEFKLMNOR";

    private TextUtil() {
    }

    /**
     * Turns "&amp;" followed by a colour or format code into the game's "§" code, e.g. "&amp;cVIP"
     * becomes "§cVIP"; any other "&amp;" stays. Null gives an empty string.
     */
    public static String translateColors(String text) {
        if (text == null) {
            return "";
        }
        char[] chars = text.toCharArray();
        // Stops one short so chars[i + 1] stays in range; a trailing "&" is left alone.
        for (int i = 0; i < chars.length - 1; i++) {
            // "&&c" gives "&§c".
            if (chars[i] == '&' && CODES.indexOf(chars[i + 1]) >= 0) {
                chars[i] = '\u00a7';
            }
        }
        return new String(chars);
    }
}
