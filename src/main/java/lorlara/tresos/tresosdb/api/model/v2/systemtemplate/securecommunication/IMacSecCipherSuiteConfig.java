/*
 * Declares the accessor contract for one MACsec cipher-suite entry: a suite name, its priority and
 * a link back to the crypto-algorithm configuration. The scalar fields use the get, isValid,
 * getValid, set, setInvalid and isOptional pattern. The link uses a five-method group with no
 * invalid marker.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IMacSecCipherSuiteConfig extends IEntity {

	//AR Path: Cipher Suite
	public String getCipherSuite();
	public boolean isCipherSuiteValid();
	public String getValidCipherSuite() throws TresosDBException;
	public void setCipherSuite(String cipherSuite) throws TresosDBException;
	public void setCipherSuiteInvalid() throws TresosDBException;
	public boolean isCipherSuiteOptional();

	//AR Path: Cipher Suite Priority
	public long getCipherSuitePriority();
	public boolean isCipherSuitePriorityValid();
	public long getValidCipherSuitePriority() throws TresosDBException;
	public void setCipherSuitePriority(long cipherSuitePriority) throws TresosDBException;
	public void setCipherSuitePriorityInvalid() throws TresosDBException;
	public boolean isCipherSuitePriorityOptional();

	//AR Path: MacSec CryptoAlgo Config
	public IMacSecCryptoAlgoConfig getMacSecCryptoAlgoConfig();
	/**
	 * This is the back link to the IMacSecCryptoAlgoConfig whose cipher-suite set holds this
	 * entry; keeping the two in step is left to the implementations.
	 */
	public IMacSecCryptoAlgoConfig getValidMacSecCryptoAlgoConfig();
	public boolean isMacSecCryptoAlgoConfigValid();
	public boolean isMacSecCryptoAlgoConfigOptional();
	public void setMacSecCryptoAlgoConfig(IMacSecCryptoAlgoConfig macSecCryptoAlgoConfig) throws TresosDBException;

}
