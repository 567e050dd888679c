/*
 * Extends IEntity and ITpNode with two scalar attributes of a CAN TP node, a long rxWftMax and a
 * double timeoutAr. Each has a getter, validity test, setter, invalidating setter and optionality
 * test.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ICanTpNode extends IEntity, ITpNode {
    /**
     * Primitive long, so unset is expressed through isRxWftMaxValid and setRxWftMaxInvalid rather
     * than null.
     */
    long getRxWftMax();

    boolean isRxWftMaxValid();
    void setRxWftMax(long rxWftMax) throws TresosDBException;
    void setRxWftMaxInvalid() throws TresosDBException;
    boolean isRxWftMaxOptional();

    double getTimeoutAr();

    boolean isTimeoutArValid();
    void setTimeoutAr(double timeoutAr) throws TresosDBException;
    void setTimeoutArInvalid() throws TresosDBException;
    boolean isTimeoutArOptional();
}
