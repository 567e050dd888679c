/*
 * Describes one TLS cipher suite entry as an identifiable entity. It has four scalar attributes:
 * priority, version, numeric suite id and short label. It also holds single references to
 * certificates, keys, primitives, a PSK identity, a props object and an ITlsCryptoServiceMapping,
 * plus four sets of primitives, elliptic curves and signature schemes. Scalars follow the
 * six-method pattern with a throwing getValid and an explicit setInvalid. References offer
 * getValid, validity and optionality queries and a throwing setter. Sets offer a wildcard-typed
 * getter plus add and remove.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Set;

public interface ITlsCryptoCipherSuite extends IEntity, IIdentifiable {

    // Priority
    public long getPriority();

    /**
     * getPriority returns a primitive long, so the return value cannot show an invalid priority.
     * Check this query first, or use getValidPriority, which declares TresosDBException.
     */
    public boolean isPriorityValid();

    public long getValidPriority() throws TresosDBException;

    public void setPriority(long priority) throws TresosDBException;

    public void setPriorityInvalid() throws TresosDBException;

    public boolean isPriorityOptional();

    // Tls Version
    public TlsVersionEnum getVersion();

    public boolean isVersionValid();

    public TlsVersionEnum getValidVersion() throws TresosDBException;

    public void setVersion(TlsVersionEnum version) throws TresosDBException;

    public void setVersionInvalid() throws TresosDBException;

    public boolean isVersionOptional();

    // CipherSuiteId
    public long getCipherSuiteId();

    public boolean isCipherSuiteIdValid();

    public long getValidCipherSuiteId() throws TresosDBException;

    public void setCipherSuiteId(long cipherSuiteId) throws TresosDBException;

    public void setCipherSuiteIdInvalid() throws TresosDBException;

    public boolean isCipherSuiteIdOptional();

    // CipherSuiteShortLabel
    public String getCipherSuiteShortLabel();

    public boolean isCipherSuiteShortLabelValid();

    public String getValidCipherSuiteShortLabel() throws TresosDBException;

    public void setCipherSuiteShortLabel(String cipherSuiteShortLabel) throws TresosDBException;

    /**
     * Invalidation has its own method rather than a special value passed to
     * setCipherSuiteShortLabel.
     */
    public void setCipherSuiteShortLabelInvalid() throws TresosDBException;

    public boolean isCipherSuiteShortLabelOptional();

    // KeyExchange
    public Set<? extends ICryptoServicePrimitive> getKeyExchanges();

    /**
     * getKeyExchanges returns Set<? extends ICryptoServicePrimitive>, which callers cannot add to
     * through that type, so changes go through this method and removeKeyExchange. Elliptic curves,
     * signature schemes and key exchange authentications work the same way.
     */
    public void addKeyExchange(ICryptoServicePrimitive keyExchange) throws TresosDBException;

    public void removeKeyExchange(ICryptoServicePrimitive keyExchange) throws TresosDBException;

    public boolean isKeyExchangeOptional();

    // Certificate
    public ICryptoServiceCertificate getCertificate();

    public ICryptoServiceCertificate getValidCertificate();

    public boolean isCertificateValid();

    public boolean isCertificateOptional();

    public void setCertificate(ICryptoServiceCertificate certificate) throws TresosDBException;

    // PreSharedKey
    public ICryptoServiceKey getPreSharedKey();

    /**
     * A pre-shared key is reachable here directly and also through the ITlsPskIdentity returned by
     * getPskIdentity, which has its own getPreSharedKey. Nothing in these signatures ties the two
     * together.
     */
    public ICryptoServiceKey getValidPreSharedKey();

    public boolean isPreSharedKeyValid();

    public boolean isPreSharedKeyOptional();

    public void setPreSharedKey(ICryptoServiceKey preSharedKey) throws TresosDBException;

    // Authentication
    public ICryptoServicePrimitive getAuthentication();

    public ICryptoServicePrimitive getValidAuthentication();

    public boolean isAuthenticationValid();

    public boolean isAuthenticationOptional();

    public void setAuthentication(ICryptoServicePrimitive authentication) throws TresosDBException;

    // Encryption
    public ICryptoServicePrimitive getEncryption();

    /**
     * This has the same type as getAuthentication, so the compiler does not stop an authentication
     * primitive from being set as the encryption one.
     */
    public ICryptoServicePrimitive getValidEncryption();

    public boolean isEncryptionValid();

    public boolean isEncryptionOptional();

    public void setEncryption(ICryptoServicePrimitive encryption) throws TresosDBException;

    // TlsCryptoServiceMapping
    public ITlsCryptoServiceMapping getTlsCryptoServiceMapping();

    /**
     * ITlsCryptoServiceMapping holds a map of ITlsCryptoCipherSuite, so this reference points back
     * from a suite to a mapping. Each side has its own setter.
     */
    public ITlsCryptoServiceMapping getValidTlsCryptoServiceMapping();

    public boolean isTlsCryptoServiceMappingValid();

    public boolean isTlsCryptoServiceMappingOptional();

    public void setTlsCryptoServiceMapping(ITlsCryptoServiceMapping tlsCryptoServiceMapping) throws TresosDBException;

    // PskIdentity
    public ITlsPskIdentity getPskIdentity();

    public ITlsPskIdentity getValidPskIdentity();

    public boolean isPskIdentityValid();

    public boolean isPskIdentityOptional();

    public void setPskIdentity(ITlsPskIdentity pskIdentity) throws TresosDBException;

    // Props
    public ITlsCryptoCipherSuiteProps getProps();

    /**
     * ITlsCryptoCipherSuiteProps has getTlsCryptoCipherSuite and its own setter, so a suite and
     * its props reference each other through two independent setters.
     */
    public ITlsCryptoCipherSuiteProps getValidProps();

    public boolean isPropsValid();

    public boolean isPropsOptional();

    public void setProps(ITlsCryptoCipherSuiteProps propsName) throws TresosDBException;

    // RemoteCertificate
    public ICryptoServiceCertificate getRemoteCertificate();

    /**
     * This has the same type as getCertificate, but it is a separate attribute with its own
     * validity and optionality queries.
     */
    public ICryptoServiceCertificate getValidRemoteCertificate();

    public boolean isRemoteCertificateValid();

    public boolean isRemoteCertificateOptional();

    public void setRemoteCertificate(ICryptoServiceCertificate remoteCertificate) throws TresosDBException;

    // EllipticCurve
    public Set<? extends ICryptoEllipticCurveProps> getEllipticCurves();

    public void addEllipticCurve(ICryptoEllipticCurveProps ellipticCurve) throws TresosDBException;

    public void removeEllipticCurve(ICryptoEllipticCurveProps ellipticCurve) throws TresosDBException;

    public boolean isEllipticCurveOptional();

    // SignatureScheme 
    public Set<? extends ICryptoSignatureScheme> getSignatureSchemes();

    public void addSignatureScheme(ICryptoSignatureScheme signatureScheme) throws TresosDBException;

    public void removeSignatureScheme(ICryptoSignatureScheme signatureScheme) throws TresosDBException;

    public boolean isSignatureSchemeOptional();

    // KeyExchangeAuthentication
    public Set<? extends ICryptoServicePrimitive> getKeyExchangeAuthentications();

    public void addKeyExchangeAuthentication(ICryptoServicePrimitive keyExchangeAuthentication) throws TresosDBException;

    public void removeKeyExchangeAuthentication(ICryptoServicePrimitive keyExchangeAuthentication) throws TresosDBException;

    public boolean isKeyExchangeAuthenticationOptional();

}
