package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.types.Numerical;

/**
 * A constant value with three value attributes: vf and v as Numerical, and vt as a String. Each
 * one is set, checked and marked invalid on its own, so any mix of them may be valid at once.
 * getValidVf, getValidV and getValidVt throw TresosDBException when the value does not exist, so
 * check isVfValid, isVValid or isVtValid before reading where absence is normal. The owner may be
 * an ICompu, through compu, which matches ICompu.getCompuDefaultValue. It may also be an
 * ICompuScale, through either of two separate references, because ICompuScale holds an ICompuConst
 * in two attributes, compuInverseValue and compuConst.
 */
public interface ICompuConst extends IEntity{

	/** Getter for vf
	@return Numerical String Double Float Integer */
	Numerical getVf();

	/** Get value is valid
	@return boolean */
	boolean isVfValid();

	/** Return value, it throw exception if value does not exists
	@return Numerical String Double Float Integer
	@throws TresosDBException */
	Numerical getValidVf() throws TresosDBException;

	/** Setter for vf
	@param fVf
	@throws TresosDBException in case of setting attribute error */
	void setVf(final Numerical fVf) throws TresosDBException;

	/** Set value invalid
	@throws TresosDBException */
	void setVfInvalid() throws TresosDBException;

	/** Returns true is attribute is Optional
	@return boolean */
	boolean isVfOptional();

	/** Getter for v
	@return Numerical String Double Float Integer */
	Numerical getV();

	/** Get value is valid
	@return boolean */
	boolean isVValid();

	/** Return value, it throw exception if value does not exists
	@return Numerical String Double Float Integer
	@throws TresosDBException */
	Numerical getValidV() throws TresosDBException;

	/** Setter for v
	@param fV
	@throws TresosDBException in case of setting attribute error */
	void setV(final Numerical fV) throws TresosDBException;

	/** Set value invalid
	@throws TresosDBException */
	void setVInvalid() throws TresosDBException;

	/** Returns true is attribute is Optional
	@return boolean */
	boolean isVOptional();

	/** Getter for vt
	@return Simple Attributes */
	String getVt();

	/** Get value is valid
	@return boolean */
	boolean isVtValid();

	/** Return value, it throw exception if value does not exists
	@return Simple Attributes
	@throws TresosDBException */
	String getValidVt() throws TresosDBException;

	/** Setter for vt
	@param fVt
	@throws TresosDBException in case of setting attribute error */
	void setVt(final String fVt) throws TresosDBException;

	/** Set value invalid
	@throws TresosDBException */
	void setVtInvalid() throws TresosDBException;

	/** Returns true is attribute is Optional
	@return boolean */
	boolean isVtOptional();

	/** Getter for compu
	@return ICompu */
	ICompu getCompu();

	/** Return valid reference if set else throws exception
	@return ICompu */
	ICompu getValidCompu();

	/** Get valid exists
	@return boolean */
	boolean isCompuValid();

	/** Returns true if is optional attribute
	@return boolean */
	boolean isCompuOptional();

	/** Setter for compu
	@param fCompu
	@throws TresosDBException in case of setting attribute error */
	void setCompu(final ICompu fCompu) throws TresosDBException;

	/** Getter for compuScale
	@return ICompuScale */
	ICompuScale getCompuScale();

	/** Return valid reference if set else throws exception
	@return ICompuScale */
	ICompuScale getValidCompuScale();

	/** Get valid exists
	@return boolean */
	boolean isCompuScaleValid();

	/** Returns true if is optional attribute
	@return boolean */
	boolean isCompuScaleOptional();

	/** Setter for compuScale
	@param fCompuScale
	@throws TresosDBException in case of setting attribute error */
	void setCompuScale(final ICompuScale fCompuScale) throws TresosDBException;

	/** Getter for compuScaleOfCompuConst
	@return ICompuScale */
	ICompuScale getCompuScaleOfCompuConst();

	/** Return valid reference if set else throws exception
	@return ICompuScale */
	ICompuScale getValidCompuScaleOfCompuConst();

	/** Get valid exists
	@return boolean */
	boolean isCompuScaleOfCompuConstValid();

	/** Returns true if is optional attribute
	@return boolean */
	boolean isCompuScaleOfCompuConstOptional();

	/** Setter for compuScaleOfCompuConst
	@param fCompuScaleOfCompuConst
	@throws TresosDBException in case of setting attribute error */
	void setCompuScaleOfCompuConst(final ICompuScale fCompuScaleOfCompuConst) throws TresosDBException;

}
