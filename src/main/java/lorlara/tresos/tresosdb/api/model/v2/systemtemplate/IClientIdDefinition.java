package lorlara.tresos.tresosdb.api.model.v2.systemtemplate;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.types.Numerical;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IOperationInSystemInstanceRef;

/**
 * This meta-class describes a single destination route for a client/server communication. The actual destination ECU is represented by the stored clientId.
 * The defition of a (client) request message is done by a ClientServerOperation of a recipient ECU. This is especially necessary for 1:n communication where
 * the same ClientServerOperation can be invoked by many individual clients within a logical context. Using the same ClientServerOperation in n different messages
 * would not be possible then.
 */
public interface IClientIdDefinition extends IEntity, IIdentifiable
{
    //----------------------------------------------------------------------------------------
    // clientId (A_CLIENT_ID)
    //----------------------------------------------------------------------------------------

    /**
     * Gets the clientId.
     * @return the clientId
     */
    Numerical getClientId();

    /**
     * Is the clientId valid?
     * @return true, if the clientId is valid
     */
    boolean isClientIdValid();

    /**
     * Gets the clientId, if it's valid.
     * @return the clientId or null, if it's not valid.
     */
    Numerical getValidClientId()
        throws TresosDBException;

    /**
     * Sets the clientId.
     * @param clientId the clientId
     */
    void setClientId(Numerical clientId)
        throws TresosDBException;

    /**
     * Sets the clientId invalid (remove from database).
     */
    void setClientIdInvalid()
        throws TresosDBException;

    /**
     * Is the clientId optional?
     * @return true, if the clientId is optional
     */
    boolean isClientIdOptional();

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
    // clientIdDefinitionSet (A_CLIENT_ID_DEFINITION_SET)
    //----------------------------------------------------------------------------------------

    /**
     * Gets the clientIdDefinitionSet.
     * @return the clientIdDefinitionSet
     */
    IClientIdDefinitionSet getClientIdDefinitionSet();

    /**
     * Gets the clientIdDefinitionSet, if it's valid.
     * @return the clientIdDefinitionSet or null, if it's not valid.
     */
    IClientIdDefinitionSet getValidClientIdDefinitionSet();

    /**
     * Is the clientIdDefinitionSet valid?
     * @return true, if the clientIdDefinitionSet is valid
     */
    boolean isClientIdDefinitionSetValid();

    /**
     * Is the clientIdDefinitionSet optional?
     * @return true, if the clientIdDefinitionSet is optional
     */
    boolean isClientIdDefinitionSetOptional();

    /**
     * Sets the clientIdDefinitionSet.
     * @param clientIdDefinitionSet the clientIdDefinitionSet
     */
    void setClientIdDefinitionSet(IClientIdDefinitionSet clientIdDefinitionSet)
        throws TresosDBException;
}
