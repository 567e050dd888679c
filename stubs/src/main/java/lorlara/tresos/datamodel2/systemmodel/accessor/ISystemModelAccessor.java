// Stand-in for the host studio's interface of the same name (the studio itself is not available).
package lorlara.tresos.datamodel2.systemmodel.accessor;

import java.util.Map;

import lorlara.tresos.datamodel2.data.DataModel;

/** Reads the values of a post-build variant criterion from the system model. */
public interface ISystemModelAccessor {

  /** Each value of the criterion at the path to its text. */
  Map<String, String> getAllPossibleValues(DataModel dataModel, String criterionPath);
}
