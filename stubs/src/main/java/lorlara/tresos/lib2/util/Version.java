// Stand-in for the host studio's class of the same name (the studio itself is not available).
package lorlara.tresos.lib2.util;

/** A version "major.minor[.micro]", e.g. "4.8". */
public class Version implements Comparable<Version> {

  private final int[] m_parts = new int[3];

  public Version(String version) {
    String[] parts = version.trim().split("\\.");
    for (int i = 0; i < parts.length && i < m_parts.length; i++) {
      m_parts[i] = Integer.parseInt(parts[i]);
    }
  }

  public int getMajor() {
    return m_parts[0];
  }

  public int getMinor() {
    return m_parts[1];
  }

  @Override
  public int compareTo(Version other) {
    for (int i = 0; i < m_parts.length; i++) {
      int c = Integer.compare(m_parts[i], other.m_parts[i]);
      if (c != 0) {
        return c;
      }
    }
    return 0;
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof Version && compareTo((Version) obj) == 0;
  }

  @Override
  public int hashCode() {
    return (m_parts[0] * 31 + m_parts[1]) * 31 + m_parts[2];
  }

  @Override
  public String toString() {
    return m_parts[2] == 0 ? m_parts[0] + "." + m_parts[1] : m_parts[0] + "." + m_parts[1] + "." + m_parts[2];
  }
}
