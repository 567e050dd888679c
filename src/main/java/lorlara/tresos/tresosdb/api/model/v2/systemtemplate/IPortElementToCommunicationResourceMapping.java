package lorlara.tresos.tresosdb.api.model.v2.systemtemplate;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IModeDeclarationGroupPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IOperationInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IParameterDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.ITriggerInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IVariableDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterCommunicationResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterMappingSet;

/**
 * This mapping represents an assignment of a communication resource to a port element. This information is sufficient for cartographies, that is queries on the
 * system description. For serialization this information is expressed as references within type-specific sub structures.
 */
public interface IPortElementToCommunicationResourceMapping extends IEntity, IIdentifiable
{
    //----------------------------------------------------------------------------------------
    // modeDeclarationGroupPrototype (A_MODE_DECLARATION_GROUP_PROTOTYPE_INSTREF)
    //----------------------------------------------------------------------------------------

    /**
     * Gets the modeDeclarationGroupPrototype.
     * @return the modeDeclarationGroupPrototype
     */
    IModeDeclarationGroupPrototypeInSystemInstanceRef getModeDeclarationGroupPrototype();

    /**
     * Gets the modeDeclarationGroupPrototype, if it's valid.
     * @return the modeDeclarationGroupPrototype or null, if it's not valid.
     */
    IModeDeclarationGroupPrototypeInSystemInstanceRef getValidModeDeclarationGroupPrototype();

    /**
     * Is the modeDeclarationGroupPrototype valid?
     * @return true, if the modeDeclarationGroupPrototype is valid
     */
    boolean isModeDeclarationGroupPrototypeValid();

    /**
     * Is the modeDeclarationGroupPrototype optional?
     * @return true, if the modeDeclarationGroupPrototype is optional
     */
    boolean isModeDeclarationGroupPrototypeOptional();

    /**
     * Sets the modeDeclarationGroupPrototype.
     * @param modeDeclarationGroupPrototype the modeDeclarationGroupPrototype
     */
    void setModeDeclarationGroupPrototype(IModeDeclarationGroupPrototypeInSystemInstanceRef modeDeclarationGroupPrototype)
        throws TresosDBException;

    //----------------------------------------------------------------------------------------
    // variableDataPrototype (A_VARIABLE_DATA_PROTOTYPE_INSTREF)
    //----------------------------------------------------------------------------------------

    /**
     * Gets the variableDataPrototype.
     * @return the variableDataPrototype
     */
    IVariableDataPrototypeInSystemInstanceRef getVariableDataPrototype();

    /**
     * Gets the variableDataPrototype, if it's valid.
     * @return the variableDataPrototype or null, if it's not valid.
     */
    IVariableDataPrototypeInSystemInstanceRef getValidVariableDataPrototype();

    /**
     * Is the variableDataPrototype valid?
     * @return true, if the variableDataPrototype is valid
     */
    boolean isVariableDataPrototypeValid();

    /**
     * Is the variableDataPrototype optional?
     * @return true, if the variableDataPrototype is optional
     */
    boolean isVariableDataPrototypeOptional();

    /**
     * Sets the variableDataPrototype.
     * @param variableDataPrototype the variableDataPrototype
     */
    void setVariableDataPrototype(IVariableDataPrototypeInSystemInstanceRef variableDataPrototype)
        throws TresosDBException;

    //----------------------------------------------------------------------------------------
    // communicationResource (A_CP_SOFTWARE_CLUSTER_/_COMMUNICATION_RESOURCE)
    //----------------------------------------------------------------------------------------

    /**
     * Gets the communicationResource.
     * @return the communicationResource
     */
    ICpSoftwareClusterCommunicationResource getCommunicationResource();

    /**
     * Gets the communicationResource, if it's valid.
     * @return the communicationResource or null, if it's not valid.
     */
    ICpSoftwareClusterCommunicationResource getValidCommunicationResource();

    /**
     * Is the communicationResource valid?
     * @return true, if the communicationResource is valid
     */
    boolean isCommunicationResourceValid();

    /**
     * Is the communicationResource optional?
     * @return true, if the communicationResource is optional
     */
    boolean isCommunicationResourceOptional();

    /**
     * Sets the communicationResource.
     * @param communicationResource the communicationResource
     */
    void setCommunicationResource(ICpSoftwareClusterCommunicationResource communicationResource)
        throws TresosDBException;

    //----------------------------------------------------------------------------------------
    // clientServerOperation (A_OPERATION_IN_SYSTEM_INSTREF)
    //----------------------------------------------------------------------------------------

    /**
     * Gets the clientServerOperation.
     * @return the clientServerOperation
     */
    IOperationInSystemInstanceRef getClientServerOperation();

    /**
     * Gets the clientServerOperation, if it's valid.
     * @return the clientServerOperation or null, if it's not valid.
     */
    IOperationInSystemInstanceRef getValidClientServerOperation();

    /**
     * Is the clientServerOperation valid?
     * @return true, if the clientServerOperation is valid
     */
    boolean isClientServerOperationValid();

    /**
     * Is the clientServerOperation optional?
     * @return true, if the clientServerOperation is optional
     */
    boolean isClientServerOperationOptional();

    /**
     * Sets the clientServerOperation.
     * @param clientServerOperation the clientServerOperation
     */
    void setClientServerOperation(IOperationInSystemInstanceRef clientServerOperation)
        throws TresosDBException;

    //----------------------------------------------------------------------------------------
    // parameterDataPrototype (A_PARAMETER_DATA_PROTOTYPE_INSTREF)
    //----------------------------------------------------------------------------------------

    /**
     * Gets the parameterDataPrototype.
     * @return the parameterDataPrototype
     */
    IParameterDataPrototypeInSystemInstanceRef getParameterDataPrototype();

    /**
     * Gets the parameterDataPrototype, if it's valid.
     * @return the parameterDataPrototype or null, if it's not valid.
     */
    IParameterDataPrototypeInSystemInstanceRef getValidParameterDataPrototype();

    /**
     * Is the parameterDataPrototype valid?
     * @return true, if the parameterDataPrototype is valid
     */
    boolean isParameterDataPrototypeValid();

    /**
     * Is the parameterDataPrototype optional?
     * @return true, if the parameterDataPrototype is optional
     */
    boolean isParameterDataPrototypeOptional();

    /**
     * Sets the parameterDataPrototype.
     * @param parameterDataPrototype the parameterDataPrototype
     */
    void setParameterDataPrototype(IParameterDataPrototypeInSystemInstanceRef parameterDataPrototype)
        throws TresosDBException;

    //----------------------------------------------------------------------------------------
    // trigger (A_TRIGGER_IN_SYSTEM_INSTREF)
    //----------------------------------------------------------------------------------------

    /**
     * Gets the trigger.
     * @return the trigger
     */
    ITriggerInSystemInstanceRef getTrigger();

    /**
     * Gets the trigger, if it's valid.
     * @return the trigger or null, if it's not valid.
     */
    ITriggerInSystemInstanceRef getValidTrigger();

    /**
     * Is the trigger valid?
     * @return true, if the trigger is valid
     */
    boolean isTriggerValid();

    /**
     * Is the trigger optional?
     * @return true, if the trigger is optional
     */
    boolean isTriggerOptional();

    /**
     * Sets the trigger.
     * @param trigger the trigger
     */
    void setTrigger(ITriggerInSystemInstanceRef trigger)
        throws TresosDBException;

    //----------------------------------------------------------------------------------------
    // systemMapping (A_SYSTEM_MAPPING)
    //----------------------------------------------------------------------------------------

    /**
     * Gets the systemMapping.
     * @return the systemMapping
     */
    ISystemMapping getSystemMapping();

    /**
     * Gets the systemMapping, if it's valid.
     * @return the systemMapping or null, if it's not valid.
     */
    ISystemMapping getValidSystemMapping();

    /**
     * Is the systemMapping valid?
     * @return true, if the systemMapping is valid
     */
    boolean isSystemMappingValid();

    /**
     * Is the systemMapping optional?
     * @return true, if the systemMapping is optional
     */
    boolean isSystemMappingOptional();

    /**
     * Sets the systemMapping.
     * @param systemMapping the systemMapping
     */
    void setSystemMapping(ISystemMapping systemMapping)
        throws TresosDBException;

    //----------------------------------------------------------------------------------------
    // cpSoftwareClusterMappingSet (A_CP_SOFTWARE_CLUSTER_MAPPING_SET)
    //----------------------------------------------------------------------------------------

    /**
     * Gets the cpSoftwareClusterMappingSet.
     * @return the cpSoftwareClusterMappingSet
     */
    ICpSoftwareClusterMappingSet getCpSoftwareClusterMappingSet();

    /**
     * Gets the cpSoftwareClusterMappingSet, if it's valid.
     * @return the cpSoftwareClusterMappingSet or null, if it's not valid.
     */
    ICpSoftwareClusterMappingSet getValidCpSoftwareClusterMappingSet();

    /**
     * Is the cpSoftwareClusterMappingSet valid?
     * @return true, if the cpSoftwareClusterMappingSet is valid
     */
    boolean isCpSoftwareClusterMappingSetValid();

    /**
     * Is the cpSoftwareClusterMappingSet optional?
     * @return true, if the cpSoftwareClusterMappingSet is optional
     */
    boolean isCpSoftwareClusterMappingSetOptional();

    /**
     * Sets the cpSoftwareClusterMappingSet.
     * @param cpSoftwareClusterMappingSet the cpSoftwareClusterMappingSet
     */
    void setCpSoftwareClusterMappingSet(ICpSoftwareClusterMappingSet cpSoftwareClusterMappingSet)
        throws TresosDBException;
}
