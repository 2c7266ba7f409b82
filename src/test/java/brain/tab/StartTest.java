/*
 * Checks that the mod, loaded through the loader, takes a server list off its channel and then
 * replaces the vanilla list.
 */
package brain.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import brain.tab.gui.GuiEvents;
import brain.tab.network.TabListPacket;

import org.junit.Test;

public class StartTest {

    @Test
    public void loadedModReceivesTheServerListAndReplacesTheVanillaOne() throws Exception {
        TestGame.reset();
        TestGame.send(TestGame.NO_FACES, TestGame.NO_FACES, new TabListPacket.Entry("Alice", "", ""));

        assertEquals("Alice", GuiEvents.players.get(0).getName());
        // True means the overlay event was canceled.
        assertTrue(TestGame.frame());
    }
}
