/*
 * Adds Ethernet settings to the generic global time master: a CRC support mode taken from the
 * shared GlobalTimeCrcSupportEnum, and a link to its sub-TLV config.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.GlobalTimeCrcSupportEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeMaster;

public interface IGlobalTimeEthMaster extends IEntity, IGlobalTimeMaster {

    /**
     * Follows the getter, validity, getValid, setter, setInvalid and optional pattern;
     * getValidCrcSecured declares TresosDBException.
     */
    GlobalTimeCrcSupportEnum getCrcSecured();

    boolean isCrcSecuredValid();

    GlobalTimeCrcSupportEnum getValidCrcSecured() throws TresosDBException;

    void setCrcSecured(GlobalTimeCrcSupportEnum crcSecured) throws TresosDBException;

    void setCrcSecuredInvalid() throws TresosDBException;

    boolean isCrcSecuredOptional();

    /**
     * The config points back here through its own setGlobalTimeEthMaster call.
     */
    IEthTSynSubTlvConfig getSubTlvConfig();

    IEthTSynSubTlvConfig getValidSubTlvConfig();

    boolean isSubTlvConfigValid();

    boolean isSubTlvConfigOptional();

    void setSubTlvConfig(IEthTSynSubTlvConfig subTlvConfig) throws TresosDBException;
}
