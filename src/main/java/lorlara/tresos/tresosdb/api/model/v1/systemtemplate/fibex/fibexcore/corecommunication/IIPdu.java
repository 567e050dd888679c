/*
 * Base contract for I-PDUs: a length and an unused bit pattern, both long, each with get, valid,
 * set, set-invalid and optional methods.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IIPdu extends IEntity, IPdu {

    /**
     * A long cannot signal absence, so isLengthValid tells whether this value is set.
     */
    long getLength();

    boolean isLengthValid();

    void setLength(long length) throws TresosDBException;

    void setLengthInvalid() throws TresosDBException;

    boolean isLengthOptional();

    /**
     * Held as a long like the length; isUnusedBitPatternValid reports whether it is set.
     */
    long getUnusedBitPattern();

    boolean isUnusedBitPatternValid();

    void setUnusedBitPattern(long unusedBitPattern) throws TresosDBException;

    void setUnusedBitPatternInvalid() throws TresosDBException;

    boolean isUnusedBitPatternOptional();

}
