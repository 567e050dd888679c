/*
 * Extends the stack usage contract with one Long memoryConsumption attribute, declared with the
 * same getter, validity, getValid, setter, setInvalid and optionality calls as the rough-estimate
 * heap variant.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IRoughEstimateStackUsage extends IEntity, IStackUsage {

	/**
	 * attribute memoryConsumption
	 * type: Long
	 */
	Long getMemoryConsumption();
	boolean isMemoryConsumptionValid();
	Long getValidMemoryConsumption() throws TresosDBException ;
	void setMemoryConsumption(Long value) throws TresosDBException;
	void setMemoryConsumptionInvalid() throws TresosDBException;
	boolean isMemoryConsumptionOptional();

}
