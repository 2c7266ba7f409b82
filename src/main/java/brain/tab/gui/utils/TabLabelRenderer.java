/*
 * Draws one text label centred in a rectangular bar using a chosen font, and reports the bar
 * height the game font needs at a given scale.
 */
package brain.tab.gui.utils;

import brain.tab.gui.utils.font.FontContainer;
import brain.tab.gui.utils.font.FontType;

public final class TabLabelRenderer {

    private TabLabelRenderer() {
    }

    public static void drawInBar(FontType fontType, String text, float x, float y, float width, float height, float scale, int color) {
        drawInBar(fontType, text, x, y, width, height, scale, color, 0.0F);
    }

    public static void drawInBar(FontType fontType, String text, float x, float y, float width, float height, float scale, int color, float extraYOffset) {
        FontContainer font = fontType.getFontContainer();
        float textW = font.width(text) * scale;
        float textH = font.height() * scale;
        float drawX = x + (width - textW) / 2.0F;
        // Centres the text vertically, then moves it down by 28% of the scaled text height plus
        // extraYOffset. For example, height 20 and textH 10 give y + 5 + 2.8.
        float drawY = y + (height - textH) / 2.0F + textH * 0.28F + extraYOffset;
        GuiApi.drawPlainString(font, text, drawX, drawY, scale, color);
    }

    public static float getRequiredHeight(float scale) {
        // The scaled game-font height plus a 14-unit margin passed through ScaleGui.get.
        return FontType.Game.getFontContainer().height() * scale + ScaleGui.get(14.0F);
    }
}
