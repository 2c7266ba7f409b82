package brain.tab.gui;

import brain.tab.gui.utils.GuiApi;
import brain.tab.gui.utils.ScaleGui;
import brain.tab.gui.utils.TabLabelRenderer;
import brain.tab.gui.utils.font.FontContainer;
import brain.tab.gui.utils.font.FontType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiPlayerInfo;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class GuiEvents {

    /**
     * Plain HashMap: only touched from the client thread.
     */
    public static Map<String, ResourceLocation> icons = new HashMap<String, ResourceLocation>();
    /**
     * Copy-on-write so a render pass iterating it is not broken by a concurrent clear or add.
     */
    public static CopyOnWriteArrayList<PlayerLayer> players = new CopyOnWriteArrayList<PlayerLayer>();
    /**
     * Set to {@code true} by {@link brain.tab.client.TabListPacketHandler} when a server list arrives.
     * Once set, the server list is used even if it is empty.
     */
    public static volatile boolean hasServerData = false;

    /**
     * Returns the player list to render.
     *
     * <ol>
     *   <li>After server data has arrived — server list, possibly empty.</li>
     *   <li>Otherwise the stored list if it is not empty.</li>
     *   <li>Otherwise a fallback built from the local vanilla tab list.</li>
     * </ol>
     */
    public static List<PlayerLayer> getActivePlayers() {
        if (hasServerData) {
            // Callers get a snapshot, so later packet updates cannot change its size mid-render.
            return new ArrayList<PlayerLayer>(players);
        }
        if (!players.isEmpty()) {
            return new ArrayList<PlayerLayer>(players);
        }
        return buildFallbackPlayers();
    }

    private static List<PlayerLayer> buildFallbackPlayers() {
        List<PlayerLayer> fallback = new ArrayList<PlayerLayer>();
        Minecraft mc = Minecraft.func_71410_x();
        // Before joining a world there is no player or connection; an empty list makes the caller
        // skip drawing.
        if (mc.field_71439_g == null || mc.field_71439_g.field_71174_a == null) {
            return fallback;
        }
        List<GuiPlayerInfo> playerInfoList = mc.field_71439_g.field_71174_a.field_147303_b;
        for (GuiPlayerInfo info : playerInfoList) {
            if (info != null && info.field_78831_a != null && !info.field_78831_a.isEmpty()) {
                fallback.add(new PlayerLayer(info.field_78831_a, "", ""));
            }
        }
        return fallback;
    }

    public static void renderTabList() {
        List<PlayerLayer> activePlayers = getActivePlayers();
        int visibleCount = activePlayers.size();
        if (visibleCount == 0) {
            return;
        }

        Minecraft mc = Minecraft.func_71410_x();
        // Shrinks cells as the list grows, e.g. 120 players draw at 0.92 and 200 at 0.75.
        float scale = visibleCount <= 100 ? 1.1F : (visibleCount <= 150 ? 0.92F : 0.75F);
        float rowHeight = ScaleGui.get(48F) * scale;
        float headSize = ScaleGui.get(30F) * scale;
        float padding = ScaleGui.get(10F);
        float headerTitleScale = ScaleGui.getf(1.05F);
        float bannerTextHeight = TabLabelRenderer.getRequiredHeight(headerTitleScale);
        // Text is at least half a row tall, e.g. a 48px row and 9px font height give 24/9 ≈
        // 2.67.
        float nameScale = Math.max(ScaleGui.getf(0.92F), (rowHeight * 0.5F) / mc.field_71466_p.field_78288_b);

        // Aim for 20 rows per column, e.g. 45 players give 3 columns, before width limits apply.
        int columns = Math.max(1, (int) Math.ceil(visibleCount / 20.0));
        float availableWidth = ScaleGui.screenWidth * 0.96F;
        float desiredWidth = Math.max(ScaleGui.get(210.0F), measureWidestCell(activePlayers, nameScale, headSize, padding));
        if (columns * desiredWidth > availableWidth) {
            // Drops columns so the grid fits within 96% of the screen, never below one.
            columns = Math.max(1, (int) (availableWidth / desiredWidth));
        }
        float columnWidth = Math.max(ScaleGui.get(210.0F), desiredWidth);
        if (columns * columnWidth > availableWidth) {
            // With a single column that is still too wide, the column is narrowed instead.
            columnWidth = availableWidth / columns;
        }
        // Runs after columnWidth is final, since the fit depends on it.
        nameScale = fitTextScale(activePlayers, columnWidth, nameScale, headSize, padding);
        // Ceiling division, e.g. 45 players in 3 columns give 15 rows.
        int rows = (visibleCount + columns - 1) / columns;
        float listWidth = columns * columnWidth;
        float listHeight = rows * rowHeight;
        float xStart = (ScaleGui.screenWidth - listWidth) / 2F;
        float yStart = ScaleGui.get(36);

        ResourceLocation headerTex = new ResourceLocation("tab", "up2.png");
        ResourceLocation footerTex = new ResourceLocation("tab", "down2.png");
        // Bars are at least as tall as their label so the text never overflows them.
        float headerH = Math.max(GuiApi.getBarHeight(headerTex, listWidth, ScaleGui.get(36)), bannerTextHeight);
        float footerH = Math.max(GuiApi.getBarHeight(footerTex, listWidth, ScaleGui.get(36)), bannerTextHeight);

        // #D4D4D4
        int bannerTextColor = 0xFFD4D4D4;

        GL11.glPushMatrix();
        GL11.glTranslated(xStart, yStart, 0);
        float listY = headerH;
        float footerY = listY + listHeight;

        GuiApi.drawTexturedQuadFitBLEND(headerTex, 0, 0, listWidth, headerH);

        // Assumes a connected player; reached only after getActivePlayers returned a non-empty
        // list.
        String downText = "\u041e\u041d\u041b\u0410\u0419\u041d " + visibleCount + "/" + mc.field_71439_g.field_71174_a.field_147304_c;

        FontContainer footerFont = FontType.Game.getFontContainer();
        float footerTextW = footerFont.width(downText) * headerTitleScale;
        // The footer widens past the list when its text plus margin is longer, and stays centered
        // via a negative footerX.
        float footerWidth = Math.max(listWidth, footerTextW + ScaleGui.get(36));
        float footerX = (listWidth - footerWidth) / 2f;
        GuiApi.drawTexturedQuadFitBLEND(footerTex, footerX, footerY, footerWidth, footerH);

        TabLabelRenderer.drawInBar(FontType.Game, "SAMPLE SERVER",
                0, 0, listWidth, headerH, headerTitleScale, bannerTextColor, ScaleGui.get(5));
        TabLabelRenderer.drawInBar(FontType.Game, downText,
                footerX, footerY, footerWidth, footerH,
                headerTitleScale, bannerTextColor);

        float cellWidth = columnWidth - padding;
        float cellHeight = rowHeight - padding;
        for (int i = 0; i < visibleCount; i++) {
            int col = i % columns;
            int row = i / columns;
            float cellX = col * columnWidth + padding * 0.5F;
            float cellY = listY + row * rowHeight + padding * 0.5F;
            activePlayers.get(i).draw(cellX, cellY, cellWidth, cellHeight, scale, nameScale, headSize);
        }

        GL11.glPopMatrix();
    }

    /**
     * Width of the widest cell (head, gaps and display text) plus padding,
     * never below the minimum column width.
     */
    private static float measureWidestCell(List<PlayerLayer> activePlayers, float nameScale, float headSize, float padding) {
        // Starting at the minimum column width keeps the result from falling below it.
        float max = ScaleGui.get(210.0F);
        float headGap = ScaleGui.get(12.0F);
        for (PlayerLayer player : activePlayers) {
            float width = headSize + headGap + ScaleGui.get(6.0F)
                    + GuiApi.getMinecraftStringWidth(player.getDisplayText(), nameScale);
            if (width > max) {
                max = width;
            }
        }
        return max + padding;
    }

    /**
     * Shrinks {@code nameScale} just enough so that the widest entry fits inside
     * {@code columnWidth - headSize - gap - rightPadding} pixels.
     *
     * @param nameScale       tab's base text scale
     * @param headSize        width/height of the head icon in pixels
     * @param padding         cell padding constant
     * @return fitted text scale, never below the larger of 0.7 (scaled) and half the base scale
     */
    private static float fitTextScale(List<PlayerLayer> activePlayers,
                                      float columnWidth, float nameScale,
                                      float headSize, float padding) {
        float minReadable = Math.max(ScaleGui.getf(0.7F), nameScale * 0.5F);
        float fit = nameScale;
        float headGap = ScaleGui.get(12.0F);
        float rightPadding = ScaleGui.get(6.0F);
        float textAreaWidth = columnWidth - headSize - headGap - rightPadding;
        for (PlayerLayer player : activePlayers) {
            float rawWidth = Minecraft.func_71410_x().field_71466_p.func_78256_a(player.getDisplayText());
            // Empty or zero-width text would divide by zero, so it is skipped.
            if (rawWidth <= 0) continue;
            // The ratio is the scale at which this entry exactly fills the text area.
            float ratio = textAreaWidth / rawWidth;
            if (ratio < fit) {
                fit = ratio;
            }
        }
        return Math.max(minReadable, fit);
    }
}
