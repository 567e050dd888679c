/*
 * Declares the model interface for assigning an init value to a local calibration parameter,
 * linking three properties: the init value specification, the calibration element prototype and
 * the owning internal behavior. Each property is exposed as a getter, a validity check, an
 * optionality check and a setter declared to throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.componentlocalcalprm;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;

/**
 * Declaration of AUTOSAR MDSR LocalParameterInitValueAssignment
 */
public interface ILocalParameterInitValueAssignment extends IEntity {

	/**
	 * The init value is typed IValueSpecification, the same type IInterRunnableVariable uses for
	 * its own init value.
	 */
	public IValueSpecification getInitValue();
	public boolean isInitValueValid();
	public boolean isInitValueOptional();
	public void setInitValue(IValueSpecification initValue) throws TresosDBException;

	public ICalprmElementPrototype getParameter();
	public boolean isParameterValid();
	public boolean isParameterOptional();
	public void setParameter(ICalprmElementPrototype parameter) throws TresosDBException;

	public IInternalBehavior getInternalBehavior();
	public boolean isInternalBehaviorValid();
	public boolean isInternalBehaviorOptional();
	public void setInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException;


}
// EOF
