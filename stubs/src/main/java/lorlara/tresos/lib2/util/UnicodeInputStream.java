// Stand-in for the host studio's class of the same name (the studio itself is not available).
package lorlara.tresos.lib2.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

/** Reads a stream without its byte-order mark; getEncoding tells the encoding the mark names. */
public class UnicodeInputStream extends InputStream {

  private final PushbackInputStream m_in;
  private String m_encoding;
  private boolean m_checked;

  public UnicodeInputStream(InputStream in) {
    m_in = new PushbackInputStream(in, 4);
  }

  /** The encoding of the byte-order mark, or def if the stream has none. */
  public String getEncoding(String def) throws IOException {
    checkMark();
    return m_encoding != null ? m_encoding : def;
  }

  private void checkMark() throws IOException {
    if (m_checked) {
      return;
    }
    m_checked = true;
    byte[] b = new byte[4];
    int n = m_in.read(b, 0, 4);
    for (int r; n >= 0 && n < 4 && (r = m_in.read(b, n, 4 - n)) > 0;) {
      n += r;
    }
    int skip = 0;
    if (n >= 4 && b[0] == 0 && b[1] == 0 && (b[2] & 0xFF) == 0xFE && (b[3] & 0xFF) == 0xFF) {
      m_encoding = "UTF-32BE";
      skip = 4;
    } else if (n >= 4 && (b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xFE && b[2] == 0 && b[3] == 0) {
      m_encoding = "UTF-32LE";
      skip = 4;
    } else if (n >= 3 && (b[0] & 0xFF) == 0xEF && (b[1] & 0xFF) == 0xBB && (b[2] & 0xFF) == 0xBF) {
      m_encoding = "UTF-8";
      skip = 3;
    } else if (n >= 2 && (b[0] & 0xFF) == 0xFE && (b[1] & 0xFF) == 0xFF) {
      m_encoding = "UTF-16BE";
      skip = 2;
    } else if (n >= 2 && (b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xFE) {
      m_encoding = "UTF-16LE";
      skip = 2;
    }
    if (n > skip) {
      m_in.unread(b, skip, n - skip);
    }
  }

  @Override
  public int read() throws IOException {
    checkMark();
    return m_in.read();
  }

  @Override
  public int read(byte[] buf, int off, int len) throws IOException {
    checkMark();
    return m_in.read(buf, off, len);
  }

  @Override
  public void close() throws IOException {
    m_in.close();
  }
}
