/*
 * Describes a TLS crypto service mapping built on ICryptoServiceMapping. It has two boolean flags
 * that follow the six-method scalar pattern, a set of key exchange primitives, and a String-keyed
 * map of cipher suites.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Map;
import java.util.Set;

public interface ITlsCryptoServiceMapping extends IEntity, ICryptoServiceMapping {
        
    // UseClientAuthenticationRequest
    public boolean getUseClientAuthenticationRequest();
    
    public boolean isUseClientAuthenticationRequestValid();
    
    public boolean getValidUseClientAuthenticationRequest() throws TresosDBException;
    
    public void setUseClientAuthenticationRequest(boolean useClientAuthenticationRequest) throws TresosDBException;
    
    public void setUseClientAuthenticationRequestInvalid() throws TresosDBException;
    
    public boolean isUseClientAuthenticationRequestOptional();
    
    // UseSecurityExtensionRecordSizeLimit
    public boolean getUseSecurityExtensionRecordSizeLimit();
    
    public boolean isUseSecurityExtensionRecordSizeLimitValid();
    
    public boolean getValidUseSecurityExtensionRecordSizeLimit() throws TresosDBException;
    
    public void setUseSecurityExtensionRecordSizeLimit(boolean useSecurityExtensionRecordSizeLimit) throws TresosDBException;
    
    public void setUseSecurityExtensionRecordSizeLimitInvalid() throws TresosDBException;
    
    public boolean isUseSecurityExtensionRecordSizeLimitOptional();
      
    // KeyExchange
    public Set<? extends ICryptoServicePrimitive> getKeyExchanges();
    
    /**
     * getKeyExchanges returns a wildcard-typed set, which the compiler will not let callers add
     * to, so membership changes through this method and removeKeyExchange.
     */
    public void addKeyExchange(ICryptoServicePrimitive keyExchange) throws TresosDBException;
    
    public void removeKeyExchange(ICryptoServicePrimitive keyExchange) throws TresosDBException;
    
    public boolean isKeyExchangeOptional();
      
    // TlsCipherSuite
    public Map<String, ? extends ITlsCryptoCipherSuite> getTlsCipherSuites();
    
    /**
     * This takes only the suite, while getTlsCipherSuites is keyed by String, so the
     * implementation picks the key and the caller does not. A Map holds one value per key, so two
     * suites that end up under the same key cannot both appear in it.
     */
    public void addTlsCipherSuite(ITlsCryptoCipherSuite tlsCipherSuite) throws TresosDBException;
    
    public void removeTlsCipherSuite(ITlsCryptoCipherSuite tlsCipherSuite) throws TresosDBException;
    
    public boolean isTlsCipherSuiteOptional();
       
}
