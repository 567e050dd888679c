package lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Names its primitive by a plain string, whereas IIdsmSignatureSupportCp refers to an
 * ICryptoServicePrimitive entity. Extends IEntity only, so it has no IIdentifiable name.
 */
public interface IIdsmSignatureSupportAp extends
		IEntity {

	String getCryptoPrimitive();

	boolean isCryptoPrimitiveValid();

	/**
	 * Declares TresosDBException where getCryptoPrimitive does not.
	 */
	String getValidCryptoPrimitive() throws TresosDBException;

	void setCryptoPrimitive(String cryptoPrimitive) throws TresosDBException;

	void setCryptoPrimitiveInvalid() throws TresosDBException;

	/**
	 * is cryptoPrimitive optional
	 */
	boolean isCryptoPrimitiveOptional();

	/**
	 * RefType: IdsmInstance
	 * IDSM instance for which the primitive is supported.
	 * 
	 */
	IIdsmInstance getIdsmInstance();

	/**
	 * RefType: IdsmInstance
	 * IDSM instance for which the primitive is supported.
	 * 
	 */
	IIdsmInstance getValidIdsmInstance();

	/**
	 * RefType: IdsmInstance
	 * IDSM instance for which the primitive is supported.
	 * 
	 */
	boolean isIdsmInstanceValid();

	/**
	 * is idsmInstance optional
	 */
	boolean isIdsmInstanceOptional();

	/**
	 * RefType: IdsmInstance
	 * IDSM instance for which the primitive is supported.
	 * 
	 */
	void setIdsmInstance(IIdsmInstance idsmInstance) throws TresosDBException;

}
