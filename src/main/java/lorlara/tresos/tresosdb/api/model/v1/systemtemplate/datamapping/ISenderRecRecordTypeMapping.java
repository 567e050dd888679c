/*
 * Models a record-type mapping that inherits the composite mapping's single links and holds a set
 * of record element mappings, each able to nest another record.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

public interface ISenderRecRecordTypeMapping extends IEntity, ISenderRecCompositeTypeMapping {
	
	/* ( RecordElementMapping  0..*) */
	public  Set<? extends ISenderRecRecordElementMapping > getRecordElementMappings();
	/**
	 * Changes go through these methods because the wildcard set returned above accepts no adds.
	 */
	public void addRecordElementMapping(ISenderRecRecordElementMapping aSenderRecRecordElementMapping )throws TresosDBException;
	public void removeRecordElementMapping(ISenderRecRecordElementMapping aSenderRecRecordElementMapping )throws TresosDBException;
	
	public boolean isRecordElementMappingOptional();
}
