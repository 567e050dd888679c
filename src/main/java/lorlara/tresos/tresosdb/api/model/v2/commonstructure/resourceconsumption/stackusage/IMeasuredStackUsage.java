/*
 * Extends the stack usage contract with the same measured figures as the measured heap variant:
 * average, minimum and maximum Long memory consumption plus a String test pattern. The members are
 * declared in a different order from the heap variant. Each attribute still has the same six
 * calls: a getter, a validity test, getValid, a setter, setInvalid and an optionality test.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IMeasuredStackUsage extends IEntity, IStackUsage {

	/**
	 * attribute averageMemoryConsumption
	 * type: Long
	 */
	Long getAverageMemoryConsumption();
	boolean isAverageMemoryConsumptionValid();
	/**
	 * Declares TresosDBException while the plain getter does not. The three figures are separate
	 * attributes, and the interface declares no rule that ties minimum, average and maximum to an
	 * order.
	 */
	Long getValidAverageMemoryConsumption() throws TresosDBException ;
	void setAverageMemoryConsumption(Long value) throws TresosDBException;
	void setAverageMemoryConsumptionInvalid() throws TresosDBException;
	boolean isAverageMemoryConsumptionOptional();

	/**
	 * attribute minimumMemoryConsumption
	 * type: Long
	 */
	Long getMinimumMemoryConsumption();
	boolean isMinimumMemoryConsumptionValid();
	Long getValidMinimumMemoryConsumption() throws TresosDBException ;
	void setMinimumMemoryConsumption(Long value) throws TresosDBException;
	void setMinimumMemoryConsumptionInvalid() throws TresosDBException;
	boolean isMinimumMemoryConsumptionOptional();

	/**
	 * attribute testPattern
	 * type: String
	 */
	String getTestPattern();
	boolean isTestPatternValid();
	String getValidTestPattern() throws TresosDBException ;
	void setTestPattern(String value) throws TresosDBException;
	void setTestPatternInvalid() throws TresosDBException;
	boolean isTestPatternOptional();

	/**
	 * attribute maximumMemoryConsumption
	 * type: Long
	 */
	Long getMaximumMemoryConsumption();
	boolean isMaximumMemoryConsumptionValid();
	Long getValidMaximumMemoryConsumption() throws TresosDBException ;
	void setMaximumMemoryConsumption(Long value) throws TresosDBException;
	void setMaximumMemoryConsumptionInvalid() throws TresosDBException;
	boolean isMaximumMemoryConsumptionOptional();

}
