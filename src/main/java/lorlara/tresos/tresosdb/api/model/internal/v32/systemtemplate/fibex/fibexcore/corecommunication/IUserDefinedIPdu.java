/*
 * An I-Pdu whose only own attribute is a free-form cddType string, with a getter, validity and
 * optionality queries, a setter and setCddTypeInvalid, where the two setters can throw
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IUserDefinedIPdu extends IEntity, IIPdu {

    /**
     * The not interpreted cddType
     **/
    String getCddType();

    boolean isCddTypeValid();

    void setCddType(final String cddType) throws TresosDBException;

    void setCddTypeInvalid() throws TresosDBException;

    boolean isCddTypeOptional();
}
