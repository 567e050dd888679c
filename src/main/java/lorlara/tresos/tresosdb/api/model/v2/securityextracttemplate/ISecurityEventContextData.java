/*
 * Holds one reference to ISecurityEventContextProps, read through a plain getter, a validity check
 * and a getValid variant, and written through a setter that can throw TresosDBException;
 * isSecurityEventContextPropsOptional reports whether the reference is optional.
 */
package lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ISecurityEventContextData extends
		IEntity {

	/**
	 * RefType: SecurityEventContextProps
	 * 
	 */
	ISecurityEventContextProps getSecurityEventContextProps();

	/**
	 * RefType: SecurityEventContextProps
	 * 
	 */
	ISecurityEventContextProps getValidSecurityEventContextProps();

	/**
	 * RefType: SecurityEventContextProps
	 * 
	 */
	boolean isSecurityEventContextPropsValid();

	/**
	 * is securityEventContextProps optional
	 */
	boolean isSecurityEventContextPropsOptional();

	/**
	 * RefType: SecurityEventContextProps
	 * 
	 */
	void setSecurityEventContextProps(
			ISecurityEventContextProps securityEventContextProps)
			throws TresosDBException;

}
