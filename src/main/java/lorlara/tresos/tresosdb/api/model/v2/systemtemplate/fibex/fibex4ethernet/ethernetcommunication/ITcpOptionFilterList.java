package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

/**
 * Class for 'TcpOptionFilterList'.
 */
public interface ITcpOptionFilterList extends IEntity, IIdentifiable {
	/**
	 * Returns the attribute value of allowedTcpOptions. */
	public abstract long[] getAllowedTcpOptions();

	/** Adds a new instance of allowedTcpOption to the aggregation list if optional.		  */
	public abstract void addAllowedTcpOption(long allowedTcpOption)
			throws TresosDBException;

	/** Removes an element of allowedTcpOption from the aggregation list if it has been optional.		  */
	public abstract void removeAllowedTcpOption(long allowedTcpOption)
			throws TresosDBException;

	/** Returns whether this optional aggregation is present (see javadoc). */
	public abstract boolean isAllowedTcpOptionOptional();

	/** Returns the tcpOptionFilterSet association . */
	public abstract ITcpOptionFilterSet getTcpOptionFilterSet();

	/** Returns the tcpOptionFilterSet association (see javadoc). */
	public abstract ITcpOptionFilterSet getValidTcpOptionFilterSet();

	/** Checks if the getter would return a valid non-null value. */
	public abstract boolean isTcpOptionFilterSetValid();

	/** Checks if this optional aggregation is present (see javadoc). */
	public abstract boolean isTcpOptionFilterSetOptional();

	/** Sets the reference to the element (see javadoc). */
	public abstract void setTcpOptionFilterSet(ITcpOptionFilterSet val)
			throws TresosDBException;
}
