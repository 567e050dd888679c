package lorlara.tresos.tresosdb.api.model.v2.systemtemplate;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Map;

/**
 * This class represents a set of clientId definitions. Every clientId definition contains a logical description of the communication within this client/server
 * communication pair, on top of which any number of individual instances can be specified (using the ClientId).
 */
public interface IClientIdDefinitionSet extends IEntity, IIdentifiable
{
    //----------------------------------------------------------------------------------------
    // clientIdDefinitions (A_CLIENT_ID_DEFINITION)
    //----------------------------------------------------------------------------------------

    /**
     * Gets the clientIdDefinitions.
     * @return the clientIdDefinitions
     */
    Map<String, ? extends IClientIdDefinition> getClientIdDefinitions();

    /**
     * Adds a clientIdDefinition.
     * @param clientIdDefinition the clientIdDefinition
     */
    void addClientIdDefinition(IClientIdDefinition clientIdDefinition)
        throws TresosDBException;

    /**
     * Removes a clientIdDefinition.
     * @param clientIdDefinition the clientIdDefinition
     */
    void removeClientIdDefinition(IClientIdDefinition clientIdDefinition)
        throws TresosDBException;

    /**
     * Is the clientIdDefinition optional?
     * @return true, if the clientIdDefinition is optional
     */
    boolean isClientIdDefinitionOptional();

    //----------------------------------------------------------------------------------------
    // aRPackage (A_AR_PACKAGE)
    //----------------------------------------------------------------------------------------

    /**
     * Gets the aRPackage.
     * @return the aRPackage
     */
    IARPackage getARPackage();

    /**
     * Gets the aRPackage, if it's valid.
     * @return the aRPackage or null, if it's not valid.
     */
    IARPackage getValidARPackage();

    /**
     * Is the aRPackage valid?
     * @return true, if the aRPackage is valid
     */
    boolean isARPackageValid();

    /**
     * Is the aRPackage optional?
     * @return true, if the aRPackage is optional
     */
    boolean isARPackageOptional();

    /**
     * Sets the aRPackage.
     * @param arPackage the aRPackage
     */
    void setARPackage(IARPackage arPackage)
        throws TresosDBException;
}
