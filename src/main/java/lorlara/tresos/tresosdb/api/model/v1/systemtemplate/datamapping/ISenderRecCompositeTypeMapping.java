package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * This is the common parent of array and record type mappings. It sits under array and record
 * element mappings, which in turn sit under it, so mapping trees recurse through this type. Each
 * slot is 0..1 and is checked with its own Valid flag.
 */
public interface ISenderRecCompositeTypeMapping extends IEntity {
	
	/* (it is possible that an AUTOSAR array is mapped to several FIBEX Elements
	 * (ArrayElementMapping))*/
	public ISenderRecArrayElementMapping getSenderRecArrayElementMapping();
	public boolean isSenderRecArrayElementMappingValid();
	public boolean isSenderRecArrayElementMappingOptional();
	public void setSenderRecArrayElementMapping(ISenderRecArrayElementMapping aSenderRecArrayElementMapping) throws TresosDBException;
	
	/**
	 * Reference to the signal group mapping that this composite is mapped under.
	 */
	public ISenderReceiverToSignalGroupMapping getSenderReceiverToSignalGroupMapping();
	public boolean isSenderReceiverToSignalGroupMappingValid();
	public boolean isSenderReceiverToSignalGroupMappingOptional();
	public void setSenderReceiverToSignalGroupMapping(ISenderReceiverToSignalGroupMapping aSenderReceiverToSignalGroupMapping) throws TresosDBException;
	
	/* (it is possible that an AUTOSAR record is mapped to several FIBEX Elements
	 * (RecordElementMapping)) */
	public ISenderRecRecordElementMapping getSenderRecRecordElementMapping();
	public boolean isSenderRecRecordElementMappingValid();
	public boolean isSenderRecRecordElementMappingOptional();
	public void setSenderRecRecordElementMapping(ISenderRecRecordElementMapping aSenderRecRecordElementMapping) throws TresosDBException;
}
