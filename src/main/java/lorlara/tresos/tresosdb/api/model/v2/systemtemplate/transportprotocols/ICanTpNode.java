package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;

/**
 * tpAddress on a node is a link to an ICanTpAddress entity, not a number. The numeric address is
 * read by a second step, getValidTpAddress() followed by getTpAddress() on that entity, and the
 * first step can return null.
 */
public interface ICanTpNode extends IEntity, IIdentifiable {

    // stMin: double
    
    double getStMin();

    // does value exist
    boolean isStMinValid();
    // wrapped getValue, that throws an exception, if value not exits
    double getValidStMin() throws TresosDBException;
    // sets value
    void setStMin(double stMin) throws TresosDBException;
    // removes value
    void setStMinInvalid() throws TresosDBException;

    /**
     * stMin is a double with no unit fixed here. Check isStMinValid before reading it, since the
     * primitive cannot express "unset".
     */
    boolean isStMinOptional();

    // timeoutAr: double
    
    double getTimeoutAr();

    // does value exist
    boolean isTimeoutArValid();
    // wrapped getValue, that throws an exception, if value not exits
    double getValidTimeoutAr() throws TresosDBException;
    // sets value
    void setTimeoutAr(double timeoutAr) throws TresosDBException;
    // removes value
    void setTimeoutArInvalid() throws TresosDBException;

    /**
     * timeoutAr and timeoutAs belong to the node and the B and C timeouts to the connection, so
     * both places must use one unit.
     */
    boolean isTimeoutArOptional();

    // timeoutAs: double
    
    double getTimeoutAs();

    // does value exist
    boolean isTimeoutAsValid();
    // wrapped getValue, that throws an exception, if value not exits
    double getValidTimeoutAs() throws TresosDBException;
    // sets value
    void setTimeoutAs(double timeoutAs) throws TresosDBException;
    // removes value
    void setTimeoutAsInvalid() throws TresosDBException;

    /**
     * An unset timeoutAs is reported only by isTimeoutAsValid. getTimeoutAs returns a double
     * regardless.
     */
    boolean isTimeoutAsOptional();

    // maxFcWait: uint
    /**
     * Number of flow control messages with wait flow control status that are sent by the receiver before a flow control with an other flow stauts (abort, overflow, etc) is sent. if undefined, no control of the number of sent flow control messages with wait flow control status is done.
     */
    long getMaxFcWait();

    // does value exist
    boolean isMaxFcWaitValid();
    // wrapped getValue, that throws an exception, if value not exits
    long getValidMaxFcWait() throws TresosDBException;
    // sets value
    void setMaxFcWait(long maxFcWait) throws TresosDBException;
    // removes value
    void setMaxFcWaitInvalid() throws TresosDBException;

    /**
     * Unset and 0 mean different things. Per the description above, unset means no limit, so
     * setMaxFcWaitInvalid lifts the limit, while 0 is a stored limit. With 2, the receiver sends
     * two wait flow controls and then a different status.
     */
    boolean isMaxFcWaitOptional();

    // connector: CommunicationConnector
    /**
     * Refers to the connector of a local diagnostic address.
     */
    
    // connector.dTag='AR-PACKAGE'
    // connector.base_entity='ICommunicationConnector'
    ICommunicationConnector getConnector();

    /**
     * gets the entity if it exists
     * @return a valid entity or null
     */
    ICommunicationConnector getValidConnector();

    /**
     * Checks if the link connector is valid
     * @return true if the entity is valid 
     */
    boolean isConnectorValid();

    /**
     * Checks if the entity is Optional
     * @return true if the entity is optional
     */
    boolean isConnectorOptional();

    /**
     * sets the given entity as link into attribute connector
     * @param connector
     */
    void setConnector(ICommunicationConnector connector) throws TresosDBException;

    // tpAddress: CanTpAddress
    // tpAddress.dTag='AR-PACKAGE'
    // tpAddress.base_entity='ICanTpAddress'
    ICanTpAddress getTpAddress();

    /**
     * gets the entity if it exists
     * @return a valid entity or null
     */
    ICanTpAddress getValidTpAddress();

    /**
     * Checks if the link tpAddress is valid
     * @return true if the entity is valid 
     */
    boolean isTpAddressValid();

    /**
     * Checks if the entity is Optional
     * @return true if the entity is optional
     */
    boolean isTpAddressOptional();

    /**
     * sets the given entity as link into attribute tpAddress
     * @param tpAddress
     */
    void setTpAddress(ICanTpAddress tpAddress) throws TresosDBException;

    // canTpConfig: CanTpConfig
    /**
     * Gets the entity canTpConfig
     * @return Returns the entity canTpConfig
     */
    // canTpConfig.dTag='AR-PACKAGE'
    // canTpConfig.base_entity='ICanTpConfig'
    ICanTpConfig getCanTpConfig();

    /**
     * gets the entity if it exists
     * @return a valid entity or null
     */
    ICanTpConfig getValidCanTpConfig();

    /**
     * Checks if the link canTpConfig is valid
     * @return true if the entity is valid 
     */
    boolean isCanTpConfigValid();

    /**
     * Checks if the entity is Optional
     * @return true if the entity is optional
     */
    boolean isCanTpConfigOptional();

    /**
     * sets the given entity as link into attribute canTpConfig
     * @param canTpConfig
     */
    void setCanTpConfig(ICanTpConfig canTpConfig) throws TresosDBException;

}
