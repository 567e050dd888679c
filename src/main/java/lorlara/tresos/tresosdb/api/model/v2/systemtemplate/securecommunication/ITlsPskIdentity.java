/*
 * Describes a PSK identity entity with two string attributes, the identity and its hint. It also
 * holds single references to an ICryptoServiceKey and to an ITlsCryptoCipherSuite, and that
 * suite's getPskIdentity returns this type.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ITlsPskIdentity extends IEntity {
    // PskIdentity
    public String getPskIdentity();

    /**
     * Validity has its own query here and a throwing getValidPskIdentity, both separate from the
     * plain getter.
     */
    public boolean isPskIdentityValid();

    public String getValidPskIdentity() throws TresosDBException;

    public void setPskIdentity(String pskIdentity) throws TresosDBException;

    public void setPskIdentityInvalid() throws TresosDBException;

    public boolean isPskIdentityOptional();

    // PskIdentityHint
    public String getPskIdentityHint();

    /**
     * The hint is a separate attribute with its own validity and optionality, so it can be set or
     * invalidated without touching the identity.
     */
    public boolean isPskIdentityHintValid();

    public String getValidPskIdentityHint() throws TresosDBException;

    public void setPskIdentityHint(String pskIdentityHint) throws TresosDBException;

    public void setPskIdentityHintInvalid() throws TresosDBException;

    public boolean isPskIdentityHintOptional();

    // PreSharedKey
    public ICryptoServiceKey getPreSharedKey();

    public ICryptoServiceKey getValidPreSharedKey();

    public boolean isPreSharedKeyValid();

    public boolean isPreSharedKeyOptional();

    public void setPreSharedKey(ICryptoServiceKey preSharedKey) throws TresosDBException;
    
    // TlsCryptoCipherSuite
    public ITlsCryptoCipherSuite getTlsCryptoCipherSuite();

    public ITlsCryptoCipherSuite getValidTlsCryptoCipherSuite();

    public boolean isTlsCryptoCipherSuiteValid();

    public boolean isTlsCryptoCipherSuiteOptional();

    public void setTlsCryptoCipherSuite(ITlsCryptoCipherSuite tlsCryptoCipherSuite) throws TresosDBException;
}
