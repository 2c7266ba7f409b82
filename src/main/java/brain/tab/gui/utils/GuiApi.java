/*
 * Static helpers draw boxes, textures and scaled text in GUI units with immediate-mode OpenGL.
 * Texture draws bind through the game's texture manager, then share drawQuad, which stretches the
 * whole texture over the box. Text goes through one private drawString that scales about the given
 * point, with either the game font or a FontContainer's renderer. getBarHeight fills a per-texture
 * ratio cache lazily from the classpath asset.
 */
package brain.tab.gui.utils;

import brain.tab.gui.utils.font.FontContainer;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public final class GuiApi {

    /**
     * Height-to-width ratio of each bar texture, read once; null when it can't be read.
     */
    private static final Map<ResourceLocation, Float> barRatios = new HashMap<ResourceLocation, Float>();

    private GuiApi() {
    }

    /**
     * Height of the bar at {@code width} keeping the texture's aspect ratio; {@code fallback} when
     * the mod's asset can't be read.
     */
    public static float getBarHeight(ResourceLocation tex, float width, float fallback) {
        // containsKey rather than a null check on get, so a null from a failed read stays cached
        // and the asset is not read again each frame.
        if (!barRatios.containsKey(tex)) {
            barRatios.put(tex, readRatio(tex));
        }
        Float ratio = barRatios.get(tex);
        // A 200x50 texture gives ratio 0.25, so a width of 80 yields a height of 20.
        return ratio != null ? width * ratio : fallback;
    }

    private static Float readRatio(ResourceLocation tex) {
        // Built from the location's two parts in that order, under "/assets/" on the classpath.
        String path = "/assets/" + tex.func_110624_b() + "/" + tex.func_110623_a();
        try (InputStream stream = GuiApi.class.getResourceAsStream(path)) {
            BufferedImage image = ImageIO.read(stream);
            // The cast comes before the division, so a 64x16 image gives 0.25 rather than 0.
            return (float) image.getHeight() / image.getWidth();
        } catch (Exception ignored) {
            // A missing or unreadable asset: the caller's height is used instead.
            return null;
        }
    }

    /** The whole texture stretched over the box, alpha-blended. */
    public static void drawTexturedQuadFitBLEND(ResourceLocation tex, float x, float y, float w, float h) {
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        drawFaceTextureRect(tex, x, y, w, h);
        GL11.glDisable(GL11.GL_BLEND);
    }

    /** The whole texture stretched over the box. */
    public static void drawFaceTextureRect(ResourceLocation tex, float x, float y, float w, float h) {
        Minecraft.func_71410_x().func_110434_K().func_110577_a(tex);
        // White and opaque, so a colour left set by drawRect does not tint the texture.
        GL11.glColor4f(1F, 1F, 1F, 1F);
        drawQuad(x, y, w, h);
    }

    /** A box filled with an ARGB colour. */
    public static void drawRect(float x, float y, float w, float h, int argb) {
        // Texturing is off so the quad is filled with the flat colour; it is turned back on at the
        // end for later textured draws.
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // Alpha uses the unsigned shift, since ARGB values with the top bit set are negative ints;
        // 0x80FF0000 gives red 1 and alpha 128/255.
        GL11.glColor4f((argb >> 16 & 0xFF) / 255F, (argb >> 8 & 0xFF) / 255F, (argb & 0xFF) / 255F, (argb >>> 24) / 255F);
        drawQuad(x, y, w, h);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    private static void drawQuad(float x, float y, float w, float h) {
        GL11.glBegin(GL11.GL_QUADS);
        // Texture v grows with y, so the texture's top-left corner lands at (x, y) and the image
        // stands upright.
        GL11.glTexCoord2f(0F, 0F);
        GL11.glVertex2f(x, y);
        GL11.glTexCoord2f(0F, 1F);
        GL11.glVertex2f(x, y + h);
        GL11.glTexCoord2f(1F, 1F);
        GL11.glVertex2f(x + w, y + h);
        GL11.glTexCoord2f(1F, 0F);
        GL11.glVertex2f(x + w, y);
        GL11.glEnd();
    }

    public static void drawMinecraftString(String text, float x, float y, float scale, int color, boolean shadow) {
        drawString(Minecraft.func_71410_x().field_71466_p, text, x, y, scale, color, shadow);
    }

    public static float getMinecraftStringWidth(String text, float scale) {
        return Minecraft.func_71410_x().field_71466_p.func_78256_a(text) * scale;
    }

    /** Draws without a shadow. */
    public static void drawPlainString(FontContainer font, String text, float x, float y, float scale, int color) {
        drawString(font.getRenderer(), text, x, y, scale, color, false);
    }

    private static void drawString(FontRenderer renderer, String text, float x, float y, float scale, int color, boolean shadow) {
        // Translate before scale, so scaling acts about (x, y) and the text's top-left stays
        // there; the pop restores the matrix for later draws.
        GL11.glPushMatrix();
        GL11.glTranslated(x, y, 0);
        GL11.glScaled(scale, scale, 1);
        renderer.func_85187_a(text, 0, 0, color, shadow);
        GL11.glPopMatrix();
    }
}
