package lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISymbolicNameProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ServiceDiagnosticRelevanceEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IBswServiceDependencyIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataAssignment;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataTypeAssignment;

import java.util.Set;

/**
 * <p>
 * The BswServiceDependency is part of the BswModuleDescription. It is used to describe the service needs that the  entitys of the BSW module have. The service is provided by a mapped software component. The  BswServiceDependency provides means to express the needs of a BSW module to a restricted degree.
 */
public interface IBswServiceDependency extends IEntity {

	/**
	 * This enum attribute uses an explicit validity flag rather than null. The getter does not
	 * throw when the value is invalid. Check isDiagnosticRelevanceValid() first, or use
	 * getValidDiagnosticRelevance(), which throws TresosDBException instead.
	 */
	ServiceDiagnosticRelevanceEnum getDiagnosticRelevance() ;

	/**
	 * Check if diagnosticRelevance is valid
	 * 
	 * @return <code>true</code> if diagnosticRelevance is valid
	 */
	boolean isDiagnosticRelevanceValid() ;

	/**
	 * Same as getDiagnosticRelevance(), but throws exception if value is invalid<br>
	 * 
	 * @return
	 */
	ServiceDiagnosticRelevanceEnum getValidDiagnosticRelevance()  throws TresosDBException;

	/**
	 * Stores a new relevance value and may throw TresosDBException. Marking the value as unset is
	 * a separate call, setDiagnosticRelevanceInvalid().
	 */
	void setDiagnosticRelevance(ServiceDiagnosticRelevanceEnum diagnosticRelevance)  throws TresosDBException;

	/**
	 * Set diagnosticRelevance to an invalid value<br>
	 */
	void setDiagnosticRelevanceInvalid()  throws TresosDBException;

	/**
	 * Check if diagnosticRelevance property is optional
	 * 
	 * @return <code>true</code> if diagnosticRelevance is optional
	 */
	boolean isDiagnosticRelevanceOptional() ;

	/**
	 * * 
	 * 
	 * @return Set of <code>IRoleBasedBswModuleEntryAssignment</code> objects. Empty set if no value is available<br>
	 */
	Set<? extends IRoleBasedBswModuleEntryAssignment> getAssignedEntryRoles() ;

	/**
	 * Add value to assignedEntryRoles collection<br>
	 * 
	 * 
	 * @param assignedEntryRole
	 *            Value to be added
	 */
	void addAssignedEntryRole(IRoleBasedBswModuleEntryAssignment assignedEntryRole)  throws TresosDBException;

	/**
	 * Remove value from assignedEntryRoles collection<br>
	 * 
	 * 
	 * @param assignedEntryRole
	 *            Value to be removed
	 */
	void removeAssignedEntryRole(IRoleBasedBswModuleEntryAssignment assignedEntryRole)  throws TresosDBException;

	/**
	 * Check if assignedEntryRole property is optional
	 * 
	 * @return <code>true</code> if assignedEntryRole is optional
	 */
	boolean isAssignedEntryRoleOptional() ;

	/**
	 * Returns the service needs stored directly on this dependency, or null if none are set.
	 * getValidServiceNeeds() adds the depth-first search through referenced model elements and
	 * throws WrongTypeException on a reference of another type.
	 */
	IServiceNeeds getServiceNeeds() ;

	/**
	 * Same as getServiceNeeds(), but if value is null, search all referenced model elements<br>
	 * and return first non-<code>null</code> value in depth-first resolve order.<br>
	 * Throws WrongTypeException if value refers to element of different type and not to element of type IServiceNeeds.
	 * 
	 * @return <code>IServiceNeeds</code> object or <code>null</code> if no value is available<br>
	 */
	IServiceNeeds getValidServiceNeeds() ;

	/**
	 * Check if serviceNeeds is valid, this is the case if at least one of the referenced model elements has a non-null value<br>
	 * and additionally getValidServiceNeeds() does not throw a WrongTypeException if the value refers to a model element of<br>
	 * different type and not to IServiceNeeds.
	 * 
	 * @return <code>true</code> if serviceNeeds has a valid value
	 */
	boolean isServiceNeedsValid() ;

	/**
	 * Check if serviceNeeds property is optional
	 * 
	 * @return <code>true</code> if serviceNeeds is optional
	 */
	boolean isServiceNeedsOptional() ;

	/**
	 * Replaces the service needs and may throw TresosDBException. Pass null only where
	 * isServiceNeedsOptional() returns true.
	 */
	void setServiceNeeds(IServiceNeeds serviceNeeds)  throws TresosDBException;

	/**
	 * @return Set of <code>IRoleBasedDataAssignment</code> objects. Empty set if no value is available<br>
	 */
	Set<? extends IRoleBasedDataAssignment> getAssignedDatas() ;

	/**
	 * Add value to assignedDatas collection<br>
	 * 
	 * @param assignedData
	 *            Value to be added
	 */
	void addAssignedData(IRoleBasedDataAssignment assignedData)  throws TresosDBException;

	/**
	 * Remove value from assignedDatas collection<br>
	 * 
	 * @param assignedData
	 *            Value to be removed
	 */
	void removeAssignedData(IRoleBasedDataAssignment assignedData)  throws TresosDBException;

	/**
	 * Check if assignedData property is optional
	 * 
	 * @return <code>true</code> if assignedData is optional
	 */
	boolean isAssignedDataOptional() ;

	/**
	 * Returns the internal behavior stored directly on this dependency, or null. Use
	 * getValidBswInternalBehavior() for the fallback through referenced model elements.
	 */
	IBswInternalBehavior getBswInternalBehavior() ;

	/**
	 * Same as getBswInternalBehavior(), but if value is null, search all referenced model elements<br>
	 * and return first non-<code>null</code> value in depth-first resolve order.<br>
	 * Throws WrongTypeException if value refers to element of different type and not to element of type IBswInternalBehavior.
	 * 
	 * @return <code>IBswInternalBehavior</code> object or <code>null</code> if no value is available<br>
	 */
	IBswInternalBehavior getValidBswInternalBehavior() ;

	/**
	 * Check if bswInternalBehavior is valid, this is the case if at least one of the referenced model elements has a non-null value<br>
	 * and additionally getValidBswInternalBehavior() does not throw a WrongTypeException if the value refers to a model element of<br>
	 * different type and not to IBswInternalBehavior.
	 * 
	 * @return <code>true</code> if bswInternalBehavior has a valid value
	 */
	boolean isBswInternalBehaviorValid() ;

	/**
	 * Check if bswInternalBehavior property is optional
	 * 
	 * @return <code>true</code> if bswInternalBehavior is optional
	 */
	boolean isBswInternalBehaviorOptional() ;

	/**
	 * Replaces the internal behavior and may throw TresosDBException. Pass null only where
	 * isBswInternalBehaviorOptional() returns true.
	 */
	void setBswInternalBehavior(IBswInternalBehavior bswInternalBehavior)  throws TresosDBException;

	/**
	 * Returns the symbolic name properties stored directly, or null. getValidSymbolicNameProps()
	 * falls back to referenced model elements. isSymbolicNamePropsValid() tests that result
	 * without raising WrongTypeException.
	 */
	ISymbolicNameProps getSymbolicNameProps() ;

	/**
	 * Same as getSymbolicNameProps(), but if value is null, search all referenced model elements<br>
	 * and return first non-<code>null</code> value in depth-first resolve order.<br>
	 * Throws WrongTypeException if value refers to element of different type and not to element of type ISymbolicNameProps.
	 * 
	 * @return <code>ISymbolicNameProps</code> object or <code>null</code> if no value is available<br>
	 */
	ISymbolicNameProps getValidSymbolicNameProps() ;

	/**
	 * Check if symbolicNameProps is valid, this is the case if at least one of the referenced model elements has a non-null value<br>
	 * and additionally getValidSymbolicNameProps() does not throw a WrongTypeException if the value refers to a model element of<br>
	 * different type and not to ISymbolicNameProps.
	 * 
	 * @return <code>true</code> if symbolicNameProps has a valid value
	 */
	boolean isSymbolicNamePropsValid() ;

	/**
	 * Check if symbolicNameProps property is optional
	 * 
	 * @return <code>true</code> if symbolicNameProps is optional
	 */
	boolean isSymbolicNamePropsOptional() ;

	/**
	 * Replaces the symbolic name properties and may throw TresosDBException. Pass null only where
	 * isSymbolicNamePropsOptional() returns true.
	 */
	void setSymbolicNameProps(ISymbolicNameProps symbolicNameProps)  throws TresosDBException;

	/**
	 * Returns the IBswServiceDependencyIdent stored directly, or null. The type comes from the
	 * diagnostic extract service mapping package, not from this package. getValidIdent() throws
	 * WrongTypeException for any other referenced type.
	 */
	IBswServiceDependencyIdent getIdent() ;

	/**
	 * Same as getIdent(), but if value is null, search all referenced model elements<br>
	 * and return first non-<code>null</code> value in depth-first resolve order.<br>
	 * Throws WrongTypeException if value refers to element of different type and not to element of type IBswServiceDependencyIdent.
	 * 
	 * @return <code>IBswServiceDependencyIdent</code> object or <code>null</code> if no value is available<br>
	 */
	IBswServiceDependencyIdent getValidIdent() ;

	/**
	 * Check if ident is valid, this is the case if at least one of the referenced model elements has a non-null value<br>
	 * and additionally getValidIdent() does not throw a WrongTypeException if the value refers to a model element of<br>
	 * different type and not to IBswServiceDependencyIdent.
	 * 
	 * @return <code>true</code> if ident has a valid value
	 */
	boolean isIdentValid() ;

	/**
	 * Check if ident property is optional
	 * 
	 * @return <code>true</code> if ident is optional
	 */
	boolean isIdentOptional() ;

	/**
	 * Replaces the ident and may throw TresosDBException. Pass null only where isIdentOptional()
	 * returns true.
	 */
	void setIdent(IBswServiceDependencyIdent ident)  throws TresosDBException;

	/**
	 * Assignment of the role of this BswServiceDependency to a data type.
	 * 
	 * @return
	 */
	IRoleBasedDataTypeAssignment getAssignedDataType() ;

	/**
	 * Same as getAssignedDataType(), but if value is null, search all referenced model elements<br>
	 * and return first non-<code>null</code> value in depth-first resolve order.<br>
	 * Throws WrongTypeException if value refers to element of different type and not to element of type IRoleBasedDataTypeAssignment.
	 * 
	 * @return <code>IRoleBasedDataTypeAssignment</code> object or <code>null</code> if no value is available<br>
	 */
	IRoleBasedDataTypeAssignment getValidAssignedDataType() ;

	/**
	 * Check if assignedDataType is valid, this is the case if at least one of the referenced model elements has a non-null value<br>
	 * and additionally getValidAssignedDataType() does not throw a WrongTypeException if the value refers to a model element of<br>
	 * different type and not to IRoleBasedDataTypeAssignment.
	 * 
	 * @return <code>true</code> if assignedDataType has a valid value
	 */
	boolean isAssignedDataTypeValid() ;

	/**
	 * Check if assignedDataType property is optional
	 * 
	 * @return <code>true</code> if assignedDataType is optional
	 */
	boolean isAssignedDataTypeOptional() ;

	/**
	 * *
	 * 
	 * @param assignedDataType
	 *            Assignment of the role of this BswServiceDependency to a data type.
	 */
	void setAssignedDataType(IRoleBasedDataTypeAssignment assignedDataType)  throws TresosDBException;

}
