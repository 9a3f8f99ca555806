package app.resources;

/**
 * Constants for uCrop menu resources.
 */
public final class UcropMenuIds {

    /**
     * Menu resource used by uCrop.
     */
    public static final int ucrop_menu_activity;

    static {
        // Set in a static block, so callers read it at run time instead of copying the number in.
        ucrop_menu_activity = 0x7f0d0001;
    }
}
