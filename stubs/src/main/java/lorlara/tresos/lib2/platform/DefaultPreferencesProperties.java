// Stand-in for the host studio's class of the same name (the studio itself is not available).
package lorlara.tresos.lib2.platform;

/** Default preferences; none are set, so each lookup gives its default. */
public class DefaultPreferencesProperties {

  public static final DefaultPreferencesProperties INSTANCE = new DefaultPreferencesProperties();

  public boolean get(String key, boolean def) {
    return def;
  }
}
