package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAuthRole;

/**
 * Adds its own memory id and authentication role to what IDiagnosticMemoryDestination offers.
 * Those two attributes are read and set apart from each other.
 */
public interface IDiagnosticMemoryDestinationUserDefined extends IEntity,
        IDiagnosticMemoryDestination {
    /**
     *
     * @return The memory data identifier (mult. = 1). R=M, W=O
     */
    long getMemoryId();

    /**
     * getMemoryId returns a primitive long, which has no unset value, so this flag rather than the
     * number tells whether an id was set.
     */
    boolean isMemoryIdValid();

    /**
     *
     * @return The memory data identifier (mult. = 1). R=M, W=O
     * @throws TresosDBException
     */
    long getValidMemoryId() throws TresosDBException;

    void setMemoryId( final long memoryId ) throws TresosDBException;

    void setMemoryIdInvalid() throws TresosDBException;

    boolean isMemoryIdOptional();

    /**
     * Memory destination depending on authentication role (mult. = 1). R=M, W=N
     *
     * @return Memory destination depending on authentication role (mult. = 1). R=M, W=N
     */
    IDiagnosticAuthRole getAuthenticationRole();

    /**
     * Memory destination depending on authentication role (mult. = 1). R=M, W=N
     *
     * @return Memory destination depending on authentication role (mult. = 1). R=M, W=N
     */
    IDiagnosticAuthRole getValidAuthenticationRole();

    /**
     * getValidAuthenticationRole declares no checked exception, unlike getValidMemoryId.
     */
    boolean isAuthenticationRoleValid();

    boolean isAuthenticationRoleOptional();

    void setAuthenticationRole( final IDiagnosticAuthRole role ) throws TresosDBException;
}
