/*
 * Extends implementation properties with three links: an implementation data type, an atomic
 * component type and a security event definition. Each is reached through a getter, a valid
 * getter, a validity check, an optional flag and a setter that may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementationProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventDefinition;

public interface ISymbolProps extends IEntity, IImplementationProps {
	IImplementationDataType getImplementationDataType();		
	IImplementationDataType getValidImplementationDataType();		
	boolean isImplementationDataTypeValid();		
	boolean isImplementationDataTypeOptional();		
	void setImplementationDataType(IImplementationDataType implementationDataType) throws TresosDBException;		
	/**
	 * IAtomicSwComponentType declares getSymbolProps and setSymbolProps for the other direction,
	 * so this link can be read from either side. A change to one side should be checked against
	 * the other.
	 */
	IAtomicSwComponentType getAtomicSwComponentType();		
	IAtomicSwComponentType getValidAtomicSwComponentType();		
	boolean isAtomicSwComponentTypeValid();		
	boolean isAtomicSwComponentTypeOptional();		
	void setAtomicSwComponentType(IAtomicSwComponentType atomicSwComponentType) throws TresosDBException;		
	ISecurityEventDefinition getSecurityEventDefinition();		
	ISecurityEventDefinition getValidSecurityEventDefinition();		
	boolean isSecurityEventDefinitionValid();		
	boolean isSecurityEventDefinitionOptional();		
	void setSecurityEventDefinition(ISecurityEventDefinition securityEventDefinition) throws TresosDBException;		
}
