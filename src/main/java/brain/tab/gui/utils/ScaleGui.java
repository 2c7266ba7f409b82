package brain.tab.gui.utils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;

/**
 * Sizes in the code are pixels of a 1920x1080 screen; this turns them into GUI units of the
 * current screen.
 */
public final class ScaleGui {

    /** Width of the screen the sizes were measured on. */
    public static final float FULL_HD = 1920F;

    /** Screen width in GUI units, as of the last update. */
    public static int screenWidth;
    /** GUI units per pixel of the reference screen. */
    private static float factor = 1F;

    private ScaleGui() {
    }

    /** Reads the game's scaled resolution; called each frame before anything is measured. */
    public static void update(float referenceWidth) {
        Minecraft mc = Minecraft.func_71410_x();
        screenWidth = new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d).func_78326_a();
        // E.g. 1920 pixels at GUI scale 4 give 480 units and factor 0.25; before the first update
        // the factor is 1.
        factor = screenWidth / referenceWidth;
    }

    /** Whole GUI units, e.g. 48 at GUI scale 4 on a 1920x1080 screen gives 12. */
    public static int get(float size) {
        // Rounds halves up: 2 at factor 0.25 gives 1.
        return Math.round(size * factor);
    }

    /** Keeps the fraction, for text scales. */
    public static float getf(float size) {
        return size * factor;
    }
}
