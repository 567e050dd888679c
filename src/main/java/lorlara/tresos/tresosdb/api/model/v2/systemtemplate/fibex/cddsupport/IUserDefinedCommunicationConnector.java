/*
 * Marks a user-defined communication connector as a model entity that is also an
 * ICommunicationConnector, adding no members.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;

public interface IUserDefinedCommunicationConnector
      extends
         IEntity,
         ICommunicationConnector {
   
}
