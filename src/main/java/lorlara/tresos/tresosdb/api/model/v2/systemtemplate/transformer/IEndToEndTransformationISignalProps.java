/*
 * Declares the end-to-end settings attached to an I-signal as an entity extending
 * ITransformationSignalProps. It holds a multi-valued list of data ids, managed only through add
 * and remove, plus scalar data length bounds and a source id. The scalar attributes follow the
 * get, isValid, getValid, set, setInvalid and isOptional pattern.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IEndToEndTransformationISignalProps extends IEntity, ITransformationISignalProps {

    /**
     * The data ids come back as a primitive long array; changes go through addDataId and
     * removeDataId.
     */
    long[] getDataIds();

    /**
     * Despite the plural parameter name, each call passes a single id.
     */
    void addDataId(
            long dataIds) throws TresosDBException;

    void removeDataId(
            long dataIds) throws TresosDBException;

    /**
     * The multi-valued attribute has only an optionality query and no validity flag, and the
     * method name is singular.
     */
    boolean isDataIdOptional();

    long getDataLength();

    boolean isDataLengthValid();

    long getValidDataLength() throws TresosDBException;

    void setDataLength(long dataLength) throws TresosDBException;

    void setDataLengthInvalid() throws TresosDBException;

    boolean isDataLengthOptional();

    long getMaxDataLength();

    boolean isMaxDataLengthValid();

    long getValidMaxDataLength() throws TresosDBException;

    void setMaxDataLength(long maxDataLength) throws TresosDBException;

    void setMaxDataLengthInvalid() throws TresosDBException;

    boolean isMaxDataLengthOptional();

    long getMinDataLength();

    boolean isMinDataLengthValid();

    long getValidMinDataLength() throws TresosDBException;

    void setMinDataLength(long minDataLength) throws TresosDBException;

    void setMinDataLengthInvalid() throws TresosDBException;

    boolean isMinDataLengthOptional();

    long getSourceId();

    boolean isSourceIdValid();

    long getValidSourceId() throws TresosDBException;

    void setSourceId(long sourceId) throws TresosDBException;

    void setSourceIdInvalid() throws TresosDBException;

    boolean isSourceIdOptional();
}
