/*
 * Holds int attribute identifiers as public static constants, one per attribute name, in an
 * abstract class with no methods. drawerLayoutStyle alone is assigned in the static initializer,
 * so it is not a compile-time constant and other classes read it at run time instead of having its
 * value inlined.
 */
package app.resources;

public abstract class AttributeIds {
    public static final int alpha = 2130968639;
    public static final int drawerLayoutStyle;
    public static final int elevation = 2130969083;
    public static final int font = 2130969209;
    public static final int fontProviderAuthority = 2130969212;
    public static final int fontProviderCerts = 2130969213;
    public static final int fontProviderFetchStrategy = 2130969215;
    public static final int fontProviderFetchTimeout = 2130969216;
    public static final int fontProviderPackage = 2130969217;
    public static final int fontProviderQuery = 2130969218;
    public static final int fontStyle = 2130969220;
    public static final int fontVariationSettings = 2130969221;
    public static final int fontWeight = 2130969222;
    public static final int ttcIndex = 2130970156;

    static {
        drawerLayoutStyle = 2130969072;
    }
}
