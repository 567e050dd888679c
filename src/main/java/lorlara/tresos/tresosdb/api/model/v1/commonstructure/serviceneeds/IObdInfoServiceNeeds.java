/*
 * Adds two long attributes to the service needs, an info type and a data length. Each one follows
 * the five-method pattern of get, valid, set, set-invalid and optional.
 */
package lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IObdInfoServiceNeeds extends IEntity, IServiceNeeds {

    long getInfoType();

    boolean isInfoTypeValid();

    void setInfoType(long value) throws TresosDBException;

    void setInfoTypeInvalid() throws TresosDBException;

    boolean isInfoTypeOptional();

    long getDataLength();

    boolean isDataLengthValid();

    void setDataLength(long value) throws TresosDBException;

    void setDataLengthInvalid() throws TresosDBException;

    boolean isDataLengthOptional();
}
