/*
 * Declares four boolean sub-TLV switches for an Ethernet global time master, named Ofs, Status,
 * Time and UserData. Each has a getter, validity check, getValid, setter, setInvalid and optional
 * query. A back link leads to the master that holds this config.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IEthTSynSubTlvConfig extends IEntity {

    /**
     * A primitive boolean return cannot signal an invalid entry; check isOfsSubTlvValid before
     * relying on it.
     */
    boolean getOfsSubTlv();

    boolean isOfsSubTlvValid();

    boolean getValidOfsSubTlv() throws TresosDBException;

    void setOfsSubTlv(boolean ofsSubTlv) throws TresosDBException;

    void setOfsSubTlvInvalid() throws TresosDBException;

    boolean isOfsSubTlvOptional();

    boolean getStatusSubTlv();

    boolean isStatusSubTlvValid();

    boolean getValidStatusSubTlv() throws TresosDBException;

    void setStatusSubTlv(boolean statusSubTlv) throws TresosDBException;

    void setStatusSubTlvInvalid() throws TresosDBException;

    boolean isStatusSubTlvOptional();

    boolean getTimeSubTlv();

    boolean isTimeSubTlvValid();

    boolean getValidTimeSubTlv() throws TresosDBException;

    void setTimeSubTlv(boolean timeSubTlv) throws TresosDBException;

    void setTimeSubTlvInvalid() throws TresosDBException;

    boolean isTimeSubTlvOptional();

    boolean getUserDataSubTlv();

    boolean isUserDataSubTlvValid();

    boolean getValidUserDataSubTlv() throws TresosDBException;

    void setUserDataSubTlv(boolean userDataSubTlv) throws TresosDBException;

    void setUserDataSubTlvInvalid() throws TresosDBException;

    boolean isUserDataSubTlvOptional();

    /**
     * Set separately from the master's setSubTlvConfig; this getValid variant declares no checked
     * exception.
     */
    IGlobalTimeEthMaster getGlobalTimeEthMaster();

    IGlobalTimeEthMaster getValidGlobalTimeEthMaster();

    boolean isGlobalTimeEthMasterValid();

    boolean isGlobalTimeEthMasterOptional();

    void setGlobalTimeEthMaster(IGlobalTimeEthMaster globalTimeEthMaster) throws TresosDBException;
}
