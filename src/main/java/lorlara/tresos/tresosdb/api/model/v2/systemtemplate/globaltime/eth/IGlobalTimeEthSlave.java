/*
 * Adds two Ethernet settings to the generic global time slave: a time hardware correction
 * threshold and a CRC validation mode from the shared GlobalTimeCrcValidationEnum. Each has a
 * getter, validity check, getValid, setter, setInvalid and optional query.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.GlobalTimeCrcValidationEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeSlave;

public interface IGlobalTimeEthSlave extends IEntity, IGlobalTimeSlave {

    /**
     * The threshold is a double with no unit or range fixed by this interface; check
     * isTimeHardwareCorrectionThresholdValid before trusting the primitive result.
     */
    double getTimeHardwareCorrectionThreshold();

    boolean isTimeHardwareCorrectionThresholdValid();

    double getValidTimeHardwareCorrectionThreshold() throws TresosDBException;

    void setTimeHardwareCorrectionThreshold(double timeHardwareCorrectionThreshold) throws TresosDBException;

    void setTimeHardwareCorrectionThresholdInvalid() throws TresosDBException;

    boolean isTimeHardwareCorrectionThresholdOptional();

    GlobalTimeCrcValidationEnum getCrcValidated();

    boolean isCrcValidatedValid();

    GlobalTimeCrcValidationEnum getValidCrcValidated() throws TresosDBException;

    void setCrcValidated(GlobalTimeCrcValidationEnum crcValidated) throws TresosDBException;

    void setCrcValidatedInvalid() throws TresosDBException;

    boolean isCrcValidatedOptional();
}
