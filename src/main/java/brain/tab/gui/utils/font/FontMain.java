/*
 * Keeps the Game and Inter font containers in private static fields, fetched when the class
 * initialises.
 */
package brain.tab.gui.utils.font;

public class FontMain {
    private static final FontContainer game = FontType.Game.getFontContainer();
    private static final FontContainer inter = FontType.Inter.getFontContainer();
}
