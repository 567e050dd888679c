/*
 * Declares one data instance, the node that most other types here refer to. It holds four scalar
 * attributes and links to a memory location, a flat-map entry, resulting data properties, access
 * details and prototyping access, plus a String-keyed map of sub-elements of its own type.
 * IMcSupportData lists instances of this type in two maps, parameter and variable, and each map
 * has its own back-reference group here. Scalar attributes use get, isValid, getValid, set,
 * setInvalid and isOptional; object references use get, getValid, isValid, isOptional and set.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptSwPrototypingAccess;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Map;
import java.util.Set;

public interface IMcDataInstance extends IEntity, IIdentifiable {

    /**
     * For each string attribute, getValidX declares TresosDBException while the plain getter does
     * not, and setXInvalid sits beside setX, so validity is tracked apart from the string value
     * itself.
     */
    String getSymbol();

    boolean isSymbolValid();

    String getValidSymbol() throws TresosDBException;
    
    void setSymbol(String symbol) throws TresosDBException;

    void setSymbolInvalid() throws TresosDBException;

    boolean isSymbolOptional();

    /**
     * A primitive long cannot be null, so the value alone cannot show that the array size is
     * absent; isArraySizeValid and setArraySizeInvalid carry that state, and getValidArraySize is
     * the variant that declares TresosDBException.
     */
    long getArraySize();

    boolean isArraySizeValid();

    long getValidArraySize() throws TresosDBException;

    void setArraySize(long arraySize) throws TresosDBException;

    void setArraySizeInvalid() throws TresosDBException;

    boolean isArraySizeOptional();

    String getRole();

    boolean isRoleValid();

    String getValidRole() throws TresosDBException;

    void setRole(String role) throws TresosDBException;

    void setRoleInvalid() throws TresosDBException;

    boolean isRoleOptional();

    String getDisplayIdentifier();

    boolean isDisplayIdentifierValid();

    String getValidDisplayIdentifier() throws TresosDBException;

    void setDisplayIdentifier(String displayIdentifier) throws TresosDBException;

    void setDisplayIdentifierInvalid() throws TresosDBException;

    boolean isDisplayIdentifierOptional();

    /**
     * The returned IImplementationElementInParameterInstanceRef declares its own
     * getMcDataInstance, so the memory-location link can be followed both ways.
     */
    IImplementationElementInParameterInstanceRef getInstanceInMemory();

    IImplementationElementInParameterInstanceRef getValidInstanceInMemory();

    boolean isInstanceInMemoryValid();

    boolean isInstanceInMemoryOptional();

    void setInstanceInMemory(IImplementationElementInParameterInstanceRef instanceInMemory) throws TresosDBException;

    IFlatInstanceDescriptor getFlatMapEntry();

    IFlatInstanceDescriptor getValidFlatMapEntry();

    boolean isFlatMapEntryValid();

    boolean isFlatMapEntryOptional();

    void setFlatMapEntry(IFlatInstanceDescriptor flatMapEntry) throws TresosDBException;

    ISwDataDefProps getResultingProperties();

    ISwDataDefProps getValidResultingProperties();

    boolean isResultingPropertiesValid();

    boolean isResultingPropertiesOptional();

    void setResultingProperties(ISwDataDefProps resultingProperties) throws TresosDBException;

    /**
     * Sub-elements are keyed by String, but addSubElement and removeSubElement take only the
     * instance, so the caller never supplies a key.
     */
    Map<String, ? extends IMcDataInstance> getSubElements();

    void addSubElement(IMcDataInstance subElement) throws TresosDBException;

    void removeSubElement(IMcDataInstance subElement) throws TresosDBException;

    boolean isSubElementOptional();

    /**
     * Matches IMcSupportData.getMcParameterInstances; the variable-instance group below matches
     * getMcVariableInstances, and both groups are declared on every instance.
     */
    IMcSupportData getMcSupportDataOfMcParameterInstance();

    IMcSupportData getValidMcSupportDataOfMcParameterInstance();

    boolean isMcSupportDataOfMcParameterInstanceValid();

    boolean isMcSupportDataOfMcParameterInstanceOptional();

    void setMcSupportDataOfMcParameterInstance(IMcSupportData mcSupportData) throws TresosDBException;

    IMcSupportData getMcSupportDataOfMcVariableInstance();

    IMcSupportData getValidMcSupportDataOfMcVariableInstance();

    boolean isMcSupportDataOfMcVariableInstanceValid();

    boolean isMcSupportDataOfMcVariableInstanceOptional();

    void setMcSupportDataOfMcVariableInstance(IMcSupportData mcSupportData) throws TresosDBException;

    /**
     * This reference points to the same type, so data instances can be chained through it as well
     * as through the sub-element map.
     */
    IMcDataInstance getMcDataInstance();

    IMcDataInstance getValidMcDataInstance();

    boolean isMcDataInstanceValid();

    boolean isMcDataInstanceOptional();

    void setMcDataInstance(IMcDataInstance mcDataInstance) throws TresosDBException;

    /**
     * Role-based assignments come back as a wildcard set, so membership changes go through
     * addMcDataAssignment and removeMcDataAssignment.
     */
    Set<? extends IRoleBasedMcDataAssignment> getMcDataAssignments();

    void addMcDataAssignment(IRoleBasedMcDataAssignment mcDataAssignment) throws TresosDBException;

    void removeMcDataAssignment(IRoleBasedMcDataAssignment mcDataAssignment) throws TresosDBException;

    boolean isMcDataAssignmentOptional();

    /**
     * Pairs with IMcDataAccessDetails.getMcDataInstance, which points from the details object to a
     * data instance.
     */
    IMcDataAccessDetails getMcDataAccessDetails();

    IMcDataAccessDetails getValidMcDataAccessDetails();

    boolean isMcDataAccessDetailsValid();

    boolean isMcDataAccessDetailsOptional();

    void setMcDataAccessDetails(IMcDataAccessDetails mcDataAccessDetails) throws TresosDBException;

    IRptSwPrototypingAccess getResultingRptSwPrototypingAccess();

    IRptSwPrototypingAccess getValidResultingRptSwPrototypingAccess();

    boolean isResultingRptSwPrototypingAccessValid();

    boolean isResultingRptSwPrototypingAccessOptional();

    void setResultingRptSwPrototypingAccess(IRptSwPrototypingAccess rptSwPrototypingAccess) throws TresosDBException;

}
