/*
 * Declares a CAN controller that holds one attributes object through get, getValid, isValid,
 * isOptional and set. The attributes object links back through
 * setAbstractCanCommunicationController.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;

public interface IAbstractCanCommunicationController extends IEntity, ICommunicationController {

	IAbstractCanCommunicationControllerAttributes getCanControllerAttributes();
	IAbstractCanCommunicationControllerAttributes getValidCanControllerAttributes();
	boolean isCanControllerAttributesValid();
	boolean isCanControllerAttributesOptional();

	void setCanControllerAttributes(IAbstractCanCommunicationControllerAttributes canControllerAttributes) throws TresosDBException;
}
