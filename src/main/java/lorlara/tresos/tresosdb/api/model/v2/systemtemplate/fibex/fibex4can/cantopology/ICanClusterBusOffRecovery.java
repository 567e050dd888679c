/*
 * Declares the bus-off recovery settings of a CAN cluster: one long counter, four double timing
 * values and a back reference to the owning cluster. Every value property has get, isValid,
 * getValid, set, setInvalid and isOptional, with getValid and both setters declaring
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 *  Entity managing AUTOSAR data.
 */
public interface ICanClusterBusOffRecovery extends IEntity {

	/**
	 * A long can't be null, so validity is reported separately by isBorCounterL1ToL2Valid.
	 * getValidBorCounterL1ToL2 is the variant declared to throw TresosDBException.
	 */
	long getBorCounterL1ToL2();
	boolean isBorCounterL1ToL2Valid();
	long getValidBorCounterL1ToL2() throws TresosDBException;

	void setBorCounterL1ToL2(long value) throws TresosDBException;
	void setBorCounterL1ToL2Invalid() throws TresosDBException;
	boolean isBorCounterL1ToL2Optional();

	double getBorTimeL1();
	boolean isBorTimeL1Valid();
	double getValidBorTimeL1() throws TresosDBException;

	void setBorTimeL1(double value) throws TresosDBException;
	void setBorTimeL1Invalid() throws TresosDBException;
	boolean isBorTimeL1Optional();

	double getBorTimeL2();
	boolean isBorTimeL2Valid();
	double getValidBorTimeL2() throws TresosDBException;

	void setBorTimeL2(double value) throws TresosDBException;
	void setBorTimeL2Invalid() throws TresosDBException;
	boolean isBorTimeL2Optional();

	double getBorTimeTxEnsured();
	boolean isBorTimeTxEnsuredValid();
	double getValidBorTimeTxEnsured() throws TresosDBException;

	void setBorTimeTxEnsured(double value) throws TresosDBException;
	void setBorTimeTxEnsuredInvalid() throws TresosDBException;
	boolean isBorTimeTxEnsuredOptional();

	double getMainFunctionPeriod();
	boolean isMainFunctionPeriodValid();
	double getValidMainFunctionPeriod() throws TresosDBException;

	void setMainFunctionPeriod(double value) throws TresosDBException;
	void setMainFunctionPeriodInvalid() throws TresosDBException;
	boolean isMainFunctionPeriodOptional();

	/**
	 * This reference is the counterpart of IAbstractCanCluster.setBusOffRecovery, and it has no
	 * setInvalid call.
	 */
	IAbstractCanCluster getAbstractCanCluster();
	IAbstractCanCluster getValidAbstractCanCluster();
	boolean isAbstractCanClusterValid();
	boolean isAbstractCanClusterOptional();

	void setAbstractCanCluster(IAbstractCanCluster abstractCanCluster) throws TresosDBException;
}
