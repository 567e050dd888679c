/*
 * The IPdu counterpart of IUserDefinedIPdu, declaring the same cddType string attribute with a
 * setter and setCddTypeInvalid that can throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IUserDefinedPdu extends IEntity, IPdu {

    /**
     * The not interpreted cddType
     **/
    String getCddType();

    boolean isCddTypeValid();

    void setCddType(final String cddType) throws TresosDBException;

    void setCddTypeInvalid() throws TresosDBException;

    boolean isCddTypeOptional();
}
