/*
 * Describes a crypto service mapping that adds three single references to what
 * ICryptoServiceMapping declares: an ICryptoServiceKey, an ICryptoServicePrimitive used for
 * authentication, and an ICryptoServiceQueue. Each reference has a getter, a getValid variant,
 * validity and optionality queries, and a setter that declares TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ISecOcCryptoServiceMapping extends IEntity, ICryptoServiceMapping {
    
    // CryptoServiceKey
    public ICryptoServiceKey getCryptoServiceKey();
    
    public ICryptoServiceKey getValidCryptoServiceKey();
    
    public boolean isCryptoServiceKeyValid();
    
    public boolean isCryptoServiceKeyOptional();
    
    public void setCryptoServiceKey(ICryptoServiceKey cryptoServiceKey) throws TresosDBException;
       
    // Authentication
    public ICryptoServicePrimitive getAuthentication();
    
    /**
     * The authentication primitive is typed as the general ICryptoServicePrimitive, so the
     * signature does not limit which kind of primitive may be passed to setAuthentication.
     */
    public ICryptoServicePrimitive getValidAuthentication();
    
    public boolean isAuthenticationValid();
    
    public boolean isAuthenticationOptional();
    
    public void setAuthentication(ICryptoServicePrimitive authentication) throws TresosDBException;

     // CryptoServiceQueue
    public ICryptoServiceQueue getCryptoServiceQueue();

    public ICryptoServiceQueue getValidCryptoServiceQueue();
    
    public boolean isCryptoServiceQueueValid();
    
    public boolean isCryptoServiceQueueOptional();
    
    public void setCryptoServiceQueue(ICryptoServiceQueue cryptoServiceQueue) throws TresosDBException;    
}
