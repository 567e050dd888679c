package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

/**
 * Authentication-only settings for a props set: the algorithm name and the length of the
 * authentication field sent in the payload.
 */
public interface ISecureCommunicationAuthenticationProps extends IEntity, IIdentifiable {
    /** 
     * The authentication algorithm used. Examples: CMAC: AES-based
            Message Authentication Code - ISO/IEC 9797-1, HMAC: Keyed-Hash
            Message Authentication Code - FIPS Pub 198, Digital signature:
            RSA Digital signature, DS: Digital signature algorithm. 
     */
    String getAuthAlgorithm();


    boolean isAuthAlgorithmValid();

    String getValidAuthAlgorithm() throws TresosDBException;


    /**
     * The algorithm is a plain string, and this type enforces none of the example names listed
     * above.
     */
    void setAuthAlgorithm(String authAlgorithm) throws TresosDBException;


    void setAuthAlgorithmInvalid() throws TresosDBException;

    boolean isAuthAlgorithmOptional();

    /** 
     * The authentication information field length in the payload. 
     */
    long getAuthInfoTxLength();


    boolean isAuthInfoTxLengthValid();

    long getValidAuthInfoTxLength() throws TresosDBException;


    /**
     * The length is a long, so the setter signature itself sets no upper bound.
     */
    void setAuthInfoTxLength(long authInfoTxLength) throws TresosDBException;


    void setAuthInfoTxLengthInvalid() throws TresosDBException;

    boolean isAuthInfoTxLengthOptional();

    ISecureCommunicationPropsSet getSecureCommunicationPropsSet();

    ISecureCommunicationPropsSet getValidSecureCommunicationPropsSet();


    boolean isSecureCommunicationPropsSetValid();

    boolean isSecureCommunicationPropsSetOptional();

    void setSecureCommunicationPropsSet(ISecureCommunicationPropsSet secureCommunicationPropsSet) throws TresosDBException;

}
