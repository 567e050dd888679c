/*
 * Describes a props entity that carries one boolean flag and a reference to an
 * ITlsCryptoCipherSuite, and that suite in turn exposes getProps and setProps for this type.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

public interface ITlsCryptoCipherSuiteProps extends IEntity, IIdentifiable {
    
    // tcpIpTlsUseSecurityExtensionForceEncryptThenMac
    public boolean getTcpIpTlsUseSecurityExtensionForceEncryptThenMac();

    /**
     * The flag's getter returns a primitive boolean, so an invalid flag shows up through this
     * query or through getValidTcpIpTlsUseSecurityExtensionForceEncryptThenMac declaring
     * TresosDBException.
     */
    public boolean isTcpIpTlsUseSecurityExtensionForceEncryptThenMacValid();

    public boolean getValidTcpIpTlsUseSecurityExtensionForceEncryptThenMac() throws TresosDBException;

    public void setTcpIpTlsUseSecurityExtensionForceEncryptThenMac(boolean tcpIpTlsUseSecurityExtensionForceEncryptThenMac) throws TresosDBException;

    public void setTcpIpTlsUseSecurityExtensionForceEncryptThenMacInvalid() throws TresosDBException;

    public boolean isTcpIpTlsUseSecurityExtensionForceEncryptThenMacOptional();
    
    // TlsCryptoCipherSuite
    public ITlsCryptoCipherSuite getTlsCryptoCipherSuite();

    public ITlsCryptoCipherSuite getValidTlsCryptoCipherSuite();

    public boolean isTlsCryptoCipherSuiteValid();

    public boolean isTlsCryptoCipherSuiteOptional();

    /**
     * This takes the suite object. The suite's own setProps is a separate call on the other side
     * of the link.
     */
    public void setTlsCryptoCipherSuite(ITlsCryptoCipherSuite tlsCryptoCipherSuite) throws TresosDBException;
}
