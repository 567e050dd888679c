package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.localconstraints.IntervalTypeEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IBufferProperties;

public interface ICompuScale extends IEntity{

	/** Getter for mask
	@return Simple Attributes */
	Long getMask();

	/** Get value is valid
	@return boolean */
	boolean isMaskValid();

	/** Return value, it throw exception if value does not exists
	@return Simple Attributes
	@throws TresosDBException */
	Long getValidMask() throws TresosDBException;

	/** Setter for mask
	@param fMask
	@throws TresosDBException in case of setting attribute error */
	void setMask(final Long fMask) throws TresosDBException;

	/** Set value invalid
	@throws TresosDBException */
	void setMaskInvalid() throws TresosDBException;

	/** Returns true is attribute is Optional
	@return boolean */
	boolean isMaskOptional();

	/** Getter for symbol
	@return Simple Attributes */
	String getSymbol();

	/** Get value is valid
	@return boolean */
	boolean isSymbolValid();

	/** Return value, it throw exception if value does not exists
	@return Simple Attributes
	@throws TresosDBException */
	String getValidSymbol() throws TresosDBException;

	/** Setter for symbol
	@param fSymbol
	@throws TresosDBException in case of setting attribute error */
	void setSymbol(final String fSymbol) throws TresosDBException;

	/** Set value invalid
	@throws TresosDBException */
	void setSymbolInvalid() throws TresosDBException;

	/** Returns true is attribute is Optional
	@return boolean */
	boolean isSymbolOptional();

	/** Getter for shortLabel
	@return Simple Attributes */
	String getShortLabel();

	/** Get value is valid
	@return boolean */
	boolean isShortLabelValid();

	/** Return value, it throw exception if value does not exists
	@return Simple Attributes
	@throws TresosDBException */
	String getValidShortLabel() throws TresosDBException;

	/** Setter for shortLabel
	@param fShortLabel
	@throws TresosDBException in case of setting attribute error */
	void setShortLabel(final String fShortLabel) throws TresosDBException;

	/** Set value invalid
	@throws TresosDBException */
	void setShortLabelInvalid() throws TresosDBException;

	/** Returns true is attribute is Optional
	@return boolean */
	boolean isShortLabelOptional();

	/** Getter for lowerLimit
	@return Simple Attributes */
	String getLowerLimit();

	/** Get value is valid
	@return boolean */
	boolean isLowerLimitValid();

	/** Return value, it throw exception if value does not exists
	@return Simple Attributes
	@throws TresosDBException */
	String getValidLowerLimit() throws TresosDBException;

	/** Setter for lowerLimit
	@param fLowerLimit
	@throws TresosDBException in case of setting attribute error */
	void setLowerLimit(final String fLowerLimit) throws TresosDBException;

	/** Set value invalid
	@throws TresosDBException */
	void setLowerLimitInvalid() throws TresosDBException;

	/** Returns true is attribute is Optional
	@return boolean */
	boolean isLowerLimitOptional();

	/** Getter for lowerLimitIntervalType
	@return IntervalTypeEnum */
	IntervalTypeEnum getLowerLimitIntervalType();

	/** Get value is valid
	@return boolean */
	boolean isLowerLimitIntervalTypeValid();

	/** Return value, it throw exception if value does not exists
	@return IntervalTypeEnum
	@throws TresosDBException */
	IntervalTypeEnum getValidLowerLimitIntervalType() throws TresosDBException;

	/** Setter for lowerLimitIntervalType
	@param fLowerLimitIntervalType
	@throws TresosDBException in case of setting attribute error */
	void setLowerLimitIntervalType(final IntervalTypeEnum fLowerLimitIntervalType) throws TresosDBException;

	/** Set value invalid
	@throws TresosDBException */
	void setLowerLimitIntervalTypeInvalid() throws TresosDBException;

	/** Returns true is attribute is Optional
	@return boolean */
	boolean isLowerLimitIntervalTypeOptional();

	/** Getter for upperLimit
	@return Simple Attributes */
	String getUpperLimit();

	/** Get value is valid
	@return boolean */
	boolean isUpperLimitValid();

	/** Return value, it throw exception if value does not exists
	@return Simple Attributes
	@throws TresosDBException */
	String getValidUpperLimit() throws TresosDBException;

	/** Setter for upperLimit
	@param fUpperLimit
	@throws TresosDBException in case of setting attribute error */
	void setUpperLimit(final String fUpperLimit) throws TresosDBException;

	/** Set value invalid
	@throws TresosDBException */
	void setUpperLimitInvalid() throws TresosDBException;

	/** Returns true is attribute is Optional
	@return boolean */
	boolean isUpperLimitOptional();

	/** Getter for upperLimitIntervalType
	@return IntervalTypeEnum */
	IntervalTypeEnum getUpperLimitIntervalType();

	/** Get value is valid
	@return boolean */
	boolean isUpperLimitIntervalTypeValid();

	/** Return value, it throw exception if value does not exists
	@return IntervalTypeEnum
	@throws TresosDBException */
	IntervalTypeEnum getValidUpperLimitIntervalType() throws TresosDBException;

	/** Setter for upperLimitIntervalType
	@param fUpperLimitIntervalType
	@throws TresosDBException in case of setting attribute error */
	void setUpperLimitIntervalType(final IntervalTypeEnum fUpperLimitIntervalType) throws TresosDBException;

	/** Set value invalid
	@throws TresosDBException */
	void setUpperLimitIntervalTypeInvalid() throws TresosDBException;

	/** Returns true is attribute is Optional
	@return boolean */
	boolean isUpperLimitIntervalTypeOptional();

	/** Getter for compuInverseValue
	@return ICompuConst */
	ICompuConst getCompuInverseValue();

	/** Return valid reference if set else throws exception
	@return ICompuConst */
	ICompuConst getValidCompuInverseValue();

	/** Get valid exists
	@return boolean */
	boolean isCompuInverseValueValid();

	/** Returns true if is optional attribute
	@return boolean */
	boolean isCompuInverseValueOptional();

	/** Setter for compuInverseValue
	@param fCompuInverseValue
	@throws TresosDBException in case of setting attribute error */
	void setCompuInverseValue(final ICompuConst fCompuInverseValue) throws TresosDBException;

	/** Getter for compuConst
	@return ICompuConst */
	ICompuConst getCompuConst();

	/** Return valid reference if set else throws exception
	@return ICompuConst */
	ICompuConst getValidCompuConst();

	/** Get valid exists
	@return boolean */
	boolean isCompuConstValid();

	/** Returns true if is optional attribute
	@return boolean */
	boolean isCompuConstOptional();

	/** Setter for compuConst
	@param fCompuConst
	@throws TresosDBException in case of setting attribute error */
	void setCompuConst(final ICompuConst fCompuConst) throws TresosDBException;

	/** Getter for compuRationalCoeffs
	@return ICompuRationalCoeffs */
	ICompuRationalCoeffs getCompuRationalCoeffs();

	/** Return valid reference if set else throws exception
	@return ICompuRationalCoeffs */
	ICompuRationalCoeffs getValidCompuRationalCoeffs();

	/** Get valid exists
	@return boolean */
	boolean isCompuRationalCoeffsValid();

	/** Returns true if is optional attribute
	@return boolean */
	boolean isCompuRationalCoeffsOptional();

	/** Setter for compuRationalCoeffs
	@param fCompuRationalCoeffs
	@throws TresosDBException in case of setting attribute error */
	void setCompuRationalCoeffs(final ICompuRationalCoeffs fCompuRationalCoeffs) throws TresosDBException;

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

	/** Getter for bufferProperties
	@return IBufferProperties */
	IBufferProperties getBufferProperties();

	/** Return valid reference if set else throws exception
	@return IBufferProperties */
	IBufferProperties getValidBufferProperties();

	/** Get valid exists
	@return boolean */
	boolean isBufferPropertiesValid();

	/** Returns true if is optional attribute
	@return boolean */
	boolean isBufferPropertiesOptional();

	/** Setter for bufferProperties
	@param fBufferProperties
	@throws TresosDBException in case of setting attribute error */
	void setBufferProperties(final IBufferProperties fBufferProperties) throws TresosDBException;

}
