/*
 * Declares a data mapping that links a trigger instance reference to a system signal. Both
 * references follow the package's getter, validity-asserting getter, validity check, optionality
 * query and setter pattern, with only the setters declared to throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.ITriggerInSystemInstanceRef;

public interface ITriggerToSignalMapping extends IEntity, IDataMapping {

	public ISystemSignal getSystemSignal();

	public ISystemSignal getValidSystemSignal();

	public boolean isSystemSignalValid();

	public boolean isSystemSignalOptional();

	public void setSystemSignal(final ISystemSignal systemSignal)
			throws TresosDBException;

	/**
	 * Where the sender/receiver mappings reference a variable data prototype instance, this one
	 * references an ITriggerInSystemInstanceRef, and it carries no type mapping or text table
	 * mapping.
	 */
	public ITriggerInSystemInstanceRef getTrigger();

	public ITriggerInSystemInstanceRef getValidTrigger();

	public boolean isTriggerValid();

	public boolean isTriggerOptional();

	public void setTrigger(final ITriggerInSystemInstanceRef trigger)
			throws TresosDBException;

}
