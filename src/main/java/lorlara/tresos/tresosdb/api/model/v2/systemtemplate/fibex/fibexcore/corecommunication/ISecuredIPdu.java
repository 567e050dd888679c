/*
 * Declares a secured I-Pdu, an IIPdu with three scalar attributes and four links: combined secure
 * communication props, separate freshness and authentication props, and a payload given as an
 * IPduTriggering rather than a bare IPdu. Each scalar uses the get, isValid, getValid, set,
 * setInvalid and isOptional methods, and each link uses get, getValid, isValid, isOptional and
 * set.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ISecuredIPdu extends IEntity, IIPdu {
    /** 
     * Boolean (TRUE|FALSE)
            TRUE: The I-Pdu is used as a cryptographic I-Pdu.
            FALSE: The I-Pdu is not used as a cryptographic I-Pdu. 
     */
    boolean getUseAsCryptographicIPdu();


    boolean isUseAsCryptographicIPduValid();

    boolean getValidUseAsCryptographicIPdu() throws TresosDBException;


    void setUseAsCryptographicIPdu(boolean useAsCryptographicIPdu) throws TresosDBException;


    void setUseAsCryptographicIPduInvalid() throws TresosDBException;

    boolean isUseAsCryptographicIPduOptional();

    SecuredPduHeaderEnum getUseSecuredPduHeader();


    boolean isUseSecuredPduHeaderValid();

    SecuredPduHeaderEnum getValidUseSecuredPduHeader() throws TresosDBException;


    void setUseSecuredPduHeader(SecuredPduHeaderEnum useSecuredPduHeader) throws TresosDBException;


    void setUseSecuredPduHeaderInvalid() throws TresosDBException;

    boolean isUseSecuredPduHeaderOptional();

    /** 
     * True: yes, supported, false: no, not supported. 
     */
    boolean getDynamicRuntimeLengthHandling();


    boolean isDynamicRuntimeLengthHandlingValid();

    boolean getValidDynamicRuntimeLengthHandling() throws TresosDBException;


    void setDynamicRuntimeLengthHandling(boolean dynamicRuntimeLengthHandling) throws TresosDBException;


    void setDynamicRuntimeLengthHandlingInvalid() throws TresosDBException;

    boolean isDynamicRuntimeLengthHandlingOptional();

    /**
     * ISecureCommunicationProps declares its own auth algorithm and freshness attributes along
     * with a getSecuredIPdu back link, and same-named settings also exist on the objects returned
     * by getFreshnessProps and getAuthenticationProps.
     */
    ISecureCommunicationProps getSecureCommunicationProps();

    ISecureCommunicationProps getValidSecureCommunicationProps();


    boolean isSecureCommunicationPropsValid();

    boolean isSecureCommunicationPropsOptional();

    void setSecureCommunicationProps(ISecureCommunicationProps secureCommunicationProps) throws TresosDBException;

    /** 
     * The secured I-IPdu might contain a secured payload I-PDU */
    IPduTriggering getPayload();

    /**
     * Unlike getValidUseAsCryptographicIPdu and the other scalar reads, this link read declares no
     * TresosDBException.
     */
    IPduTriggering getValidPayload();


    boolean isPayloadValid();

    boolean isPayloadOptional();

    /**
     * The payload is an IPduTriggering, so through it come its own IPdu, physical channel, send
     * conditions and SecOc crypto mapping.
     */
    void setPayload(IPduTriggering payload) throws TresosDBException;

    ISecureCommunicationFreshnessProps getFreshnessProps();

    ISecureCommunicationFreshnessProps getValidFreshnessProps();


    boolean isFreshnessPropsValid();

    boolean isFreshnessPropsOptional();

    void setFreshnessProps(ISecureCommunicationFreshnessProps freshnessProps) throws TresosDBException;

    ISecureCommunicationAuthenticationProps getAuthenticationProps();

    ISecureCommunicationAuthenticationProps getValidAuthenticationProps();


    boolean isAuthenticationPropsValid();

    boolean isAuthenticationPropsOptional();

    void setAuthenticationProps(ISecureCommunicationAuthenticationProps authenticationProps) throws TresosDBException;

}
