/*
 * Adds two keyed collections to an atomic component type: NV block descriptors and bulk NV data
 * descriptors. Each has a getter, add and remove methods, and an optional flag.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.IBulkNvDataDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;

import java.util.Map;

public interface INvBlockSwComponentType extends IEntity, IAtomicSwComponentType {
	/**
	 * Descriptors are keyed by String. Because of the ? extends wildcard, callers cannot put
	 * descriptors into the returned map, so changes go through addNvBlockDescriptor and
	 * removeNvBlockDescriptor.
	 */
	Map<String, ? extends INvBlockDescriptor> getNvBlockDescriptors();		
	void addNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor) throws TresosDBException;		
	void removeNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor) throws TresosDBException;		
	boolean isNvBlockDescriptorOptional();		
	Map<String, ? extends IBulkNvDataDescriptor> getBulkNvDataDescriptors();		
	void addBulkNvDataDescriptor(IBulkNvDataDescriptor bulkNvDataDescriptor) throws TresosDBException;		
	void removeBulkNvDataDescriptor(IBulkNvDataDescriptor bulkNvDataDescriptor) throws TresosDBException;		
	boolean isBulkNvDataDescriptorOptional();		
}
