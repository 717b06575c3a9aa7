/*
 * Holds three int constants: two are set inline and one is set in a static initializer.
 */
package app.resources;

/**
 * Icon resource IDs of the app.
 */
public final class DrawableIds {

    public static final int app_icon                      = 2131623936;
    public static final int icon_dot                      = 2131623937;
    public static final int securitas_security_hq_app_icon;

    static {
        securitas_security_hq_app_icon = 2131623938;
    }
}
