/*
 * Declares the freshness settings of a secured I-Pdu as a model entity, made up of five scalar
 * attributes and one link to an ISecureCommunicationPropsSet. Each scalar uses the same get,
 * isValid, getValid, set, setInvalid and isOptional methods. The getValid form declares
 * TresosDBException while the plain getter declares none, so callers check the valid flag or use
 * getValid rather than relying on the raw getter alone.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

public interface ISecureCommunicationFreshnessProps extends IEntity, IIdentifiable {
    /** 
     * UInt8 Number of bits for SyncAttempts counter. Value 0: No SyncAttempts
            counter is transmitted in the MessageFreshness. 
     */
    long getFreshnessCounterSyncAttempts();


    /**
     * The getter returns a primitive long, which cannot be null, so this flag is what separates a
     * stored 0 (documented as no SyncAttempts counter) from an absent value.
     */
    boolean isFreshnessCounterSyncAttemptsValid();

    long getValidFreshnessCounterSyncAttempts() throws TresosDBException;


    void setFreshnessCounterSyncAttempts(long freshnessCounterSyncAttempts) throws TresosDBException;


    void setFreshnessCounterSyncAttemptsInvalid() throws TresosDBException;

    boolean isFreshnessCounterSyncAttemptsOptional();

    long getFreshnessTimestampTimePeriodFactor();


    boolean isFreshnessTimestampTimePeriodFactorValid();

    long getValidFreshnessTimestampTimePeriodFactor() throws TresosDBException;


    void setFreshnessTimestampTimePeriodFactor(long freshnessTimestampTimePeriodFactor) throws TresosDBException;


    void setFreshnessTimestampTimePeriodFactorInvalid() throws TresosDBException;

    boolean isFreshnessTimestampTimePeriodFactorOptional();

    /** 
     * UInt16 Bit length of the all freshness value subparts used to
            reconstruct the full freshness value. 
     */
    long getFreshnessValueLength();


    boolean isFreshnessValueLengthValid();

    long getValidFreshnessValueLength() throws TresosDBException;


    /**
     * This is the bit count of the whole reconstructed freshness value, documented as UInt16 (0 to
     * 65535); the transmitted part is a separate attribute set through setFreshnessValueTxLength,
     * for example a full length of 32 with only 8 bits sent.
     */
    void setFreshnessValueLength(long freshnessValueLength) throws TresosDBException;


    void setFreshnessValueLengthInvalid() throws TresosDBException;

    boolean isFreshnessValueLengthOptional();

    /** 
     * UInt16 Bit length of the freshness value part used in authentication. 
     */
    long getFreshnessValueTxLength();


    boolean isFreshnessValueTxLengthValid();

    long getValidFreshnessValueTxLength() throws TresosDBException;


    void setFreshnessValueTxLength(long freshnessValueTxLength) throws TresosDBException;


    void setFreshnessValueTxLengthInvalid() throws TresosDBException;

    boolean isFreshnessValueTxLengthOptional();

    /** 
     * Boolean (TRUE|FALSE)
            TRUE: The FreshnessTimestamp is used.
            FALSE: The FreshnessTimestamp is not used. 
     */
    boolean getUseFreshnessTimestamp();


    boolean isUseFreshnessTimestampValid();

    boolean getValidUseFreshnessTimestamp() throws TresosDBException;


    void setUseFreshnessTimestamp(boolean useFreshnessTimestamp) throws TresosDBException;


    void setUseFreshnessTimestampInvalid() throws TresosDBException;

    boolean isUseFreshnessTimestampOptional();

    /**
     * Links to the ISecureCommunicationPropsSet type, which collects freshness props in a
     * String-keyed map; setting this link and calling that set's addFreshnessProps are separate
     * calls in this API.
     */
    ISecureCommunicationPropsSet getSecureCommunicationPropsSet();

    ISecureCommunicationPropsSet getValidSecureCommunicationPropsSet();


    boolean isSecureCommunicationPropsSetValid();

    boolean isSecureCommunicationPropsSetOptional();

    void setSecureCommunicationPropsSet(ISecureCommunicationPropsSet secureCommunicationPropsSet) throws TresosDBException;

}
