/*
 * Declares a data mapping that links a client-server operation to a call signal and a return
 * signal, together with a serializer and two numeric lengths. The lengths are primitive longs, so
 * their validity is tracked through separate isValid and setInvalid methods rather than a null
 * value, and their getValid forms may throw TresosDBException. The four references follow the get,
 * getValid, isValid, isOptional and set pattern.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IOperationInSystemInstanceRef;

public interface IClientServerToSignalMapping extends IEntity, IDataMapping {
    long getLengthClientId();
    boolean isLengthClientIdValid();
    /**
     * Unlike the reference getters, this getter declares TresosDBException, so any caller reading
     * a length through getValid must handle it.
     */
    long getValidLengthClientId()  throws TresosDBException;
    void setLengthClientId(long value)  throws TresosDBException;
    void setLengthClientIdInvalid()  throws TresosDBException;
    boolean isLengthClientIdOptional();
    long getLengthSequenceCounter();
    boolean isLengthSequenceCounterValid();
    long getValidLengthSequenceCounter()  throws TresosDBException;
    void setLengthSequenceCounter(long value)  throws TresosDBException;
    void setLengthSequenceCounterInvalid()  throws TresosDBException;
    boolean isLengthSequenceCounterOptional();
    ISerializationTechnology getSerializer();
    ISerializationTechnology getValidSerializer();
	boolean isSerializerValid();
    boolean isSerializerOptional();
    void setSerializer(ISerializationTechnology element) throws TresosDBException;
    ISystemSignal getReturnSignal();
    ISystemSignal getValidReturnSignal();
	boolean isReturnSignalValid();
    boolean isReturnSignalOptional();
    void setReturnSignal(ISystemSignal element) throws TresosDBException;
    ISystemSignal getCallSignal();
    ISystemSignal getValidCallSignal();
	boolean isCallSignalValid();
    boolean isCallSignalOptional();
    void setCallSignal(ISystemSignal element) throws TresosDBException;
    IOperationInSystemInstanceRef getClientServerOperation();
    IOperationInSystemInstanceRef getValidClientServerOperation();
	boolean isClientServerOperationValid();
    boolean isClientServerOperationOptional();
    void setClientServerOperation(IOperationInSystemInstanceRef element) throws TresosDBException;
}
