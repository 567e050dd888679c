// Stand-in for the host studio's class of the same name (the studio itself is not available).
package lorlara.tresos.lib2.api.util;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;

/** An executable extension that keeps its contributor and its parameters. */
public abstract class AbstractExecutableExtension implements IExecutableExtension {

  private String m_contributor;
  private final Map<String, String> m_parameters = new HashMap<String, String>();

  @Override
  public void setInitializationData(IConfigurationElement config, String propertyName, Object data) {
    m_contributor = config.getContributor().getName();
    if (data instanceof Map) {
      for (Map.Entry<?, ?> e : ((Map<?, ?>) data).entrySet()) {
        m_parameters.put(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
      }
    }
  }

  /** The symbolic name of the bundle that contributes the extension. */
  public String getContributor() {
    return m_contributor;
  }

  /** The value of the named parameter of the extension, or null. */
  public String getParameterValue(String name) {
    return m_parameters.get(name);
  }
}
