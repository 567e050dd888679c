// Stand-in for the host studio's class of the same name (the studio itself is not available).
package lorlara.tresos.lib2.util;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.nio.file.StandardCopyOption;

/** File helpers. */
public class Files {

  /** Creates the missing parent folders of file. */
  public static void assurePathExists(File file) {
    File parent = file.getAbsoluteFile().getParentFile();
    if (parent != null) {
      parent.mkdirs();
    }
  }

  /** Closes the stream, if any, and ignores a failure. */
  public static void close(Closeable closeable) {
    if (closeable != null) {
      try {
        closeable.close();
      } catch (IOException e) {
        // nothing to do
      }
    }
  }

  /** Copies source to target, replacing target. */
  public static void copyFile(File source, File target) throws IOException {
    assurePathExists(target);
    java.nio.file.Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
  }

  public static File getBaseTempDirectory() {
    return new File(System.getProperty("java.io.tmpdir"));
  }

  /** The file of that name in the temporary folder. */
  public static File getTempFile(String name) throws IOException {
    File dir = getBaseTempDirectory();
    if (!dir.isDirectory() && !dir.mkdirs()) {
      throw new IOException("Cannot create " + dir);
    }
    return new File(dir, name);
  }

  /** A new, empty file in the temporary folder. */
  public static File getTempFile(String prefix, String suffix) throws IOException {
    return File.createTempFile(prefix, suffix, getBaseTempDirectory());
  }
}
