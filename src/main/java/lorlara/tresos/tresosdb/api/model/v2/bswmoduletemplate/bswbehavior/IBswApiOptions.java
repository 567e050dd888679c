/*
 * Holds one boolean option, enable-take-address, together with its own validity state. A primitive
 * boolean cannot be null, so validity is read and cleared through separate methods.
 */
package lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IBswApiOptions extends IEntity {

    boolean getEnableTakeAddress();

    boolean isEnableTakeAddressValid();

    /**
     * Declares TresosDBException, while the plain getEnableTakeAddress does not.
     */
    boolean getValidEnableTakeAddress() throws TresosDBException;

    void setEnableTakeAddress(boolean enableTakeAddress) throws TresosDBException;

    void setEnableTakeAddressInvalid() throws TresosDBException;

    boolean isEnableTakeAddressOptional();

}
