/*
 * Tests how the client takes a received list: it replaces the previous one, its URLs are stored,
 * the face cache is cleared only on a URL change, and the packet survives a byte round trip.
 */
package brain.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import brain.tab.client.ClientTabData;
import brain.tab.gui.GuiEvents;
import brain.tab.gui.PlayerLayer;
import brain.tab.network.TabListPacket;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.Arrays;

import net.minecraft.util.ResourceLocation;

import org.junit.Test;

public class ReceiveTest {

    /**
     * A second address, differing from NO_FACES, so that a URL change can be seen.
     */
    private static final String OTHER = "http://127.0.0.1:2/";

    @Test
    public void receivedListReplacesTheOldOne() throws Exception {
        TestGame.reset();
        TestGame.send(TestGame.NO_FACES, TestGame.NO_FACES,
                new TabListPacket.Entry("Alice", "", ""), new TabListPacket.Entry("Bob", "", ""));
        TestGame.send(OTHER, TestGame.NO_FACES, new TabListPacket.Entry("Carol", "&cVIP ", "&7[Admin]"));

        // The URLs come from the latest packet alone.
        assertEquals(OTHER, ClientTabData.getUrl());
        assertEquals(TestGame.NO_FACES, ClientTabData.getUrlRu());
        assertTrue(GuiEvents.hasServerData);
        assertEquals(1, GuiEvents.players.size());
        PlayerLayer carol = GuiEvents.players.get(0);
        // The suffix carries its own trailing space and precedes the name; one space separates the
        // name from the group.
        assertEquals("\u00a7cVIP Carol \u00a77[Admin]", carol.getDisplayText());
    }

    @Test
    public void faceCacheIsClearedOnlyWhenAUrlChanges() throws Exception {
        TestGame.reset();
        GuiEvents.icons.put("alice", new ResourceLocation("minecraft", "dynamic/tabface_alice"));

        TestGame.send(TestGame.NO_FACES, TestGame.NO_FACES);
        assertTrue(GuiEvents.icons.containsKey("alice"));

        TestGame.send(TestGame.NO_FACES, OTHER);
        // Changing only the second URL is enough to clear the whole cache.
        assertTrue(GuiEvents.icons.isEmpty());
    }

    @Test
    public void packetCrossesAsBytesAndANegativeCountReadsAsNoEntries() {
        ByteBuf buf = Unpooled.buffer();
        // Written and read on one buffer; the non-ASCII name checks that string lengths count
        // UTF-8 bytes.
        new TabListPacket(TestGame.NO_FACES, OTHER,
                Arrays.asList(new TabListPacket.Entry("\u0418\u0432\u0430\u043d", "&a", ""))).toBytes(buf);
        TabListPacket read = new TabListPacket();
        read.fromBytes(buf);
        assertEquals(TestGame.NO_FACES, read.getUrl());
        assertEquals(OTHER, read.getUrlRu());
        assertEquals("\u0418\u0432\u0430\u043d", read.getEntries().get(0).name);
        assertEquals("&a", read.getEntries().get(0).suffix);
        assertEquals("", read.getEntries().get(0).group);
        assertFalse(buf.isReadable());

        ByteBuf negative = Unpooled.buffer();
        new TabListPacket(TestGame.NO_FACES, OTHER, null).toBytes(negative);
        // This takes the entry count as the last int written, since null entries add nothing after
        // it, and overwrites it with -1.
        negative.setInt(negative.writerIndex() - 4, -1);
        read.fromBytes(negative);
        // The same packet object is reused, so this also shows that fromBytes replaces the entry
        // read before.
        assertTrue(read.getEntries().isEmpty());
    }
}
