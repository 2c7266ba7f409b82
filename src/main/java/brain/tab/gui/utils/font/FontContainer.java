package brain.tab.gui.utils.font;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;

/**
 * A font to measure and draw text with, over the game's own font renderer.
 */
public class FontContainer {

    /** Looked up on each call, since containers may be made before the game's renderer exists. */
    public FontRenderer getRenderer() {
        return Minecraft.func_71410_x().field_71466_p;
    }

    /**
     * In unscaled font units; callers multiply by their draw scale, as getMinecraftStringWidth
     * does.
     */
    public int width(String text) {
        return getRenderer().func_78256_a(text);
    }

    public int height() {
        return getRenderer().field_78288_b;
    }
}
