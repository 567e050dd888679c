/*
 * Declares a security-event context mapping that refers to a set of communication connectors
 * rather than one string.
 */
package lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;

import java.util.Set;

public interface ISecurityEventContextMappingCommConnector extends IEntity, ISecurityEventContextMapping {
    /**
     * The wildcard type lets callers read elements but not add through this set, so changes go
     * through addCommConnector and removeCommConnector.
     */
    Set<? extends ICommunicationConnector> getCommConnectors();

    void addCommConnector(ICommunicationConnector value) throws TresosDBException;

    void removeCommConnector(ICommunicationConnector value) throws TresosDBException;

    boolean isCommConnectorOptional();
}
