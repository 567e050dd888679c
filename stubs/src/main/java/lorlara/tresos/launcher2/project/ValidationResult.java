// Stand-in for the host studio's class of this name, holding only what this plug-in calls.
package lorlara.tresos.launcher2.project;

import java.util.ArrayList;
import java.util.List;

/**
 * Error and warning messages collected while validating project settings.
 */
public class ValidationResult {

  private final List<String> errors = new ArrayList<>();

  private final List<String> warnings = new ArrayList<>();

  public void addWarning(String message) {
    warnings.add(message);
  }

  public boolean hasErrors() {
    return !errors.isEmpty();
  }

  public boolean hasWarnings() {
    return !warnings.isEmpty();
  }

  public String getFirstError() {
    return errors.isEmpty() ? null : errors.get(0);
  }

  public String getFirstWarning() {
    return warnings.isEmpty() ? null : warnings.get(0);
  }
}
