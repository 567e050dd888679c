/*
 * Base contract for a part of a multiplexed I-PDU: a bit length, a start position and a data-part
 * byte order, each with get, valid, set, set-invalid and optional methods, plus the signal I-PDU
 * it carries. IDynamicPart extends it with its selector code and back link.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.commonpatterns.enumerations.ByteOrderEnum;

public interface IMultiplexedPart extends IEntity {

    /**
     * Longs cannot be null, so isBitLengthValid and isStartPositionValid tell whether these
     * numbers are set.
     */
    long getBitLength();

    boolean isBitLengthValid();

    void setBitLength(long bitLength) throws TresosDBException;

    void setBitLengthInvalid() throws TresosDBException;

    boolean isBitLengthOptional();

    long getStartPosition();

    boolean isStartPositionValid();

    void setStartPosition(long startPosition) throws TresosDBException;

    void setStartPositionInvalid() throws TresosDBException;

    boolean isStartPositionOptional();

    /**
     * Same ByteOrderEnum as the owning multiplexed I-PDU's selector field, kept as a separate
     * attribute per part.
     */
    ByteOrderEnum getPduMultiplexerDataPartByteOrder();

    boolean isPduMultiplexerDataPartByteOrderValid();

    void setPduMultiplexerDataPartByteOrder(ByteOrderEnum pduMultiplexerDataPartByteOrder) throws TresosDBException;

    void setPduMultiplexerDataPartByteOrderInvalid() throws TresosDBException;

    boolean isPduMultiplexerDataPartByteOrderOptional();

    /**
     * The carried I-PDU is typed ISignalIPdu; as a reference it has no invalidating setter.
     */
    ISignalIPdu getIPdu();

    boolean isIPduValid();

    boolean isIPduOptional();

    void setIPdu(ISignalIPdu iPdu) throws TresosDBException;

}
