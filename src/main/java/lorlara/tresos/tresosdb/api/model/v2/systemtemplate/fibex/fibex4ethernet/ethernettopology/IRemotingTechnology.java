/*
 * Declares a remoting technology entity that pairs a name from RemotingTechnologyEnum with a
 * version string and points to one IApplicationEndpoint. Name and version each have the get,
 * isValid, getValid, set, setInvalid and isOptional group, and among the readers only getValid
 * declares TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IRemotingTechnology extends IEntity {

    // ------------ name ---------------------

    RemotingTechnologyEnum getName();

    boolean isNameValid();

    RemotingTechnologyEnum getValidName() throws TresosDBException;

    void setName(RemotingTechnologyEnum name) throws TresosDBException;

    void setNameInvalid() throws TresosDBException;

    boolean isNameOptional();

    // ------------ version ---------------------

    String getVersion();

    /**
     * Version is a reference type, yet the contract still gives it its own validity check and
     * setVersionInvalid, as it does for primitive attributes.
     */
    boolean isVersionValid();

    String getValidVersion() throws TresosDBException;

    void setVersion(String version) throws TresosDBException;

    void setVersionInvalid() throws TresosDBException;

    boolean isVersionOptional();

    // ------------ applicationEndpoint ---------------------

    IApplicationEndpoint getApplicationEndpoint();

    IApplicationEndpoint getValidApplicationEndpoint();

    boolean isApplicationEndpointValid();

    boolean isApplicationEndpointOptional();

    void setApplicationEndpoint(IApplicationEndpoint element) throws TresosDBException;

}
