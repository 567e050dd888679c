/*
 * Adds three attributes to the service needs: a long parameter identifier, a long data length and
 * a String standard. Each has get, valid, set, set-invalid and optional methods.
 */
package lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IObdPidServiceNeeds extends IEntity, IServiceNeeds {

    long getParameterId();

    boolean isParameterIdValid();

    void setParameterId(long value) throws TresosDBException;

    void setParameterIdInvalid() throws TresosDBException;

    boolean isParameterIdOptional();

    /**
     * This matches getDataLength in IObdInfoServiceNeeds in signature only; no common supertype
     * declares it.
     */
    long getDataLength();

    boolean isDataLengthValid();

    void setDataLength(long value) throws TresosDBException;

    void setDataLengthInvalid() throws TresosDBException;

    boolean isDataLengthOptional();
    
    String getStandard();
    
    boolean isStandardValid();
    
    void setStandard(String value) throws TresosDBException;
    
    void setStandardInvalid() throws TresosDBException;
    
    boolean isStandardOptional();
}
