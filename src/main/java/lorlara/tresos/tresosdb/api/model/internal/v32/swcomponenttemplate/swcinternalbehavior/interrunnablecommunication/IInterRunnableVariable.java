/*
 * Declares the model interface for an inter-runnable variable. It carries a communication
 * approach, an init value, data definition properties, a datatype and the owning internal
 * behavior, and it extends IEntity and IIdentifiable. Every property comes as a getter, a validity
 * check, an optionality check and a setter declared to throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IDatatype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;

/**
 * Declaration of AUTOSAR MDSR InterRunnableVariable
 */
public interface IInterRunnableVariable extends IEntity, IIdentifiable {

	/**
	 * The value is one of the two CommunicationApproachType constants, IMPLICIT or EXPLICIT.
	 */
	public CommunicationApproachType getCommunicationApproach();
	public boolean isCommunicationApproachValid();
	public boolean isCommunicationApproachOptional();
	public void setCommunicationApproach(CommunicationApproachType communicationApproach) throws TresosDBException;
	/**
	 * Only the enum-valued communication approach has an explicit method to mark it invalid; the
	 * object-valued properties offer no such method in this interface.
	 */
	public void setCommunicationApproachInvalid() throws TresosDBException;

	public IValueSpecification getInitValue();
	public boolean isInitValueValid();
	public boolean isInitValueOptional();
	public void setInitValue(IValueSpecification initValue) throws TresosDBException;

	public ISwDataDefProps getSwDataDefProps();
	public boolean isSwDataDefPropsValid();
	public boolean isSwDataDefPropsOptional();
	public void setSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException;

	public IDatatype getType();
	public boolean isTypeValid();
	public boolean isTypeOptional();
	public void setType(IDatatype type) throws TresosDBException;

	public IInternalBehavior getInternalBehavior();
	public boolean isInternalBehaviorValid();
	public boolean isInternalBehaviorOptional();
	public void setInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException;


}
// EOF
