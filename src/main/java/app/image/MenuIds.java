package app.image;

/** Menu resource identifiers. */
public final class MenuIds {

    /**
     * Resource identifier for the main menu.
     */
    public static final int menu_main;

    static {
        // Set in a static block, so callers read it at run time instead of copying the number in.
        menu_main = 0x7f0d0000;
    }
}
