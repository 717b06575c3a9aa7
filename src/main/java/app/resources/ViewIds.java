package app.resources;

/**
 * Resource IDs of the app.
 */
public final class ViewIds {

    public static final int home_bottom_navigation = 2131558400;
    /**
     * Set in the static block, so it is not a compile-time constant and cannot be a case label.
     */
    public static final int menu_notification;

    static {
        menu_notification = 2131558401;
    }
}
