// Stand-in for the host studio's class of the same name (the studio itself is not available).
package lorlara.tresos.lib2.util.swt;

/** A runnable with a result, for UI.run. */
public abstract class RIR<T> {

  public abstract T rr() throws Exception;
}
