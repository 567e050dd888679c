/*
 * Ties a named role to one use of data and to the service dependency that needs it. The data use
 * can be a variable reference, a parameter reference or a per-instance memory, and the dependency
 * can be a SWC or a BSW service dependency, each held as its own reference with its own validity
 * and optionality checks. Three NV block descriptor references sit beside these. An
 * ISwcServiceDependency lists its data assignments through getAssignedDatas, while this type
 * points back to the dependency through getSwcServiceDependency.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarParameterRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarVariableRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;

/**
 * Maps a use of data to a SWC Service Dependency.
 */
public interface IRoleBasedDataAssignment extends IEntity {

    // ROLE
    String getRole();

    /**
     * The role string has both a validity check and an explicit setRoleInvalid, unlike the
     * reference properties below, which only have setters.
     */
    boolean isRoleValid();

    String getValidRole() throws TresosDBException;

    void setRole( String pnewRole ) throws TresosDBException;

    void setRoleInvalid() throws TresosDBException;

    boolean isRoleOptional();

    // USED DATA ELEMENT
    IAutosarVariableRef getUsedDataElement();

    /**
     * Variable, parameter and per-instance memory uses are separate references; nothing in these
     * signatures makes them exclusive, so a caller reads each validity check rather than assuming
     * only one kind is present.
     */
    IAutosarVariableRef getValidUsedDataElement();

    boolean isUsedDataElementValid();

    boolean isUsedDataElementOptional();

    void setUsedDataElement( IAutosarVariableRef pnewVariableRef ) throws TresosDBException;

    // USED PARAMETER ELEMENT
    IAutosarParameterRef getUsedParameterElement();

    IAutosarParameterRef getValidUsedParameterElement();

    boolean isUsedParameterElementValid();

    boolean isUsedParameterElementOptional();

    void setUsedParameterElement( IAutosarParameterRef pnewParameterRef ) throws TresosDBException;

    // USED PIM
    IPerInstanceMemory getUsedPim();

    IPerInstanceMemory getValidUsedPim();

    boolean isUsedPimValid();

    boolean isUsedPimOptional();

    void setUsedPim( IPerInstanceMemory pnewPim ) throws TresosDBException;

    // SWC SERVICE DEPENDENCY
    ISwcServiceDependency getSwcServiceDependency();

    /**
     * Both a SWC and a BSW dependency reference are declared, each with its own setter typed to
     * its own dependency interface.
     */
    ISwcServiceDependency getValidSwcServiceDependency();

    boolean isSwcServiceDependencyValid();

    boolean isSwcServiceDependencyOptional();

    void setSwcServiceDependency( ISwcServiceDependency pnewDep ) throws TresosDBException;

    // BSW SERVICE DEPENDENCY
    IBswServiceDependency getBswServiceDependency();

    IBswServiceDependency getValidBswServiceDependency();

    boolean isBswServiceDependencyValid();

    boolean isBswServiceDependencyOptional();

    void setBswServiceDependency( IBswServiceDependency pnewBswDep ) throws TresosDBException;

    // NV BLOCK DESCRIPTOR OF WRITING STRATEGY ROLE
    INvBlockDescriptor getNvBlockDescriptorOfWritingStrategyRole();

    INvBlockDescriptor getValidNvBlockDescriptorOfWritingStrategyRole();

    boolean isNvBlockDescriptorOfWritingStrategyRoleValid();

    boolean isNvBlockDescriptorOfWritingStrategyRoleOptional();

    void setNvBlockDescriptorOfWritingStrategyRole( INvBlockDescriptor pnewDesc ) throws TresosDBException;

    // NV BLOCK DESCRIPTOR OF WRITING STRATEGY
    INvBlockDescriptor getNvBlockDescriptorOfWritingStrategy();

    INvBlockDescriptor getValidNvBlockDescriptorOfWritingStrategy();

    boolean isNvBlockDescriptorOfWritingStrategyValid();

    boolean isNvBlockDescriptorOfWritingStrategyOptional();

    void setNvBlockDescriptorOfWritingStrategy( INvBlockDescriptor pnewDesc ) throws TresosDBException;

    // NV BLOCK DESCRIPTOR
    INvBlockDescriptor getNvBlockDescriptor();

    /**
     * Unlike the other references in this type, the plain NV block descriptor has no getValid
     * accessor, so callers pair getNvBlockDescriptor with isNvBlockDescriptorValid.
     */
    boolean isNvBlockDescriptorValid();

    boolean isNvBlockDescriptorOptional();

    void setNvBlockDescriptor( INvBlockDescriptor pnewDesc ) throws TresosDBException;

}
