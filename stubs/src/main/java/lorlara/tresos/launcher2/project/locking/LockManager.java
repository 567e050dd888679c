// Stand-in for the host studio's class of this name, holding only what this plug-in calls.
package lorlara.tresos.launcher2.project.locking;

/**
 * Project locks held by other users of a shared project; outside the studio there are none.
 */
public final class LockManager {

  private LockManager() {
  }

  /**
   * @return whether the project stays locked by someone else
   */
  public static boolean tryUnlock(String projectName) {
    return false;
  }
}
