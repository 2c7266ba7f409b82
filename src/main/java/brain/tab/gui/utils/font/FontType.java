package brain.tab.gui.utils.font;

public enum FontType {

    Game,
    /** No Inter font file ships, so this draws with the game font too. */
    Inter;

    /**
     * One per constant, though both wrap the same game renderer.
     */
    private FontContainer container;

    /** Makes the container on first use and keeps it. */
    public FontContainer getFontContainer() {
        if (container == null) {
            container = new FontContainer();
        }
        return container;
    }
}
