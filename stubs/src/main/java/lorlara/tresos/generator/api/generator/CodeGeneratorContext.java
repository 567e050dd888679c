// Stand-in for the host studio's class of this name, holding only what this plug-in calls.
package lorlara.tresos.generator.api.generator;

import lorlara.tresos.datamodel2.api.model.DCtxt;
import lorlara.tresos.lib2.util.OperationStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What a generator run sees: the named variables, the data model context and the messages the
 * generators report.
 */
public class CodeGeneratorContext {

  private final DCtxt dCtxt;

  private final Map<String, Object> variables = new HashMap<>();

  private final List<OperationStatus> messages = new ArrayList<>();

  public CodeGeneratorContext(DCtxt dCtxt) {
    this.dCtxt = dCtxt;
  }

  public DCtxt getDCtxtVariable() {
    return dCtxt;
  }

  public void setVariable(String name, Object value) {
    variables.put(name, value);
  }

  /**
   * @return the variable, or defaultValue if it is unset or not of the given type
   */
  public <T> T getVariable(String name, Class<T> type, T defaultValue) {
    Object value = variables.get(name);
    return type.isInstance(value) ? type.cast(value) : defaultValue;
  }

  public void addMessage(OperationStatus message) {
    messages.add(message);
  }

  public List<OperationStatus> getMessages() {
    return messages;
  }
}
