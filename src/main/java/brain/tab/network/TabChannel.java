/*
 * Holds the mod's network channel, which init creates under the name "tablistmod". INSTANCE stays
 * null until init runs.
 */
package brain.tab.network;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public class TabChannel {
    public static SimpleNetworkWrapper INSTANCE;

    public static void init() {
        INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel("tablistmod");
    }
}
