package lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceKey;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServicePrimitive;

/**
 * Gives the primitive as an entity reference through getAuthentication and the key through
 * getCryptoServiceKey, instead of the string used by IIdsmSignatureSupportAp. Like that type, it
 * extends IEntity only and points back to an IdsmInstance. That instance holds it through
 * setSignatureSupportCp, so linking one side may need the matching setter on the other.
 */
public interface IIdsmSignatureSupportCp extends
		IEntity {

	/**
	 * RefType: CryptoServicePrimitive
	 * Defines the primitive
	 * 
	 */
	ICryptoServicePrimitive getAuthentication();

	/**
	 * RefType: CryptoServicePrimitive
	 * Defines the primitive
	 * 
	 */
	ICryptoServicePrimitive getValidAuthentication();

	/**
	 * RefType: CryptoServicePrimitive
	 * Defines the primitive
	 * 
	 */
	boolean isAuthenticationValid();

	/**
	 * is authentication optional
	 */
	boolean isAuthenticationOptional();

	/**
	 * RefType: CryptoServicePrimitive
	 * Defines the primitive
	 * 
	 */
	void setAuthentication(ICryptoServicePrimitive authentication)
			throws TresosDBException;

	/**
	 * RefType: CryptoServiceKey
	 * Refers to the key used for the corresponding crypto operation.
	 * 
	 */
	ICryptoServiceKey getCryptoServiceKey();

	/**
	 * RefType: CryptoServiceKey
	 * Refers to the key used for the corresponding crypto operation.
	 * 
	 */
	ICryptoServiceKey getValidCryptoServiceKey();

	/**
	 * RefType: CryptoServiceKey
	 * Refers to the key used for the corresponding crypto operation.
	 * 
	 */
	boolean isCryptoServiceKeyValid();

	/**
	 * is cryptoServiceKey optional
	 */
	boolean isCryptoServiceKeyOptional();

	/**
	 * RefType: CryptoServiceKey
	 * Refers to the key used for the corresponding crypto operation.
	 * 
	 */
	void setCryptoServiceKey(ICryptoServiceKey cryptoServiceKey)
			throws TresosDBException;

	/**
	 * RefType: IdsmInstance
	 * IDSM instance at which the primitive is supported.
	 * 
	 */
	IIdsmInstance getIdsmInstance();

	/**
	 * RefType: IdsmInstance
	 * IDSM instance at which the primitive is supported.
	 * 
	 */
	IIdsmInstance getValidIdsmInstance();

	/**
	 * RefType: IdsmInstance
	 * IDSM instance at which the primitive is supported.
	 * 
	 */
	boolean isIdsmInstanceValid();

	/**
	 * is idsmInstance optional
	 */
	boolean isIdsmInstanceOptional();

	/**
	 * RefType: IdsmInstance
	 * IDSM instance at which the primitive is supported.
	 * 
	 */
	void setIdsmInstance(IIdsmInstance idsmInstance) throws TresosDBException;

}
