/*
 * Tests drive TestGame and check the strings drawn and the textures bound: the header, a count
 * line, formatted player lines, the vanilla fallback, and a face taken from the second URL when
 * the first fails.
 */
package brain.tab;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import brain.tab.gui.GuiEvents;
import brain.tab.network.TabListPacket;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;

import org.junit.Test;

public class DrawTest {

    @Test
    public void drawsHeaderPlayersAndFooter() throws Exception {
        TestGame.reset();
        TestGame.send(TestGame.NO_FACES, TestGame.NO_FACES,
                new TabListPacket.Entry("Alice", "&cVIP ", "&7[Admin]"), new TabListPacket.Entry("Bob", "", ""));

        assertTrue(TestGame.frame());
        String drawn = TestGame.drawn();
        // Each drawn string ends with " at x,y", so "at " right after the text shows it was drawn
        // whole.
        assertTrue(drawn, drawn.contains("SAMPLE SERVER at "));
        assertTrue(drawn, drawn.contains("\u041e\u041d\u041b\u0410\u0419\u041d 2/20 at "));
        // The entry's second field goes before the name and its third after, with & codes turned
        // into §.
        assertTrue(drawn, drawn.contains("\u00a7cVIP Alice \u00a77[Admin] at "));
        // The leading newline shows that Bob starts a drawn string, since his empty fields add
        // nothing before the name.
        assertTrue(drawn, drawn.contains("\nBob at "));
    }

    @Test
    public void vanillaNamesShowUntilAServerListArrivesEvenAnEmptyOne() throws Exception {
        TestGame.reset("Steve", "Alex");
        // With no server list yet, the overlay is still replaced, drawing the vanilla names.
        assertTrue(TestGame.frame());
        assertTrue(TestGame.drawn().contains("\nSteve at "));
        assertTrue(TestGame.drawn().contains("\nAlex at "));

        TestGame.send(TestGame.NO_FACES, TestGame.NO_FACES);
        // An empty server list still ends the fallback, and with nothing to show the event stays
        // uncanceled.
        assertFalse(TestGame.frame());
    }

    @Test
    public void faceComesFromTheSecondUrlWhenTheFirstFails() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_ARGB), "png", png);
        final byte[] face = png.toByteArray();
        // Port 0 lets the system pick a free port, read back below to build the URLs.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Any other path, the first URL's among them, answers 404.
        server.createContext("/second/Alice_face.png", exchange -> {
            exchange.sendResponseHeaders(200, face.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(face);
            }
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            TestGame.reset();
            TestGame.send(base + "/first/", base + "/second/", new TabListPacket.Entry("Alice", "", ""));
            // Frames run the queued tasks, so polling up to 100 times at 50 ms waits about five
            // seconds for the lower-cased name's icon.
            for (int i = 0; i < 100 && !GuiEvents.icons.containsKey("alice"); i++) {
                Thread.sleep(50);
                TestGame.frame();
            }
            TestGame.frame();
            assertTrue(Minecraft.func_71410_x().func_110434_K().bound.contains(GuiEvents.icons.get("alice")));
        } finally {
            server.stop(0);
        }
    }
}
