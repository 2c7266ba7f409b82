package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/** Stand-in for Minecraft 1.7.10's ScaledResolution, which is on no registry reached here. */
public class ScaledResolution {
    private final int scaledWidth;

    /** With the automatic GUI scale: the largest that still leaves 320x240 GUI units. */
    public ScaledResolution(Minecraft mc, int width, int height) {
        // Ignores mc's GUI scale setting, unlike Minecraft.
        int factor = 1;
        while (width / (factor + 1) >= 320 && height / (factor + 1) >= 240) {
            factor++;
        }
        scaledWidth = width / factor;
    }

    public int func_78326_a() {
        return scaledWidth;
    }
}
