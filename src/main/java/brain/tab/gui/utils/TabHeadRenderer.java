/*
 * Draws player face icons for the tab list. Each missing face is downloaded on a background thread
 * and cached as a texture in GuiEvents.icons under the lowercased cleaned name. On a cache miss,
 * draw calls requestFace and draws nothing, so the face appears on a later call once it is
 * registered. requestFace uses the loading set to avoid starting a second download for a key. Its
 * thread tries the primary base URL, then the secondary one, and passes a decoded image to
 * registerFace through a Runnable handed to the Minecraft instance.
 */
package brain.tab.gui.utils;

import brain.tab.client.ClientTabData;
import brain.tab.gui.GuiEvents;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.renderer.texture.ITextureObject;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StringUtils;

public class TabHeadRenderer {

    private static final String DEFAULT_URL = "https://skins.example/static/skins/";
    private static final String DEFAULT_URL_RU = "https://ru.skins.example/static/skins/";
    // Names whose face download is in progress; entries are removed from the download threads
    private static final Set<String> loading = Collections.synchronizedSet(new HashSet<String>());

    /**
     * Returns without drawing when size is zero or negative, when no face is cached for the name,
     * or when the texture lookup for the cached location yields null.
     */
    public static void draw(String playerName, int x, int y, int size) {
        if(size <= 0) return;
        String cleanName = StringUtils.func_76338_a(playerName);
        // Lowercasing makes "Steve" and "steve" share one cache entry and one download.
        String cacheKey = cleanName.toLowerCase();
        ResourceLocation face = GuiEvents.icons.get(cacheKey);
        if(face == null) {
            requestFace(cleanName);
            return;
        }

        Minecraft mc = Minecraft.func_71410_x();
        ITextureObject texture = mc.func_110434_K().func_110581_b(face);
        if(texture == null) return;

        mc.func_110434_K().func_110577_a(face);
        GuiApi.drawFaceTextureRect(face, x, y, size, size);
    }

    public static void requestFace(String playerName) {
        final String cleanName = StringUtils.func_76338_a(playerName);
        if(cleanName.isEmpty()) return;

        final String cacheKey = cleanName.toLowerCase();
        // A name whose download failed is in neither collection, so a later draw starts a new
        // attempt.
        if(GuiEvents.icons.containsKey(cacheKey) || loading.contains(cacheKey)) return;

        loading.add(cacheKey);
        new Thread("TabFace-" + cleanName) {
            @Override
            public void run() {
                try {
                    // The URL keeps the cleaned name's original case; only the cache key is
                    // lowercased. For example, base "skins/" and name "Steve" give
                    // "skins/Steve_face.png".
                    String primary = resolveUrl(ClientTabData.getUrl(), DEFAULT_URL) + cleanName + "_face.png";
                    String fallback = resolveUrl(ClientTabData.getUrlRu(), DEFAULT_URL_RU) + cleanName + "_face.png";
                    final BufferedImage image = downloadFaceImage(primary, fallback);
                    if(image != null) {
                        // registerFace is wrapped in a Runnable given to the Minecraft instance
                        // instead of being called directly from this download thread.
                        Minecraft.func_71410_x().func_152344_a(new Runnable() {
                            public void run() {
                                registerFace(cacheKey, image);
                            }
                        });
                    }
                } finally {
                    // Runs on success, failure or exception, so the key never stays stuck as
                    // loading. On success, icons is filled by the Runnable, not here.
                    loading.remove(cacheKey);
                }
            }
        }.start();
    }

    /**
     * A null or blank configured value selects the default base. Otherwise a trailing slash is
     * ensured so the file name appends as a path segment, e.g. "a/b" becomes "a/b/".
     */
    private static String resolveUrl(String configured, String fallback) {
        if(configured == null || configured.trim().isEmpty()) return fallback;
        return configured.endsWith("/") ? configured : configured + "/";
    }

    private static BufferedImage downloadFaceImage(String primary, String fallback) {
        BufferedImage image = readImage(primary);
        if(image != null) return image;
        return readImage(fallback);
    }

    /**
     * Returns null on a non-200 status, on any exception, or when ImageIO finds no decoder for the
     * stream. The 5000 ms connect and read timeouts bound how long a download thread can wait.
     */
    private static BufferedImage readImage(String urlString) {
        HttpURLConnection connection = null;
        InputStream stream = null;
        try {
            connection = (HttpURLConnection) new URL(urlString).openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setRequestProperty("User-Agent", "Mozilla/5.0");
            if(connection.getResponseCode() != 200) return null;
            stream = connection.getInputStream();
            return ImageIO.read(stream);
        } catch(Exception ignored) {
            return null;
        } finally {
            // A failed close is swallowed so that disconnect still runs.
            try {
                if(stream != null) stream.close();
            } catch(Exception ignored) {
            }
            if(connection != null) connection.disconnect();
        }
    }

    private static void registerFace(String cacheKey, BufferedImage image) {
        Minecraft mc = Minecraft.func_71410_x();
        TextureManager textureManager = mc.func_110434_K();
        DynamicTexture dynamicTexture = new DynamicTexture(image);
        // The "tabface_" prefix plus the key gives each player a distinct texture name.
        ResourceLocation face = textureManager.func_110578_a("tabface_" + cacheKey, dynamicTexture);
        GuiEvents.icons.put(cacheKey, face);
    }
}
