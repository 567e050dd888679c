// Stand-in for the host studio's class of the same name (the studio itself is not available).
package lorlara.tresos.lib2.api.util;

import java.util.Objects;

/** Two values; equal when both values are equal. */
public class Pair<A, B> {

  private final A m_first;
  private final B m_last;

  public Pair(A first, B last) {
    m_first = first;
    m_last = last;
  }

  public A getFirst() {
    return m_first;
  }

  public B getLast() {
    return m_last;
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof Pair)) {
      return false;
    }
    Pair<?, ?> other = (Pair<?, ?>) obj;
    return Objects.equals(m_first, other.m_first) && Objects.equals(m_last, other.m_last);
  }

  @Override
  public int hashCode() {
    return Objects.hash(m_first, m_last);
  }

  @Override
  public String toString() {
    return "(" + m_first + ", " + m_last + ")";
  }
}
