package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

/**
 * Routing Group.
 */
public interface ISoAdRoutingGroup extends IEntity, IIdentifiable {
	/** Returns the eventGroupControlType attribute value. */
	public abstract EventGroupControlTypeEnum getEventGroupControlType();

	/** ONLY the value check of the getter of eventGroupControlType. */
	public abstract boolean isEventGroupControlTypeValid();

	/** same as getEventGroupControlType but throws if value is not valid. */
	public abstract EventGroupControlTypeEnum getValidEventGroupControlType()
			throws TresosDBException;

	/** Sets the value of the attribute eventGroupControlType. */
	public abstract void setEventGroupControlType(
			EventGroupControlTypeEnum eventGroupControlType)
			throws TresosDBException;

	/** Invalidates the value of attribute eventGroupControlType. */
	public abstract void setEventGroupControlTypeInvalid()
			throws TresosDBException;

	/** Returns whether this optional attribute is present (see javadoc). */
	public abstract boolean isEventGroupControlTypeOptional();

	/** Returns the arPackage association . */
	public abstract IARPackage getARPackage();

	/** Returns the arPackage association (see javadoc). */
	public abstract IARPackage getValidARPackage();

	/** Checks if the getter would return a valid non-null value. */
	public abstract boolean isARPackageValid();

	/** Checks if this optional aggregation is present (see javadoc). */
	public abstract boolean isARPackageOptional();

	/** Sets the reference to the element (see javadoc). */
	public abstract void setARPackage(IARPackage val) throws TresosDBException;
}
