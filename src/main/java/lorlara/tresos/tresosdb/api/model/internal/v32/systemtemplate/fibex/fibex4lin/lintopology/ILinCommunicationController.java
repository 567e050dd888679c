/*
 * Adds no methods of its own; it only joins IEntity and ICommunicationController as the common
 * supertype that ILinMaster and ILinSlave extend.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lintopology;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;

public interface ILinCommunicationController extends IEntity, ICommunicationController{
	
}
