/*
 * Checks translateColors on codes, non-codes, case and null.
 */
package brain.tab;

import static org.junit.Assert.assertEquals;

import brain.tab.util.TextUtil;

import org.junit.Test;

public class TextUtilTest {

    @Test
    public void translatesOnlyColourAndFormatCodes() {
        // "z" is not a code, uppercase "L" is, and the trailing "&" has nothing after it.
        assertEquals("\u00a7cRed &zNone \u00a7LBold &", TextUtil.translateColors("&cRed &zNone &LBold &"));
        assertEquals("", TextUtil.translateColors(null));
    }
}
