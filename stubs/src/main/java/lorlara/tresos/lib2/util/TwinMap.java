// Stand-in for the host studio's class of the same name (the studio itself is not available).
package lorlara.tresos.lib2.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/** A map whose values are stored under two keys. */
public class TwinMap<K1, K2, V> {

  private final Map<K1, Map<K2, V>> m_map;
  private final int m_innerCapacity;

  public TwinMap() {
    this(16, 16);
  }

  public TwinMap(int capacity) {
    this(capacity, 16);
  }

  public TwinMap(int capacity, int innerCapacity) {
    m_map = new HashMap<K1, Map<K2, V>>(capacity);
    m_innerCapacity = innerCapacity;
  }

  public V put(K1 key1, K2 key2, V value) {
    return m_map.computeIfAbsent(key1, k -> new HashMap<K2, V>(m_innerCapacity)).put(key2, value);
  }

  public V get(Object key1, Object key2) {
    Map<K2, V> inner = m_map.get(key1);
    return inner != null ? inner.get(key2) : null;
  }

  /** The values stored under key1, by their second key; null if there are none. */
  public Map<K2, V> get(Object key1) {
    return m_map.get(key1);
  }

  /** Removes the value under both keys; with removeEmpty, drops key1 when nothing is left under it. */
  public V remove(Object key1, Object key2, boolean removeEmpty) {
    Map<K2, V> inner = m_map.get(key1);
    if (inner == null) {
      return null;
    }
    V value = inner.remove(key2);
    if (removeEmpty && inner.isEmpty()) {
      m_map.remove(key1);
    }
    return value;
  }

  /** A copy of all values. */
  public Collection<V> getAllValues() {
    Collection<V> values = new ArrayList<V>();
    for (Map<K2, V> inner : m_map.values()) {
      values.addAll(inner.values());
    }
    return values;
  }
}
