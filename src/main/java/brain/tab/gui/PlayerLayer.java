/*
 * One row of the tab list. It stores a player's name plus a color-translated suffix and group, and
 * joins them into the display text. Its draw method paints a shaded cell with the player's head at
 * the left. The text is centered in the space right of the head, and its scale shrinks when the
 * text would overflow. GuiEvents measures rows through getDisplayText and calls draw once per
 * cell.
 */
package brain.tab.gui;

import brain.tab.gui.utils.GuiApi;
import brain.tab.gui.utils.ScaleGui;
import brain.tab.gui.utils.TabHeadRenderer;
import brain.tab.util.TextUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.util.StringUtils;

public class PlayerLayer {

    private final String name;
    private final String suffix;
    private final String group;

    public PlayerLayer(String name, String suffix, String group) {
        // A null name becomes empty, so getDisplayText never produces the string "null".
        this.name = name != null ? name : "";
        this.suffix = TextUtil.translateColors(suffix);
        this.group = TextUtil.translateColors(group);
    }

    public String getDisplayText() {
        // Without a group no trailing space is added; for example, suffix "[A]" and name "Bob"
        // give "[A]Bob".
        if (group.isEmpty()) {
            return suffix + name;
        }
        return suffix + name + " " + group;
    }

    public String getPlainTextForWidth() {
        return StringUtils.func_76338_a(getDisplayText());
    }

    public void draw(float x, float y, float w, float h, float scale, float textScale, float headSize) {
        GuiApi.drawRect(x, y, w, h, 0x5AD9D9D9);

        // The head is never drawn smaller than 8 pixels, even at tiny scales.
        int headDrawSize = Math.max(8, (int) headSize);
        int headX = (int) (x + ScaleGui.get(4.0F));
        // Centers the head vertically in the cell.
        int headY = (int) (y + (h - headDrawSize) / 2.0F);
        TabHeadRenderer.draw(name, headX, headY, headDrawSize);

        String text = getDisplayText();
        float drawScale = textScale;
        float gapAfterHead = ScaleGui.get(12.0F);
        float textAreaStart = headX + headDrawSize + gapAfterHead;
        float textAreaEnd = x + w - ScaleGui.get(6.0F);
        // The text area never drops below 20 scaled pixels, even when the head leaves less room.
        float textAreaWidth = Math.max(ScaleGui.get(20.0F), textAreaEnd - textAreaStart);
        int rawWidth = Minecraft.func_71410_x().field_71466_p.func_78256_a(text);
        // The text shrinks only when it overflows. For example, a raw width of 100 at scale 2 in a
        // 150-pixel area gives fitScale 1.5. The floor is then max(getf(0.65), 0.9), so 1.5 is
        // used when that floor is lower.
        if (rawWidth > 0 && rawWidth * drawScale > textAreaWidth) {
            float fitScale = textAreaWidth / rawWidth;
            float minScale = Math.max(ScaleGui.getf(0.65F), textScale * 0.45F);
            drawScale = Math.max(minScale, fitScale);
        }

        // Center the text block inside the free area to the right of the head.
        float textWidth = rawWidth * drawScale;
        // Clamping the offset at zero left-aligns text that still overflows at the minimum scale.
        float textX = textAreaStart + Math.max(0, (textAreaWidth - textWidth) / 2.0F);
        float textY = y + (h - Minecraft.func_71410_x().field_71466_p.field_78288_b * drawScale) / 2.0F;
        GuiApi.drawMinecraftString(text, textX, textY, drawScale, 0xFFFFFFFF, true);
    }

    public String getGroup() {
        return group;
    }

    public String getName() {
        return name;
    }

    public String getSuffix() {
        return suffix;
    }
}
