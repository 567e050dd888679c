package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;

/**
 * in AUTOSAR schemas, this is called USER-DEFINED-CLUSTER
 *
 */
public interface IUserDefinedCluster
      extends
         IEntity,
         ICommunicationCluster {
   
}
