/*
 * Declares the slave side of a LIN communication controller, which has a protocol version string,
 * a configured NAD number and a link to an error response. The two scalar properties follow a get,
 * isValid, set, setInvalid and isOptional pattern, so callers check isValid before trusting the
 * getter. The error response has get, isValid, isOptional and set but no setInvalid, and every
 * setter may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lintopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.ILinErrorResponse;

public interface ILinSlave extends 
    IEntity, ILinCommunicationController {

    String getProtocolVersion();

    boolean isProtocolVersionValid();
	
    void setProtocolVersion(String protocolVersion) throws TresosDBException;
	

    /**
     * Set value 'protocol-version' to invalid. 
     * After that method isProtocolVersionValid() will return 'false'.
     */
    void setProtocolVersionInvalid() throws TresosDBException;
	
    boolean isProtocolVersionOptional();


    long getConfiguredNad();

    boolean isConfiguredNadValid();
	
    void setConfiguredNad(long configuredNad) throws TresosDBException;
	

    /**
     * Set value 'configured-nad' to invalid. 
     * After that method isConfiguredNadValid() will return 'false'.
     */
    void setConfiguredNadInvalid() throws TresosDBException;
	
    boolean isConfiguredNadOptional();


    ILinErrorResponse getLinErrorResponse();

    boolean isLinErrorResponseValid();

    boolean isLinErrorResponseOptional();
	
	void setLinErrorResponse(ILinErrorResponse linErrorResponse) throws TresosDBException;

}
