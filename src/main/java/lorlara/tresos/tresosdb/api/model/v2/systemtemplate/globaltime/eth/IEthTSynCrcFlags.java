/*
 * Declares six boolean CRC flags named after message fields: correction field, domain number,
 * message length, precise origin timestamp, sequence ID and source port identity. Each flag has a
 * getter, validity check, getValid, setter, a separate setInvalid call and an optional query. The
 * flag set hangs off one domain properties object, reached through the back link at the end.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IEthTSynCrcFlags extends IEntity {

    /**
     * A primitive boolean return cannot show on its own whether the entry is valid; check
     * isCrcCorrectionFieldValid or call getValidCrcCorrectionField instead.
     */
    boolean getCrcCorrectionField();

    boolean isCrcCorrectionFieldValid();

    boolean getValidCrcCorrectionField() throws TresosDBException;

    void setCrcCorrectionField(boolean crcCorrectionField) throws TresosDBException;

    void setCrcCorrectionFieldInvalid() throws TresosDBException;

    boolean isCrcCorrectionFieldOptional();

    /**
     * Like the other five entries, this one is a boolean, not a numeric value.
     */
    boolean getCrcDomainNumber();

    boolean isCrcDomainNumberValid();

    boolean getValidCrcDomainNumber() throws TresosDBException;

    void setCrcDomainNumber(boolean crcDomainNumber) throws TresosDBException;

    void setCrcDomainNumberInvalid() throws TresosDBException;

    boolean isCrcDomainNumberOptional();

    boolean getCrcMessageLength();

    boolean isCrcMessageLengthValid();

    boolean getValidCrcMessageLength() throws TresosDBException;

    void setCrcMessageLength(boolean crcMessageLength) throws TresosDBException;

    void setCrcMessageLengthInvalid() throws TresosDBException;

    boolean isCrcMessageLengthOptional();

    boolean getCrcPreciseOriginTimestamp();

    boolean isCrcPreciseOriginTimestampValid();

    boolean getValidCrcPreciseOriginTimestamp() throws TresosDBException;

    void setCrcPreciseOriginTimestamp(boolean crcPreciseOriginTimestamp) throws TresosDBException;

    void setCrcPreciseOriginTimestampInvalid() throws TresosDBException;

    boolean isCrcPreciseOriginTimestampOptional();

    boolean getCrcSequenceId();

    boolean isCrcSequenceIdValid();

    boolean getValidCrcSequenceId() throws TresosDBException;

    void setCrcSequenceId(boolean crcSequenceId) throws TresosDBException;

    void setCrcSequenceIdInvalid() throws TresosDBException;

    boolean isCrcSequenceIdOptional();

    boolean getCrcSourcePortIdentity();

    boolean isCrcSourcePortIdentityValid();

    boolean getValidCrcSourcePortIdentity() throws TresosDBException;

    void setCrcSourcePortIdentity(boolean crcSourcePortIdentity) throws TresosDBException;

    void setCrcSourcePortIdentityInvalid() throws TresosDBException;

    boolean isCrcSourcePortIdentityOptional();

    /**
     * Back link to the domain properties, which take these flags through setCrcFlags; the two
     * sides are set by separate calls, and getValidEthGlobalTimeDomainProps declares no checked
     * exception, unlike the flag getValid methods.
     */
    IEthGlobalTimeDomainProps getEthGlobalTimeDomainProps();

    IEthGlobalTimeDomainProps getValidEthGlobalTimeDomainProps();

    boolean isEthGlobalTimeDomainPropsValid();

    boolean isEthGlobalTimeDomainPropsOptional();

    void setEthGlobalTimeDomainProps(IEthGlobalTimeDomainProps ethGlobalTimeDomainProps) throws TresosDBException;
}
