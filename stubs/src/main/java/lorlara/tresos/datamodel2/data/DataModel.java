// Stand-in for the host studio's class of the same name (the studio itself is not available).
package lorlara.tresos.datamodel2.data;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import lorlara.tresos.datamodel2.data.node.DataNode;
import lorlara.tresos.datamodel2.data.variants.VariantStructure;

/** The nodes of one model under a root node, a lock over them and the model's variants. */
public class DataModel {

  private final DataNode m_root = new DataNode(this);
  private final VariantStructure m_variantStructure = new VariantStructure();
  private final ReentrantReadWriteLock m_lock = new ReentrantReadWriteLock();
  private final ThreadLocal<Deque<Lock>> m_heldLocks = ThreadLocal.withInitial(ArrayDeque::new);

  public DataNode getRootNode() {
    return m_root;
  }

  public VariantStructure getVariantStructure() {
    return m_variantStructure;
  }

  /** Takes the lock for reading (shared) or for writing (exclusive); unlock() releases it. */
  public void lock(boolean readOnly) {
    Lock lock = readOnly ? m_lock.readLock() : m_lock.writeLock();
    lock.lock();
    m_heldLocks.get().push(lock);
  }

  /** Releases the lock last taken by this thread. */
  public void unlock() {
    m_heldLocks.get().pop().unlock();
  }
}
