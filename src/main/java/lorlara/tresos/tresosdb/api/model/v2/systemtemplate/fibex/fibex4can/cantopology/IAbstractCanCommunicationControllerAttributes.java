/*
 * Declares the controller attributes that ICanControllerConfiguration and
 * ICanControllerConfigurationRequirements extend. It links back to its owning controller and
 * references four child objects: FD configuration, FD requirements, XL configuration and XL
 * requirements. Each reference has get, getValid, isValid, isOptional and set. None of them has a
 * setInvalid call, and only the setters declare TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IAbstractCanCommunicationControllerAttributes extends IEntity {

	IAbstractCanCommunicationController getAbstractCanCommunicationController();
	IAbstractCanCommunicationController getValidAbstractCanCommunicationController();
	boolean isAbstractCanCommunicationControllerValid();
	boolean isAbstractCanCommunicationControllerOptional();

	/**
	 * ICanControllerFdConfiguration and ICanControllerFdConfigurationRequirements each declare
	 * setAbstractCanCommunicationControllerAttributes pointing back to this type, so the link has
	 * two ends.
	 */
	void setAbstractCanCommunicationController(IAbstractCanCommunicationController abstractCanCommunicationController) throws TresosDBException;

	ICanControllerFdConfiguration getCanControllerFdAttributes();
	ICanControllerFdConfiguration getValidCanControllerFdAttributes();
	boolean isCanControllerFdAttributesValid();
	boolean isCanControllerFdAttributesOptional();

	void setCanControllerFdAttributes(ICanControllerFdConfiguration canControllerFdAttributes) throws TresosDBException;

	ICanControllerFdConfigurationRequirements getCanControllerFdRequirements();
	ICanControllerFdConfigurationRequirements getValidCanControllerFdRequirements();
	boolean isCanControllerFdRequirementsValid();
	boolean isCanControllerFdRequirementsOptional();

	void setCanControllerFdRequirements(ICanControllerFdConfigurationRequirements canControllerFdRequirements) throws TresosDBException;

	ICanControllerXlConfigurationRequirements getCanControllerXlRequirements();
	ICanControllerXlConfigurationRequirements getValidCanControllerXlRequirements();
	boolean isCanControllerXlRequirementsValid();
	boolean isCanControllerXlRequirementsOptional();

	void setCanControllerXlRequirements(ICanControllerXlConfigurationRequirements canControllerXlRequirements) throws TresosDBException;

	/**
	 * getValidCanControllerXlAttributes, like the other getValid reference getters, declares no
	 * checked exception, unlike the getValid methods of the primitive properties in this package.
	 */
	ICanControllerXlConfiguration getCanControllerXlAttributes();
	ICanControllerXlConfiguration getValidCanControllerXlAttributes();
	boolean isCanControllerXlAttributesValid();
	boolean isCanControllerXlAttributesOptional();

	void setCanControllerXlAttributes(ICanControllerXlConfiguration canControllerXlAttributes) throws TresosDBException;

}
