package lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IReferrable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;

import java.util.Set;

/**
 * <p>
 * A BswVariableAccess describes memory locations that the BSW Module accesses in an uncomplex and uncontrolled manner.<br>
 * Access includes read access (receive access) or write access (send access).
 */
public interface IBswVariableAccess extends IEntity, IReferrable {

	/**
	 * Returns the variable stored directly, or null if none is set. The search through referenced
	 * model elements happens only in getValidAccessedVariable(), which also throws
	 * WrongTypeException when the reference is not an IVariableDataPrototype. This one type serves
	 * both the data send points and the data receive points of IBswModuleEntity. The entity it
	 * belongs to is held separately, through the send point and receive point entity references
	 * below. Any limit to part of a dynamic array lives in getContextLimitations(), not in this
	 * reference.
	 */
	IVariableDataPrototype getAccessedVariable() ;

	/**
	 * Same as getAccessedVariable(), but if value is null, search all referenced model elements<br>
	 * and return first non-<code>null</code> value in depth-first resolve order.<br>
	 * Throws WrongTypeException if value refers to element of different type and not to element of type IVariableDataPrototype.
	 * 
	 * @return <code>IVariableDataPrototype</code> object or <code>null</code> if no value is available<br>
	 */
	IVariableDataPrototype getValidAccessedVariable() ;

	/**
	 * Check if accessedVariable is valid, this is the case if at least one of the referenced model elements has a non-null value<br>
	 * and additionally getValidAccessedVariable() does not throw a WrongTypeException if the value refers to a model element of<br>
	 * different type and not to IVariableDataPrototype.
	 * 
	 * @return <code>true</code> if accessedVariable has a valid value
	 */
	boolean isAccessedVariableValid() ;

	/**
	 * Check if accessedVariable property is optional
	 * 
	 * @return <code>true</code> if accessedVariable is optional
	 */
	boolean isAccessedVariableOptional() ;

	/**
	 * Replaces the accessed variable and may throw TresosDBException. Pass null only where
	 * isAccessedVariableOptional() returns true. Context limitations form a separate collection
	 * with their own add and remove calls.
	 */
	void setAccessedVariable(IVariableDataPrototype accessedVariable)  throws TresosDBException;

	/**
	 * In case of dynamic arrays, it may not be valid to access the complete Variable. Therefore the context of access can be limited.
	 * 
	 * @return Set of <code>IBswDistinguishedPartition</code> objects. Empty set if no value is available<br>
	 */
	Set<? extends IBswDistinguishedPartition> getContextLimitations() ;

	/**
	 * Add value to contextLimitations collection<br>
	 * In case of dynamic arrays, it may not be valid to access the complete Variable. Therefore the context of access can be limited.
	 * 
	 * @param contextLimitation
	 *            Value to be added
	 */
	void addContextLimitation(IBswDistinguishedPartition contextLimitation)  throws TresosDBException;

	/**
	 * Remove value from contextLimitations collection<br>
	 * In case of dynamic arrays, it may not be valid to access the complete Variable. Therefore the context of access can be limited.
	 * 
	 * @param contextLimitation
	 *            Value to be removed
	 */
	void removeContextLimitation(IBswDistinguishedPartition contextLimitation)  throws TresosDBException;

	/**
	 * Check if contextLimitation property is optional
	 * 
	 * @return <code>true</code> if contextLimitation is optional
	 */
	boolean isContextLimitationOptional() ;

	/**
	 * The BSW module entity of the dataSendPoint.
	 * 
	 * @return
	 */
	IBswModuleEntity getBswModuleEntityOfDataSendPoint() ;

	/**
	 * Same as getBswModuleEntityOfDataSendPoint(), but if value is null, search all referenced model elements<br>
	 * and return first non-<code>null</code> value in depth-first resolve order.<br>
	 * Throws WrongTypeException if value refers to element of different type and not to element of type IBswModuleEntity.
	 * 
	 * @return <code>IBswModuleEntity</code> object or <code>null</code> if no value is available<br>
	 */
	IBswModuleEntity getValidBswModuleEntityOfDataSendPoint() ;

	/**
	 * Check if bswModuleEntityOfDataSendPoint is valid, this is the case if at least one of the referenced model elements has a non-null value<br>
	 * and additionally getValidBswModuleEntityOfDataSendPoint() does not throw a WrongTypeException if the value refers to a model element of<br>
	 * different type and not to IBswModuleEntity.
	 * 
	 * @return <code>true</code> if bswModuleEntityOfDataSendPoint has a valid value
	 */
	boolean isBswModuleEntityOfDataSendPointValid() ;

	/**
	 * Check if bswModuleEntityOfDataSendPoint property is optional
	 * 
	 * @return <code>true</code> if bswModuleEntityOfDataSendPoint is optional
	 */
	boolean isBswModuleEntityOfDataSendPointOptional() ;

	/**
	 * *
	 * 
	 * @param bswModuleEntityOfDataSendPoint
	 *            The BSW module entity of the dataSendPoint.
	 */
	void setBswModuleEntityOfDataSendPoint(IBswModuleEntity bswModuleEntityOfDataSendPoint)  throws TresosDBException;

	/**
	 * The BSW module entity of the dataReceivePoint.
	 * 
	 * @return
	 */
	IBswModuleEntity getBswModuleEntityOfDataReceivePoint() ;

	/**
	 * Same as getBswModuleEntityOfDataReceivePoint(), but if value is null, search all referenced model elements<br>
	 * and return first non-<code>null</code> value in depth-first resolve order.<br>
	 * Throws WrongTypeException if value refers to element of different type and not to element of type IBswModuleEntity.
	 * 
	 * @return <code>IBswModuleEntity</code> object or <code>null</code> if no value is available<br>
	 */
	IBswModuleEntity getValidBswModuleEntityOfDataReceivePoint() ;

	/**
	 * Check if bswModuleEntityOfDataReceivePoint is valid, this is the case if at least one of the referenced model elements has a non-null value<br>
	 * and additionally getValidBswModuleEntityOfDataReceivePoint() does not throw a WrongTypeException if the value refers to a model element of<br>
	 * different type and not to IBswModuleEntity.
	 * 
	 * @return <code>true</code> if bswModuleEntityOfDataReceivePoint has a valid value
	 */
	boolean isBswModuleEntityOfDataReceivePointValid() ;

	/**
	 * Check if bswModuleEntityOfDataReceivePoint property is optional
	 * 
	 * @return <code>true</code> if bswModuleEntityOfDataReceivePoint is optional
	 */
	boolean isBswModuleEntityOfDataReceivePointOptional() ;

	/**
	 * *
	 * 
	 * @param bswModuleEntityOfDataReceivePoint
	 *            The BSW module entity of the dataReceivePoint.
	 */
	void setBswModuleEntityOfDataReceivePoint(IBswModuleEntity bswModuleEntityOfDataReceivePoint)  throws TresosDBException;

}
