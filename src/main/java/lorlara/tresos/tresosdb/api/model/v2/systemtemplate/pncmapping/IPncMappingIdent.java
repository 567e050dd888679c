package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.pncmapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IReferrable;

/**
 * Reference to a PNC.
 * 
 */
public interface IPncMappingIdent extends IEntity, IReferrable {
	
	/**
	 * Gets the value of pnca:PncMapping. 
	 * 
	 * @return the value of pnca:PncMapping.
	 */
	IPncMapping getPncMapping();
	
	/**
	 * Gets the valid value of pnca:PncMapping. 
	 * 
	 * @return the value of pnca:PncMapping.
	 */
	IPncMapping getValidPncMapping();
	
	/**
	 * Checks if the item is valid. 
	 * 
	 * @return true, if the item is valid. 
	 */
	boolean isPncMappingValid();	
	
	/**
	 * Checks if the item is optional.
	 * 
	 * @return true, if the item is optional.
	 */
	boolean isPncMappingOptional();
	
	/**
	 * Set the value of pnca:PncMapping...
	 * 
	 * @param pncMapping   PncMapping to set
	 * @throws TresosDBException if the value cannot be set.
	 */
	void setPncMapping(IPncMapping pncMapping) throws TresosDBException;
	
}
