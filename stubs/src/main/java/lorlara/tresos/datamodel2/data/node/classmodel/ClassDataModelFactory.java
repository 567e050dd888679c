// Stand-in for the host studio's class of the same name (the studio itself is not available).
package lorlara.tresos.datamodel2.data.node.classmodel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps the adapters of the factories of class entities. */
public class ClassDataModelFactory {

  public static final ClassDataModelFactory INSTANCE = new ClassDataModelFactory();

  private final List<IClassDataModelFactoryAdapter> m_adapters = new CopyOnWriteArrayList<IClassDataModelFactoryAdapter>();

  public boolean hasAdapter(Class<? extends IClassDataModelFactoryAdapter> type) {
    for (IClassDataModelFactoryAdapter adapter : m_adapters) {
      if (type.isInstance(adapter)) {
        return true;
      }
    }
    return false;
  }

  public void addAdapter(IClassDataModelFactoryAdapter adapter) {
    m_adapters.add(adapter);
  }
}
