package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Map;

/**
 * Container of DLT messages, held in a String-keyed Map with add and remove, and placed in an
 * ARPackage through a single reference. Each IDltMessage points back through
 * setDltMessageCollectionSet, which is a separate call, so keep both sides in step. Log channels
 * refer to the same messages through a Set.
 */
public interface IDltMessageCollectionSet extends IEntity, IIdentifiable {

	/**
	 * Get a IDltMessageCollectionSet's IIdentifiables
	 * @return Map of IIdentifiables
	 */
	public Map<String, ? extends IDltMessage> getDltMessages();

	/**
	 * Add an IIdentifiable to the IDltMessageCollectionSet
	 * @param dltMessage IIdentifiable to add
	 * @throws TresosDBException
	 */
	public void addDltMessage(IDltMessage dltMessage) throws TresosDBException;

	/**
	 * Remove an IIdentifiable from the IDltMessageCollectionSet
	 * @param dltMessage IIdentifiable to remove
	 * @throws TresosDBException
	 */
	public void removeDltMessage(IDltMessage dltMessage) throws TresosDBException;

	/**
	 * Check whether the IIdentifiables is optional
	 * @return true if the IIdentifiables is optional
	 */
	public boolean isDltMessageOptional();


	/**
	 * Get a IDltMessageCollectionSet's IReferrable
	 * @return IReferrable
	 */
	public IARPackage getARPackage();

	/**
	 * Get the valid IReferrable
	 * @return valid IReferrable
	 */
	public IARPackage getValidARPackage();

	/**
	 * Check whether the IReferrable is valid
	 * @return true if the IReferrable is valid
	 */
	public boolean isARPackageValid();

	/**
	 * Check whether the IReferrable is optional
	 * @return true if the IReferrable is optional
	 */
	public boolean isARPackageOptional();

	/**
	 * Set a IDltMessageCollectionSet's IReferrable
	 * @param arPackage IReferrable to set
	 * @throws TresosDBException
	 */
	public void setARPackage(IARPackage arPackage) throws TresosDBException;

}
