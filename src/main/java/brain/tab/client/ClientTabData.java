package brain.tab.client;

import ru.justagod.cutter.GradleSide;
import ru.justagod.cutter.GradleSideOnly;

/**
 * Client-side storage for the URLs received from the server via
 * {@link brain.tab.network.TabListPacket}. {@link TabListPacketHandler} writes them here.
 */
@GradleSideOnly(GradleSide.CLIENT)
public final class ClientTabData {

    /**
     * Never null: setUrls maps null to an empty string, so callers can call equals without a
     * check.
     */
    private static String url   = "";
    private static String urlRu = "";

    private ClientTabData() {}

    /** Called from {@link TabListPacketHandler} on the client thread. */
    public static void setUrls(String primary, String fallback) {
        // A null argument is stored as an empty string, which then compares equal to a missing
        // URL.
        url   = (primary  != null) ? primary  : "";
        urlRu = (fallback != null) ? fallback : "";
    }

    /** Primary URL. Empty until the first {@code TabListPacket} arrives. */
    public static String getUrl() { return url; }

    /** Fallback URL. Empty until the first {@code TabListPacket} arrives. */
    public static String getUrlRu() { return urlRu; }
}
