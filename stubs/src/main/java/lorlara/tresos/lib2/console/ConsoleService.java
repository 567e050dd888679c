// Stand-in for the host studio's class of the same name (the studio itself is not available).
package lorlara.tresos.lib2.console;

import java.io.OutputStream;

/** Console streams; every console writes to System.out. */
public class ConsoleService {

  public static final ConsoleService INSTANCE = new ConsoleService();

  public OutputStream getOutputStream(String name) {
    return System.out;
  }
}
