package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lintopology;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;

/**
 * Abstract type used for the containment of Fibex4Lin related information associated with the Master/Slave role of a single Physical Channel within a LIN Cluster.<br>
 */
public interface ILinCommunicationController extends 
    IEntity, ICommunicationController {


}
