/*
 * Models an access point for a variable. It carries a VariableAccessScopeEnum scope, the accessed
 * IAutosarVariableRef, seven IRunnableEntity slots named by access kind, and an IReceiverComSpec.
 * Object-typed slots use the getter, getValid, isValid, isOptional and setter pattern. The enum
 * scope has its own method set, and like IParameterAccess the type extends both IEntity and
 * IAbstractAccessPoint.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAbstractAccessPoint;

public interface IVariableAccess extends IEntity, IAbstractAccessPoint {
	/**
	 * Scope is the only enum-typed slot in these interfaces. It adds setScopeInvalid, and
	 * getValidScope is the only getValid method here that declares TresosDBException. Reading the
	 * scope through getValidScope therefore needs a catch or throws clause, while getScope does
	 * not.
	 */
	VariableAccessScopeEnum getScope();

	boolean isScopeValid();

	VariableAccessScopeEnum getValidScope() throws TresosDBException;

	/**
	 * Takes one of the three VariableAccessScopeEnum constants. Their ARXML text forms are the
	 * hyphenated strings that VariableAccessScopeEnum.fromStringValue maps back to constants.
	 */
	void setScope(VariableAccessScopeEnum value) throws TresosDBException;

	void setScopeInvalid() throws TresosDBException;

	boolean isScopeOptional();

	IAutosarVariableRef getAccessedVariable();

	IAutosarVariableRef getValidAccessedVariable();

	boolean isAccessedVariableValid();

	boolean isAccessedVariableOptional();

	void setAccessedVariable(IAutosarVariableRef value) throws TresosDBException;

	/**
	 * All seven runnable slots share the IRunnableEntity type, and only the method name chooses
	 * among read-local, receive-by-value, written-local, write, read, receive-by-argument and
	 * send. Nothing declared here limits how many of the seven are filled at once.
	 */
	IRunnableEntity getRunnableEntityOfReadLocalVariable();

	IRunnableEntity getValidRunnableEntityOfReadLocalVariable();

	boolean isRunnableEntityOfReadLocalVariableValid();

	boolean isRunnableEntityOfReadLocalVariableOptional();

	void setRunnableEntityOfReadLocalVariable(IRunnableEntity value) throws TresosDBException;

	IRunnableEntity getRunnableEntityOfDataReceivePointByValue();

	IRunnableEntity getValidRunnableEntityOfDataReceivePointByValue();

	boolean isRunnableEntityOfDataReceivePointByValueValid();

	boolean isRunnableEntityOfDataReceivePointByValueOptional();

	void setRunnableEntityOfDataReceivePointByValue(IRunnableEntity value) throws TresosDBException;

	IRunnableEntity getRunnableEntityOfWrittenLocalVariable();

	IRunnableEntity getValidRunnableEntityOfWrittenLocalVariable();

	boolean isRunnableEntityOfWrittenLocalVariableValid();

	boolean isRunnableEntityOfWrittenLocalVariableOptional();

	void setRunnableEntityOfWrittenLocalVariable(IRunnableEntity value) throws TresosDBException;

	IRunnableEntity getRunnableEntityOfDataWriteAccess();

	IRunnableEntity getValidRunnableEntityOfDataWriteAccess();

	boolean isRunnableEntityOfDataWriteAccessValid();

	boolean isRunnableEntityOfDataWriteAccessOptional();

	void setRunnableEntityOfDataWriteAccess(IRunnableEntity value) throws TresosDBException;

	IRunnableEntity getRunnableEntityOfDataReadAccess();

	IRunnableEntity getValidRunnableEntityOfDataReadAccess();

	boolean isRunnableEntityOfDataReadAccessValid();

	boolean isRunnableEntityOfDataReadAccessOptional();

	void setRunnableEntityOfDataReadAccess(IRunnableEntity value) throws TresosDBException;

	IRunnableEntity getRunnableEntityOfDataReceivePointByArgument();

	IRunnableEntity getValidRunnableEntityOfDataReceivePointByArgument();

	boolean isRunnableEntityOfDataReceivePointByArgumentValid();

	boolean isRunnableEntityOfDataReceivePointByArgumentOptional();

	void setRunnableEntityOfDataReceivePointByArgument(IRunnableEntity value) throws TresosDBException;

	IRunnableEntity getRunnableEntityOfDataSendPoint();

	IRunnableEntity getValidRunnableEntityOfDataSendPoint();

	boolean isRunnableEntityOfDataSendPointValid();

	boolean isRunnableEntityOfDataSendPointOptional();

	void setRunnableEntityOfDataSendPoint(IRunnableEntity value) throws TresosDBException;

	IReceiverComSpec getReceiverComSpec();

	IReceiverComSpec getValidReceiverComSpec();

	boolean isReceiverComSpecValid();

	boolean isReceiverComSpecOptional();

	void setReceiverComSpec(IReceiverComSpec value) throws TresosDBException;
}
