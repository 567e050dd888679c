// Stand-in for the host studio's class of the same name (the studio itself is not available).
package lorlara.tresos.lib2.util.swt;

/** A runnable for UI.run. */
public abstract class IR {

  public abstract void r();
}
