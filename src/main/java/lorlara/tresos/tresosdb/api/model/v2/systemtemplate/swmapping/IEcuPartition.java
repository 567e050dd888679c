/*
 * Declares an identifiable partition entity holding a boolean execution-mode flag and one
 * IEcuInstance reference. The instance reference uses the get, getValid, isValid, isOptional and
 * set pattern, while the flag has its own validity methods.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

public interface IEcuPartition extends IEntity, IIdentifiable {

	/**
	 * A primitive boolean cannot express "unset", so this interface offers isExecInUserModeValid
	 * and setExecInUserModeInvalid next to the value, and getValidExecInUserMode declares
	 * TresosDBException.
	 */
	boolean getExecInUserMode();
	boolean isExecInUserModeValid();
	boolean getValidExecInUserMode()
	throws TresosDBException;

	void setExecInUserMode(boolean execInUserMode)
	throws TresosDBException;

	void setExecInUserModeInvalid()
	throws TresosDBException;

	boolean isExecInUserModeOptional();

	IEcuInstance getEcuInstance();
	IEcuInstance getValidEcuInstance();
	boolean isEcuInstanceValid();
	boolean isEcuInstanceOptional();

	void setEcuInstance(IEcuInstance ecuInstance)
	throws TresosDBException;

}
