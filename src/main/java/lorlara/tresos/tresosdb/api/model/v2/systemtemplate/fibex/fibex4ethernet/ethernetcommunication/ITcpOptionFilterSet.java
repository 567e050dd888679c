package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Map;

/**
 * Class for 'TcpOptionFilterSet'.
 */
public interface ITcpOptionFilterSet extends IEntity, IIdentifiable {
	/**
	 * Returns the attribute value of tcpOptionFilterLists. */
	public abstract Map<String, ? extends ITcpOptionFilterList> getTcpOptionFilterLists();

	/** Adds a new instance of tcpOptionFilterList to the aggregation list if optional.		  */
	public abstract void addTcpOptionFilterList(ITcpOptionFilterList tcpOptionFilterList)
			throws TresosDBException;

	/** Removes an element of tcpOptionFilterList from the aggregation list if it has been optional.		  */
	public abstract void removeTcpOptionFilterList(
			ITcpOptionFilterList tcpOptionFilterList) throws TresosDBException;

	/** Returns whether this optional aggregation is present (see javadoc). */
	public abstract boolean isTcpOptionFilterListOptional();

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
