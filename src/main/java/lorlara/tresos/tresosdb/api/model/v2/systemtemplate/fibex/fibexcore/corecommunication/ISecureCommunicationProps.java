package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Extends only IEntity, not IIdentifiable. Holds the authentication and freshness settings for one
 * secured I-Pdu in a single object, which links back through getSecuredIPdu.
 */
public interface ISecureCommunicationProps extends IEntity {
    /** 
     * The authentication algorithm used. Examples: CMAC: AES-based
            Message Authentication Code - ISO/IEC 9797-1, HMAC: Keyed-Hash
            Message Authentication Code - FIPS Pub 198, Digital signature:
            RSA Digital signature, DS: Digital signature algorithm. 
     */
    String getAuthAlgorithm();


    boolean isAuthAlgorithmValid();

    /**
     * Callers that need a guaranteed value use this getValid form, which may throw. The plain
     * getter declares no exception.
     */
    String getValidAuthAlgorithm() throws TresosDBException;


    void setAuthAlgorithm(String authAlgorithm) throws TresosDBException;


    void setAuthAlgorithmInvalid() throws TresosDBException;

    boolean isAuthAlgorithmOptional();

    /** 
     * The maximum number of authentication retries allowed besides the first
            authentication attempt. Value 0: No authentication retry is allowed. 
     */
    long getAuthenticationRetries();


    boolean isAuthenticationRetriesValid();

    long getValidAuthenticationRetries() throws TresosDBException;


    /**
     * A value of 0 allows only the first attempt. For example, 2 allows up to three authentication
     * attempts in total.
     */
    void setAuthenticationRetries(long authenticationRetries) throws TresosDBException;


    void setAuthenticationRetriesInvalid() throws TresosDBException;

    boolean isAuthenticationRetriesOptional();

    /** 
     * The authentication information field length in the payload. 
     */
    long getAuthInfoTxLength();


    boolean isAuthInfoTxLengthValid();

    long getValidAuthInfoTxLength() throws TresosDBException;


    void setAuthInfoTxLength(long authInfoTxLength) throws TresosDBException;


    void setAuthInfoTxLengthInvalid() throws TresosDBException;

    boolean isAuthInfoTxLengthOptional();

    /** 
     * UInt16 Data identifier of the Secured I-Pdu. Can be used for
            depending on the data included in the Secured I-Pdu. 
     */
    long getDataId();


    boolean isDataIdValid();

    long getValidDataId() throws TresosDBException;


    /**
     * The id is declared UInt16 but held in a long, so the full range 0 to 65535 fits. The setter
     * signature itself does not check the range.
     */
    void setDataId(long dataId) throws TresosDBException;


    void setDataIdInvalid() throws TresosDBException;

    boolean isDataIdOptional();

    /** 
     * UInt8 Number of bits for SyncAttempts counter. Value 0: No SyncAttempts
            counter is transmitted in the MessageFreshness. 
     */
    long getFreshnessCounterSyncAttempts();


    boolean isFreshnessCounterSyncAttemptsValid();

    long getValidFreshnessCounterSyncAttempts() throws TresosDBException;


    /**
     * The counter is UInt8, so meaningful values run from 0 to 255, and 0 omits the counter from
     * the MessageFreshness.
     */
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
     * The data id associated with the used secure communication
            authentication and freshness algorithm as defined by the AUTOSAR
            Crypto Service Manager (CSM). 
     */
    long getFreshnessValueId();


    boolean isFreshnessValueIdValid();

    long getValidFreshnessValueId() throws TresosDBException;


    void setFreshnessValueId(long freshnessValueId) throws TresosDBException;


    void setFreshnessValueIdInvalid() throws TresosDBException;

    boolean isFreshnessValueIdOptional();

    /** 
     * UInt16 Bit length of the all freshness value subparts used to
            reconstruct the full freshness value. 
     */
    long getFreshnessValueLength();


    boolean isFreshnessValueLengthValid();

    long getValidFreshnessValueLength() throws TresosDBException;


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
     * The secondary data id associated with the used secure communication
            authentication algorithm as defined by the AUTOSAR Crypto Service Manager (CSM). 
     */
    long getSecondaryFreshnessValueId();


    boolean isSecondaryFreshnessValueIdValid();

    long getValidSecondaryFreshnessValueId() throws TresosDBException;


    /**
     * This id is separate from getFreshnessValueId, and each has its own validity flag and
     * invalidating setter.
     */
    void setSecondaryFreshnessValueId(long secondaryFreshnessValueId) throws TresosDBException;


    void setSecondaryFreshnessValueIdInvalid() throws TresosDBException;

    boolean isSecondaryFreshnessValueIdOptional();

    /** 
     * Boolean (TRUE|FALSE)
            TRUE: The FreshnessTimestamp is used.
            FALSE: The FreshnessTimestamp is not used. 
     */
    boolean getUseFreshnessTimestamp();


    boolean isUseFreshnessTimestampValid();

    /**
     * A plain boolean cannot express an unset value. Check isUseFreshnessTimestampValid first, or
     * use this method, which declares TresosDBException.
     */
    boolean getValidUseFreshnessTimestamp() throws TresosDBException;


    void setUseFreshnessTimestamp(boolean useFreshnessTimestamp) throws TresosDBException;


    void setUseFreshnessTimestampInvalid() throws TresosDBException;

    boolean isUseFreshnessTimestampOptional();

    /** 
     * The maximum number of authentication build attempts allowed besides
            the first authentication build attempt. Value 0: No authentication
            retry build is allowed. 
     */
    long getAuthenticationBuildAttempts();


    boolean isAuthenticationBuildAttemptsValid();

    long getValidAuthenticationBuildAttempts() throws TresosDBException;


    /**
     * Counting works as for retries: 3 permits up to four build attempts, the first plus three
     * more.
     */
    void setAuthenticationBuildAttempts(long authenticationBuildAttempts) throws TresosDBException;


    void setAuthenticationBuildAttemptsInvalid() throws TresosDBException;

    boolean isAuthenticationBuildAttemptsOptional();

    /** 
     * UInt16 Defines the position of the DataIdentifiers within the
            <492> to be linked. 
     */
    long getMessageLinkPosition();


    boolean isMessageLinkPositionValid();

    long getValidMessageLinkPosition() throws TresosDBException;


    /**
     * Position and length of the linked DataIdentifiers are separate attributes with separate
     * validity flags. Updating one does not touch the other.
     */
    void setMessageLinkPosition(long messageLinkPosition) throws TresosDBException;


    void setMessageLinkPositionInvalid() throws TresosDBException;

    boolean isMessageLinkPositionOptional();

    /** 
     * UInt16 Defines the length of the DataIdentifiers within the <492> to
            be linked. 
     */
    long getMessageLinkLength();


    boolean isMessageLinkLengthValid();

    long getValidMessageLinkLength() throws TresosDBException;


    void setMessageLinkLength(long messageLinkLength) throws TresosDBException;


    void setMessageLinkLengthInvalid() throws TresosDBException;

    boolean isMessageLinkLengthOptional();

    /** 
     * UInt16 Defines the bit position of the authentication relevant
            freshness value information within the I-Pdu. 
     */
    long getAuthDataFreshnessStartPosition();


    boolean isAuthDataFreshnessStartPositionValid();

    long getValidAuthDataFreshnessStartPosition() throws TresosDBException;


    /**
     * Bit position and bit length together select a freshness range. For example, start 8 with
     * length 16 covers bits 8 through 23 of the I-Pdu.
     */
    void setAuthDataFreshnessStartPosition(long authDataFreshnessStartPosition) throws TresosDBException;


    void setAuthDataFreshnessStartPositionInvalid() throws TresosDBException;

    boolean isAuthDataFreshnessStartPositionOptional();

    /** 
     * UInt16 Defines the bit length of the authentication relevant
            freshness value information within the I-Pdu. 
     */
    long getAuthDataFreshnessLength();


    boolean isAuthDataFreshnessLengthValid();

    long getValidAuthDataFreshnessLength() throws TresosDBException;


    void setAuthDataFreshnessLength(long authDataFreshnessLength) throws TresosDBException;


    void setAuthDataFreshnessLengthInvalid() throws TresosDBException;

    boolean isAuthDataFreshnessLengthOptional();

    /** 
     * UInt16 Defines the start position of the secured area that is used
            to calculate the Message Authentication Code (MAC). The position
            is defined in the units of a byte. 
     */
    long getSecuredAreaOffset();


    boolean isSecuredAreaOffsetValid();

    long getValidSecuredAreaOffset() throws TresosDBException;


    /**
     * The offset is in bytes but the length below is in bits. An offset of 2 with a length of 64
     * starts the secured area at bit 16 and covers bytes 2 through 9.
     */
    void setSecuredAreaOffset(long securedAreaOffset) throws TresosDBException;


    void setSecuredAreaOffsetInvalid() throws TresosDBException;

    boolean isSecuredAreaOffsetOptional();

    /** 
     * UInt16 Defines the length of the secured area that is used to
            calculate the Message Authentication Code (MAC). The length is
            defined in the units of bits. 
     */
    long getSecuredAreaLength();


    boolean isSecuredAreaLengthValid();

    long getValidSecuredAreaLength() throws TresosDBException;


    /**
     * Convert units before comparing this with the offset. A length of 12 bits does not fill whole
     * bytes.
     */
    void setSecuredAreaLength(long securedAreaLength) throws TresosDBException;


    void setSecuredAreaLengthInvalid() throws TresosDBException;

    boolean isSecuredAreaLengthOptional();

    ISecuredIPdu getSecuredIPdu();

    ISecuredIPdu getValidSecuredIPdu();


    boolean isSecuredIPduValid();

    boolean isSecuredIPduOptional();

    /**
     * Unlike the scalar attributes, the reference to the secured I-Pdu has no invalidating setter.
     */
    void setSecuredIPdu(ISecuredIPdu securedIPdu) throws TresosDBException;

}
