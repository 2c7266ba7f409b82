package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.util.StringUtils;

import org.lwjgl.opengl.GL11;

/**
 * Stand-in for Minecraft 1.7.10's font renderer, which is on no registry reached here. It draws
 * nothing: it records each string with where it lands on screen. Every glyph is 6 units wide.
 */
public class FontRenderer {
    /** Line height. */
    public int field_78288_b = 9;
    /** Each string drawn, as "text at x,y" in screen units. */
    public final List<String> drawn = new ArrayList<String>();

    /** Width without the § formatting codes. */
    public int func_78256_a(String text) {
        return StringUtils.func_76338_a(text).length() * 6;
    }

    public int func_85187_a(String text, int x, int y, int color, boolean shadow) {
        drawn.add(String.format(Locale.ROOT, "%s at %.1f,%.1f", text, GL11.screenX(x), GL11.screenY(y)));
        return x + func_78256_a(text);
    }
}
