// Stand-in for the host studio's class of the same name (the studio itself is not available).
package lorlara.tresos.datamodel2.systemmodel.accessor;

/** Keeps the system model accessor a plug-in registers. */
public class SystemModelAccessorRegistry {

  private static volatile ISystemModelAccessor s_accessor;

  public static void register(ISystemModelAccessor accessor) {
    s_accessor = accessor;
  }

  /** The registered accessor, or null. */
  public static ISystemModelAccessor getAccessor() {
    return s_accessor;
  }
}
