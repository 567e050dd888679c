/*
 * Extends the heap usage contract with a String test pattern and three Long figures: average,
 * maximum and minimum memory consumption. Each attribute follows one pattern of six calls: a
 * getter, a validity test, a getValid that declares TresosDBException, a setter, a setInvalid call
 * and an optionality test.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.heapusage;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IMeasuredHeapUsage extends IEntity, IHeapUsage {

	/**
	 * attribute testPattern
	 * type: String
	 */
	String getTestPattern();
	boolean isTestPatternValid();
	/**
	 * Declares TresosDBException where getTestPattern does not, so code calling it must handle
	 * that exception or pass it on.
	 */
	String getValidTestPattern() throws TresosDBException ;
	void setTestPattern(String value) throws TresosDBException;
	void setTestPatternInvalid() throws TresosDBException;
	boolean isTestPatternOptional();

	/**
	 * attribute averageMemoryConsumption
	 * type: Long
	 */
	Long getAverageMemoryConsumption();
	boolean isAverageMemoryConsumptionValid();
	Long getValidAverageMemoryConsumption() throws TresosDBException ;
	void setAverageMemoryConsumption(Long value) throws TresosDBException;
	/**
	 * Clearing validity has its own call rather than a value passed to the setter, and this call
	 * can also raise TresosDBException.
	 */
	void setAverageMemoryConsumptionInvalid() throws TresosDBException;
	boolean isAverageMemoryConsumptionOptional();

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

}
