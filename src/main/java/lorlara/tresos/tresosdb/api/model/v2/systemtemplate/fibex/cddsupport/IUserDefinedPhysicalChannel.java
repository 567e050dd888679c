/*
 * Marks a user-defined physical channel as a model entity and an IPhysicalChannel, without
 * declaring any further members.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

public interface IUserDefinedPhysicalChannel
      extends
         IEntity,
         IPhysicalChannel {

}
