package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.fr;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IAbstractGlobalTimeDomainProps;

/**
 * G-Class: FrGlobalTimeDomainProps
 */
public interface IFrGlobalTimeDomainProps extends IEntity, IAbstractGlobalTimeDomainProps
{
	/**
	 * Gets the elements of attribute ofsDataIDLists.
	 * 
	 * @generated
	 */
	public long[] getOfsDataIDLists();	
	
	/**
	 * Adds a new element to the attribute ofsDataIDLists.
	 * 
	 * @generated
	 */
	public void addOfsDataIDList(long ofsDataIDList) throws TresosDBException;
	
	/**
	 * Removes the element from the attribute ofsDataIDLists.
	 * 
	 * @generated
	 */
	public void removeOfsDataIDList(long ofsDataIDList) throws TresosDBException;
	
	/**
	 * Checks if the attribute ofsDataIDLists is optional.
	 * 
	 * @generated
	 */
	public boolean isOfsDataIDListOptional();
	
	/**
	 * Gets the elements of attribute syncDataIDLists.
	 * 
	 * @generated
	 */
	public long[] getSyncDataIDLists();	
	
	/**
	 * Adds a new element to the attribute syncDataIDLists.
	 * 
	 * @generated
	 */
	public void addSyncDataIDList(long syncDataIDList) throws TresosDBException;
	
	/**
	 * Removes the element from the attribute syncDataIDLists.
	 * 
	 * @generated
	 */
	public void removeSyncDataIDList(long syncDataIDList) throws TresosDBException;
	
	/**
	 * Checks if the attribute syncDataIDLists is optional.
	 * 
	 * @generated
	 */
	public boolean isSyncDataIDListOptional();
	
}
