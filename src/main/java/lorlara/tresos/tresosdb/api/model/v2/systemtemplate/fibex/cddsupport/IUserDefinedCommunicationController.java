/*
 * Marks a user-defined communication controller as a model entity that is also an
 * ICommunicationController, adding no members of its own.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;

public interface IUserDefinedCommunicationController
      extends
         IEntity,
         ICommunicationController {

}
