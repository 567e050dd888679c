/*
 * Declares a data mapping that ties a mapped operation to request and response signal groups. It
 * holds two sets, composite and primitive type mappings, which are edited through add and remove
 * methods. It also holds single references to a client ID mapping, an empty-signal mapping, an
 * application-error mapping and a sequence-counter mapping. Single references follow the get,
 * getValid, isValid, isOptional and set pattern, and every mutator may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IOperationInSystemInstanceRef;

import java.util.Set;

public interface IClientServerToSignalGroupMapping extends IEntity, IDataMapping {
    /**
     * The wildcard element types on this getter and on getPrimitiveTypeMappings mean new entries
     * go through the add methods rather than the returned sets.
     */
    Set<? extends IClientServerCompositeTypeMapping> getCompositeTypeMappings();
    void addCompositeTypeMapping(IClientServerCompositeTypeMapping element)  throws TresosDBException;
    void removeCompositeTypeMapping(IClientServerCompositeTypeMapping element) throws TresosDBException;
    boolean isCompositeTypeMappingOptional();
    IClientIdMapping getClientID();
    IClientIdMapping getValidClientID();
	boolean isClientIDValid();
    boolean isClientIDOptional();
    void setClientID(IClientIdMapping element) throws TresosDBException;
    Set<? extends IClientServerPrimitiveTypeMapping> getPrimitiveTypeMappings();
    void addPrimitiveTypeMapping(IClientServerPrimitiveTypeMapping element)  throws TresosDBException;
    void removePrimitiveTypeMapping(IClientServerPrimitiveTypeMapping element)  throws TresosDBException;
    boolean isPrimitiveTypeMappingOptional();
    /**
     * The request and response groups are separate references of the same type, so each needs its
     * own setter call and validity check.
     */
    ISystemSignalGroup getResponseGroup();
    ISystemSignalGroup getValidResponseGroup();
	boolean isResponseGroupValid();
    boolean isResponseGroupOptional();
    void setResponseGroup(ISystemSignalGroup element) throws TresosDBException;
    ISystemSignalGroup getRequestGroup();
    ISystemSignalGroup getValidRequestGroup();
	boolean isRequestGroupValid();
    boolean isRequestGroupOptional();
    void setRequestGroup(ISystemSignalGroup element) throws TresosDBException;
    IEmptySignalMapping getEmptySignal();
    IEmptySignalMapping getValidEmptySignal();
	boolean isEmptySignalValid();
    boolean isEmptySignalOptional();
    void setEmptySignal(IEmptySignalMapping element) throws TresosDBException;
    /**
     * The client ID, empty-signal and application-error mappings also reference a client-server to
     * signal-group mapping through their own setters, so this side and that side of such a link
     * are set separately.
     */
    IApplicationErrorMapping getApplicationError();
    IApplicationErrorMapping getValidApplicationError();
	boolean isApplicationErrorValid();
    boolean isApplicationErrorOptional();
    void setApplicationError(IApplicationErrorMapping element) throws TresosDBException;
    ISequenceCounterMapping getSequenceCounter();
    ISequenceCounterMapping getValidSequenceCounter();
	boolean isSequenceCounterValid();
    boolean isSequenceCounterOptional();
    void setSequenceCounter(ISequenceCounterMapping element) throws TresosDBException;
    IOperationInSystemInstanceRef getMappedOperation();
    IOperationInSystemInstanceRef getValidMappedOperation();
	boolean isMappedOperationValid();
    boolean isMappedOperationOptional();
    void setMappedOperation(IOperationInSystemInstanceRef element) throws TresosDBException;

}
