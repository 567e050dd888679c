package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Fibex<tab/>IPdu.
 */
public interface IIPdu extends IEntity, IPdu {
    /**
     * Attribute Fibex<tab/>IPdu<tab/>length<tab/>length on IPdu.
     *  
     */
    long getLength();
    boolean isLengthValid();
    void setLength(long length) throws TresosDBException;
    void setLengthInvalid() throws TresosDBException;
    boolean isLengthOptional();

    /**
     * Attribute Fibex<tab/>IPdu<tab/>unusedBitPattern<tab/>unusedBitPattern on IPdu.
     * Must be in the range of 0x0 to 0xFF
     *  
     */
    long getUnusedBitPattern();
    boolean isUnusedBitPatternValid();
    /**
     * The long parameter accepts far more than the 0x0 to 0xFF range (0 to 255) that the
     * description demands. Keep the value within one byte.
     */
    void setUnusedBitPattern(long unusedBitPattern) throws TresosDBException;
    void setUnusedBitPatternInvalid() throws TresosDBException;
    boolean isUnusedBitPatternOptional();
}
